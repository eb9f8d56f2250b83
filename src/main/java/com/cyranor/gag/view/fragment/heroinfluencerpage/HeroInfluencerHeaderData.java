/*
 * Header row model that carries no data and always reports view item type 1.
 */
package com.cyranor.gag.view.fragment.heroinfluencerpage;

import com.cyranor.gag.view.fragment.bibilenpage.RecyclerItem;

public class HeroInfluencerHeaderData implements RecyclerItem {

    @Override
    public int getViewItemType() {
        return 1;
    }

}
