/*
 * Supplies onboarding pages to a ViewPager with a page indicator. The page count comes from the
 * list given to the constructor, while each page's content is read by position from the hosting
 * OnboardingActivity's presenter settings and handed to a new OnboardPageFragment.
 */
package com.cyranor.gag.view.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.OnboardingItem;
import com.cyranor.gag.view.activity.OnboardingActivity;
import com.cyranor.gag.view.fragment.OnboardPageFragment;
import com.viewpagerindicator.IconPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class OnboardingPagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {

    private WeakReference<Context> context;
    private ArrayList<OnboardingItem> onboardingItems;

    public OnboardingPagerAdapter(FragmentManager fm, Context context, ArrayList<OnboardingItem> onboardingItems) {
        super(fm);
        this.context = new WeakReference<>(context);
        this.onboardingItems = onboardingItems;
    }

    @Override
    public Fragment getItem(int position) {
        if (context.get() == null) return null;

        // The context must be an OnboardingActivity for this cast; the item is assigned straight
        // to the fragment's public field.
        OnboardingItem onboarding = ((OnboardingActivity) context.get()).getPresenter().getAppSetting().getOnboardingItems().get(position);
        OnboardPageFragment fragment = new OnboardPageFragment();
        fragment.onboarding = onboarding;

        return fragment;
    }

    @Override
    public int getCount() {
        return onboardingItems.size();
    }
    @Override
    public int getIconResId(int index) {
        // Every indicator position uses the same drawable.
        return R.drawable.indicator_page;
    }
}
