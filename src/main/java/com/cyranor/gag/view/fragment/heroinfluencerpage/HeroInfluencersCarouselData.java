/*
 * Marks the carousel row in the page's item list; view type 4 makes the adapter inflate the
 * carousel layout.
 */
package com.cyranor.gag.view.fragment.heroinfluencerpage;

import com.cyranor.gag.view.fragment.bibilenpage.RecyclerItem;

public class HeroInfluencersCarouselData implements RecyclerItem {
    @Override
    public int getViewItemType() {
        return 4;
    }
}
