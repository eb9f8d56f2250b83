package com.garralin.ui.render.widget;

import android.widget.Checkable;
import android.widget.CompoundButton;

/**
 * A choice on a question view that can be checked, switched off and listened to like a
 * CompoundButton.
 */
public interface Selectable extends Checkable {
    void setEnabled(boolean enabled);

    void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener);
}
