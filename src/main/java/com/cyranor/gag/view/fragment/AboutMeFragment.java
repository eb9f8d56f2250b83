/*
 * Renders a user's bio as a scrollable column: a title line plus one view per content element
 * (paragraph text, quotes, images or GIFs, video thumbnails or embeds, and bold headers), appended
 * in list order to the llViewContent container. onCreate reads the serialized profile from the
 * arguments and takes the AppSetting from the hosting ProfileActivity's presenter. onViewCreated
 * then creates the custom tab helper and hands the profile's detail elements to
 * setContentElements. Each element keeps its built view via setViewRendered, so a later pass
 * detaches and re-adds that view instead of rebuilding it. Instagram link previews load
 * asynchronously through tasks kept in previewTasks, which onDestroyView cancels.
 */
package com.cyranor.gag.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.User;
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
import com.cyranor.gag.view.activity.ProfileActivity;
import com.cyranor.gag.view.activity.youtube.YoutubeVideoActivity;
import com.cyranor.gag.view.interfaces.FragmentScrollUpInterface;
import com.nguyencse.URLEmbeddedData;
import com.nguyencse.URLEmbeddedTask;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Created through newInstance and hosted only by ProfileActivity, since onCreate casts the host to
 * that class. The scroll-up and verification callbacks it must provide do nothing here.
 */
public class AboutMeFragment extends BaseFragment implements FragmentScrollUpInterface {

