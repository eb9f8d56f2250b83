/*
 * Stand-in for androidx.viewbinding (the view-binding runtime that no registry here serves):
 * the interface that the app's generated binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
