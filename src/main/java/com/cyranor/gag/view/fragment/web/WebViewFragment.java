/*
 * Shows a single web page in a WebView bound from the layout. Each onResume enables JavaScript,
 * installs a default WebViewClient, raises render priority and loads the AI menu button URL from
 * the current user's profile. Because this runs on every resume, returning to the fragment reloads
 * the page. The navigation and verification callbacks do nothing.
 */
package com.cyranor.gag.view.fragment.web;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.fragment.BaseFragment;
import com.cyranor.gag.view.interfaces.NavigationListener;

public class WebViewFragment extends BaseFragment implements NavigationListener{


    public boolean isShown;

    @BindView(R.id.wvMain)
    WebView wbMain;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        wbMain.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        wbMain.setWebViewClient(new WebViewClient());
        wbMain.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        AppSetting appSetting = ((GAGApplication) myActivity().getApplication()).getAppComponent().appsetting();
        wbMain.loadUrl(appSetting.getMeProfile(requireContext()).getAiMenuButtonUrl());

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_web_view;
    }

    @Override
    public String getScreenName() {
        return "WebBrowser";
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public void gotoScrollTop() {

    }

    private static class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            view.loadUrl(url);
            return true;
        }

    }
}
