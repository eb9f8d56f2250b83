package com.cyranor.gag.util;

import com.cyranor.gag.data.model.User;

/**
 * Called when the user confirms blocking the given user.
 */
public interface BlockUserListener {
    void onClickBlockUser(User user);
}
