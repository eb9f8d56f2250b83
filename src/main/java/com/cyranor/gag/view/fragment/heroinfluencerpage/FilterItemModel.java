package com.cyranor.gag.view.fragment.heroinfluencerpage;

/**
 * One filter button of the expert page header. text may be null for an icon-only button;
 * drawable is the icon's resource, or 0 or less for none; id names the filter ("all", "girl",
 * "guy", "usersFollowing").
 */
public class FilterItemModel {

    public String text;
    public int drawable;
    public String id;
    public boolean selected;

    public FilterItemModel(String text, int drawable, String id, boolean selected) {
        this.text = text;
        this.drawable = drawable;
        this.id = id;
        this.selected = selected;
    }
}