    /**
     * Read back from the "profile" argument in onCreate. onViewCreated and getScreenName
     * dereference it without a check, so the arguments must carry a non-null profile.
     */
    private User profile;
    /**
     * Created lazily the first time an element in the video type range is handled. It gathers
     * every WebView built for the embedded-iframe branch of setContentElements.
     */
    private ArrayList<WebView> webs;
    /**
     * Holds only preview tasks that were actually started. onDestroyView cancels and empties it,
     * so each view lifetime begins with an empty list.
     */
    private final ArrayList<URLEmbeddedTask> previewTasks = new ArrayList<>();
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.llViewContent)
    LinearLayout llViewContent;
    /**
     * Set in onCreate only when an activity is attached. The long-click copy handlers check it for
     * null, but getScreenName uses it directly.
     */
    private AppSetting appSetting;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_about_me;
    }

    /**
     * All content views, including previews, captions and "via" labels, are appended through this
     * getter, so their on-screen order is the order of the addView calls.
     */
    public LinearLayout getLlViewContent() {
        return llViewContent;
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public void scrollUp() {

    }

    @Override
    public String getScreenName() {
        // Picks the analytics name by comparing the logged-in user's id with the shown profile's
        // id using equals. For example, equal ids give "YourProfile_Bio" and any other id gives
        // "OtherProfile_Bio". The call needs appSetting and the stored "me" profile to be
        // non-null.
        return appSetting.getMeProfile(getActivity()).getId().equals(profile.getId()) ? "YourProfile_Bio" : "OtherProfile_Bio";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The preview loads die with the view they fill, so none reaches a destroyed activity.
     */
    @Override
    public void onDestroyView() {
        // Cancels every started preview task before the view is torn down, so no completion
        // callback writes into views that are being destroyed.
        for (URLEmbeddedTask task : previewTasks) {
            task.cancel(true);
        }
        // Clearing lets the fragment instance, which can outlive its view, start the next view
        // with no stale tasks.
        previewTasks.clear();
        super.onDestroyView();
    }

    public static AboutMeFragment newInstance(final int userId, User profile) {
        AboutMeFragment fragment = new AboutMeFragment();
        Bundle args = new Bundle();
        // Only "profile" is read back in onCreate; the "user_id" value is stored but not used by
        // the code here.
        args.putInt("user_id", userId);
        // putSerializable requires User to be Serializable. The fragment gets a deserialized copy,
        // not the caller's instance.
        args.putSerializable("profile", profile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only if the fragment was built without newInstance; in that case
        // profile stays null.
        if (getArguments() != null) {
            profile = (User) getArguments().getSerializable("profile");
        }

        if (getActivity() != null) {
            // Throws ClassCastException if the host is anything other than ProfileActivity.
            appSetting = ((ProfileActivity) getActivity()).presenter.getAppSetting();
        }

    }

    /**
     * Shared by every CustomLinkMovementMethod and every custom-tab click handler built in
     * setContentElements.
     */
    private CustomTabActivityHelper mCustomTabActivityHelper;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before setContentElements runs, because the link movement methods are
        // constructed with the value this field holds at that moment.
        mCustomTabActivityHelper = new CustomTabActivityHelper();


        // When the profile has no detail elements, neither the title nor any content is set, so
        // the layout's own defaults stay visible.
        if (profile.getDetailElements() != null) {
            txtTitle.setText(profile.getTitle());
            setContentElements(profile.getDetailElements());
        }
    }


    /**
     * Walks the elements in order and branches on the type. PARAGRAPH builds emoji text, with an
     * Instagram preview before it when one applies. HEADER and SUB_HEADER fall to the final else
     * and build bold text. Every other type goes to the middle branch, where only QUOTE, IMAGE and
     * the video range build anything; other types add nothing. An element that already has a
     * rendered view is moved into this container instead of rebuilt. Extra views such as previews,
     * captions and source labels are not cached, so a reuse pass does not re-add them.
     */
    private void setContentElements(ArrayList<ContentElement> elements) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // method may only run while attached.
        final Context context = requireActivity();
        for (final ContentElement ce : elements) {
            if (ce.getType() == Constants.ContentElements.PARAGRAPH) {
                if (ce.getViewRendered() == null) {
                    if (context == null) {
                        return;
                    }

                    // The test is a plain case-sensitive substring check on the raw content, so
                    // "instagram" anywhere in the text triggers a preview attempt.
                    if (ce.getContent().contains("instagram")) {
                        final LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
                        final View rendered = layoutInflater.inflate(R.layout.complete_question_instagram_preview, null);
                        final LinearLayout llInstagramPreview = rendered.findViewById(R.id.llInstagramPreview);
                        final RelativeLayout progressView = rendered.findViewById(R.id.progressView);
                        final ImageView previewImageview = rendered.findViewById(R.id.ivUrlDataImage);
                        final TextView previewTitle = rendered.findViewById(R.id.tvUrlTitle);
                        final TextView previewDesc = rendered.findViewById(R.id.tvUrlDesc);

                        String[] firstsplit = ce.getContent().split("=");
                        // Content without '=' yields a single piece, so no preview view is
                        // inflated or added at all.
                        if (firstsplit.length > 1) {
                            final String[] splithtml = firstsplit[1].split("\"");


                            // Runs once the task has loaded the link's metadata. It swaps the
                            // spinner for the preview card, loads the thumbnail as a bitmap with
                            // Glide, fills the title and description, and makes the card open the
                            // parsed link.
                            URLEmbeddedTask.OnLoadURLListener finalListener = new URLEmbeddedTask.OnLoadURLListener() {
                                @Override
                                public void onLoadURLCompleted(URLEmbeddedData data) {
                                    llInstagramPreview.setVisibility(View.VISIBLE);
                                    progressView.setVisibility(View.GONE);
                                    Glide.with(context).load(data.getThumbnailURL()).asBitmap().into(previewImageview);
                                    previewTitle.setText(data.getTitle());
                                    previewDesc.setText(data.getDescription());

                                    // requireActivity is resolved at click time, not at build
                                    // time, so the click only works while the fragment is
                                    // attached.
                                    llInstagramPreview.setOnClickListener(v -> NavigationHelper.goToInstragramAccount(requireActivity(), splithtml[1]));

                                }
                            };
                            final URLEmbeddedTask task = new URLEmbeddedTask(finalListener);

                            // Only a quoted value containing "https" is fetched. Otherwise the
                            // preview stays in the list but hidden, and the listener never runs.
                            if (splithtml.length > 1 && splithtml[1].contains("https")) {
                                // The task is recorded before it starts, so onDestroyView can
                                // cancel it even while it is still running.
                                previewTasks.add(task);
                                task.execute(splithtml[1]);
                            } else {
                                rendered.setVisibility(View.GONE);
                            }


                            // The preview is added before the paragraph's own text view. It is
                            // never stored on the element, so a reuse pass keeps only the text.
                            getLlViewContent().addView(rendered);


                        }
                    }

                    // The paragraph text is built whether or not a preview was added above it.
                    final Activity activity = (Activity) context;
                    final LayoutInflater layoutInflater = activity.getLayoutInflater();
                    final View rendered = layoutInflater.inflate(R.layout.complete_question_emojitext, null);
                    final EmojiconTextView textView = rendered.findViewById(R.id.tv_context_desc);
                    try {
                        // htmlEscapeWithSmiles may throw on some content; the catch falls back to
                        // showing the raw content unformatted.
                        textView.setText(Utility.htmlEscapeWithSmiles(ce.getContent()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        textView.setText(ce.getContent());

                    }

                    textView.setTextColor(ColorHelper.getColor(context, R.color.post_title));

                    // Link taps in the text go through the custom movement method, which shares
                    // the fragment's custom tab helper.
                    textView.setMovementMethod(new CustomLinkMovementMethod(((Activity) context), mCustomTabActivityHelper));
                    textView.setPadding(0, Utility.convertDpToPixel(8), 0, Utility.convertDpToPixel(8));


                    // A long press copies the visible text and returns true to consume the event.
                    // When appSetting is null nothing is copied, but the press is still consumed.
                    textView.setOnLongClickListener(view -> {
                        if (context == null) {
                            return true;
                        }

                        if (appSetting != null) {
                            Utility.copyToClipboard(context, textView.getText().toString(), appSetting.translate("text-copied", context, R.string.text_copied));
                        }
                        return true;
                    });

                    getLlViewContent().addView(rendered);
                    // Storing the view on the element is what lets the reuse branch below move it
                    // instead of building it again.
                    ce.setViewRendered(rendered);
                } else {
                    ((ViewGroup) ce.getViewRendered().getParent()).removeView(ce.getViewRendered());
                    getLlViewContent().addView(ce.getViewRendered());
                }

            } else if (ce.getType() != Constants.ContentElements.HEADER && ce.getType() != Constants.ContentElements.SUB_HEADER) {
                if (ce.getType() == Constants.ContentElements.QUOTE) {
                    if (ce.getViewRendered() == null) {
                        if (context == null) {
                            return;
                        }

                        final Activity activity = (Activity) context;
                        final LayoutInflater layoutInflater = activity.getLayoutInflater();
                        final View rendered = layoutInflater.inflate(R.layout.complete_question_quote_emojitext, null);

                        final EmojiconTextView textView = rendered.findViewById(R.id.tv_context_desc);
                        final View view_stroke = rendered.findViewById(R.id.view_stroke);


                        try {
                            textView.setText(Utility.htmlEscapeWithSmiles(ce.getContent()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            textView.setText(ce.getContent());
                        }

                        textView.setMovementMethod(new CustomLinkMovementMethod(activity, mCustomTabActivityHelper));

                        // Only GENDER_FEMALE gives a pink stroke; every other gender value gives
                        // blue.
                        if (profile.getGender() == Constants.GENDER_FEMALE) {

                            view_stroke.setBackgroundColor(ContextCompat.getColor(context, R.color.new_pink));
                        } else {

                            view_stroke.setBackgroundColor(ContextCompat.getColor(context, R.color.new_blue));
                        }

                        // Stretch the quote stroke to the rendered height once laid out
                        rendered.post(() -> {

                            int height = rendered.getHeight();


                            // The stroke gets a fixed 10dp width and the measured height of the
                            // whole quote. Because this runs after layout, a quote whose text
                            // wraps over several lines still gets a stroke as tall as the rendered
                            // block.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utility.convertDpToPixel(10), height);

                            view_stroke.setLayoutParams(params);

                        });


                        textView.setOnLongClickListener(view -> {
                            if (context == null) {
                                return true;
                            }

                            if (appSetting != null) {
                                Utility.copyToClipboard(context, textView.getText().toString(), appSetting.translate("text-copied", context, R.string.text_copied));
                            }
                            return true;
                        });


                        getLlViewContent().addView(rendered);
                        ce.setViewRendered(rendered);
                    } else {
                        // Errors from detaching a cached quote are ignored before it is re-added.
                        try {
                            if (ce.getViewRendered() != null) {
                                ((ViewGroup) ce.getViewRendered().getParent()).removeView(ce.getViewRendered());
                            }
                        } catch (Exception e) {

                        }

                        getLlViewContent().addView(ce.getViewRendered());
                    }
                } else if (ce.getType() == Constants.ContentElements.IMAGE) {
                    if (ce.getViewRendered() == null) {
                        if (context == null) {
                            return;
                        }
                        if (context == null) {
                            return;
                        }
                        final RelativeLayout gifImageViewContainer = new RelativeLayout(context);
                        final ImageView gifIndicator = new ImageView(context);
                        final ImageView imageViewPlay = new ImageView(context);
                        final RelativeLayout vWrapper = new RelativeLayout(context);
                        final Aspect43ImageView imageView = new Aspect43ImageView(context);

                        // The aspect is always height divided by width, and it is set only when
                        // both sides are positive. For example, 600 wide by 800 tall is portrait,
                        // so mode 1 is set with aspect 1.333. 800 wide by 600 tall keeps the
                        // default mode with aspect 0.75.
                        if (ce.getWidth() <= ce.getHeight() && ce.getWidth() > 0 && ce.getHeight() > 0) {
                            imageView.setMode(1);
                            imageView.setAspect((float) ce.getHeight() / (float) ce.getWidth());
                        } else if (ce.getWidth() > ce.getHeight() && ce.getWidth() > 0 && ce.getHeight() > 0) {
                            imageView.setAspect((float) ce.getHeight() / (float) ce.getWidth());
                        }

                        imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        imageView.setAdjustViewBounds(true);

                        // FIT_CENTER is used only when both sizes are zero; any other case,
                        // including a single zero side, uses CENTER_CROP with no aspect set.
                        if (ce.getWidth() == 0 && ce.getHeight() == 0) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        } else {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }

                        imageView.setPadding(0, 0, 0, Utility.convertDpToPixel(16));
                        ImageHelper.loadImage(context, ce.getContent(), null, imageView);
                        // A GIF is detected by the content URL ending in "gif" (case-sensitive).
                        // This test runs before the video test, so a GIF URL is never treated as
                        // video.
                        if (ce.getContent().endsWith("gif")) {
                            // The same params object is given to both the container and the image,
                            // so both fill their parent.
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            gifImageViewContainer.setLayoutParams(params);

                            int gifPlaySize = Utility.convertDpToPixel(46);
                            RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(gifPlaySize, Utility.convertDpToPixel(46));
                            gifIndicator.setLayoutParams(indicatorParams);
                            // The rule is added after setLayoutParams, but on the same params
                            // object, so it still applies at the next layout.
                            indicatorParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            // The indicator is a 46dp square centred over the image, drawn above
                            // it because it is added to the container second.
                            gifIndicator.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_gif_startstop));
                            imageView.setLayoutParams(params);
                            gifImageViewContainer.addView(imageView);
                            gifImageViewContainer.addView(gifIndicator);
                        } else if (ce.isVideo() != null && ce.isVideo()) {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            vWrapper.setLayoutParams(params);
                            int playW = Utility.convertDpToPixel(46);
                            RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(playW, Utility.convertDpToPixel(46));
                            imageViewPlay.setLayoutParams(playParams);
                            playParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            imageViewPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.button_play_gag));
                            imageView.setLayoutParams(params);

                            vWrapper.removeView(imageView);
                            vWrapper.addView(imageView);
                            vWrapper.addView(imageViewPlay);

                        }


                        // Exactly one of the three candidate views is added, and the same choice
                        // is cached at the setViewRendered call below, so the reuse branch moves
                        // the view that was shown.
                        if (ce.getContent().endsWith("gif")) {
                            getLlViewContent().addView(gifImageViewContainer);
                        } else if (ce.isVideo() != null && ce.isVideo()) {
                            getLlViewContent().addView(vWrapper);
                        } else {
                            getLlViewContent().addView(imageView);
                        }

                        // The caption is a 12sp italic line added after the image with a 10dp
                        // bottom margin. It is not cached, so it does not come back on a reuse
                        // pass.
                        if (ce.getCaption() != null) {
                            final TextView tv = new TextView(context);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                            params.setMargins(0, 0, 0, Utility.convertDpToPixel(10));
                            tv.setLayoutParams(params);
                            tv.setText(ce.getCaption());
                            tv.setTextSize(12);
                            tv.setTypeface(null, Typeface.ITALIC);
                            getLlViewContent().addView(tv);
                        }

                        imageView.setClickable(true);
                        // GIFs toggle playback on tap whether or not they are linked. Other linked
                        // images open getLinkTo, and other unlinked images open the full-screen
                        // image viewer with the content URL.
                        imageView.setOnClickListener(v -> {
                            if (context == null) {
                                return;
                            }

                            if (ce.getLinked()) {
                                if (ce.getContent().endsWith("gif")) {
                                    ImageHelper.startOrStopGif(imageView, gifIndicator);
                                } else {
                                    NavigationHelper.openLink((Activity) context, ce.getLinkTo());
                                }
                            } else {
                                if (ce.getContent().endsWith("gif")) {
                                    ImageHelper.startOrStopGif(imageView, gifIndicator);
                                } else {
                                    NavigationHelper.gotoActivityImageView((Activity) context, ce.getContent());
                                }
                            }
                        });

                        if (ce.getContent().endsWith("gif")) {
                            ce.setViewRendered(gifImageViewContainer);
                        } else if (ce.isVideo() != null && ce.isVideo()) {
                            ce.setViewRendered(vWrapper);
                        } else {
                            ce.setViewRendered(imageView);
                        }

                    } else {
                        ((ViewGroup) ce.getViewRendered().getParent()).removeView(ce.getViewRendered());
                        getLlViewContent().addView(ce.getViewRendered());
                    }

                } else if (ce.getType() >= Constants.ContentElements.VIDEO_YOUTUBE && ce.getType() <= Constants.ContentElements.VIDEO_VINE) {
                    if (webs == null) {
                        webs = new ArrayList<WebView>(0);
                    }

                    if (ce.getViewRendered() == null) {
                        if (ce.getType() == Constants.ContentElements.VIDEO_YOUTUBE) {
                            if (context == null) {
                                return;
                            }
                            // The wrapper is added first, and the second setLayoutParams then
                            // replaces the first. It ends up with LinearLayout params of full
                            // width, wrapped height and a 16dp bottom margin.
                            final RelativeLayout vWrapper = new RelativeLayout(context);
                            final RelativeLayout.LayoutParams vWrapperLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            vWrapper.setLayoutParams(vWrapperLayout);
                            getLlViewContent().addView(vWrapper);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, Utility.convertDpToPixel(16));
                            vWrapper.setLayoutParams(params);

                            final Aspect43ImageView imageView = new Aspect43ImageView(context);
                            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.white_10));
                            // 9/16 is 0.5625, the same 16:9 ratio used for the iframe height
                            // further down.
                            imageView.setAspect(9.0f / 16.0f);
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            imageView.setAdjustViewBounds(true);
                            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                            final Aspect43ImageView imageViewPlay = new Aspect43ImageView(context);
                            ce.setImageView(imageViewPlay);
                            // The thumbnail is fetched from YouTube's still-image host using the
                            // element's video id, and the same view is stored on the element
                            // through setImageView.
                            ImageHelper.loadImage(context, "http://img.youtube.com/vi/" + ce.getVideoId() + "/0.jpg", null, imageViewPlay);
                            imageViewPlay.setAspect(9.0f / 16.0f);

                            imageViewPlay.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imageViewPlay.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            imageViewPlay.setAdjustViewBounds(true);
                            imageViewPlay.setBackgroundColor(ContextCompat.getColor(context, R.color.black_12));
                            RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            playParams.setMargins(0, 0, 0, Utility.convertDpToPixel(16));
                            imageViewPlay.setLayoutParams(playParams);
                            vWrapper.addView(imageViewPlay);

                            final Aspect43ImageView buttonYoutubeVideo = new Aspect43ImageView(context);
                            buttonYoutubeVideo.setBackgroundColor(ContextCompat.getColor(context, R.color.white_10));
                            buttonYoutubeVideo.setAspect(9.0f / 16.0f);
                            buttonYoutubeVideo.setImageResource(R.drawable.button_play_gag);
                            buttonYoutubeVideo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            buttonYoutubeVideo.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            buttonYoutubeVideo.setAdjustViewBounds(true);
                            int videoBtnSize = Utility.convertDpToPixel(128);
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(videoBtnSize, videoBtnSize);
                            lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            buttonYoutubeVideo.setLayoutParams(lp);

                            // RelativeLayout draws children in the order they are added. The
                            // thumbnail is at the bottom, the translucent white_10 overlay above
                            // it, and the centred 128dp play button on top.
                            vWrapper.addView(imageView);
                            vWrapper.addView(buttonYoutubeVideo);


                            buttonYoutubeVideo.setClickable(true);
                            // Both the button and the overlay start YoutubeVideoActivity with the
                            // video id under "youtube_id".
                            buttonYoutubeVideo.setOnClickListener(view -> {
                                if (context == null) {
                                    return;
                                }
                                final Intent intent = new Intent(context, YoutubeVideoActivity.class);
                                final Bundle bundle = new Bundle();
                                bundle.putString("youtube_id", ce.getVideoId());
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                            });

                            imageView.setClickable(true);
                            imageView.setOnClickListener(view -> {
                                if (context == null) {
                                    return;
                                }
                                final Intent intent = new Intent(context, YoutubeVideoActivity.class);
                                final Bundle bundle = new Bundle();
                                bundle.putString("youtube_id", ce.getVideoId());
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                            });

                            if (context == null) {
                                return;
                            }
                            final LayoutInflater viewSrcLayoutInflater = ((Activity) context).getLayoutInflater();
                            final View videoSRC = viewSrcLayoutInflater.inflate(R.layout.complete_question_video_source, null);

                            final TextView TVVideoSRC = videoSRC.findViewById(R.id.tv_video_source);
                            // The "via youtube" label is added below the wrapper and is not cached
                            // with it.
                            TVVideoSRC.setText("via youtube");
                            TVVideoSRC.setTextColor(ColorHelper.getColor(context, R.color.colorPrimary));
                            getLlViewContent().addView(videoSRC);

                            ce.setViewRendered(vWrapper);
                        } else if (ce.getType() != Constants.ContentElements.VIDEO_VINE && ce.getType() != Constants.ContentElements.VIDEO_FACEBOOK) {
                            if (context == null) {

                                return;
                            }
                            final Activity activity = (Activity) context;
                            final RelativeLayout tempVWrapper = new RelativeLayout(context);
                            final RelativeLayout.LayoutParams tempVWrapperLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            tempVWrapper.setLayoutParams(tempVWrapperLayout);
                            // Same add-then-replace pattern as the YouTube wrapper, here with an
                            // 8dp bottom margin.
                            getLlViewContent().addView(tempVWrapper);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, Utility.convertDpToPixel(8));
                            tempVWrapper.setLayoutParams(params);

                            final Aspect43ImageView rel_wrapper_image = new Aspect43ImageView(context);
                            rel_wrapper_image.setBackgroundColor(ContextCompat.getColor(context, R.color.white_10));
                            rel_wrapper_image.setAspect(9.0f / 16.0f);
                            rel_wrapper_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            rel_wrapper_image.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            rel_wrapper_image.setAdjustViewBounds(true);
                            rel_wrapper_image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                            final Aspect43ImageView imgVideoPlayBtnVine = new Aspect43ImageView(context);
                            imgVideoPlayBtnVine.setAspect(9.0f / 16.0f);

                            imgVideoPlayBtnVine.setImageResource(R.drawable.button_play_gag);
                            imgVideoPlayBtnVine.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imgVideoPlayBtnVine.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            imgVideoPlayBtnVine.setAdjustViewBounds(true);
                            int VineVideoBtnSize = Utility.convertDpToPixel(128);
                            RelativeLayout.LayoutParams vineLp = new RelativeLayout.LayoutParams(VineVideoBtnSize, VineVideoBtnSize);
                            vineLp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            imgVideoPlayBtnVine.setLayoutParams(vineLp);


                            final Aspect43WebView webView = new Aspect43WebView(context);
                            webView.setAspect(9.0f / 16.0f);
                            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                            String htmlData = ce.getContent();
                            LinearLayout.LayoutParams paramslayout = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            paramslayout.setMargins(0, 0, 0, Utility.convertDpToPixel(8));
                            webView.setLayoutParams(paramslayout);

                            webView.setBackgroundColor(ContextCompat.getColor(context, R.color.black_26));
                            DisplayMetrics displaymetrics = new DisplayMetrics();
                            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                            // The iframe takes the full screen width in pixels, and its height is
                            // that width times 0.5625 truncated to an int. For example, 1080 wide
                            // gives a height of 607.
                            int actualWidth = displaymetrics.widthPixels;
                            int iframeWidth = actualWidth;
                            int iframeHeight = (int) (actualWidth * 0.5625f);
                            if (ce.getType() == Constants.ContentElements.VIDEO_FACEBOOK) {
                                try {
                                    webView.getSettings().setJavaScriptEnabled(false);
                                    htmlData = changedHeaderHtml("<iframe src=\"https://m.facebook.com/plugins/video.php?href=" + URLEncoder.encode(ce.getContent().replaceAll("www\\.facebook", "m\\.facebook"), "utf-8") + "&width=" + iframeWidth + "&show_text=false&height=" + iframeHeight + "&appId\" width=\"" + iframeWidth + "\" height=\"" + iframeHeight + "\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\"></iframe>");
                                    webView.loadDataWithBaseURL("https://m.facebook.com", htmlData, "text/html", "UTF-8", null);

                                    if (context == null) {
                                        return;
                                    }

                                    final LayoutInflater viewSrcLayoutInflater = ((Activity) context).getLayoutInflater();
                                    final View videoSRC = viewSrcLayoutInflater.inflate(R.layout.complete_question_video_source, null);

                                    final TextView TVVideoSRC = videoSRC.findViewById(R.id.tv_video_source);
                                    TVVideoSRC.setText("via facebook");
                                    TVVideoSRC.setTextColor(ColorHelper.getColor(context, R.color.colorPrimary));
                                    getLlViewContent().addView(videoSRC);

                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                    webView.loadUrl(ce.getContent());
                                }


                            } else {

                                // htmlEncode escapes the content so it can sit inside the
                                // double-quoted src attribute. With a width of 1080, the query
                                // added is ?width=1080&show_text=false&height=607&appId.
                                htmlData = changedHeaderHtml("<iframe src=\"" + TextUtils.htmlEncode(ce.getContent()) + "?width=" + iframeWidth + "&show_text=false&height=" + iframeHeight + "&appId\" width=\"" + iframeWidth + "\" height=\"" + iframeHeight + "\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\"></iframe>");

                                // The markup is loaded as inline HTML with vine.co as its base
                                // URL, and JavaScript is enabled for this WebView.
                                webView.loadDataWithBaseURL("https://vine.co", htmlData, "text/html", "UTF-8", null);
                                webView.getSettings().setJavaScriptEnabled(true);
                                if (context == null) {
                                    return;
                                }

                                final LayoutInflater viewSrcLayoutInflater = activity.getLayoutInflater();
                                final View videoSRC = viewSrcLayoutInflater.inflate(R.layout.complete_question_video_source, null);
                                final TextView TVVideoSRC = videoSRC.findViewById(R.id.tv_video_source);
                                // This "via vine" label is added after the wrapper, which was
                                // already placed in the container, and it is not cached with the
                                // element.
                                TVVideoSRC.setText("via vine");

                                TVVideoSRC.setTextColor(ColorHelper.getColor(context, R.color.colorPrimary));
                                getLlViewContent().addView(videoSRC);

                            }

                            webView.setWebChromeClient(new WebChromeClient() {
                            });

                            // A plain WebViewClient keeps any page navigation inside the WebView
                            // instead of handing it to an external app.
                            webView.setWebViewClient(new WebViewClient());
                            // The WebView is added first and the overlay and play button after it,
                            // so they are drawn over it and receive the taps. Those taps open the
                            // content URL in a custom tab.
                            webView.setClickable(false);
                            // Each embed WebView is recorded in webs as well as being placed in
                            // its wrapper.
                            webs.add(webView);
                            tempVWrapper.addView(webView);
                            tempVWrapper.addView(rel_wrapper_image);
                            tempVWrapper.addView(imgVideoPlayBtnVine);


                            imgVideoPlayBtnVine.setClickable(true);
                            imgVideoPlayBtnVine.setOnClickListener(view -> {
                                if (context == null) {
                                    return;
                                }

                                mCustomTabActivityHelper.openCustomTab(context, ce.getContent());
                            });

                            rel_wrapper_image.setClickable(true);
                            rel_wrapper_image.setOnClickListener(view -> {
                                if (context == null) {
                                    return;
                                }

                                mCustomTabActivityHelper.openCustomTab(context, ce.getContent());
                            });


                            tempVWrapper.invalidate();
                            ce.setViewRendered(tempVWrapper);

                        } else {
                            if (context == null) {
                                return;
                            }
                            final RelativeLayout vWrapper = new RelativeLayout(context);
                            final RelativeLayout.LayoutParams vWrapperLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            vWrapper.setLayoutParams(vWrapperLayout);
                            getLlViewContent().addView(vWrapper);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, Utility.convertDpToPixel(16));
                            vWrapper.setLayoutParams(params);

                            final Aspect43ImageView rel_wrapper_image = new Aspect43ImageView(context);
                            rel_wrapper_image.setBackgroundColor(ContextCompat.getColor(context, R.color.white_10));
                            rel_wrapper_image.setAspect(9.0f / 16.0f);
                            rel_wrapper_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            rel_wrapper_image.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            rel_wrapper_image.setAdjustViewBounds(true);
                            rel_wrapper_image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                            final Aspect43ImageView imgVideoPlayBtn = new Aspect43ImageView(context);
                            ce.setImageView(imgVideoPlayBtn);
                            // The thumbnail loads only for a non-empty getVideoImgUrl; otherwise
                            // the black_12 background alone is shown under the overlay.
                            if (!StringHelper.IsNullOrEmpty(ce.getVideoImgUrl())) {
                                ImageHelper.loadImage(context, ce.getVideoImgUrl(), null, imgVideoPlayBtn);
                            }

                            imgVideoPlayBtn.setAspect(9.0f / 16.0f);
                            imgVideoPlayBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imgVideoPlayBtn.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            imgVideoPlayBtn.setAdjustViewBounds(true);
                            imgVideoPlayBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.black_12));
                            RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            playParams.setMargins(0, 0, 0, Utility.convertDpToPixel(16));
                            imgVideoPlayBtn.setLayoutParams(playParams);
                            vWrapper.addView(imgVideoPlayBtn);

                            final Aspect43ImageView buttonYoutubeVideo = new Aspect43ImageView(context);
                            buttonYoutubeVideo.setBackgroundColor(ContextCompat.getColor(context, R.color.white_10));
                            buttonYoutubeVideo.setAspect(9.0f / 16.0f);
                            buttonYoutubeVideo.setImageResource(R.drawable.button_play_gag);
                            buttonYoutubeVideo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            buttonYoutubeVideo.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            buttonYoutubeVideo.setAdjustViewBounds(true);
                            int videoBtSize = Utility.convertDpToPixel(128);
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(videoBtSize, videoBtSize);
                            lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            buttonYoutubeVideo.setLayoutParams(lp);

                            vWrapper.addView(rel_wrapper_image);
                            vWrapper.addView(buttonYoutubeVideo);


                            buttonYoutubeVideo.setClickable(true);
                            buttonYoutubeVideo.setOnClickListener(view -> {
                                if (context == null) {
                                    return;
                                }

                                mCustomTabActivityHelper.openCustomTab(context, ce.getContent());
                            });

                            rel_wrapper_image.setClickable(true);
                            rel_wrapper_image.setOnClickListener(view -> {
                                if (context == null) {
                                    return;
                                }

                                mCustomTabActivityHelper.openCustomTab(context, ce.getContent());
                            });

                            ce.setViewRendered(vWrapper);

                        }
                    } else {
                        ((ViewGroup) ce.getViewRendered().getParent()).removeView(ce.getViewRendered());
                        getLlViewContent().addView(ce.getViewRendered());
                    }

                }


            } else {
                if (ce.getViewRendered() == null) {
                    if (context == null) {
                        return;
                    }

                    final Activity activity = (Activity) context;
                    final LayoutInflater layoutInflater = activity.getLayoutInflater();
                    final View rendered = layoutInflater.inflate(R.layout.complete_question_emojitext, null);
                    final EmojiconTextView textView = rendered.findViewById(R.id.tv_context_desc);
                    try {
                        textView.setText(Utility.htmlEscapeWithSmiles(ce.getContent()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        textView.setText(ce.getContent());
                    }

                    textView.setTextColor(ColorHelper.getColor(context, R.color.post_title));

                    textView.setMovementMethod(new CustomLinkMovementMethod(activity, mCustomTabActivityHelper));
                    textView.setPadding(0, Utility.convertDpToPixel(8), 0, Utility.convertDpToPixel(8));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    // HEADER and SUB_HEADER share this path and differ only in size: 17sp for
                    // HEADER and 15sp for SUB_HEADER, both bold with 8dp vertical padding.
                    textView.setTextSize(ce.getType() == Constants.ContentElements.HEADER ? 17 : 15);


                    textView.setOnLongClickListener(view -> {
                        if (context == null) {
                            return true;
                        }

                        if (appSetting != null) {
                            Utility.copyToClipboard(context, textView.getText().toString(), appSetting.translate("text-copied", context, R.string.text_copied));
                        }
                        return true;
                    });

                    getLlViewContent().addView(rendered);
                    ce.setViewRendered(rendered);
                } else {
                    ((ViewGroup) ce.getViewRendered().getParent()).removeView(ce.getViewRendered());
                    getLlViewContent().addView(ce.getViewRendered());
                }
            }
        }

    }


    /**
     * Wraps an HTML fragment in a head with a device-width viewport meta tag and a zero-margin
     * body, and uses no instance state. For example, "<p>x</p>" becomes the head, then <body
     * style="margin: 0; padding: 0"><p>x</p>, then </body></html>.
     */
    public static String changedHeaderHtml(String html) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /></head>";
        String start = "<body " + "style=\"margin: 0; padding: 0\">";
        String end = "</body></html>";
        return head + start + html + end;
    }
}
