/*
 * A single callback that delivers a User object to the implementer.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.User;

public interface UserListener {
    void onGetUserData(User user);
}
