/*
 * Callback pair: inviteFriend receives a User, and onSearch receives the EditText being searched.
 */
package com.cyranor.gag.util;

import android.widget.EditText;

import com.cyranor.gag.data.model.User;

public interface IFSearchActionItemRow {
    public void inviteFriend(User friend);
    public void onSearch(EditText edit);
}
