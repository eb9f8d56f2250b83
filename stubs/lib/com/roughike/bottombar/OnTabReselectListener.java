/*
 * Stand-in for the BottomBar library (com.roughike.bottombar), which no registry here serves:
 * told when the tab that is already selected is selected again.
 */
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabReselectListener {
    void onTabReSelected(@IdRes int tabId);
}
