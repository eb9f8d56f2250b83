/*
 * Marks the header row of the Bibilen list by reporting the header view type.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

public class BibilenHeaderData implements RecyclerItem {

    /**
     * View type codes for the list's rows. The values jump from 2 to 4.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_LOADING = 2;
    public static final int VIEW_TYPE_ANSWERS = 4;

    @Override
    public int getViewItemType() {
        return VIEW_TYPE_HEADER;
    }
}
