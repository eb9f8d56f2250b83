/*
 * Block list row actions: open a profile, or block and unblock by position and user id.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.User;

public interface BlockClickListener {
    void onProfileClick(User user);
    void onUnBlock(int position, int userId);
    void onBlock(int position, int userId);
}
