package com.cyranor.gag.util.last24;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages turn like the outside faces of a cube: each page rotates about its edge shared with the
 * neighbour, by up to 90 degrees.
 */
public class CubeOutTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(position == -1f || position == 1f ? 1f : 0f);
            page.setRotationY(0f);
            return;
        }
        page.setAlpha(1f);
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
