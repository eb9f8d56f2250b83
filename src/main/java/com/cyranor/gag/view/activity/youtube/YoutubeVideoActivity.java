/*
 * Shows a YouTube player for the video whose id arrives in the "youtube_id" intent extra. onCreate
 * sets up the toolbar and finds the player view before initYouTubePlayerView runs, because that
 * method configures and resizes that view. Two paths change the player's size and share the
 * fullscreen flag: onConfigurationChanged reacts to orientation, and an overlay button is added
 * inside the player view. Each path switches between matchParent and wrapContent.
 */
package com.cyranor.gag.view.activity.youtube;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.view.activity.BaseActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YoutubeVideoActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	/**
	 * Shared by onConfigurationChanged and the overlay button, so after a switch to landscape the
	 * button's next click shrinks the view instead of expanding it again.
	 */
	private boolean fullscreen = false;

	private YouTubePlayerView youTubePlayerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initializeToolbar();
		youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);
		initYouTubePlayerView();
	}

	@Override
	public String getClassNameSimple() {
		return this.getClass().getSimpleName();
	}

	private void initializeToolbar() {
		setSupportActionBar(toolbar);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Orientations other than landscape and portrait leave both the size and the flag
		// unchanged.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			youTubePlayerView.matchParent();
			fullscreen = true;
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			youTubePlayerView.wrapContent();
			fullscreen = false;
		}
	}

	private void initYouTubePlayerView() {
		// Kept final so the onReady callback can read it after initialization completes.
		final String videoId = getIntent().getExtras().getString("youtube_id");
		// controls(1) keeps YouTube's own controls visible, and ccLoadPolicy(1) shows captions by
		// default.
		IFramePlayerOptions iFramePlayerOptions = new IFramePlayerOptions.Builder(this)
				.controls(1)
				.rel(0)
				.ivLoadPolicy(1)
				.ccLoadPolicy(1)
				.build();
		// As a lifecycle observer, the player view follows the activity's lifecycle events.
		getLifecycle().addObserver(youTubePlayerView);

		youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
			@Override
			public void onReady(YouTubePlayer youTubePlayer) {
				// loadOrCueVideo uses the lifecycle to choose between loading the video, which
				// starts playback, and only cueing it; both start at 0 seconds.
				YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0f);
			}
		}, true, iFramePlayerOptions);

		// 55 and 35 are raw pixels rather than dp, so the button's apparent size depends on screen
		// density.
		FrameLayout.LayoutParams fabLayoutParams = new FrameLayout.LayoutParams(55, 55);
		fabLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		fabLayoutParams.bottomMargin = 35;

		ImageView fullscreenButton = new ImageView(this);
		fullscreenButton.setLayoutParams(fabLayoutParams);

		fullscreenButton.setOnClickListener(v -> {
			if (fullscreen) {
				youTubePlayerView.wrapContent();
			} else {
				youTubePlayerView.matchParent();
			}

			// The flag tracks this button's toggles and is also updated when rotation resizes
			// the view.
			fullscreen = !fullscreen;
		});

		fullscreenButton.setImageResource(R.drawable.fvl_fullscreen_reader_white);
		// As a child of the player view, the button sits on top of the video at bottom center, 35
		// px above the edge.
		youTubePlayerView.addView(fullscreenButton);
	}

	@Override
	protected int getContentLayout() {
        return R.layout.activity_youtube_video;
	}

	@Override
	public void resendVerification() {

	}

	@Override
	public Presenter getCurrent() {
		// No presenter backs this screen, so callers receive null.
		return null;
	}

	@Override
	public String getObjectId() {
		return null;
	}

	@Override
	public String getScreenName() {
		return "YoutubeVideoActivity";
	}

}
