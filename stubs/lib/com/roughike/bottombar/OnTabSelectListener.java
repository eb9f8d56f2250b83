/*
 * Stand-in for the BottomBar library (com.roughike.bottombar), which no registry here serves:
 * told which tab became the selected one.
 */
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabSelectListener {
    void onTabSelected(@IdRes int tabId);
}
