/*
 * Screen that plays one Dailymotion video. It sets up the toolbar with an up arrow, then loads the
 * video whose id comes from the dailymotion_id intent extra into the bound PlayerView. Playback is
 * started on every resume and paused on every pause, so the player follows the activity's
 * foreground state. It has no presenter and no object id.
 */
package com.cyranor.gag.view.activity.dailymotion;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dailymotion.player.android.sdk.PlayerView;
import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.view.activity.BaseActivity;

public class DailyMotionPlayerActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.dm_player_web_view)
  PlayerView playerWebView;

  @Override
  protected int getContentLayout() {
    return R.layout.activity_daily_motion_player;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initializeToolbar();
    initializeActionBar();

    setupVideoPlayer();
  }

  private void setupVideoPlayer() {
    String videoId= "";

    // Without extras the empty default is passed; with extras that lack the key, Bundle.getString
    // gives null instead.
    Bundle bundle = getIntent().getExtras();
    if(bundle != null){
      videoId = bundle.getString("dailymotion_id");
    }

    playerWebView.loadContent(videoId,null,null);
  }

  private void initializeToolbar() {
    setSupportActionBar(toolbar);
  }

  private void initializeActionBar() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public void resendVerification() {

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
  public String getScreenName() {
    return "DailyMotionPlayer";
  }

  @Override
  public String getClassNameSimple() {
    return getClass().getSimpleName();
  }

  @Override
  public void onResume(){
    super.onResume();
    playerWebView.play();
  }

  @Override public void onPause(){
    super.onPause();
    playerWebView.pause();
  }

}
