/*
 * Provides two fixed tabs: followed questions at position 0 and followed articles at position 1.
 * Both getItem and getPageTitle index by the same position. This keeps the tab order and the title
 * order in step.
 */
package com.cyranor.gag.view.fragment.followed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyranor.gag.R;
import com.cyranor.gag.view.fragment.followed.articles.FollowedArticlesFragment;
import com.cyranor.gag.view.fragment.followed.questions.FollowedQuestionsFragment;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Title order must match getItem: index 0 is questions and index 1 is articles.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.followed_questions, R.string.followed_articles};
    private final Context mContext;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the articles fragment. A new instance is built on each
        // call.
        if(position == 0)
        return new FollowedQuestionsFragment();
        else
        return new FollowedArticlesFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes TAB_TITLES directly, so a position of 2 or more would throw
        // ArrayIndexOutOfBoundsException. getCount keeps positions at 0 and 1.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Show 2 total pages.
        return 2;
    }
}
