/*
 * Shows pages from a SectionsPagerAdapter in tabs: the adapter, built on the support fragment
 * manager, fills a ViewPager, and the TabLayout is linked to that pager. There is no presenter
 * behind this screen.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.view.fragment.followed.SectionsPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class FollowedActivity extends BaseActivity {


    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void resendVerification() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followed);

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // setupWithViewPager takes tab titles from the adapter and keeps tab selection and page
        // swipes in step.
        tabs.setupWithViewPager(viewPager);


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back uses the same slide-out-to-the-right transition as the filter screen.
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_followed;
    }

    @Override
    public Presenter getCurrent() {
        return null;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getObjectId() {
        return null;
    }
}
