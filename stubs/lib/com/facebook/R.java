/*
 * Stand-in for the Facebook SDK (facebook-common, which no registry here serves): the resource ids
 * of its R that the app uses. The SDK's theme attribute is AppCompat's, so the id is that one.
 */
package com.facebook;

public final class R {

    private R() {
    }

    public static final class attr {

        public static final int selectableItemBackground = androidx.appcompat.R.attr.selectableItemBackground;

        private attr() {
        }
    }
}
