/*
 * Receives the tapped filter model after the adapter has updated every selected flag.
 */
package com.cyranor.gag.view.fragment.heroinfluencerpage;

public interface FilterClickListener {

    void onFilterClicked(FilterItemModel filterItem);

}
