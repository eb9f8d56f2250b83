/*
 * Shows the user's own profile as three pages in a ViewPager: a question list, an answer list and
 * badges, with the host activity's TabLayout as the tab strip. onCreateView asks MainActivity to
 * reset profile images and refresh the profile. onViewCreated injects dependencies and then builds
 * the pager. The three child fragments sit in fields, so the page-change listener, the tab
 * listener, gotoScrollTop and removeQuestion all act on the same instances. Every cast assumes the
 * host activity is MainActivity.
 */
package com.cyranor.gag.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.adapters.ViewPagerAdapter;
import com.cyranor.gag.view.fragment.profile.BadgesFragment;
import com.cyranor.gag.view.interfaces.NavigationListener;
import com.google.android.material.tabs.TabLayout;

public class MyProfileFragment extends BaseFragment implements NavigationListener {
    private final String Tag = "MyProfileFragment";
    @BindView(R.id.vp_my_profile_viewpager)
    ViewPager viewPager;
    private ViewPagerAdapter mAdapter;
    private AppSetting appSetting;

    /**
     * The child fragments are created only while these fields are null, so a rebuilt view re-adds
     * the same instances instead of new ones.
     */
    private AnswersListFragment mAnswersListFragment;
    private QuestionListFragment mQuestionListFragment;
    private BadgesFragment badgesFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ((MainActivity) getActivity()).resetProfileImages();
        ((MainActivity) getActivity()).refreshProfile();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs before setupViewPagerWithTabLayout, so the pager setup comes after any
        // injected members are in place.
        initializeDependencyInjector();
        setupViewPagerWithTabLayout();
    }


    /**
     * The body runs only while the ViewPager has no adapter, so tabs and listeners are added once
     * per fragment view.
     */
    public void setupViewPagerWithTabLayout() {
        if (viewPager.getAdapter() == null) {
            mAdapter = new ViewPagerAdapter(getChildFragmentManager());

            // appSetting comes from the activity's presenter and supplies both the translated tab
            // titles and the profile handed to the badges page.
            appSetting = ((MainActivity) getActivity()).getPresenter().getAppSetting();

            if (mQuestionListFragment == null)
                mQuestionListFragment = QuestionListFragment.newInstance(-1, null, true, false);
            if (mAnswersListFragment == null)
                mAnswersListFragment = AnswersListFragment.newInstance(-1, true, null);
            if (badgesFragment == null)
                badgesFragment = BadgesFragment.newInstance(-1, appSetting.getMeProfile(getActivity()));

            // The order of these three calls fixes the page positions 0, 1 and 2. onPageSelected
            // and onTabReselected test those numbers, so reordering pages here means updating both
            // listeners.
            mAdapter.addFragment(mQuestionListFragment,
                    appSetting.translate("questions-tab-profile-android", getContext(), R.string.questions_tab_profile_android));

            mAdapter.addFragment(mAnswersListFragment,
                    appSetting.translate("opinions-tab-profile-android", getContext(), R.string.opinions_tab_profile_android));

            mAdapter.addFragment(badgesFragment,
                    appSetting.translate("badges-tab-profile-android", getContext(), R.string.badges_tab_profile_android));

            // TabLayout.setupWithViewPager builds its tabs from the pager's current adapter, so
            // the adapter must be attached first.
            viewPager.setAdapter(mAdapter);

            ((MainActivity) getActivity()).getTabLayout().setSelectedTabIndicatorColor(Color.WHITE);
            ((MainActivity) getActivity()).getTabLayout().setupWithViewPager(viewPager);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each branch scrolls its page to the top, but only if that child is attached.
                    // The ask button is shown on the questions and answers pages and hidden on the
                    // badges page.
                    if (position == 0) {
                        if (mQuestionListFragment.isAdded()) {
                            mQuestionListFragment.gotoScrollTop();
                        }
                        ((MainActivity) getActivity()).setVisibilityAskButton(true);
                    } else if (position == 1) {
                        if (mAnswersListFragment.isAdded()) {
                            mAnswersListFragment.gotoScrollTop();
                        }
                        ((MainActivity) getActivity()).setVisibilityAskButton(true);
                    } else if (position == 2) {
                        if (badgesFragment.isAdded()) {
                            badgesFragment.gotoScrollTop();
                        }
                        ((MainActivity) getActivity()).setVisibilityAskButton(false);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


            // The tab strip is looked up by id in the activity; if it is absent, no tab listener
            // is installed and tabs are driven only by setupWithViewPager.
            if (getActivity().findViewById(R.id.tabs) != null) {
                ((TabLayout) getActivity().findViewById(R.id.tabs)).setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    // Reselecting tab 0 or 1 scrolls that list to the top; reselecting the badges
                    // tab at position 2 does nothing.
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        if (tab.getPosition() == 0) {
                            if (mQuestionListFragment.isAdded()) {
                                mQuestionListFragment.gotoScrollTop();
                            }
                        } else if (tab.getPosition() == 1) {
                            if (mAnswersListFragment.isAdded()) {
                                mAnswersListFragment.gotoScrollTop();
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_my_profile;
    }

    private void initializeDependencyInjector() {

        getFragmentPresenterComponent().inject(this);
    }


    @Override
    public String getScreenName() {
        return "YourProfile";
    }

    @Override
    public void resendVerification() {
    }

    @Override
    public void showNoWifi(boolean show) {
        ((BaseActivity) getActivity()).showNoWifi(show);
    }

    /**
     * Scrolls both lists to the top, whichever page is showing. Assumes setup has already created
     * both list fragments.
     */
    @Override
    public void gotoScrollTop() {
        if (mQuestionListFragment.isAdded()) {
            mQuestionListFragment.gotoScrollTop();
        }
        if (mAnswersListFragment.isAdded()) {
            mAnswersListFragment.gotoScrollTop();
        }
    }

    /**
     * Forwards the id to the question list's onDismiss with a first argument of -1; does nothing
     * if the list has not been created yet.
     */
    public void removeQuestion(Integer questionId) {
        if (mQuestionListFragment != null) {
            mQuestionListFragment.onDismiss(-1, questionId);
        }
    }

    /**
     * Returns null until setupViewPagerWithTabLayout has run.
     */
    public ViewPagerAdapter getAdapter() {
        return mAdapter;
    }

}
