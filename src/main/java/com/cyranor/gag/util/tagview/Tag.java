package com.cyranor.gag.util.tagview;

import android.graphics.Color;

/**
 * One tag of a TagView and how it looks, selected or not. Colours are ARGB; radius is in pixels,
 * layoutBorderSize in dp.
 */
public class Tag {

    public String text;

    public boolean isSelected = false;
    public boolean isDeletable = false;

    public int tagTextColor = Color.BLACK;
    public int tagTextColorSelected = Color.BLACK;

    public int layoutColor = Color.LTGRAY;
    public int layoutColorSelected = Color.LTGRAY;

    public float radius = 0f;
    public float layoutBorderSize = 0f;
    public int layoutBorderColor = Color.TRANSPARENT;
    public int layoutBorderColorSelected = Color.TRANSPARENT;

    public Tag(String text) {
        this.text = text;
    }
}
