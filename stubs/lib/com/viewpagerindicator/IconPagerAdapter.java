/*
 * Stand-in for ViewPagerIndicator (com.viewpagerindicator), whose only served build is an apklib on
 * the old support library: a pager adapter that names an icon for each page.
 */
package com.viewpagerindicator;

import androidx.annotation.DrawableRes;

public interface IconPagerAdapter {
    @DrawableRes
    int getIconResId(int index);
}
