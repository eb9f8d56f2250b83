/*
 * Pages through highlighted posts, building a ShoppageHighlightsFragment for each post and passing
 * it the shared click listener. FragmentStatePagerAdapter may destroy off-screen fragments and
 * call getItem again, so each call creates a fresh instance. getCount reads the caller's list
 * directly, so the list must not be null.
 */
package com.cyranor.gag.view.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.view.fragment.ShoppageHighlightsFragment;
import com.cyranor.gag.view.interfaces.ShoppageHighlightsItemClickListener;

import java.util.ArrayList;

public class ShoppageHighlightsPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Post> items;
    /**
     * Passed to every page fragment when it is created.
     */
    ShoppageHighlightsItemClickListener clickListener;

    public ShoppageHighlightsPagerAdapter(FragmentManager fm, ArrayList<Post> items, ShoppageHighlightsItemClickListener clickListener) {
        super(fm);
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public Fragment getItem(int position) {
        return ShoppageHighlightsFragment.newInstance(items.get(position), clickListener);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
