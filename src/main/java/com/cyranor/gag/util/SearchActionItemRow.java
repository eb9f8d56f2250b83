/*
 * Callbacks from a search row: search with its field, focus, checked change, tutorial.
 */
package com.cyranor.gag.util;

import android.widget.EditText;

public interface SearchActionItemRow {
    void onSearch(EditText search);

    void onSearchFocus();

    void onAnonimousCheckedChanged(boolean isChecked);

    void showSettingTutorial();
}
