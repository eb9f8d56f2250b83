/*
 * Renders a question's parts in a RecyclerView: a header with the post's body content, update
 * notes, and one card per poll option showing vote counts, percentage bars, a vote button and
 * optional after-vote content. Each part's type code picks the layout in onCreateViewHolder and
 * the bind routine in onBindViewHolder, and unknown codes get an empty view. Content elements are
 * built into views once and cached on the element with setViewRendered. Later binds detach the
 * cached view from wherever it sits and attach it to the current holder. Every WebView made for an
 * embed goes into one adapter-wide list, and the poll bind strips video blocks from a recycled
 * card before adding new ones. The host must pass an Activity as the context and set the
 * custom-tab helper before links or thumbnails are tapped.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dailymotion.player.android.sdk.PlayerView;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.Poll;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.QuestionHeader;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Aspect43ImageView;
import com.cyranor.gag.util.Aspect43WebView;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CustomLinkMovementMethod;
import com.cyranor.gag.util.ImageHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.activity.youtube.YoutubeVideoActivity;
import com.cyranor.gag.view.interfaces.AfterVoteAddOpinionClickListener;
import com.cyranor.gag.view.interfaces.VoteClickListener;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one list of question parts shared with the caller and a handful of callbacks. It keeps no
 * per-position state apart from posMyVote and the webs list, so everything else a card shows is
 * rebuilt or re-attached on each bind.
 */
