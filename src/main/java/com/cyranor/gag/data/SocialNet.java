/*
 * Lists the two social providers that signinWithSocialNet accepts.
 */
package com.cyranor.gag.data;

public enum SocialNet {
    Facebook, Google;
}
