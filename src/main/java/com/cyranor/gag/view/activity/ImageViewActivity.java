/*
 * Shows one image, given by the "URL" extra, in a pinch-zoom view, and closes on the close icon or
 * on any tap in the content area. Glide decodes the bitmap and hands it to the
 * SubsamplingScaleImageView. The activity has no presenter, so getCurrent and getObjectId return
 * null.
 */
package com.cyranor.gag.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;

public class ImageViewActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.imageView) SubsamplingScaleImageView mImageView;
    @BindView(R.id.ll_content) LinearLayout llContent;
    @BindView(R.id.ivtemp) ImageView tImageView;


    @Override
    public void resendVerification() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar must be installed first, because getSupportActionBar in initializeActionBar
        // returns null until setSupportActionBar runs, and the close icon would then be skipped.
        initializeToolbar();
        initializeActionBar();

        // Strips every square bracket, so an extra of "[a.jpg]" loads "a.jpg".
        String url = getIntent().getExtras().getString("URL").replace("[", "").replace("]", "");


        Glide.with(this).load(url)
                .asBitmap()
                .into(new BitmapImageViewTarget(tImageView){
                    // setResource is overridden without calling super, so tImageView never shows
                    // the bitmap; it only serves as Glide's target, and the bitmap goes to
                    // mImageView instead.
                    @Override
                    protected void setResource(Bitmap resource) {
                        mImageView.setImage(ImageSource.bitmap(resource));
                        // Applied each time a bitmap arrives. A lower density value lets the user
                        // zoom further in.
                        mImageView.setMinimumDpi(50);
                    }
                });

        llContent.setClickable(true);
        // A tap anywhere on the content closes the screen in the same way as the close icon
        // handled in onOptionsItemSelected.
        llContent.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.slide_in_null, R.anim.fade_out);
        });

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_imageview;
    }


    @Override
    public Presenter getCurrent(){
        return null;
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "ImageView";
    }

    @Override
    public String getObjectId() {
        return null;
    }

    /**
     * Replaces the up arrow with the close drawable. The home press it produces is handled in
     * onOptionsItemSelected.
     */
    private void initializeActionBar() {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.close_light);
        }
    }
    private void initializeToolbar(){
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.slide_in_null, R.anim.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * No items are added, so the toolbar shows only the close icon.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
