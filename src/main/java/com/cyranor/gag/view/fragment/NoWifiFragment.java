/*
 * A fragment that only displays the fragment_no_wifi layout, reports a null screen name and
 * ignores resend-verification calls.
 */
package com.cyranor.gag.view.fragment;

import com.cyranor.gag.R;

public class NoWifiFragment extends BaseFragment {

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_no_wifi;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void resendVerification() {

    }

}
