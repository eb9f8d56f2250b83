/*
 * A fragment that shows the fragment_main_recdis layout and injects itself through the fragment
 * presenter component once its view is created. It declares no @Inject fields of its own. It
 * returns null as its screen name, and its resendVerification does nothing.
 */
package com.cyranor.gag.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyranor.gag.R;

public class RecommendDiscoverFragment extends BaseFragment {

    private final String TAG = "RecAndDiscoverFragment";

    public RecommendDiscoverFragment() {
    }

    public static RecommendDiscoverFragment newInstance() {
        return new RecommendDiscoverFragment();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs after super.onViewCreated, so the base class's view handling is done
        // before the component is used.
        initializeDependencyInjector();
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_main_recdis;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void resendVerification() {

    }
}
