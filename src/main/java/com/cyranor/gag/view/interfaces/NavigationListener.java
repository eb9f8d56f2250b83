/*
 * One callback, gotoScrollTop, which WebViewFragment implements with an empty body.
 */
package com.cyranor.gag.view.interfaces;

public interface NavigationListener {
    void gotoScrollTop();
}
