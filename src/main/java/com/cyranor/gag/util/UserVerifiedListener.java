/*
 * Receives the verification answer; the user is null when it comes from the stored flag.
 */
package com.cyranor.gag.util;

import com.cyranor.gag.data.model.User;

public interface UserVerifiedListener {
    void onUserVerified(User user, boolean isVerified);
}
