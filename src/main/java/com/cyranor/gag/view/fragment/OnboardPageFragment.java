/*
 * Renders one onboarding page from the public onboarding field, which must be set before the view
 * is created. It fills the title and description, applies the item's font color to both and loads
 * the item's image with Glide when a URL is present. Color.parseColor throws
 * IllegalArgumentException on a malformed color string, so a bad item fails while the view is
 * being built.
 */
package com.cyranor.gag.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.OnboardingItem;

public class OnboardPageFragment extends BaseFragment {

    @BindView(R.id.tvOnboardPageTitle)
    TextView tvOnboardPageTitle;

    @BindView(R.id.tvOnboardPageText)
    TextView tvOnboardPageText;

    @BindView(R.id.ivOnboardPageBackground)
    ImageView ivOnboardPageBackground;

    @BindView(R.id.ivImageView)
    ImageView imageView;

    @BindView(R.id.flOnboardPageBackground)
    RelativeLayout flOnboardPageBackground;

    /**
     * Read in onViewCreated without a null check; a null value throws NullPointerException there.
     */
    public OnboardingItem onboarding;
    public boolean statusAnimation;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this
     * constructor must stay.
     */
    public OnboardPageFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flOnboardPageBackground.setBackgroundColor(Color.parseColor(onboarding.getBackgroundColor()));
        // 0 is fully transparent ARGB and replaces the parsed color, so the page draws no
        // background of its own.
        flOnboardPageBackground.setBackgroundColor(0);
        tvOnboardPageTitle.setText(onboarding.getTitle());
        tvOnboardPageText.setText(onboarding.getDescription());
        tvOnboardPageTitle.setTextColor(Color.parseColor(onboarding.getFontColor()));
        tvOnboardPageText.setTextColor(Color.parseColor(onboarding.getFontColor()));

        // With no URL, imageView keeps whatever the layout gives it.
        if (onboarding.getImageUrl() != null) {
            Glide.with(getContext())
                    .load(onboarding.getImageUrl())
                    .into(imageView);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_onboard_page;
    }

    @Override
    public String getScreenName() {
        return "HelloPage";
    }

    @Override
    public void resendVerification() {
    }


}
