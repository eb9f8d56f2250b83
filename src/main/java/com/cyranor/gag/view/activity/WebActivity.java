/*
 * Shows the page named by the intent's "URL" extra in a WebView, with the toolbar as the action
 * bar and a close icon as the up button. Square brackets are stripped from the URL before loading.
 * The title shows a translated loading text until the page finishes, then the page's own title. Up
 * closes the screen with RESULT_CANCELED and a slide-out transition.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;

public class WebActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.wvMain)
    WebView wbMain;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar must be installed first, because getSupportActionBar returns null until
        // setSupportActionBar has run.
        initializeToolbar();

        initializeActionBar();

        Bundle bundle = getIntent().getExtras();

        try {
            WebSettings settings = wbMain.getSettings();
            // LOAD_NO_CACHE makes every load go to the network instead of the WebView cache.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            wbMain.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            wbMain.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            try{
                wbMain.getSettings().setJavaScriptEnabled(true);
            }catch (Exception e){}

            String URL = bundle.getString("URL");
            if (URL != null) {
                // Removes every bracket anywhere in the string, so "[abc]" becomes "abc".
                URL = URL.replace("[", "");
                URL = URL.replace("]", "");
            } else {
                finish();
            }
            wbMain.loadUrl(URL);
            wbMain.setWebViewClient(new WebClient());
            wbMain.setWebChromeClient(new WebChromeClient());
            // onPageFinished replaces the loading title set below with the title of the page that
            // finished.
            wbMain.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    WebActivity.this.setTitle(view.getTitle());
                }
            });

            // Runs right after loadUrl starts, so this text shows until onPageFinished replaces
            // it.
            this.setTitle(((GAGApplication) getApplication()).getAppComponent().appsetting()
                    .translate("loading",this, R.string.loading));
        } catch (Exception e) {
        }
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    public Presenter getCurrent() {
        return null;
    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public String getScreenName() {
        return "WebBrowser";
    }

    private void initializeActionBar() {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.close_light);
        }
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            // Set right after finish, so the closing uses these two animation resources instead of
            // the default transition.
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads each requested URL inside the same WebView and returns true, so the system does not
     * hand the URL to another app.
     */
    private class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