public class OpinionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = "OpinionAdapter";
    /**
     * Weak so the adapter does not keep the Activity alive; binds and click handlers read it
     * through get() and most paths stop once it has been cleared. Many paths cast the referent to
     * Activity for its layout inflater, window manager or transitions, so the Context passed in
     * must be an Activity.
     */
    private WeakReference<Context> context;
    /**
     * The same list object the caller passed, not a copy, so changes the caller makes are seen on
     * the next bind; adapter positions index straight into it.
     */
    private ArrayList<QuestionPart> items;
    /**
     * Receives the option's poll id when the vote button is tapped on a card whose post hides poll
     * results.
     */
    private VoteClickListener callback;
    /**
     * Supplies translated strings by key with a string-resource fallback: vote button labels, the
     * word after vote counts and the copied-text message.
     */
    private AppSetting appSetting;
    /**
     * Every WebView built for a video embed, shared by all holders and created lazily the first
     * time a video needs it. Entries leave the list, and are destroyed, only when clearPollVideos
     * strips video blocks from a poll card.
     */
    private ArrayList<WebView> webs;
    /**
     * Opens content URLs for non-YouTube thumbnails and is handed to CustomLinkMovementMethod for
     * links in text. It stays null until setCustomTabActivityHelper is called, and the thumbnail
     * click listeners call it without a null check.
     */
    private CustomTabActivityHelper mCustomTabActivityHelper;
    /**
     * Index in items of the last poll part the user voted on, or 0 when none is voted; it is
     * recomputed only by the constructor and recalculateHeaders.
     */
    private int posMyVote = 0;
    /**
     * Called with no arguments when the add-opinion button under a voted option is tapped.
     */
    private AfterVoteAddOpinionClickListener callbackAddOpinion;

    /**
     * Stores the arguments and scans items once to set posMyVote. The scan overwrites on each
     * match, so the last voted poll wins: for parts [header, poll, poll voted, poll voted] it ends
     * at 3, and with no voted poll it stays 0. items must not be null here, since the loop reads
     * its size.
     */
    public OpinionAdapter(Context context, ArrayList<QuestionPart> items, AppSetting appSetting, VoteClickListener callback, AfterVoteAddOpinionClickListener callbackAddOpinion) {
        // ripple background attribute; the resolved value is not used
        try {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, outValue, true);
        } catch (Exception e) {}
        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;
        this.callbackAddOpinion = callbackAddOpinion;
        this.appSetting = appSetting;
        for(int i = 0; i < items.size() ; i++)
        {
            QuestionPart questionPart = items.get(i);
            if (questionPart.getType() == Constants.QUESTION_TYPE_POLL)
            {
                // A poll part with no Poll object is skipped rather than failing the scan.
                if (questionPart.getPoll() != null && questionPart.getPoll().getUserVoted())
                {
                    posMyVote = i;
                }
            }
        }
    }


    /**
     * Maps the view type, which is the part's raw type code from getItemViewType, to one of three
     * layouts and holder classes; any other code inflates empty_view with a holder that binds
     * nothing. Each layout is inflated against the parent without attaching, so it gets the
     * parent's layout params while RecyclerView itself adds the view.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case Constants.QUESTION_TYPE_POLL:
                View viewPoll = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.complete_question_poll_2019, viewGroup, false);
                viewHolder = new ViewHolderPoll(viewPoll);
                break;
            case Constants.QUESTION_TYPE_UPDATES:
                View viewUpdates = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.complete_question_updates, viewGroup, false);
                viewHolder = new ViewHolderUpdates(viewUpdates);
                break;

            case Constants.QUESTION_TYPE_HEADER:
                View viewHDR = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.complete_question_header, viewGroup, false);
                viewHolder = new ViewHolderHeader(viewHDR);
                break;
            default:
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.empty_view, viewGroup, false);
                viewHolder = new ViewHolderEmpty(view);
                break;
        }
        // Never null: the default branch covers every unmatched code.
        return viewHolder;
    }

    /**
     * Dispatches on the same type code that chose the holder, so each cast matches the holder
     * class RecyclerView created for that view type; parts of other types keep their empty view.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        QuestionPart questionPart = items.get(position);
        switch (items.get(position).getType()) {
            case Constants.QUESTION_TYPE_POLL:
                pollMethod((ViewHolderPoll) viewHolder, questionPart);
                break;
            case Constants.QUESTION_TYPE_UPDATES:
                updatesMethod((ViewHolderUpdates) viewHolder, questionPart);
                break;
            case Constants.QUESTION_TYPE_HEADER:
                headerMethod((ViewHolderHeader) viewHolder, questionPart);
                break;
            default:
                break;
        }
    }

    /**
     * Fills one poll-option card in stages: removes video blocks left from an earlier bind and
     * rebuilds them from the option's videos, then the single question image, the title, counts
     * and percentage bars, the add-opinion row, the vote button and finally the after-vote content
     * when the option says to show it. Several checks return from the whole method when the
     * Activity is gone, which leaves the later stages as the recycled holder last had them. A null
     * Poll leaves the card untouched.
     */
    private void pollMethod(ViewHolderPoll holder, QuestionPart questionPart) {

        Poll poll = questionPart.getPoll();
        if (poll != null) {

            // Images fill the card's one image slot; videos become blocks inserted at the top of
            // the root layout.
            ArrayList<ContentElement> contentImages = poll.getContentImages();
            ArrayList<ContentElement> contentVideos = poll.getContentVideos();

            // Video blocks go straight into the holder's root layout; those from an earlier bind
            // of this holder are removed first.
            clearPollVideos(holder);
            // Each new block goes to index 0 and its source label to index 1, so videos stack in
            // reverse list order: for videos A then B the root becomes B, B's label, A, A's label,
            // then the layout's own children.
            if (contentVideos != null && contentVideos.size() > 0) {
                // Created on first need so a card with no video does not allocate it.
                if (webs == null)
                    webs = new ArrayList<>(0);
                for (int i = 0; i < contentVideos.size(); i++) {
                    ContentElement contentElement = contentVideos.get(i);

                    // Elements of type 22 get a PlayerView inflated from player_webview and loaded
                    // by the element's video id, labelled "via dailymotion".
                    if (contentElement.getType() == 22) {

                        RelativeLayout rl_image = new RelativeLayout(context.get());
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        rl_image.setLayoutParams(lp);
                        try {
                            holder.getRootView().removeView(rl_image);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        holder.getRootView().addView(rl_image, 0);

                        LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The 16 dp bottom margin is converted to pixels. These LinearLayout
                        // params replace the RelativeLayout params set a few lines above, which
                        // matters because the root that holds the block is a LinearLayout.
                        ll_lp.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                        rl_image.setLayoutParams(ll_lp);



                        LayoutInflater layoutInflater = ((Activity) context.get()).getLayoutInflater();
                        // Inflated with a null parent, so the layout's own root layout_ attributes
                        // are dropped and the wrapper gets default params from the root when it is
                        // added.
                        View wrapper_view = layoutInflater.inflate(R.layout.player_webview, null);
                        PlayerView playerView = wrapper_view.findViewById(R.id.player_webview);
                        playerView.loadContent(contentElement.getVideoId(), null, null);
                        // The player wrapper goes in at index 0 ahead of the empty container added
                        // just before, and the label then goes to index 1, giving wrapper, label,
                        // empty container at the top of the card; clearPollVideos removes all
                        // three on the next bind.
                        holder.getRootView().addView(wrapper_view, 0);

                        View videoSourceView = layoutInflater.inflate(R.layout.complete_question_video_source, null);
                        TextView videoSource = videoSourceView.findViewById(R.id.tv_video_source);
                        videoSource.setText("via dailymotion");
                        videoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                        holder.getRootView().addView(videoSourceView, 1);

                        // The empty container, not the player, is what the element records as its
                        // rendered view; this video loop does not read the cached view back.
                        contentElement.setViewRendered(rl_image);

                    }else if (contentElement.getType() == 2) {

                        // Type 2 builds a tap-to-play thumbnail: a container holding the thumbnail
                        // image, a full-size translucent overlay and a 128 dp play button centred
                        // on top, drawn in the order they are added.
                        RelativeLayout rl_image = new RelativeLayout(context.get());
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        rl_image.setLayoutParams(lp);
                        try {
                            holder.getRootView().removeView(rl_image);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        holder.getRootView().addView(rl_image, 0);

                        LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ll_lp.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                        rl_image.setLayoutParams(ll_lp);


                        // The overlay fills the container through MATCH_PARENT params so a tap
                        // anywhere on the block reaches it.
                        Aspect43ImageView bg_view = new Aspect43ImageView(this.context.get());//aspect ratio image view
                        bg_view.setBackgroundColor(ContextCompat.getColor(this.context.get(), R.color.white_10));
                        // 0.5625 is 9/16, the same factor later used to derive the embed height
                        // from the screen width.
                        bg_view.setAspect(0.5625F);
                        bg_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bg_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        bg_view.setAdjustViewBounds(true);
                        bg_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


                        Aspect43ImageView view = new Aspect43ImageView(this.context.get());//aspect ratio image view
                        // The thumbnail view is also stored on the element with setImageView,
                        // beside the rendered container.
                        contentElement.setImageView(view);
                        ImageHelper.loadImage(this.context.get(), "http://img.youtube.com/vi/" + contentElement.getVideoId() + "/0.jpg", null, view);
                        view.setAspect(0.5625F);
                        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        view.setAdjustViewBounds(true);
                        view.setBackgroundColor(ContextCompat.getColor(this.context.get(), R.color.black_12));


                        RelativeLayout.LayoutParams lpCenter = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        lpCenter.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                        view.setLayoutParams(lpCenter);
                        rl_image.addView(view);


                        // The play button is another aspect view drawing the play drawable; its
                        // own size is fixed below rather than by the aspect.
                        Aspect43ImageView btn_view = new Aspect43ImageView(this.context.get());//aspect ratio image view
                        btn_view.setBackgroundColor(ContextCompat.getColor(this.context.get(), R.color.white_10));
                        btn_view.setAspect(0.5625F);
                        btn_view.setImageResource(R.drawable.button_play_gag);
                        btn_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        btn_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        btn_view.setAdjustViewBounds(true);
                        // A fixed 128 by 128 dp square, converted to pixels and centred in the
                        // container whatever the thumbnail's height.
                        RelativeLayout.LayoutParams lpCenterBTN = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128), Utility.convertDpToPixel(128));
                        lpCenterBTN.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        btn_view.setLayoutParams(lpCenterBTN);

                        // Added after the thumbnail, so the overlay and then the button draw above
                        // it and take the taps.
                        rl_image.addView(bg_view);
                        rl_image.addView(btn_view);

                        btn_view.setClickable(true);
                        // The button and overlay listeners are identical: each opens
                        // YoutubeVideoActivity with the video id under the key youtube_id and a
                        // slide-in-from-right transition, so a tap anywhere on the block plays the
                        // video in the app.
                        btn_view.setOnClickListener(v -> {
                            if (context == null)
                                return;
                            Intent intentVideo = new Intent(context.get(), YoutubeVideoActivity.class);
                            Bundle b = new Bundle();
                            b.putString("youtube_id", contentElement.getVideoId());
                            intentVideo.putExtras(b);
                            context.get().startActivity(intentVideo);
                            ((Activity) context.get()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                        });

                        bg_view.setClickable(true);
                        bg_view.setOnClickListener(v -> {
                            if (context == null)
                                return;
                            Intent intentVideo = new Intent(context.get(), YoutubeVideoActivity.class);
                            Bundle b = new Bundle();
                            b.putString("youtube_id", contentElement.getVideoId());
                            intentVideo.putExtras(b);
                            context.get().startActivity(intentVideo);
                            ((Activity) context.get()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                        });

                        // The source label layout is inflated without a parent and coloured with
                        // the primary colour before insertion.
                        LayoutInflater layoutInflater = ((Activity) context.get()).getLayoutInflater();
                        View videoSourceView = layoutInflater.inflate(R.layout.complete_question_video_source, null);
                        TextView videoSource = videoSourceView.findViewById(R.id.tv_video_source);
                        videoSource.setText("  via youtube");
                        videoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                        // Index 1 places the label right after this block, which sits at index 0.
                        holder.getRootView().addView(videoSourceView, 1);


                        contentElement.setViewRendered(rl_image);
                    } else if (contentElement.getType() != 4 && contentElement.getType() != 3) {
                        if (context == null)
                            return;
                        RelativeLayout rl_image = new RelativeLayout(context.get());
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        rl_image.setLayoutParams(lp);
                        holder.getRootView().addView(rl_image, 0);

                        LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // An 8 dp gap here, against 16 dp for the thumbnail blocks.
                        ll_lp.setMargins(0, 0, 0, Utility.convertDpToPixel(8.0F));
                        rl_image.setLayoutParams(ll_lp);


                        Aspect43ImageView bg_view = new Aspect43ImageView(context.get());//aspect ratio image view
                        bg_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                        bg_view.setAspect(0.5625F);
                        bg_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bg_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        bg_view.setAdjustViewBounds(true);
                        bg_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


                        // Despite its name this view draws only the play icon, sized and centred
                        // like the button in the thumbnail blocks.
                        Aspect43ImageView view = new Aspect43ImageView(context.get());//aspect ratio image view
                        view.setAspect(0.5625F);
                        view.setImageResource(R.drawable.button_play_gag);
                        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        view.setAdjustViewBounds(true);
                        RelativeLayout.LayoutParams lpCenterBTN = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128), Utility.convertDpToPixel(128));
                        lpCenterBTN.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        view.setLayoutParams(lpCenterBTN);

                        // The WebView uses the same 9/16 aspect as the thumbnails; it is made
                        // non-clickable and sits under the overlay, so it only shows the embed
                        // while taps go to the views above it.
                        Aspect43WebView wb = new Aspect43WebView(context.get());
                        wb.setAspect(0.5625F);
                        wb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        // The element's content is the URL that the embed and the custom tab both
                        // use.
                        String surl = contentElement.getContent();
                        LinearLayout.LayoutParams lpCenterWB = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lpCenterWB.setMargins(0, 0, 0, Utility.convertDpToPixel(8.0F));
                        wb.setLayoutParams(lpCenterWB);
                        wb.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_26));

                        DisplayMetrics displaymetrics = new DisplayMetrics();
                        ((Activity) context.get()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                        // Sizes the iframe from the display width in pixels; a 1080-pixel display
                        // gives a height of (int)(1080 × 0.5625) = (int)607.5 = 607.
                        int screenWidth = displaymetrics.widthPixels;
                        int screenHeightScaled = (int) (screenWidth * 0.5625F);
                        if(contentElement.getType() == 3)
                        {
                            try {
                                wb.getSettings().setJavaScriptEnabled(false);
                                wb.loadDataWithBaseURL("https://m.facebook.com", changedHeaderHtml("<iframe src=\"" + "https://m.facebook.com/plugins/video.php?href=" + URLEncoder.encode(surl.replaceAll("www\\.facebook", "m\\.facebook"), "utf-8") + "&width=" + screenWidth + "&show_text=false&height=" + screenHeightScaled + "&appId\" width=\"" + screenWidth + "\" height=\"" + screenHeightScaled + "\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\"></iframe>"), "text/html", "UTF-8", null);
                                if (context == null)
                                    return;
                                LayoutInflater layoutInflaterSource = ((Activity) context.get()).getLayoutInflater();
                                View videoSourceView = layoutInflaterSource.inflate(R.layout.complete_question_video_source, null);
                                TextView videoSource = videoSourceView.findViewById(R.id.tv_video_source);
                                videoSource.setText("via facebook");
                                videoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                                holder.getRootView().addView(videoSourceView, 1);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                wb.loadUrl(surl);
                            }
                        }
                        else
                        {
                            wb.loadDataWithBaseURL("https://vine.co", changedHeaderHtml("<iframe src=\"" + embedSrc(surl) + "?width=" + screenWidth + "&show_text=false&height=" + screenHeightScaled + "&appId\" width=\"" + screenWidth + "\" height=\"" + screenHeightScaled + "\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\"></iframe>"), "text/html", "UTF-8", null);
                            wb.getSettings().setJavaScriptEnabled(true);

                            if (context == null)
                                return;
                            LayoutInflater layoutInflaterSource = ((Activity) context.get()).getLayoutInflater();
                            View videoSourceView = layoutInflaterSource.inflate(R.layout.complete_question_video_source, null);
                            TextView videoSource = videoSourceView.findViewById(R.id.tv_video_source);
                            videoSource.setText("via vine");
                            videoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                            holder.getRootView().addView(videoSourceView, 1);
                        }
                        // An empty WebChromeClient and a plain WebViewClient are installed; with a
                        // WebViewClient set, navigations inside the embed load in this WebView
                        // rather than being handed to another app.
                        wb.setWebChromeClient(new WebChromeClient() {
                        });
                        wb.setWebViewClient(new WebViewClient());

                        wb.setClickable(false);
                        // Registered in webs so clearPollVideos can find and destroy it when this
                        // card is rebound.
                        webs.add(wb);

                        // Added first so it is the bottom layer; the overlay and play icon added
                        // after it draw on top.
                        rl_image.addView(wb);
                        rl_image.addView(bg_view);
                        rl_image.addView(view);
                        view.setClickable(true);
                        // The play icon and overlay both open the element's content URL through
                        // the custom-tab helper, read at tap time.
                        view.setOnClickListener(v -> {
                            if (context == null)
                                return;
                            mCustomTabActivityHelper.openCustomTab(context.get(), contentElement.getContent());
                        });
                        bg_view.setClickable(true);
                        bg_view.setOnClickListener(v -> {
                            if (context == null)
                                return;
                            mCustomTabActivityHelper.openCustomTab(context.get(), contentElement.getContent());
                        });
                        rl_image.invalidate();

                        contentElement.setViewRendered(rl_image);
                    } else {
                        // Types 3 and 4 land here: a static thumbnail block whose picture comes
                        // from getVideoImgUrl when that is non-empty, otherwise only the black_12
                        // background shows. A tap opens the content URL in a custom tab rather
                        // than an in-app player.
                        if (context == null)
                            return;
                        RelativeLayout rl_image = new RelativeLayout(context.get());
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        rl_image.setLayoutParams(lp);
                        holder.getRootView().addView(rl_image, 0);

                        LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ll_lp.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                        rl_image.setLayoutParams(ll_lp);


                        Aspect43ImageView bg_view = new Aspect43ImageView(context.get());//aspect ratio image view
                        bg_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                        bg_view.setAspect(0.5625F);
                        bg_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bg_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        bg_view.setAdjustViewBounds(true);
                        bg_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


                        Aspect43ImageView view = new Aspect43ImageView(context.get());//aspect ratio image view
                        contentElement.setImageView(view);
                        // The empty check keeps a blank URL from being loaded; the view then shows
                        // just its background colour.
                        if (!StringHelper.IsNullOrEmpty(contentElement.getVideoImgUrl()))
                            ImageHelper.loadImage(context.get(), contentElement.getVideoImgUrl(), null, view);
                        view.setAspect(0.5625F);
                        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        view.setAdjustViewBounds(true);
                        view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_12));


                        RelativeLayout.LayoutParams lpCenter = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        lpCenter.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                        view.setLayoutParams(lpCenter);
                        rl_image.addView(view);


                        Aspect43ImageView btn_view = new Aspect43ImageView(context.get());//aspect ratio image view
                        btn_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                        btn_view.setAspect(0.5625F);
                        btn_view.setImageResource(R.drawable.button_play_gag);
                        btn_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        btn_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        btn_view.setAdjustViewBounds(true);
                        RelativeLayout.LayoutParams lpCenterBTN = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128), Utility.convertDpToPixel(128));
                        lpCenterBTN.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        btn_view.setLayoutParams(lpCenterBTN);

                        rl_image.addView(bg_view);
                        rl_image.addView(btn_view);

                        btn_view.setClickable(true);
                        btn_view.setOnClickListener(v -> {
                            if (context == null)
                                return;
                            mCustomTabActivityHelper.openCustomTab(context.get(), contentElement.getContent());
                        });
                        bg_view.setClickable(true);
                        bg_view.setOnClickListener(v -> {
                            if (context == null)
                                return;
                            mCustomTabActivityHelper.openCustomTab(context.get(), contentElement.getContent());
                        });

                        contentElement.setViewRendered(rl_image);
                    }

                }

            }

            // The card has one image slot, so each image element reconfigures the same view; with
            // several images the last element's click action, aspect and picture are what remain.
            if (contentImages != null && contentImages.size() > 0) {
                for (ContentElement contentElement : contentImages) {

                    // A tap on a GIF toggles its animation together with the start/stop icon; any
                    // other image opens the full-screen image activity with its URL.
                    holder.getCquestion_image().setOnClickListener(v -> {
                        // The listener reads the Activity at tap time, so a card bound earlier
                        // does nothing once it is gone.
                        if (context.get() == null)
                            return;
                        if (contentElement.getContent().endsWith("gif"))
                            ImageHelper.startOrStopGif(holder.getCquestion_image(), holder.getIvStartStopGif());
                        else
                            NavigationHelper.gotoActivityImageView((Activity) context.get(), contentElement.getContent());
                    });
                    // The start/stop icon shows only when the URL ends in gif; since endsWith is
                    // case-sensitive, a name ending .GIF hides it and is treated as a still image.
                    holder.getIvStartStopGif().setVisibility(contentElement.getContent().endsWith("gif") ? View.VISIBLE : View.GONE);

                    // Portrait images switch the view to mode 1 with aspect height/width, so
                    // 600×900 gives 1.5; landscape images keep the mode and set the aspect, so
                    // 1200×800 gives about 0.667. Square images or missing sizes match neither
                    // branch and keep whatever mode and aspect the holder had from its last bind.
                    if (contentElement.getWidth() < contentElement.getHeight() && contentElement.getWidth() > 0 && contentElement.getHeight() > 0) {
                        holder.getCquestion_image().setMode(1);
                        holder.getCquestion_image().setAspect((float) contentElement.getHeight() / contentElement.getWidth());
                    } else if (contentElement.getWidth() > contentElement.getHeight() && contentElement.getWidth() > 0 && contentElement.getHeight() > 0) {
                        holder.getCquestion_image().setAspect((float) contentElement.getHeight() / contentElement.getWidth());
                    }


                    // The container is made visible before the Activity check below, so a return
                    // there leaves it shown but with no new picture loaded.
                    holder.getLl_cquestion_image().setVisibility(View.VISIBLE);
                    if (context.get() == null)
                        return;

                    // Loads with the card's progress bar, unlike the video thumbnails, which pass
                    // none.
                    ImageHelper.loadImage(context.get(), contentElement.getContent(), holder.getPbquestion_image(), holder.getCquestion_image());

                }
            } else {
                // With no images the whole image container is hidden, which also clears it from a
                // recycled card.
                holder.getLl_cquestion_image().setVisibility(View.GONE);
            }

            // LOAD TITLE
            if (poll.getContentText() != null && !poll.getContentText().getContent().isEmpty()) {
                // The title shows only when the option has a text element with a non-empty body; a
                // null text element hides it.
                holder.getCquestion_title().setVisibility(View.VISIBLE);
                holder.getCquestion_title().setText(poll.getContentText().getContent());
            } else {
                holder.getCquestion_title().setVisibility(View.GONE);
            }


            if (context.get() == null)
                return;
            // The movement method receives the helper field's value at bind time, so setting the
            // helper later does not reach titles already bound.
            holder.getCquestion_title().setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));
            // Focus, click and long-click are switched off first, but setOnLongClickListener turns
            // long-click back on, so a long press still copies the title with the translated
            // text-copied message.
            holder.getCquestion_title().setFocusable(false);
            holder.getCquestion_title().setClickable(false);
            holder.getCquestion_title().setLongClickable(false);
            holder.getCquestion_title().setOnLongClickListener(v -> {
                if (context.get() == null)
                    return true;
                Utility.copyToClipboard(context.get(), holder.getCquestion_title().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                return true;
            });

            // The person word is fetched once and appended to both counts, so 12 votes show as 12
            // followed by that word.
            String person = appSetting.translate("poll-person", context.get(), R.string.poll_person);
            // Girl and guy percentages are prefixed, as "% 35", while the total is suffixed, as
            // "35%".
            holder.getCquestionGirlPercentage().setText("% " + poll.getOptionGirlPercentage());
            holder.getCquestionGirlVotes().setText(poll.getGirlVotes() + " " + person);

            holder.getCquestionGuyPercentage().setText("% " + poll.getOptionGuyPercentage());
            holder.getCquestionGuyVotes().setText(poll.getGuyVotes() + " " + person);

            holder.getCquestionTotalPercentage().setText(poll.getOptionPercentage() + "%");
            if (context.get() == null)
                return;

            // The add-opinion row shows only under an option the user voted for, and only then is
            // its button wired to the callback.
            if (poll.getUserVoted())
            {
                holder.getLlAddOpinionAfterVoteContainer().setVisibility(View.VISIBLE);
                holder.getBtAddOpinion().setOnClickListener(v -> callbackAddOpinion.onAddOpinionClicked());
            }
            else
            {
                holder.getLlAddOpinionAfterVoteContainer().setVisibility(View.GONE);
            }
            // Runs after the vote check so it overrides it: when the post does not allow opinions
            // the row is hidden even under the voted option. Reordering these two checks would
            // show the row on such posts.
            if(!questionPart.getCompletePost().getCanPostOpinion())
            {
                holder.getLlAddOpinionAfterVoteContainer().setVisibility(View.GONE);
            }

            // Each bar is a pair of zero-width views split by layout weight: a girl percentage of
            // 35 gives weights 0.35 filled and 0.65 empty, so 35 percent of the row is filled. A
            // value of 0 leaves only the empty part and 100 only the filled part.
            float girlPer = (poll.getOptionGirlPercentage() * 0.01f);
            float otherHalfGirlPer = (1f - girlPer);

            LinearLayout.LayoutParams girlFilledParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, girlPer);
            holder.getGirlPercentageFilledView().setLayoutParams(girlFilledParams);
            LinearLayout.LayoutParams girlEmptyParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, otherHalfGirlPer);
            holder.getGirlPercentageEmptyView().setLayoutParams(girlEmptyParams);

            // The guy bar uses the same split; 60 gives weights 0.6 and 0.4.
            float guyPer = (poll.getOptionGuyPercentage() * 0.01f);
            float otherHalfGuyPer = (1f - guyPer);

            LinearLayout.LayoutParams guyFilledParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, guyPer);
            holder.getGuyPercentageFilledView().setLayoutParams(guyFilledParams);
            LinearLayout.LayoutParams guyEmptyParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, otherHalfGuyPer);
            holder.getGuyPercentageEmptyView().setLayoutParams(guyEmptyParams);


            // HIDE THE POLL RESULTS
            Post post = questionPart.getCompletePost();
            // The results block follows the post's flag; the bar weights above are applied either
            // way.
            holder.getLlPollResults().setVisibility(post.getShowPollResults() ? View.VISIBLE : View.GONE);

            // Vote button reflects whether the user has voted for this option
            holder.getLlCquestionVoteButton().setBackground(ContextCompat.getDrawable(context.get(), poll.getUserVoted() ? R.drawable.button_green_w_corner : R.drawable.button_grey_w_corner));
            // The label follows whether the user voted for this option, as does the green or grey
            // background set just above.
            holder.getCc_question_vote().setText(poll.getUserVoted() ? appSetting.translate("vote-button-selected", context.get(), R.string.vote_button_selected) : appSetting.translate("vote-button", context.get(), R.string.vote_button));
            // The bottom separator shows only under the option flagged as last.
            holder.getVw_sep_bottom().setVisibility(poll.getLastOption() ? View.VISIBLE : View.GONE);

            // When results are hidden the button turns purple, overriding the green or grey
            // background, and a tap reports this option's id through the vote callback. No
            // listener is set in this bind when results are shown.
            if (!post.getShowPollResults())
            {
                holder.getLlCquestionVoteButton().setBackground(ContextCompat.getDrawable(context.get(), R.drawable.button_purple_w_corner));
                holder.getLlCquestionVoteButton().setOnClickListener(v -> callback.onVotePoll(poll.getId()));
            }


            // After-vote content replaces the image and title: both are hidden, the container is
            // shown and emptied, then the elements are appended in list order. The container is
            // touched only when the flag is on and the list is non-empty; otherwise it keeps the
            // state the holder already had.
            if (poll.getShowAfterVoteContent()) {
                List<ContentElement> contentElements = poll.getAfterVoteContent();
                if (contentElements != null && contentElements.size() > 0) {

                    holder.getLl_cquestion_image().setVisibility(View.GONE);
                    holder.getLl_cquestion_title().setVisibility(View.GONE);
                    holder.getLlAfterVoteContent().setVisibility(View.VISIBLE);
                    // Emptying first lets cached views from the previous bind be added again
                    // without duplicates.
                    holder.getLlAfterVoteContent().removeAllViews();
                    for (ContentElement element : contentElements) {

                        // Type 0 is plain text, built once from the emojitext layout and cached on
                        // the element; later binds reuse the cached view.
                        if (element.getType() == 0) {


                            if (element.getViewRendered() == null) {
                                if (context.get() == null)
                                    return;
                                LayoutInflater layoutInflater = ((Activity) context.get()).getLayoutInflater();
                                View textContentView = layoutInflater.inflate(R.layout.complete_question_emojitext, null);
                                EmojiconTextView tv_context_desc = textContentView.findViewById(R.id.tv_context_desc);
                                // The content is converted from HTML with smiley handling; if that
                                // throws, the raw content is shown instead.
                                try {
                                    tv_context_desc.setText(Utility.htmlEscapeWithSmiles(element.getContent()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    tv_context_desc.setText(element.getContent());
                                }
                                tv_context_desc.setTextColor(ColorHelper.getColor(context.get(), R.color.black_87));
                                // Links in the text open through the custom-tab helper as it is at
                                // build time; the cached view keeps that value.
                                tv_context_desc.setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));

                                // The 16 dp bottom padding spaces this element from the next.
                                tv_context_desc.setPadding(0, 0, 0, Utility.convertDpToPixel(16.0F));
                                // A long press copies the shown text with the translated
                                // text-copied message.
                                tv_context_desc.setOnLongClickListener(v -> {
                                    if (context.get() == null)
                                        return true;
                                    Utility.copyToClipboard(context.get(), tv_context_desc.getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                                    return true;
                                });
                                holder.getLlAfterVoteContent().addView(textContentView);
                                // Cached so a later bind, in this or another card, reuses the same
                                // view instead of building a new one.
                                element.setViewRendered(textContentView);
                            } else {
                                // A view can have only one parent and addView throws
                                // IllegalStateException if it already has one, so a cached view
                                // still held by another card's container is detached first.
                                if (element.getViewRendered().getParent() != null)
                                    ((ViewGroup) element.getViewRendered().getParent()).removeView(element.getViewRendered());
                                holder.getLlAfterVoteContent().addView(element.getViewRendered());
                            }


                        } else if (element.getType() == 12 || element.getType() == 13) {
                            // Types 12 and 13 are the same text view in bold, at 17 sp for type 12
                            // and 15 sp for type 13, since setTextSize with one argument is in sp.
                            if (element.getViewRendered() == null) {
                                if (context.get() == null)
                                    return;
                                LayoutInflater layoutInflater = ((Activity) context.get()).getLayoutInflater();
                                View textContentView = layoutInflater.inflate(R.layout.complete_question_emojitext, null);
                                EmojiconTextView tv_context_desc = textContentView.findViewById(R.id.tv_context_desc);
                                try {
                                    tv_context_desc.setText(Utility.htmlEscapeWithSmiles(element.getContent()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    tv_context_desc.setText(element.getContent());
                                }
                                tv_context_desc.setTextColor(ColorHelper.getColor(context.get(), R.color.black_87));
                                tv_context_desc.setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));

                                tv_context_desc.setPadding(0, 0, 0, Utility.convertDpToPixel(16.0F));
                                tv_context_desc.setTypeface(Typeface.DEFAULT_BOLD);
                                tv_context_desc.setTextSize(element.getType() == 12 ? 17 : 15);


                                tv_context_desc.setOnLongClickListener(v -> {
                                    if (context.get() == null)
                                        return true;
                                    Utility.copyToClipboard(context.get(), tv_context_desc.getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                                    return true;
                                });
                                holder.getLlAfterVoteContent().addView(textContentView);
                                element.setViewRendered(textContentView);
                            } else {
                                if (element.getViewRendered().getParent() != null)
                                    ((ViewGroup) element.getViewRendered().getParent()).removeView(element.getViewRendered());
                                holder.getLlAfterVoteContent().addView(element.getViewRendered());
                            }


                        } else if (element.getType() == 1) {
                            // Type 1 is an image sized from the element; here width <= height
                            // takes mode 1, so a 500×500 image gets mode 1 with aspect 1.0, while
                            // a zero or negative side leaves the view's defaults.
                            if (element.getViewRendered() == null) {
                                if (context == null || context.get() == null)
                                    return;
                                Aspect43ImageView view = new Aspect43ImageView(context.get());//aspect ratio image view

                                if (element.getWidth() <= element.getHeight() && element.getWidth() > 0 && element.getHeight() > 0) {
                                    view.setMode(1);
                                    view.setAspect((float) element.getHeight() / element.getWidth());
                                } else if (element.getWidth() > element.getHeight() && element.getWidth() > 0 && element.getHeight() > 0) {
                                    view.setAspect((float) element.getHeight() / element.getWidth());
                                }

                                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                view.setAdjustViewBounds(true);
                                // CENTER_CROP fills the view and crops any overflow, unlike the
                                // FIT_CENTER used for the video thumbnails.
                                view.setScaleType(ImageView.ScaleType.CENTER_CROP);

                                view.setPadding(0, 0, 0, Utility.convertDpToPixel(16.0F));

                                // Loaded from the element's content URL with no progress bar.
                                ImageHelper.loadImage(context.get(), element.getContent(), null, view);
                                holder.getLlAfterVoteContent().addView(view);
                                view.setClickable(true);
                                // A tap opens the same URL in the full-screen image activity.
                                view.setOnClickListener(v -> {
                                    if (context.get() == null)
                                        return;
                                    NavigationHelper.gotoActivityImageView((Activity) context.get(), element.getContent());
                                });
                                element.setViewRendered(view);
                            } else {
                                if (element.getViewRendered().getParent() != null)
                                    ((ViewGroup) element.getViewRendered().getParent()).removeView(element.getViewRendered());
                                holder.getLlAfterVoteContent().addView(element.getViewRendered());
                            }

                        } else if (element.getType() >= 2 && element.getType() <= 4) {

                            // Shares the adapter-wide list with the video blocks above.
                            if (webs == null)
                                webs = new ArrayList<>(0);

                            if (element.getViewRendered() == null) {
                                // Type 2 builds the same thumbnail block as the video section, but
                                // it is appended to the after-vote container in list order instead
                                // of inserted at the top.
                                if (element.getType() == 2) {
                                    if (context == null || context.get() == null)
                                        return;
                                    RelativeLayout rl_image = new RelativeLayout(context.get());
                                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    rl_image.setLayoutParams(lp);
                                    holder.getLlAfterVoteContent().addView(rl_image);

                                    LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    ll_lp.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                                    rl_image.setLayoutParams(ll_lp);


                                    Aspect43ImageView bg_view = new Aspect43ImageView(context.get());//aspect ratio image view
                                    bg_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                                    bg_view.setAspect(0.5625F);
                                    bg_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    bg_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    bg_view.setAdjustViewBounds(true);
                                    bg_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


                                    Aspect43ImageView view = new Aspect43ImageView(context.get());//aspect ratio image view
                                    element.setImageView(view);
                                    // The thumbnail URL is built from the video id as in the video
                                    // section above.
                                    ImageHelper.loadImage(context.get(), "http://img.youtube.com/vi/" + element.getVideoId() + "/0.jpg", null, view);
                                    view.setAspect(0.5625F);
                                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    view.setAdjustViewBounds(true);
                                    view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_12));

                                    RelativeLayout.LayoutParams lpCenter = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    lpCenter.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                                    view.setLayoutParams(lpCenter);
                                    rl_image.addView(view);


                                    Aspect43ImageView btn_view = new Aspect43ImageView(context.get());//aspect ratio image view
                                    btn_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                                    btn_view.setAspect(0.5625F);
                                    btn_view.setImageResource(R.drawable.button_play_gag);
                                    btn_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    btn_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    btn_view.setAdjustViewBounds(true);
                                    RelativeLayout.LayoutParams lpCenterBTN = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128), Utility.convertDpToPixel(128));
                                    lpCenterBTN.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                    btn_view.setLayoutParams(lpCenterBTN);

                                    rl_image.addView(bg_view);
                                    rl_image.addView(btn_view);

                                    btn_view.setClickable(true);
                                    // The button and overlay both open the in-app video player
                                    // with the id under youtube_id.
                                    btn_view.setOnClickListener(v -> {
                                        if (context.get() == null)
                                            return;
                                        Intent intentVideo = new Intent(context.get(), YoutubeVideoActivity.class);
                                        Bundle b = new Bundle();
                                        b.putString("youtube_id", element.getVideoId());
                                        intentVideo.putExtras(b);
                                        context.get().startActivity(intentVideo);
                                        ((Activity) context.get()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                                    });

                                    bg_view.setClickable(true);
                                    bg_view.setOnClickListener(v -> {
                                        if (context.get() == null)
                                            return;
                                        Intent intentVideo = new Intent(context.get(), YoutubeVideoActivity.class);
                                        Bundle b = new Bundle();
                                        b.putString("youtube_id", element.getVideoId());
                                        intentVideo.putExtras(b);
                                        context.get().startActivity(intentVideo);
                                        ((Activity) context.get()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                                    });

                                    if (context.get() == null)
                                        return;
                                    LayoutInflater layoutInflater = ((Activity) context.get()).getLayoutInflater();
                                    View videoSourceView = layoutInflater.inflate(R.layout.complete_question_video_source, null);
                                    TextView videoSource = videoSourceView.findViewById(R.id.tv_video_source);
                                    videoSource.setText("via youtube");
                                    videoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                                    // The label is appended right after the block and is not part
                                    // of the cached view.
                                    holder.getLlAfterVoteContent().addView(videoSourceView);


                                    element.setViewRendered(rl_image);
                                } else if (element.getType() != 4 && element.getType() != 3) {

                                    if (context == null || context.get() == null)
                                        return;
                                    RelativeLayout rl_image = new RelativeLayout(context.get());
                                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    rl_image.setLayoutParams(lp);
                                    holder.getLlAfterVoteContent().addView(rl_image);

                                    LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    ll_lp.setMargins(0, 0, 0, Utility.convertDpToPixel(8.0F));
                                    rl_image.setLayoutParams(ll_lp);


                                    Aspect43ImageView bg_view = new Aspect43ImageView(context.get());//aspect ratio image view
                                    bg_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                                    bg_view.setAspect(0.5625F);
                                    bg_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    bg_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    bg_view.setAdjustViewBounds(true);
                                    bg_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


                                    Aspect43ImageView view = new Aspect43ImageView(context.get());//aspect ratio image view
                                    view.setAspect(0.5625F);
                                    view.setImageResource(R.drawable.button_play_gag);
                                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    view.setAdjustViewBounds(true);
                                    RelativeLayout.LayoutParams lpCenterBTN = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128), Utility.convertDpToPixel(128));
                                    lpCenterBTN.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                    view.setLayoutParams(lpCenterBTN);

                                    Aspect43WebView wb = new Aspect43WebView(context.get());
                                    wb.setAspect(0.5625F);
                                    wb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    String surl = element.getContent();
                                    LinearLayout.LayoutParams lpCenterWB = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    lpCenterWB.setMargins(0, 0, 0, Utility.convertDpToPixel(8.0F));
                                    wb.setLayoutParams(lpCenterWB);
                                    wb.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_26));

                                    DisplayMetrics displaymetrics = new DisplayMetrics();
                                    ((Activity) context.get()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                                    int screenWidth = displaymetrics.widthPixels;
                                    int screenHeightScaled = (int) (screenWidth * 0.5625F);

                                    if(element.getType() == 3)
                                    {
                                        //This is facebook
                                        try {
                                            wb.getSettings().setJavaScriptEnabled(false);
                                            wb.loadDataWithBaseURL("https://m.facebook.com", changedHeaderHtml("<iframe src=\"" + "https://m.facebook.com/plugins/video.php?href=" + URLEncoder.encode(surl.replaceAll("www\\.facebook", "m\\.facebook"), "utf-8") + "&width=" + screenWidth + "&show_text=false&height=" + screenHeightScaled + "&appId\" width=\"" + screenWidth + "\" height=\"" + screenHeightScaled + "\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\"></iframe>"), "text/html", "UTF-8", null);

                                            if (context == null || context.get() == null)
                                                return;
                                            LayoutInflater layoutInflater = ((Activity) context.get()).getLayoutInflater();
                                            View videoSourceView = layoutInflater.inflate(R.layout.complete_question_video_source, null);
                                            TextView videoSource = videoSourceView.findViewById(R.id.tv_video_source);
                                            videoSource.setText("via facebook");
                                            videoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                                            holder.getLlAfterVoteContent().addView(videoSourceView);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                            wb.loadUrl(surl);
                                        }
                                    }
                                    else
                                    {
                                        wb.loadDataWithBaseURL("https://vine.co", changedHeaderHtml("<iframe src=\"" + embedSrc(surl) + "?width=" + screenWidth + "&show_text=false&height=" + screenHeightScaled + "&appId\" width=\"" + screenWidth + "\" height=\"" + screenHeightScaled + "\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\"></iframe>"), "text/html", "UTF-8", null);
                                        wb.getSettings().setJavaScriptEnabled(true);

                                        if (context == null || context.get() == null)
                                            return;
                                        LayoutInflater layoutInflater = ((Activity) context.get()).getLayoutInflater();
                                        View videoSourceView = layoutInflater.inflate(R.layout.complete_question_video_source, null);
                                        TextView videoSource = videoSourceView.findViewById(R.id.tv_video_source);
                                        videoSource.setText("via vine");
                                        videoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                                        holder.getLlAfterVoteContent().addView(videoSourceView);
                                    }
                                    wb.setWebChromeClient(new WebChromeClient() {
                                    });
                                    wb.setWebViewClient(new WebViewClient());
                                    wb.setClickable(false);
                                    webs.add(wb);

                                    rl_image.addView(wb);
                                    rl_image.addView(bg_view);
                                    rl_image.addView(view);
                                    view.setClickable(true);
                                    view.setOnClickListener(v -> {
                                        if (context == null || context.get() == null)
                                            return;
                                        mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                                    });
                                    bg_view.setClickable(true);
                                    bg_view.setOnClickListener(v -> {
                                        if (context == null || context.get() == null)
                                            return;
                                        mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                                    });
                                    rl_image.invalidate();

                                    element.setViewRendered(rl_image);
                                } else {
                                    // Types 3 and 4 reach this branch: a thumbnail from
                                    // getVideoImgUrl when it is set, with an overlay and play
                                    // button that open the content URL in a custom tab.
                                    if (context.get() == null)
                                        return;
                                    RelativeLayout rl_image = new RelativeLayout(context.get());
                                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    rl_image.setLayoutParams(lp);
                                    holder.getLlAfterVoteContent().addView(rl_image);

                                    LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    ll_lp.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                                    rl_image.setLayoutParams(ll_lp);


                                    Aspect43ImageView bg_view = new Aspect43ImageView(context.get());//aspect ratio image view
                                    bg_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                                    bg_view.setAspect(0.5625F);
                                    bg_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    bg_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    bg_view.setAdjustViewBounds(true);
                                    bg_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


                                    Aspect43ImageView view = new Aspect43ImageView(context.get());//aspect ratio image view
                                    element.setImageView(view);
                                    // Without an image URL the block shows only its black_12
                                    // background under the play button.
                                    if (!StringHelper.IsNullOrEmpty(element.getVideoImgUrl()))
                                        ImageHelper.loadImage(context.get(), element.getVideoImgUrl(), null, view);
                                    view.setAspect(0.5625F);
                                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    view.setAdjustViewBounds(true);
                                    view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_12));

                                    RelativeLayout.LayoutParams lpCenter = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    lpCenter.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                                    view.setLayoutParams(lpCenter);
                                    rl_image.addView(view);


                                    Aspect43ImageView btn_view = new Aspect43ImageView(context.get());//aspect ratio image view
                                    btn_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                                    btn_view.setAspect(0.5625F);
                                    btn_view.setImageResource(R.drawable.button_play_gag);
                                    btn_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    btn_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    btn_view.setAdjustViewBounds(true);
                                    RelativeLayout.LayoutParams lpCenterBTN = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128), Utility.convertDpToPixel(128));
                                    lpCenterBTN.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                    btn_view.setLayoutParams(lpCenterBTN);

                                    rl_image.addView(bg_view);
                                    rl_image.addView(btn_view);

                                    btn_view.setClickable(true);
                                    // The helper is read when the tap happens, not when the block
                                    // is built.
                                    btn_view.setOnClickListener(v -> {
                                        if (context.get() == null)
                                            return;
                                        mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                                    });
                                    bg_view.setClickable(true);
                                    bg_view.setOnClickListener(v -> {
                                        if (context.get() == null)
                                            return;
                                        mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                                    });

                                    element.setViewRendered(rl_image);
                                }
                            } else {
                                // A cached block is detached from its old parent before being
                                // appended here, for the same one-parent rule as above.
                                if (element.getViewRendered().getParent() != null)
                                    ((ViewGroup) element.getViewRendered().getParent()).removeView(element.getViewRendered());
                                holder.getLlAfterVoteContent().addView(element.getViewRendered());
                            }
                        }

                    }

                }
            }


        }
    }

    /**
     * Removes from the front of the poll card's root every child beyond the count the inflated
     * layout had, which are the video blocks and labels pollMethod inserts at indices 0 and 1. A
     * base of 5 children plus one thumbnail block and its label gives 7, so two removals. Each
     * WebView found as a direct child of a removed group is dropped from webs and destroyed,
     * releasing it; that is where pollMethod puts them.
     */
    private void clearPollVideos(ViewHolderPoll holder) {
        LinearLayout root = holder.getRootView();
        while (root.getChildCount() > holder.rootBaseChildCount) {
            View child = root.getChildAt(0);
            root.removeViewAt(0);
            if (child instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) child;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i) instanceof WebView) {
                        webs.remove(group.getChildAt(i));
                        ((WebView) group.getChildAt(i)).destroy();
                    }
                }
            }
        }
    }

    /**
     * Recomputes posMyVote after vote states in items change. It resets to 0 first, so a list with
     * no voted poll gives 0, and like the constructor it keeps the last voted index. It does not
     * notify the RecyclerView.
     */
    public void recalculateHeaders() {
        posMyVote = 0;

        for(int i = 0; i < items.size() ; i++)
        {
            QuestionPart questionPart = items.get(i);
            if (questionPart.getType() == Constants.QUESTION_TYPE_POLL)
            {
                if (questionPart.getPoll() != null && questionPart.getPoll().getUserVoted())
                {
                    posMyVote = i;
                }
            }
        }
    }

    /**
     * Binds the question header: sets its margins, the title and topic text, and appends the
     * post's content elements to the content container. The holder's view tag marks that content
     * as added, so only the first bind of a holder appends elements; later binds leave that
     * container as it is.
     */
    private void headerMethod(ViewHolderHeader holderHDR, QuestionPart questionPart) {
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 14 dp top margin, converted to pixels.
        llLP.setMargins(0, Utility.convertDpToPixel(14), 0, 0);
        holderHDR.getLlView().setLayoutParams(llLP);

        QuestionHeader qh = questionPart.getQuestionHeader();
        // Title and topic go through the same HTML-with-smileys conversion as body text; the
        // holder hides the topic, so its text is set but not shown.
        holderHDR.getTvTitle().setText(Utility.htmlEscapeWithSmiles(qh.getTitle()));
        holderHDR.getTvTopic().setText(Utility.htmlEscapeWithSmiles(qh.getTopic()));

        LinearLayout.LayoutParams titleContentLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleContentLP.setMargins(Utility.convertDpToPixel(16.0F), Utility.convertDpToPixel(0), Utility.convertDpToPixel(16.0F), Utility.convertDpToPixel(16.0F));
        // 16 dp left, right and bottom margins around the title block and no top margin.
        holderHDR.getLlTitleContent().setLayoutParams(titleContentLP);

        // A long press copies the title with the translated text-copied message.
        holderHDR.getTvTitle().setOnLongClickListener(v -> {
            if (context.get() == null)
                return true;
            Utility.copyToClipboard(context.get(), holderHDR.getTvTitle().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
            return true;
        });


        // The tag is set before the loop, so a return on a cleared Activity part way through still
        // marks the holder as done and the remaining elements are not added by later binds.
        if (questionPart.getCompletePost().getContentElements() != null && holderHDR.getmView().getTag() == null) {
            holderHDR.getmView().setTag("yes");
            for (ContentElement element : questionPart.getCompletePost().getContentElements()) {
                // Text, heading, image and video elements are built as in the after-vote section,
                // cached on the element and reused later; other types are skipped.
                if (element.getType() == 0) {
                    if (element.getViewRendered() == null) {
                        if (context.get() == null)
                            return;
                        LayoutInflater layoutInflater = ((Activity) context.get()).getLayoutInflater();
                        View textContentView = layoutInflater.inflate(R.layout.complete_question_emojitext, null);
                        EmojiconTextView tv_context_desc = textContentView.findViewById(R.id.tv_context_desc);
                        try {
                            tv_context_desc.setText(Utility.htmlEscapeWithSmiles(element.getContent()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            tv_context_desc.setText(element.getContent());
                        }
                        tv_context_desc.setTextColor(ColorHelper.getColor(context.get(), R.color.black_87));
                        tv_context_desc.setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));
                        tv_context_desc.setPadding(0, 0, 0, Utility.convertDpToPixel(16.0F));
                        tv_context_desc.setOnLongClickListener(v -> {
                            if (context.get() == null)
                                return true;
                            Utility.copyToClipboard(context.get(), tv_context_desc.getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                            return true;
                        });
                        // Appended in list order, so the content reads top to bottom as the post
                        // lists it.
                        holderHDR.getLlViewContent().addView(textContentView);
                        element.setViewRendered(textContentView);
                    } else {
                        ((ViewGroup) element.getViewRendered().getParent()).removeView(element.getViewRendered());
                        // Detaches without a null-parent check, so the cached view must still have
                        // a parent when this runs.
                        holderHDR.getLlViewContent().addView(element.getViewRendered());
                    }
                } else if (element.getType() == 12 || element.getType() == 13) {
                    // Types 12 and 13 are bold text at 17 sp and 15 sp.
                    if (element.getViewRendered() == null) {
                        if (context.get() == null)
                            return;
                        LayoutInflater layoutInflater = ((Activity) context.get()).getLayoutInflater();
                        View textContentView = layoutInflater.inflate(R.layout.complete_question_emojitext, null);
                        EmojiconTextView tv_context_desc = textContentView.findViewById(R.id.tv_context_desc);
                        try {
                            tv_context_desc.setText(Utility.htmlEscapeWithSmiles(element.getContent()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            tv_context_desc.setText(element.getContent());
                        }
                        tv_context_desc.setTextColor(ColorHelper.getColor(context.get(), R.color.black_87));
                        tv_context_desc.setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));
                        tv_context_desc.setPadding(0, 0, 0, Utility.convertDpToPixel(16.0F));
                        tv_context_desc.setTypeface(Typeface.DEFAULT_BOLD);
                        tv_context_desc.setTextSize(element.getType() == 12 ? 17 : 15);
                        tv_context_desc.setOnLongClickListener(v -> {
                            if (context.get() == null)
                                return true;
                            Utility.copyToClipboard(context.get(), tv_context_desc.getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                            return true;
                        });
                        holderHDR.getLlViewContent().addView(textContentView);
                        element.setViewRendered(textContentView);
                    } else {
                        ((ViewGroup) element.getViewRendered().getParent()).removeView(element.getViewRendered());
                        holderHDR.getLlViewContent().addView(element.getViewRendered());
                    }
                } else if (element.getType() == 1) {
                    // Type 1 images take their aspect from the element's size; a square image
                    // takes mode 1 here, as in the after-vote path.
                    if (element.getViewRendered() == null) {
                        if (context.get() == null)
                            return;
                        Aspect43ImageView v = new Aspect43ImageView(context.get());//aspect ratio image view

                        if (element.getWidth() <= element.getHeight() && element.getWidth() > 0 && element.getHeight() > 0) {
                            v.setMode(1);
                            v.setAspect((float) element.getHeight() / element.getWidth());
                        } else if (element.getWidth() > element.getHeight() && element.getWidth() > 0 && element.getHeight() > 0) {
                            v.setAspect((float) element.getHeight() / element.getWidth());
                        }

                        v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        v.setAdjustViewBounds(true);
                        v.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        v.setPadding(0, 0, 0, Utility.convertDpToPixel(16.0F));

                        // Loaded from the content URL; a tap opens that URL in the full-screen
                        // image activity.
                        ImageHelper.loadImage(context.get(), element.getContent(), null, v);
                        holderHDR.getLlViewContent().addView(v);
                        v.setClickable(true);
                        v.setOnClickListener(v1 -> {
                            if (context.get() == null)
                                return;
                            NavigationHelper.gotoActivityImageView((Activity) context.get(), element.getContent());
                        });
                        element.setViewRendered(v);
                    } else {
                        ((ViewGroup) element.getViewRendered().getParent()).removeView(element.getViewRendered());
                        holderHDR.getLlViewContent().addView(element.getViewRendered());
                    }
                } else if (element.getType() >= 2 && element.getType() <= 4) {

                    // Shares the adapter-wide WebView list with poll cards.
                    if (webs == null)
                        webs = new ArrayList<>(0);

                    if (element.getViewRendered() == null) {
                        // Type 2 is the thumbnail block that opens the in-app video player,
                        // appended to the header content and followed by its source label.
                        if (element.getType() == 2) {
                            if (context.get() == null)
                                return;
                            RelativeLayout rl_image = new RelativeLayout(context.get());
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            rl_image.setLayoutParams(lp);
                            holderHDR.getLlViewContent().addView(rl_image);

                            LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            ll_lp.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                            rl_image.setLayoutParams(ll_lp);


                            Aspect43ImageView bg_view = new Aspect43ImageView(context.get());//aspect ratio image view
                            bg_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                            bg_view.setAspect(0.5625F);
                            bg_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            bg_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            bg_view.setAdjustViewBounds(true);
                            bg_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


                            Aspect43ImageView view = new Aspect43ImageView(context.get());//aspect ratio image view
                            element.setImageView(view);
                            // The thumbnail URL is built from the video id.
                            ImageHelper.loadImage(context.get(), "http://img.youtube.com/vi/" + element.getVideoId() + "/0.jpg", null, view);
                            view.setAspect(0.5625F);
                            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            view.setAdjustViewBounds(true);
                            view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_12));


                            RelativeLayout.LayoutParams lpCenter = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            lpCenter.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                            view.setLayoutParams(lpCenter);
                            rl_image.addView(view);


                            Aspect43ImageView btn_view = new Aspect43ImageView(context.get());//aspect ratio image view
                            btn_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                            btn_view.setAspect(0.5625F);
                            btn_view.setImageResource(R.drawable.button_play_gag);
                            btn_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            btn_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            btn_view.setAdjustViewBounds(true);
                            RelativeLayout.LayoutParams lpCenterBTN = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128), Utility.convertDpToPixel(128));
                            lpCenterBTN.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            btn_view.setLayoutParams(lpCenterBTN);

                            rl_image.addView(bg_view);
                            rl_image.addView(btn_view);

                            btn_view.setClickable(true);
                            // The button and overlay both open the in-app video player with the id
                            // under youtube_id and a slide-in transition.
                            btn_view.setOnClickListener(v -> {
                                if (context.get() == null)
                                    return;
                                Intent intentVideo = new Intent(context.get(), YoutubeVideoActivity.class);
                                Bundle b = new Bundle();
                                b.putString("youtube_id", element.getVideoId());
                                intentVideo.putExtras(b);
                                context.get().startActivity(intentVideo);
                                ((Activity) context.get()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                            });

                            bg_view.setClickable(true);
                            bg_view.setOnClickListener(v -> {
                                if (context.get() == null)
                                    return;
                                Intent intentVideo = new Intent(context.get(), YoutubeVideoActivity.class);
                                Bundle b = new Bundle();
                                b.putString("youtube_id", element.getVideoId());
                                intentVideo.putExtras(b);
                                context.get().startActivity(intentVideo);
                                ((Activity) context.get()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                            });

                            if (context.get() == null)
                                return;
                            LayoutInflater layoutInflater = ((Activity) context.get()).getLayoutInflater();
                            View videoSourceView = layoutInflater.inflate(R.layout.complete_question_video_source, null);
                            TextView videoSource = videoSourceView.findViewById(R.id.tv_video_source);
                            videoSource.setText("via youtube");
                            videoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                            // The label is appended straight after the block and is not part of
                            // the cached view.
                            holderHDR.getLlViewContent().addView(videoSourceView);


                            element.setViewRendered(rl_image);
                        } else if (element.getType() != 4 && element.getType() != 3) {

                            if (context.get() == null)
                                return;
                            RelativeLayout rl_image = new RelativeLayout(context.get());
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            rl_image.setLayoutParams(lp);
                            holderHDR.getLlViewContent().addView(rl_image);

                            LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            ll_lp.setMargins(0, 0, 0, Utility.convertDpToPixel(8.0F));
                            rl_image.setLayoutParams(ll_lp);

                            Aspect43ImageView bg_view = new Aspect43ImageView(context.get());//aspect ratio image view
                            bg_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                            bg_view.setAspect(0.5625F);
                            bg_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            bg_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            bg_view.setAdjustViewBounds(true);
                            bg_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                            Aspect43ImageView view = new Aspect43ImageView(context.get());//aspect ratio image view
                            view.setAspect(0.5625F);
                            view.setImageResource(R.drawable.button_play_gag);
                            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            view.setAdjustViewBounds(true);
                            RelativeLayout.LayoutParams lpCenterBTN = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128), Utility.convertDpToPixel(128));
                            lpCenterBTN.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            view.setLayoutParams(lpCenterBTN);

                            Aspect43WebView wb = new Aspect43WebView(context.get());
                            wb.setAspect(0.5625F);
                            wb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            String surl = element.getContent();
                            LinearLayout.LayoutParams lpCenterWB = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lpCenterWB.setMargins(0, 0, 0, Utility.convertDpToPixel(8.0F));
                            wb.setLayoutParams(lpCenterWB);
                            wb.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_26));

                            DisplayMetrics displaymetrics = new DisplayMetrics();
                            ((Activity) context.get()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                            int screenWidth = displaymetrics.widthPixels;
                            int screenHeightScaled = (int) (screenWidth * 0.5625F);

                            if(element.getType() == 3)
                            {
                                //This is facebook
                                try {
                                    wb.getSettings().setJavaScriptEnabled(false);
                                    wb.loadDataWithBaseURL("https://m.facebook.com", changedHeaderHtml("<iframe src=\"" + "https://m.facebook.com/plugins/video.php?href=" + URLEncoder.encode(surl.replaceAll("www\\.facebook", "m\\.facebook"), "utf-8") + "&width=" + screenWidth + "&show_text=false&height=" + screenHeightScaled + "&appId\" width=\"" + screenWidth + "\" height=\"" + screenHeightScaled + "\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\"></iframe>"), "text/html", "UTF-8", null);
                                    if (context.get() == null)
                                        return;
                                    LayoutInflater layoutInflater = ((Activity) context.get()).getLayoutInflater();
                                    View videoSourceView = layoutInflater.inflate(R.layout.complete_question_video_source, null);
                                    TextView videoSource = videoSourceView.findViewById(R.id.tv_video_source);
                                    videoSource.setText("via facebook");
                                    videoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                                    holderHDR.getLlViewContent().addView(videoSourceView);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                    wb.loadUrl(surl);
                                }
                            }
                            else
                            {
                                wb.loadDataWithBaseURL("https://vine.co", changedHeaderHtml("<iframe src=\"" + embedSrc(surl) + "?width=" + screenWidth + "&show_text=false&height=" + screenHeightScaled + "&appId\" width=\"" + screenWidth + "\" height=\"" + screenHeightScaled + "\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\"></iframe>"), "text/html", "UTF-8", null);
                                wb.getSettings().setJavaScriptEnabled(true);

                                if (context.get() == null)
                                    return;
                                LayoutInflater layoutInflater = ((Activity) context.get()).getLayoutInflater();
                                View videoSourceView = layoutInflater.inflate(R.layout.complete_question_video_source, null);
                                TextView videoSource = videoSourceView.findViewById(R.id.tv_video_source);
                                videoSource.setText("via vine");
                                videoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                                holderHDR.getLlViewContent().addView(videoSourceView);
                            }
                            wb.setWebChromeClient(new WebChromeClient() {
                            });
                            wb.setWebViewClient(new WebViewClient());
                            wb.setClickable(false);
                            webs.add(wb);

                            rl_image.addView(wb);
                            rl_image.addView(bg_view);
                            rl_image.addView(view);
                            view.setClickable(true);
                            view.setOnClickListener(v -> {
                                if (context.get() == null)
                                    return;
                                mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                            });
                            bg_view.setClickable(true);
                            bg_view.setOnClickListener(v -> {
                                if (context.get() == null)
                                    return;
                                mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                            });
                            rl_image.invalidate();

                            element.setViewRendered(rl_image);
                        } else {
                            // Types 3 and 4 reach this branch: a thumbnail from getVideoImgUrl
                            // when set, with taps opening the content URL in a custom tab.
                            if (context.get() == null)
                                return;
                            RelativeLayout rl_image = new RelativeLayout(context.get());
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            rl_image.setLayoutParams(lp);
                            holderHDR.getLlViewContent().addView(rl_image);

                            LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            ll_lp.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                            rl_image.setLayoutParams(ll_lp);


                            Aspect43ImageView bg_view = new Aspect43ImageView(context.get());//aspect ratio image view
                            bg_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                            bg_view.setAspect(0.5625F);
                            bg_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            bg_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            bg_view.setAdjustViewBounds(true);
                            bg_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


                            Aspect43ImageView view = new Aspect43ImageView(context.get());//aspect ratio image view
                            element.setImageView(view);
                            // With no image URL only the black_12 background shows behind the play
                            // button.
                            if (!StringHelper.IsNullOrEmpty(element.getVideoImgUrl()))
                                ImageHelper.loadImage(context.get(), element.getVideoImgUrl(), null, view);
                            view.setAspect(0.5625F);
                            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            view.setAdjustViewBounds(true);
                            view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_12));

                            RelativeLayout.LayoutParams lpCenter = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            lpCenter.setMargins(0, 0, 0, Utility.convertDpToPixel(16.0F));
                            view.setLayoutParams(lpCenter);
                            rl_image.addView(view);


                            Aspect43ImageView btn_view = new Aspect43ImageView(context.get());//aspect ratio image view
                            btn_view.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                            btn_view.setAspect(0.5625F);
                            btn_view.setImageResource(R.drawable.button_play_gag);
                            btn_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            btn_view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            btn_view.setAdjustViewBounds(true);
                            RelativeLayout.LayoutParams lpCenterBTN = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128), Utility.convertDpToPixel(128));
                            lpCenterBTN.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            btn_view.setLayoutParams(lpCenterBTN);

                            rl_image.addView(bg_view);
                            rl_image.addView(btn_view);

                            btn_view.setClickable(true);
                            // The helper is read when the tap happens, so it must be set by then.
                            btn_view.setOnClickListener(v -> {
                                if (context.get() == null)
                                    return;
                                mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                            });
                            bg_view.setClickable(true);
                            bg_view.setOnClickListener(v -> {
                                if (context.get() == null)
                                    return;
                                mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                            });

                            element.setViewRendered(rl_image);
                        }
                    } else {
                        ((ViewGroup) element.getViewRendered().getParent()).removeView(element.getViewRendered());
                        // The cached block is detached and reattached here, with the same
                        // unchecked getParent as the other header branches.
                        holderHDR.getLlViewContent().addView(element.getViewRendered());
                    }
                }
            }
        }
    }

    /**
     * Wraps an HTML fragment in a head holding a device-width viewport tag and a body with zero
     * margin and padding, so the iframe fills the WebView edge to edge. For <p>x</p> it returns
     * the head, then <body style="margin: 0; padding: 0"><p>x</p></body></html>. The fragment is
     * inserted as is, without escaping.
     */
    public static String changedHeaderHtml(String html){
        return "<head>"+
                "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" />"+
                "</head><body style=\"margin: 0; padding: 0\">" + html +"</body></html>";
    }

    /**
     * Accepts only http and https URLs, with the scheme compared case-insensitively, and returns
     * "" for anything else, including null or a URL with no scheme. The result is HTML-encoded so
     * that a quote or ampersand in the URL cannot end the src attribute early; for example, a"b&c
     * becomes a&quot;b&amp;c.
     */
    private static String embedSrc(String url) {
        if (url == null)
            return "";
        String scheme = Uri.parse(url).getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))
            return "";
        // TextUtils.htmlEncode also encodes <, > and the apostrophe.
        return TextUtils.htmlEncode(url);
    }

    /**
     * Binds an update row: elapsed-time text and an HTML description turned into styled text by
     * Html.fromHtml. Links go through CustomLinkMovementMethod with the helper as it is at bind
     * time. As with the poll title, long-click is switched off and then re-enabled by the
     * listener, which copies the description with the translated message.
     */
    private void updatesMethod(ViewHolderUpdates holderUPDT, QuestionPart questionPart) {
        holderUPDT.getTvDate().setText(questionPart.getUpdate().getPostedOnElapsed());
        holderUPDT.getTvDescription().setText(Html.fromHtml(questionPart.getUpdate().getContent()));
        if (context.get() == null)
            return;
        holderUPDT.getTvDescription().setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));
        holderUPDT.getTvDescription().setFocusable(false);
        holderUPDT.getTvDescription().setClickable(false);
        holderUPDT.getTvDescription().setLongClickable(false);
        holderUPDT.getTvDescription().setOnLongClickListener(v -> {
            if (context.get() == null)
                return true;
            Utility.copyToClipboard(context.get(), holderUPDT.getTvDescription().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
            return true;
        });
    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        return items != null ? items.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // The part's own type code is the view type, so onCreateViewHolder and onBindViewHolder
        // switch on the same values.
        return items.get(position).getType();
    }

    /**
     * The index of the last voted poll part as of the constructor or the last recalculateHeaders
     * call.
     */
    public int getPosMyVote() {
        return posMyVote;
    }

    /**
     * Should be set before binding so links in text get it, and before any thumbnail is tapped,
     * since those listeners read this field when tapped.
     */
    public void setCustomTabActivityHelper(CustomTabActivityHelper mCustomTabActivityHelper) {
        this.mCustomTabActivityHelper = mCustomTabActivityHelper;
    }

    /**
     * Looks up every view the poll card binds once, at construction. rootBaseChildCount is the
     * root layout's child count straight after inflation, before any video block is inserted, and
     * clearPollVideos uses it to tell inserted blocks from the layout's own children.
     */
    public static class ViewHolderPoll extends RecyclerView.ViewHolder {


        private final View mView;

        private LinearLayout llPollResults;
        private LinearLayout llAddOpinionAfterVoteContainer;
        private LinearLayout llCquestionVoteButton;
        private LinearLayout llAfterVoteContent;
        private LinearLayout ll_cquestion_title;
        private TextView cquestion_title;
        private LinearLayout ll_cquestion_image;
        private Aspect43ImageView cquestion_image;
        private ImageView ivStartStopGif;
        private ProgressBar pbquestion_image;
        private TextView cc_question_vote;
        private TextView cquestionGirlPercentage;
        private TextView cquestionGirlVotes;
        private TextView cquestionGuyPercentage;
        private TextView cquestionGuyVotes;
        private TextView cquestionTotalPercentage;
        private View vw_sep_bottom;
        private Button btAddOpinion;
        private LinearLayout rootView;
        /**
         * Captured once in the constructor; pollMethod must add nothing to rootView before it is
         * read.
         */
        private int rootBaseChildCount;
        private View girlPercentageFilledView;
        private View girlPercentageEmptyView;
        private View guyPercentageFilledView;
        private View guyPercentageEmptyView;

        public ViewHolderPoll(View view) {
            super(view);
            mView = view;
            // llRoot is the layout that receives the video blocks; it is separate from the item
            // view held in mView.
            rootView = view.findViewById(R.id.llRoot);
            rootBaseChildCount = rootView.getChildCount();
            llPollResults = view.findViewById(R.id.ll_poll_results);
            llAddOpinionAfterVoteContainer = view.findViewById(R.id.llAddOpinionAfterVoteContainer);
            llCquestionVoteButton = view.findViewById(R.id.ll_cquestion_vote_button);
            llAfterVoteContent = view.findViewById(R.id.llAfterVoteContent);
            ll_cquestion_title = view.findViewById(R.id.ll_cquestion_title);
            cquestion_title = view.findViewById(R.id.cquestion_title);
            ll_cquestion_image = view.findViewById(R.id.ll_cquestion_image);
            cquestion_image = view.findViewById(R.id.cquestion_image);
            ivStartStopGif = view.findViewById(R.id.ivStartStopGif);
            pbquestion_image = view.findViewById(R.id.pbquestion_image);
            cc_question_vote = view.findViewById(R.id.cc_question_vote);
            cquestionGirlPercentage = view.findViewById(R.id.cquestion_girl_percentage);
            cquestionGirlVotes = view.findViewById(R.id.cquestion_girl_votes);
            cquestionGuyPercentage = view.findViewById(R.id.cquestion_guy_percentage);
            cquestionGuyVotes = view.findViewById(R.id.cquestion_guy_votes);
            cquestionTotalPercentage = view.findViewById(R.id.cquestion_total_percentage);
            btAddOpinion = view.findViewById(R.id.btAddOpinion);
            girlPercentageFilledView = view.findViewById(R.id.girl_percentage_filled_view);
            girlPercentageEmptyView = view.findViewById(R.id.girl_percentage_empty_view);
            guyPercentageFilledView = view.findViewById(R.id.guy_percentage_filled_view);
            guyPercentageEmptyView = view.findViewById(R.id.guy_percentage_empty_view);
            vw_sep_bottom = view.findViewById(R.id.vw_sep_bottom);


        }

        public Button getBtAddOpinion() {
            return btAddOpinion;
        }

        public TextView getCc_question_vote() {
            return cc_question_vote;
        }

        public TextView getCquestionGirlPercentage() {
            return cquestionGirlPercentage;
        }

        public TextView getCquestionGirlVotes() {
            return cquestionGirlVotes;
        }

        public TextView getCquestionGuyPercentage() {
            return cquestionGuyPercentage;
        }

        public TextView getCquestionGuyVotes() {
            return cquestionGuyVotes;
        }

        public TextView getCquestionTotalPercentage() {
            return cquestionTotalPercentage;
        }

        public Aspect43ImageView getCquestion_image() {
            return cquestion_image;
        }

        public TextView getCquestion_title() {
            return cquestion_title;
        }

        public View getGirlPercentageEmptyView() {
            return girlPercentageEmptyView;
        }

        public View getGirlPercentageFilledView() {
            return girlPercentageFilledView;
        }

        public View getGuyPercentageEmptyView() {
            return guyPercentageEmptyView;
        }

        public View getGuyPercentageFilledView() {
            return guyPercentageFilledView;
        }

        public ImageView getIvStartStopGif() {
            return ivStartStopGif;
        }

        public LinearLayout getLlAddOpinionAfterVoteContainer() {
            return llAddOpinionAfterVoteContainer;
        }

        public LinearLayout getLlAfterVoteContent() {
            return llAfterVoteContent;
        }

        public LinearLayout getLlCquestionVoteButton() {
            return llCquestionVoteButton;
        }

        public LinearLayout getLlPollResults() {
            return llPollResults;
        }

        public LinearLayout getLl_cquestion_image() {
            return ll_cquestion_image;
        }

        public LinearLayout getLl_cquestion_title() {
            return ll_cquestion_title;
        }

        public ProgressBar getPbquestion_image() {
            return pbquestion_image;
        }

        /**
         * Returns the llRoot layout, the target of video block inserts and removals.
         */
        public LinearLayout getRootView() {
            return rootView;
        }

        public View getVw_sep_bottom() {
            return vw_sep_bottom;
        }

        public View getmView() {
            return mView;
        }
    }

    /**
     * Holds the date and description views of an update row.
     */
    public static class ViewHolderUpdates extends RecyclerView.ViewHolder {

        private final View mView;

        private TextView tvDescription;
        private TextView tvDate;

        public ViewHolderUpdates(View view) {
            super(view);
            mView = view;
            tvDescription = (TextView) view.findViewById(R.id.tv_update_description);
            tvDate = (TextView) view.findViewById(R.id.tv_update_date);
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public TextView getTvDescription() {
            return tvDescription;
        }

        public View getmView() {
            return mView;
        }
    }

    /**
     * Finds the header views and hides the topic, user row and topic/time container at
     * construction, so a header does not show them whatever the bind sets.
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {

        private final View mView;

        private RelativeLayout rlUser;
        private TextView tvTopic;
        private TextView tvTitle;
        private LinearLayout llViewContent;
        private LinearLayout llTopicAndTimeContainer;
        private LinearLayout llView;
        private LinearLayout llTitleContent;

        public ViewHolderHeader(View view) {
            super(view);
            mView = view;
            rlUser = (RelativeLayout) view.findViewById(R.id.rl_user);
            tvTopic = (TextView) view.findViewById(R.id.tv_cquestion_topic);
            tvTitle = (TextView) view.findViewById(R.id.tv_cquestion_title);
            llViewContent = (LinearLayout) view.findViewById(R.id.ll_cquestion_content);
            llTopicAndTimeContainer = (LinearLayout) view.findViewById(R.id.ll_topic_and_time_container);
            llView = (LinearLayout) view.findViewById(R.id.ll_view);
            llTitleContent = (LinearLayout) view.findViewById(R.id.llTitleContent);

            tvTopic.setVisibility(View.GONE);
            rlUser.setVisibility(View.GONE);
            llTopicAndTimeContainer.setVisibility(View.GONE);
        }

        public LinearLayout getLlTitleContent() {
            return llTitleContent;
        }

        public LinearLayout getLlTopicAndTimeContainer() {
            return llTopicAndTimeContainer;
        }

        public LinearLayout getLlView() {
            return llView;
        }

        public LinearLayout getLlViewContent() {
            return llViewContent;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public TextView getTvTopic() {
            return tvTopic;
        }

        /**
         * The item view; headerMethod uses its tag as the marker that content has been added.
         */
        public View getmView() {
            return mView;
        }
    }

    /**
     * Holder for parts whose type has no layout; onBindViewHolder does nothing for it.
     */
    public static class ViewHolderEmpty extends RecyclerView.ViewHolder {

        public ViewHolderEmpty(View view) {
            super(view);
        }
    }

}
