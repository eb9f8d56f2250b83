/*
 * Runs the onboarding flow: a ViewPager over Constants.onboardingItems with a circle indicator. On
 * each page change the root background fades to that item's color, and the main button switches
 * between a "next" label and a "start" label. appSetting is fetched in onStart, and the page
 * listener reads it for the translated labels. The main button moves to the next page or, on the
 * last page, writes the ONBOARDING_SHOWED flag and opens LoginActivity in a fresh task, which is
 * also what skip does.
 */
package com.cyranor.gag.view.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.activity.OnboardingActivity;
import com.cyranor.gag.view.adapters.OnboardingPagerAdapter;
import com.cyranor.gag.view.login.LoginActivity;
import com.viewpagerindicator.CirclePageIndicator;

public class OnboardingFragment extends BaseFragment {

    @BindView(R.id.vpOnboarding)
    ViewPager pager;

    @BindView(R.id.indicator)
    CirclePageIndicator iconIndicator;

    @BindView(R.id.btnLetStart)
    Button btnLetStart;

    @BindView(R.id.skipTV)
    TextView skipTV;

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private OnboardingPagerAdapter adapter;

    /**
     * Written only in onPageSelected, where it holds the position just selected.
     */
    private int lastPage = 0;

    /**
     * Assigned in onStart; the page listener relies on onStart having run before any page change.
     */
    AppSetting appSetting;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializePager();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_onboarding;
    }

    @Override
    public String getScreenName() {
        return "HelloPage";
    }

    @Override
    public void resendVerification() {
    }

    private void initializePager() {

        int color = ColorHelper.getColor(getContext(), R.color.purple);
        rlRoot.setBackgroundColor(color);
        // The root's tag holds the current background color so the next animation knows where to
        // start. It must be an Integer, because onPageSelected casts it to int.
        rlRoot.setTag(color);

        adapter = new OnboardingPagerAdapter(getActivity()
                .getSupportFragmentManager(), getActivity(), Constants.onboardingItems);
        pager.setAdapter(adapter);
        iconIndicator.setViewPager(pager);
        // Set on the indicator rather than the pager: once attached by setViewPager, the indicator
        // receives the pager's events and forwards them to this listener.
        iconIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("onPageScrolled", "position: " + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("onPageSelected", "position: " + position);

                // The start color comes from the tag, not the view, so a change always starts from
                // the last target color. For example, the first swipe fades from purple to item
                // 1's color over 500 ms.
                int colorFrom = (int) rlRoot.getTag();
                int colorTo = Color.parseColor(Constants.onboardingItems.get(position).getBackgroundColor());
                // The tag is updated before the animation starts, so a quick second swipe begins
                // from this page's color rather than a midway value.
                rlRoot.setTag(colorTo);
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                colorAnimation.setDuration(500); // milliseconds
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        rlRoot.setBackgroundColor((int) animator.getAnimatedValue());
                    }
                });
                colorAnimation.start();

                lastPage = position;
                // With three items, positions 0 and 1 show the next label and the skip text;
                // position 2 shows the start label and hides skip.
                if (lastPage < Constants.onboardingItems.size() - 1) {
                    btnLetStart.setText(appSetting.translate("onboarding-next-button", getContext(), R.string.onboarding_next_button));
                    skipTV.setVisibility(View.VISIBLE);
                } else {
                    btnLetStart.setText(appSetting.translate("start-button", getContext(), R.string.start_button));
                    skipTV.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.skipTV)
    public void skip() {
        // Marks onboarding as shown by storing "yes" under ONBOARDING_SHOWED before leaving.
        ConfigHelper.WriteConfig(getContext(), "ONBOARDING_SHOWED", "yes");
        Intent intent = new Intent().setClass(getActivity(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK makes LoginActivity the root of a new task, so Back
        // cannot return to onboarding; finish() also ends the current activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @OnClick(R.id.btnLetStart)
    public void letStartAction() {
        // With three items, pages 0 and 1 advance by one. On page 2 the condition fails and the
        // flow finishes the same way as skip.
        if (pager.getCurrentItem() < Constants.onboardingItems.size() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            ConfigHelper.WriteConfig(getContext(), "ONBOARDING_SHOWED", "yes");
            Intent intent = new Intent().setClass(getActivity(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast requires the host activity to be OnboardingActivity.
        appSetting = ((OnboardingActivity) getActivity()).getPresenter().getAppSetting();
        // With no items or a single item there is no next page, so the start label shows at once
        // and skip stays hidden.
        if (Constants.onboardingItems == null || Constants.onboardingItems.size() < 2) {
            btnLetStart.setText(appSetting.translate("start-button", getContext(), R.string.start_button));
            skipTV.setVisibility(View.INVISIBLE);
        } else {
            btnLetStart.setText(appSetting.translate("onboarding-next-button", getContext(), R.string.onboarding_next_button));
            skipTV.setVisibility(View.VISIBLE);
        }

    }
}
