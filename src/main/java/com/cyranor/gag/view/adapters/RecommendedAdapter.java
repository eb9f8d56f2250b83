/*
 * Binds a caller-owned list of posts into RecyclerView rows. Each row gets a topic, title, owner
 * details, answer counts, like state and a context menu, and a featured poll gets one inflated
 * block per option appended below it. Actions are not carried out here: clicks, likes, votes,
 * deletes, disavows, reports and follows are all forwarded to the RecommendedClickListener
 * callback. The Context is held weakly, so most steps that need it first check context.get() and
 * stop binding the row part-way when it has been cleared. Poll options can carry after-vote
 * content, whose text elements cache their rendered view on the ContentElement so later binds can
 * reuse it. The custom tab helper is only set through setCustomTabActivityHelper and is passed on,
 * as it stands at bind time, to link handlers and video taps.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.Poll;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.QuestionLikeCounter;
import com.cyranor.gag.data.model.QuestionLikeCounters;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Aspect43ImageView;
import com.cyranor.gag.util.Aspect43WebView;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CustomLinkMovementMethod;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ImageHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.TooltipHelper;
import com.cyranor.gag.util.TooltipListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.activity.youtube.YoutubeVideoActivity;
import com.cyranor.gag.view.interfaces.RecommendedClickListener;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Adapter over the list passed to the constructor. The reference is stored as given, so the caller
 * and this adapter share one list: count and binding read it live, and the caller has to notify
 * the adapter after changing it.
 */
public class RecommendedAdapter extends RecyclerView.Adapter<RecommendedAdapter.ViewHolder> {
    /**
     * Held weakly so the adapter does not keep its Context reachable on its own. get() can return
     * null once that Context is gone, which is why binding and click handlers re-check it before
     * each use. Several steps cast it to Activity (tooltips, dialogs, inflaters, transitions), so
     * those steps expect an Activity here.
     */
    private WeakReference<Context> context;
    private ArrayList<Post> items;
    private RecommendedClickListener callback;
    /**
     * Supplies translations (key plus resource fallback), the displayed topic of a post and the
     * avatar domain. The constructor dereferences it at once, so it cannot be null.
     */
    private AppSetting appSetting;
    private int guysColor;
    private int girlsColor;

    /**
     * Starts false and is read only when binding a private question. While it is false, the
     * padlock tooltip icon is shown or hidden according to the stored HIDE_TOOLTIP_PADLOCK config.
     * When it is true, the icon is hidden outright.
     */
    private boolean showTooltip = false;

    /**
     * Null until setCustomTabActivityHelper is called. Its current value is handed to every
     * CustomLinkMovementMethod built during binding, and it is used to open non-YouTube video
     * content in a custom tab.
     */
    private CustomTabActivityHelper mCustomTabActivityHelper;

    /**
     * Prefix joined with the owner's avatar path to form the Glide URL, e.g. a domain ending in
     * "/" plus "a/b.jpg". It is read once in the constructor, so a later change in AppSetting does
     * not reach rows bound afterwards.
     */
    private String avatarDomain;

    /**
     * Starts null and is created empty the first time an after-vote element of type 2 to 4 is
     * rendered. Any web view added to it stays reachable through getWebs after its row is
     * recycled.
     */
    private ArrayList<WebView> webs;

    /**
     * The strong context argument is used here for the two colour lookups before only the weak
     * reference remains. appSetting must be non-null because the avatar domain is read from it
     * immediately.
     */
    public RecommendedAdapter(Context context, ArrayList<Post> items, RecommendedClickListener callback, AppSetting appSetting) {
        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;
        this.appSetting = appSetting;
        // Colours are resolved once here from R.color.blue and R.color.pink rather than on each
        // bind.
        this.guysColor = ColorHelper.getColor(context, R.color.blue);
        this.girlsColor = ColorHelper.getColor(context, R.color.pink);
        avatarDomain = appSetting.getUserAvatarDomain();
    }

    /**
     * Both known view types, 15 and 0, inflate the same recomended_list_item layout into a
     * ViewHolder. Any other value leaves vh null, and the fallback below wraps empty_view in the
     * same ViewHolder class. View ids that the empty layout lacks then stay null in that holder.
     */
    @Override
    public RecommendedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendedAdapter.ViewHolder vh = null;
        View view;

        // getItemViewType returns only 15 or 0, so the default case is reached only if that method
        // changes.
        switch (viewType) {
            case 15:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recomended_list_item, parent, false);
                vh = new ViewHolder(view);
                break;
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recomended_list_item, parent, false);
                vh = new ViewHolder(view);
                break;
            default:
                break;
        }
        // Fallback for unrecognised view types. The returned holder has the same type as the
        // normal one, so onBindViewHolder would bind it too.
        if (vh == null) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, parent, false);
            vh = new ViewHolder(v);
            return vh;
        }

        return vh;
    }

    /**
     * Featured polls get type 15 and all other posts get 0. The layouts are the same, but
     * RecyclerView pools recycled views by type, so a featured-poll row, which carries extra
     * option views in llContentBelow, is only reused for another featured poll.
     */
    @Override
    public int getItemViewType(int position) {
        Post item = items.get(position);

        if (item.isFeaturedPoll()) {
            return 15;
        }
        return 0;
    }

    /**
     * All binding is done in generateNormalItem, which reads the post again from the list by the
     * same position.
     */
    @Override
    public void onBindViewHolder(RecommendedAdapter.ViewHolder holder, final int position) {
        final Post item = items.get(position);
        generateNormalItem(holder, position);
    }

    /**
     * Reflects the current size of the shared list, so it changes as soon as the caller adds or
     * removes posts.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rebinds every part of a recycled row from the post at the given position. A view that one
     * branch sets and another branch leaves alone keeps whatever the previously shown post gave
     * it. The whole body sits in one try/catch that only prints the stack trace, so an exception
     * in any step leaves every later step unbound for this call. The early returns taken when the
     * context is gone have the same effect.
     */
    private void generateNormalItem(final ViewHolder holder, final int position){
        final Post recomended = items.get(position);

        // Debug log of the title and the raw girl/guy answer counts before any shared counter is
        // applied.
        Log.d("TAG", "recommendedddd = = " + recomended.getTitle() + " " + recomended.getGirlAnswerCount() + " / " + recomended.getGuyAnswerCount());

        try{
            // The topic chosen by AppSetting for display wins. When it returns null, the post's
            // own topic name is shown instead. getDisplayedTopic is evaluated twice here.
            if(recomended.getDisplayedTopic(appSetting) != null) {
                holder.getTvTopic().setText(recomended.getDisplayedTopic(appSetting).getName());
            }else{
                holder.getTvTopic().setText(recomended.getTopic().getName());
            }

            // The title goes through htmlEscapeWithSmiles, the same conversion used for the
            // description, so the view holds converted text rather than the raw string.
            holder.getTvTitle().setText(Utility.htmlEscapeWithSmiles(recomended.getTitle()));

            // The badge is visible only for a non-null positive value, e.g. null or 0 hides it and
            // 25 shows "+ 25 Xper". The text is written whatever the visibility.
            holder.getTvBonusXper().setVisibility(recomended.getBonusXperPoints() != null && recomended.getBonusXperPoints() > 0 ?
                    View.VISIBLE : View.GONE);
            holder.getTvBonusXper().setText("+ " + recomended.getBonusXperPoints() + " Xper");


            // Long-press copies the text as currently displayed, after conversion, and passes the
            // translated "text-copied" string with it. Returning true consumes the long-press so
            // it does not also count as a click.
            holder.getTvTitle().setOnLongClickListener(v -> {
                if (context.get() != null) {
                    Utility.copyToClipboard(context.get(), holder.getTvTitle().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                }
                return true;
            });

            // A tap on the title opens the post through the callback, just like a tap on the whole
            // card further down.
            holder.getTvTitle().setOnClickListener(v -> callback.onPostClick(recomended));

            // The header strip is shown for a featured poll or a take of the day and hidden for
            // every other post, so recycled rows do not keep it.
            if (recomended.isFeaturedPoll() || recomended.isMyTakesOfTheDay()) {
                holder.getRlRecommendedTop().setVisibility(View.VISIBLE);
            } else {
                holder.getRlRecommendedTop().setVisibility(View.GONE);
            }

            // First early return. If the context has been cleared, nothing below is rebound and
            // the row keeps parts of the previous post's state.
            if (context.get() == null) {
                return;
            }

            // For a featured post, the label and icon depend on whether it is a poll. A poll gets
            // the poll drawable tinted with colorPrimary through MULTIPLY. A non-poll gets the
            // question drawable with the colour filter removed, so a tint left from a recycled
            // poll row does not carry over.
            if (recomended.isFeaturedPoll() && recomended.getIsPoll()) {
                holder.getTvRecommendedLabel().setText(appSetting.translate("featured-poll", context.get(), R.string.featured_poll));
                holder.getIvRecommended().setImageResource(R.drawable.poll_light);
                holder.getIvRecommended().setColorFilter(ContextCompat.getColor(context.get(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            } else if (recomended.isFeaturedPoll() && !recomended.getIsPoll()) {
                holder.getTvRecommendedLabel().setText(appSetting.translate("featured-question", context.get(), R.string.featured_question));
                holder.getIvRecommended().setImageResource(R.drawable.ic_question_oftheday);
                holder.getIvRecommended().setColorFilter(null);
            }

            // Checked after the featured branches, so a post flagged both featured and take of the
            // day ends up with the mytake label.
            if (recomended.isMyTakesOfTheDay()) {
                holder.getTvRecommendedLabel().setText(appSetting.translate("featured-mytake", context.get(), R.string.featured_mytake));
                holder.getIvRecommended().setImageResource(R.drawable.ic_question_oftheday);
                holder.getIvRecommended().setColorFilter(null);
            }

            // Both badge images are set again further down from getIsPoll, getTypeIcon and the
            // e-commerce checks, and those later calls decide the icon that is finally shown.
            if (recomended.getType() == Constants.POST_ARTICLE) {
                holder.getIvItemBadge().setImageResource(R.drawable.icon_badge_mytakes);
                holder.getIvItemBadgeToLeftTitle().setImageResource(R.drawable.icon_badge_mytakes);
            }

            // A user type image of 0 means none. A non-zero value is a drawable id shown as the
            // background of tvUserType.
            int typeImage = recomended.getOwner().getUserTypeImage();

            if (typeImage != 0) {
                holder.getTvUserType().setBackgroundResource(typeImage);
                holder.getTvUserType().setVisibility(View.VISIBLE);
                holder.getTvUserType().setText("");

                // The width is fixed at 20dp converted to pixels for the current screen, e.g. 20 ×
                // 3.0 density = 60 px, so the icon keeps the same physical size across screens.
                float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.get().getResources()
                        .getDisplayMetrics());

                ViewGroup.LayoutParams params = holder.getTvUserType().getLayoutParams();

                params.width = (int) width;
                holder.getTvUserType().setLayoutParams(params);

            } else {
                // Background, text and width are all reset, so a recycled row does not show the
                // previous owner's type icon or keep its 20dp width.
                holder.getTvUserType().setBackgroundResource(0);
                holder.getTvUserType().setVisibility(View.GONE);
                holder.getTvUserType().setText("");

                ViewGroup.LayoutParams params = holder.getTvUserType().getLayoutParams();

                params.width = 0;
                holder.getTvUserType().setLayoutParams(params);
            }

            //region Poll
            if(recomended.isFeaturedPoll()) {
                // Only a featured poll with at least one option fills llContentBelow. One
                // complete_question_poll_2019 block is inflated per option, bound by
                // pollMethod2019, then appended in list order.
                if (recomended.getPoll() != null && recomended.getPoll().size() > 0) {
                    holder.getLlContentBelow().setVisibility(View.VISIBLE);
                    // Clearing first keeps a recycled row from showing the options of the poll it
                    // displayed before, next to the new ones.
                    holder.getLlContentBelow().removeAllViews();

                    for(Poll poll : recomended.getPoll()){
                        // Inflated with the container as parent for layout params but not
                        // attached, so the option is fully bound before addView puts it on screen.
                        ViewHolderPoll vh = new ViewHolderPoll(LayoutInflater.from(context.get()).inflate(R.layout.complete_question_poll_2019, holder.getLlContentBelow(), false));
                        pollMethod2019(vh, poll, recomended);
                        holder.getLlContentBelow().addView(vh.getmView());
                    }
                }
            }
            //endregion

            holder.getIvDismiss().setVisibility(View.GONE);
            // The dismiss control is hidden, but it still carries the post in its tag. On click,
            // the tag is cast to Question and passed to dismissPosition, and any exception thrown
            // there is caught and ignored.
            holder.getIvDismiss().setTag(recomended);
            holder.getIvDismiss().setOnClickListener(v -> {
                try {
                    Question dismissQuestion = (Question) v.getTag();
                    callback.dismissPosition(dismissQuestion);
                } catch (Exception e) {
                }
            });

            // A tap does nothing until like stats exist with a non-null voted flag. Otherwise the
            // icon is flipped first, the callback is told the new state, and that state is stored
            // on the model so the next bind agrees. For example, voted true gives the ic_like_list
            // icon, onPostLikeButtonClicked(post, false), then voted false.
            holder.getIvLikePost().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recomended.getLikeStats() == null || recomended.getLikeStats().getVoted() == null) {
                        return;
                    }

                    // The icon is changed locally before any result from the callback, so the row
                    // reflects the tap immediately.
                    if (recomended.getLikeStats().getVoted()) {
                        holder.getIvLikePost().setImageResource(R.drawable.ic_like_list);
                        callback.onPostLikeButtonClicked(recomended, false);
                        recomended.getLikeStats().setVoted(false);
                    } else {
                        holder.getIvLikePost().setImageResource(R.drawable.ic_liked_list);
                        callback.onPostLikeButtonClicked(recomended, true);
                        recomended.getLikeStats().setVoted(true);
                    }
                }
            });

            // The shared QuestionLikeCounters singleton, keyed by post id, overrides the model's
            // voted flag when it has an entry for this post. Like state recorded there for the
            // same id therefore wins over the value that came with the post.
            QuestionLikeCounter counter = QuestionLikeCounters.getInstance().getQuestionLikeCounterForId(recomended.getId());

            if (counter != null && recomended.getLikeStats() != null) {
                if (counter.isLiked()) {
                    recomended.getLikeStats().setVoted(true);
                } else {
                    recomended.getLikeStats().setVoted(false);
                }
            }

            // The like control is shown only when stats exist. The icon comes from the voted flag
            // as corrected just above.
            if (recomended.getLikeStats() != null) {
                holder.getIvLikePost().setVisibility(View.VISIBLE);
                holder.getIvLikePost().setImageResource(recomended.getLikeStats().getVoted() ? R.drawable.ic_liked_list : R.drawable.ic_like_list);
            } else {
                holder.getIvLikePost().setVisibility(View.GONE);
            }

            // The description is converted the same way as the title. LinkMovementMethod makes
            // links in the converted text tappable, and long-press copies the displayed text.
            if(recomended.getContent() != null) {
                holder.getTvDescription().setText(Utility.htmlEscapeWithSmiles(recomended.getContent()));

                holder.getTvDescription().setVisibility(View.VISIBLE);
                holder.getTvDescription().setText(Utility.htmlEscapeWithSmiles(recomended.getContent()));
                holder.getTvDescription().setMovementMethod(LinkMovementMethod.getInstance());
                holder.getTvDescription().setVisibility(View.VISIBLE);
                holder.getTvDescription().setOnLongClickListener(v -> {
                    if (context.get() != null) {
                        Utility.copyToClipboard(context.get(), holder.getTvDescription().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                    }
                    return true;
                });

                // An empty content string keeps the converted text and listener but hides the
                // view, e.g. "" gives GONE and "hi" stays VISIBLE.
                if(recomended.getContent().length() == 0){
                    holder.getTvDescription().setVisibility(View.GONE);
                }
            } else {
                // Null content clears both the text and the visibility, so a recycled row shows no
                // leftover description.
                holder.getTvDescription().setText("");
                holder.getTvDescription().setVisibility(View.GONE);
            }

            // A non-null thumbnail URL makes the image visible and starts an asynchronous Glide
            // load. A null URL hides the image view.
            if (recomended.getPrimaryImageThumbUrl() != null) {
                holder.getImage().setVisibility(View.VISIBLE);
                // This early return comes after the image was made visible, so a cleared context
                // leaves a visible image view with no new load.
                if (context.get() == null) {
                    return;
                }

                // Loaded as a bitmap with the source image cached on disk. The custom target's
                // setResource writes the decoded bitmap straight into the holder's image view.
                Glide.with(context.get()).load(recomended.getPrimaryImageThumbUrl())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(new BitmapImageViewTarget(holder.getImage()) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                holder.getImage().setImageBitmap(resource);
                            }
                        });
            } else {
                holder.getImage().setVisibility(View.GONE);
            }

            String name = recomended.getOwner().getUserName();

            // Badge placement follows the thumbnail. A non-empty URL puts the badge over the image
            // and hides the one beside the title. An empty or null URL shows only the title-side
            // badge. For example, "" gives the left-title badge and "x.jpg" gives the image badge.
            if (recomended.getPrimaryImageThumbUrl() != null) {
                if (TextUtils.isEmpty(recomended.getPrimaryImageThumbUrl())) {
                    holder.getIvItemBadge().setVisibility(View.GONE);
                    holder.getIvItemBadgeToLeftTitle().setVisibility(View.VISIBLE);
                    holder.getIvItemBadgeToLeftTitle().setImageResource(recomended.getTypeIcon());
                } else {
                    holder.getIvItemBadge().setVisibility(View.VISIBLE);
                    holder.getIvItemBadgeToLeftTitle().setVisibility(View.GONE);
                    holder.getIvItemBadgeToLeftTitle().setImageResource(recomended.getTypeIcon());
                }
            } else {
                holder.getIvItemBadge().setVisibility(View.GONE);
                holder.getIvItemBadgeToLeftTitle().setVisibility(View.VISIBLE);
                holder.getIvItemBadgeToLeftTitle().setImageResource(recomended.getTypeIcon());
            }

            // The date colour is set on each bind, and the text is the post's elapsed-time string.
            holder.getTvDate().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
            holder.getTvDate().setText(recomended.getPostedOnElapsed());

            Log.d("PostedOn", " ---> " + recomended.getPostedOn());
            // An owner with a non-null, non-zero brand id is treated as sponsored: the sponsored
            // tag is shown and the Xper line hidden. Any other owner resets the topic colour and
            // picks the Xper line text: anonymous age (kept hidden), influencer age, or Xper MHO.
            if (recomended.getOwner().getBrandId() != null && recomended.getOwner().getBrandId() != 0) {
                holder.getTvTagSponsored().setVisibility(View.VISIBLE);
                holder.getTvXper().setVisibility(View.GONE);
            }else{
                holder.getTvTagSponsored().setVisibility(View.GONE);
                holder.getTvTopic().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
                // The anonymous age text is written but the view stays hidden here. The anonymous
                // branch below puts that text on tvUserAge instead.
                if (recomended.getIsAnonymous()) {
                    holder.getTvXper().setText(recomended.getOwner().getAgeAnonymous());
                    holder.getTvXper().setVisibility(View.GONE);
                } else if (recomended.getIsOwnerInfluencer()) {
                    holder.getTvXper().setVisibility(View.VISIBLE);
                    holder.getTvXper().setText(recomended.getOwner().getUserAgeMho());
                } else {
                    holder.getTvXper().setVisibility(View.VISIBLE);
                    holder.getTvXper().setText(recomended.getOwner().getUserXperMho());
                }
            }

            // The age line is built from the translated "age_user" prefix, a space and the owner's
            // age, e.g. a prefix "Age" and age 25 give "Age 25".
            holder.getTvUserName().setText(name);
            String ageText = appSetting.translate("age_user", context.get(), R.string.age_user) + " " + recomended.getOwner().getUserAge();
            holder.getTvUserAge().setText(ageText);

            // The LayoutParams cast requires tvUserAge to sit inside a LinearLayout, and a
            // different parent would throw into the outer catch. Anonymous posts show the
            // anonymous age with no left margin and a gender-specific anonymous avatar, and Glide
            // is not called for them.
            if (recomended.getIsAnonymous()) {
                holder.getTvXper().setVisibility(View.GONE);
                holder.getTvUserAge().setText(recomended.getOwner().getAgeAnonymous());
                ((LinearLayout.LayoutParams) holder.getTvUserAge().getLayoutParams())
                        .setMargins(0, 0, 0, 0);
                // Gender values other than the two constants match no case, so the avatar, stroke
                // and badge images bound earlier stay in place.
                switch (recomended.getOwner().getGender()) {
                    case Constants.GENDER_MALE:
                        holder.getAvatar().setImageResource(R.drawable.anonymousmph);
                        holder.getPostAvatarStroke().setImageResource(R.drawable.ic_guy_story_badge);
                        holder.ivBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                        break;
                    case Constants.GENDER_FEMALE:
                        holder.getAvatar().setImageResource(R.drawable.anonymousfph);
                        holder.getPostAvatarStroke().setImageResource(R.drawable.ic_girl_badge_story);
                        holder.ivBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                        break;
                }
            } else {
                // Named owners get an 8dp left margin before the age and gender-specific stroke
                // and badge images, then a network avatar load.
                holder.getTvXper().setVisibility(View.VISIBLE);

                holder.getTvUserAge().setText(ageText);

                ((LinearLayout.LayoutParams) holder.getTvUserAge().getLayoutParams())
                        .setMargins(Utility.convertDpToPixel(8), 0, 0, 0);
                switch (recomended.getOwner().getGender()) {
                    case Constants.GENDER_MALE:
                        holder.getPostAvatarStroke().setImageResource(R.drawable.ic_guy_story_badge);
                        holder.ivBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                        break;
                    case Constants.GENDER_FEMALE:
                        holder.getPostAvatarStroke().setImageResource(R.drawable.ic_girl_badge_story);
                        holder.ivBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                        break;
                }

                // Early return before the avatar load. Nothing below, including the profile
                // listeners, menu and counts, is rebound for this row.
                if (context.get() == null) {
                    return;
                }

                // The URL is avatarDomain followed by the owner's avatar path. The placeholder is
                // anonymousfph for female owners and anonymousmph for any other gender value,
                // shown until the image arrives.
                Glide.with(context.get()).load(avatarDomain + recomended.getOwner().getAvatar()).asBitmap()
                        .placeholder(recomended.getOwner().getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                        .into(holder.getAvatar());
            }


            // INVISIBLE rather than GONE keeps the ring's layout space, so the avatar does not
            // shift between owners with and without pending last content.
            holder.getPostAvatarStroke().setVisibility(recomended.getOwner().isHasUserLastContent() ? View.VISIBLE : View.INVISIBLE);

            // Influencers show the influencer tag, hide the editor tag and the Xper line, show the
            // translated age again and get a 5dp left margin on the Xper view. The margin is set
            // on every bind so recycled rows start from a known value.
            if (recomended.getIsOwnerInfluencer()) {
                holder.getTvTagButtton().setVisibility(View.VISIBLE);
                holder.getTvTagEditor().setVisibility(View.GONE);
                holder.getTvXper().setText(holder.getTvXper().getText());
                holder.getTvXper().setVisibility(View.GONE);

                String influencerAgeText = appSetting.translate("age_user", context.get(), R.string.age_user) + " " + recomended.getOwner().getUserAge();
                holder.getTvUserAge().setVisibility(View.VISIBLE);
                holder.getTvUserAge().setText(influencerAgeText);

                // This cast, like the one below, requires tvXper's parent to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getTvXper().getLayoutParams();
                params.setMargins(Utility.convertDpToPixel(5),0, 0, 0);
                holder.getTvXper().setLayoutParams(params);
            } else {
                // Non-influencers hide the influencer tag and reset the Xper margin to 0, so a 5dp
                // margin from a recycled influencer row does not remain. The Xper line stays
                // hidden for anonymous posts.
                holder.getTvTagButtton().setVisibility(View.GONE);
                if (!recomended.getIsAnonymous()) {
                    holder.getTvXper().setVisibility(View.VISIBLE);
                    holder.getTvXper().setText(holder.getTvXper().getText());
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getTvXper().getLayoutParams();
                params.setMargins(0,0, 0, 0);
                holder.getTvXper().setLayoutParams(params);

            }

            // The sponsored check runs after the influencer block, which may have made the age
            // visible again. Reading the tag's visibility here hides both Xper and age for any
            // sponsored post.
            if (holder.getTvTagSponsored().getVisibility() == View.VISIBLE) {
                holder.getTvXper().setVisibility(View.GONE);
                holder.getTvUserAge().setVisibility(View.GONE);
            }

            // Anonymous posts get both profile listeners cleared, so a recycled row cannot open
            // the previous owner's profile. Named owners get an avatar listener and a username
            // listener.
            if (!items.get(position).getIsAnonymous()) {

                holder.getAvatar().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The anonymous flag is re-read from the list at the bound position when
                        // tapped. If the owner has pending last content, the flag is cleared, the
                        // ring hidden and that content opened by id and type. Otherwise the
                        // profile opens.
                        if (!items.get(position).getIsAnonymous()) {
                            // Owner has last content: mark it as seen and hide the stroke
                            if(recomended.getOwner().isHasUserLastContent()){
                                recomended.getOwner().setHasUserLastContent(false);

                                holder.getPostAvatarStroke().setVisibility(View.INVISIBLE);

                                callback.onProfileClickWithLastContent(recomended.getOwner().getUserLastContentId(),
                                        recomended.getOwner().getUserLastContentType());
                            } else {
                                callback.onProfileClick(recomended.getOwner());
                            }
                        }
                    }
                });

                // A tap on the username opens the profile directly, without the last-content check
                // the avatar does.
                holder.getTvUserName().setOnClickListener(v -> callback.onProfileClick(recomended.getOwner()));
            } else {
                holder.getAvatar().setOnClickListener(null);
                holder.getTvUserName().setOnClickListener(null);
            }

            // Editors who are not influencers show the editor tag and hide Xper, age, the
            // influencer tag and the sponsored tag. It is the last tag check, so its result
            // overrides the ones before it.
            if (recomended.getOwner().getIsEditor() && !recomended.getIsOwnerInfluencer()) {
                holder.getTvTagEditor().setVisibility(View.VISIBLE);
                holder.getTvXper().setVisibility(View.GONE);
                holder.getTvUserAge().setVisibility(View.GONE);
                holder.getTvTagButtton().setVisibility(View.GONE);
                holder.getTvTagSponsored().setVisibility(View.GONE);
            } else {
                holder.getTvTagEditor().setVisibility(View.GONE);
            }


            // A tap on the whole card opens the post, through the same callback as a tap on the
            // title.
            holder.getLlAll().setOnClickListener(v -> callback.onPostClick(recomended));

            // Final badge icon: the poll badge for polls, otherwise the post's type icon. The
            // e-commerce checks below can replace it, and the last matching check wins. For
            // example, an e-commerce product review shows ic_badge_ecom_product whatever the type
            // icon.
            if (recomended.getIsPoll()) {
                holder.getIvItemBadge().setImageResource(R.drawable.ic_badge_poll);
                holder.getIvItemBadgeToLeftTitle().setImageResource(R.drawable.ic_badge_poll);
            } else {
                holder.getIvItemBadge().setImageResource(recomended.getTypeIcon());
                holder.getIvItemBadgeToLeftTitle().setImageResource(recomended.getTypeIcon());
            }

            if (recomended.isEcomPost() && recomended.geteComPostType() == Constants.ECOM_PRODUCT_REVIEW) {
                holder.getIvItemBadge().setImageResource(R.drawable.ic_badge_ecom_product);
                holder.getIvItemBadgeToLeftTitle().setImageResource(R.drawable.ic_badge_ecom_product);
            }

            if (recomended.isEcomPost() && recomended.geteComPostType() == Constants.ECOM_SHOPPING_LIST) {
                holder.getIvItemBadge().setImageResource(R.drawable.ic_bagde_ecom_list);
                holder.getIvItemBadgeToLeftTitle().setImageResource(R.drawable.ic_bagde_ecom_list);
            }



            // Entry from the shared QuestionCounters singleton for this post id, possibly null. It
            // raises the displayed answer counts, and while it exists it suppresses the
            // add-opinion button further down.
            QuestionCounter questionCounter = QuestionCounters.getInstance().getQuestionCounterForId(recomended.getId());


            // A private question seen by anyone other than its asker hides all count containers
            // and shows the lock instead, with a padlock tooltip on tap.
            if (recomended.getPrivate() && !recomended.getIsUserAsker()) {
                holder.getFlBoth().setVisibility(View.GONE);
                holder.getFlGirls().setVisibility(View.GONE);
                holder.getFlGuys().setVisibility(View.GONE);
                holder.getFlLock().setVisibility(View.VISIBLE);
                holder.getImgRecomendedLock().setVisibility(View.VISIBLE);
                // The tooltip switches the icon to tooltip_on and shows the translated
                // private-question text anchored on ivRecomendedLock. Closing it hides the icon
                // and stores HIDE_TOOLTIP_PADLOCK = "yes", so later binds of any row hide the
                // icon.
                View.OnClickListener showLockTooltip = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.getImgRecomendedLock().setImageResource(R.drawable.tooltip_on);

                        if (context.get() == null) {
                            return;
                        }

                        // The cast requires the context to be an Activity, since the tooltip is
                        // attached to an Activity window.
                        TooltipHelper.show((Activity) context.get(), holder.getIvRecomendedLock(),
                                appSetting.translate("private-question-tooltip", context.get(), R.string.private_question_tooltip),
                                new TooltipListener() {
                                    @Override
                                    public void onTooltipClose(View view) {
                                        holder.getImgRecomendedLock().setVisibility(View.GONE);
                                        // The stored flag is what the config check below reads on
                                        // later binds. Because it is persisted through
                                        // ConfigHelper, the choice outlasts this adapter.
                                        ConfigHelper.WriteConfig(context.get(), "HIDE_TOOLTIP_PADLOCK", "yes");
                                    }
                                });
                    }
                };

                if (!showTooltip) {
                    if (context.get() == null) {
                        return;
                    }

                    // An empty stored value means the tooltip has not been closed yet, so the icon
                    // stays tappable. Any non-empty value, such as "yes", hides it.
                    if (ConfigHelper.ReadConfig(context.get(), "HIDE_TOOLTIP_PADLOCK").length() == 0) {
                        holder.getImgRecomendedLock().setOnClickListener(showLockTooltip);
                    } else {
                        holder.getImgRecomendedLock().setVisibility(View.GONE);
                    }
                } else {
                    holder.getImgRecomendedLock().setVisibility(View.GONE);
                }

                // The lock frame gets the tooltip listener whatever the icon check decided, so
                // tapping the lock area can still show the tooltip after the icon was hidden.
                holder.getFlLock().setOnClickListener(showLockTooltip);
            } else {
                Log.d("TAG", "recommendedddd = = " + recomended.getTitle() + " " + recomended.getGirlAnswerCount() + " / " + recomended.getGuyAnswerCount());

                // Public questions, and private ones seen by their asker, show the combined counts
                // box and hide the gender-only boxes and the lock.
                holder.getFlBoth().setVisibility(View.VISIBLE);
                holder.getFlGirls().setVisibility(View.GONE);
                holder.getFlGuys().setVisibility(View.GONE);
                holder.getFlLock().setVisibility(View.GONE);
                // Each displayed count is the larger of the model value and the shared counter
                // value. For example, model 3 with counter 5 shows 5, and model 7 with counter 5
                // shows 7. Unboxing these Integers throws if the model count is null, and the
                // outer catch then takes over.
                Integer girlAnswerCount = recomended.getGirlAnswerCount();
                Integer guyAnswerCount = recomended.getGuyAnswerCount();
                if(questionCounter != null) {
                    if(girlAnswerCount < questionCounter.getGirlsAnswers())
                        girlAnswerCount = questionCounter.getGirlsAnswers();
                    if(guyAnswerCount < questionCounter.getGuysAnswers())
                        guyAnswerCount = questionCounter.getGuysAnswers();
                }
                holder.getTvBothGirlCount().setText(Utility.formatValue(girlAnswerCount));
                holder.getTvBothGuyCount().setText(Utility.formatValue(guyAnswerCount));
            }

            // Both counts are made visible before the gender filter hides one, so a recycled row
            // that hid one count shows it again when the new post asks for both.
            holder.getTvBothGirlCount().setVisibility(View.VISIBLE);
            holder.getTvBothGuyCount().setVisibility(View.VISIBLE);

            // Girls-only questions hide the guys count and guys-only questions hide the girls
            // count. Any other opinion gender keeps both.
            if (recomended.getOpinionGender() == Constants.GENDER_GIRLS) { // for females only
                holder.getTvBothGuyCount().setVisibility(View.GONE);
            } else if (recomended.getOpinionGender() == Constants.GENDER_GUYS) { // for males only
                holder.getTvBothGirlCount().setVisibility(View.GONE);
            }

            // A closed question relabels the button with the translated "closed" text in black_54
            // and removes its click listener.
            if (recomended.getClosed()) {
                if (context.get() == null) {
                    return;
                }

                holder.getTvAddOpinion().setText(appSetting.translate("closed-button", context.get(), R.string.closed_button));
                holder.getTvAddOpinion().setTextColor(ContextCompat.getColor(context.get(), R.color.black_54));
                // The listener is cleared here because a recycled row may still hold the
                // open-question listener, which would open the post.
                holder.getTvAddOpinion().setOnClickListener(null);
            } else {
                // The button is shown only when the viewer can post an opinion and there is no
                // shared counter entry for this post. With an entry, the button row and its
                // divider are hidden.
                if (recomended.getCanPostOpinion() && questionCounter == null) {
                    if (context.get() == null) {
                        return;
                    }

                    // The default colour is colorPrimary. A displayed topic with an accent string
                    // replaces it through Color.parseColor, e.g. "#3F51B5". An unparseable accent
                    // throws IllegalArgumentException, which the outer catch absorbs, ending the
                    // bind at that point.
                    int color = ColorHelper.getColor(context.get(), R.color.colorPrimary);

                    Topic topic = recomended.getDisplayedTopic(appSetting);

                    if(topic != null) {
                        if(topic.getColorAccent() != null){
                            color = Color.parseColor(topic.getColorAccent());
                        }
                    }

                    // The button row, divider and text are all made visible because any of them
                    // may be hidden from a recycled row.
                    holder.getLlAddOpinion().setVisibility(View.VISIBLE);
                    holder.getBottomActionLine().setVisibility(View.VISIBLE);
                    holder.getTvAddOpinion().setVisibility(View.VISIBLE);
                    holder.getTvAddOpinion().setTextColor(color);

                    if (recomended.getIsPoll()) {
                        holder.getTvAddOpinion().setText(appSetting.translate("vote-list-button", context.get(), R.string.vote_list_button));
                    }else {
                        holder.getTvAddOpinion().setText(appSetting.translate("add-opinion-small-button", context.get(), R.string.add_opinion_small_button));
                    }
                    holder.getTvAddOpinion().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback.onPostClick(recomended);
                        }
                    });
                } else {
                    holder.getLlAddOpinion().setVisibility(View.GONE);
                    holder.getTvAddOpinion().setVisibility(View.GONE);
                    holder.getBottomActionLine().setVisibility(View.GONE);
                }

                // Articles force the button row and divider visible, after the branch above may
                // have hidden them, and take their label from getBottomButtonText.
                if(recomended.getType() == Constants.POST_ARTICLE){
                    holder.getLlAddOpinion().setVisibility(View.VISIBLE);
                    holder.getBottomActionLine().setVisibility(View.VISIBLE);
                    holder.getTvAddOpinion().setText(recomended.getBottomButtonText(appSetting, context.get()));
                }
            }

            // Setting any listener makes the root view clickable, so taps that no child handles
            // are consumed there instead of passing through.
            holder.getmView().setOnClickListener(view -> {
            });
            // The overflow control appears when at least one of report, delete, disavow or follow
            // is allowed, and the spacer takes its place otherwise. The popup is built only when
            // tapped, from the post's flags at that moment.
            if (recomended.getCanReport() || recomended.getCanDelete() || recomended.getCanDisavow() || recomended.getCanBeFollowed()) {
                holder.getVwSpace().setVisibility(View.GONE);
                holder.getIvDropdown().setVisibility(View.VISIBLE);
                // The popup is anchored on the ivDropdown field directly, which is the same view
                // the getter returns.
                holder.getIvDropdown().setOnClickListener(v -> {
                    if (context.get() == null) {
                        return;
                    }
                    //creating a popup menu
                    PopupMenu popup = new PopupMenu(context.get(), holder.ivDropdown);
                    //inflating menu from xml resource
                    popup.getMenuInflater().inflate(R.menu.menu_question_list, popup.getMenu());

                    // The translated default report title is used unless the post provides its own
                    // report label, which then replaces it.
                    String defaultReportQuestionValue = appSetting.translate("report-question", context.get(), R.string.report_question);

                    String reportQuestionValue = defaultReportQuestionValue;

                    if (recomended.getReportLabel() != null) {
                        reportQuestionValue = recomended.getReportLabel();
                    }

                    // Each item found in menu_question_list gets its translated title and is shown
                    // or hidden from the post's permissions.
                    MenuItem report = popup.getMenu().findItem(R.id.menu_report_question);
                    report.setTitle(reportQuestionValue);
                    report.setVisible(recomended.getCanReport());

                    // The close item gets a title but is hidden unconditionally.
                    MenuItem close = popup.getMenu().findItem(R.id.menu_close);
                    close.setTitle(appSetting.translate("close-list", context.get(), R.string.close_list));
                    close.setVisible(false);

                    MenuItem delete = popup.getMenu().findItem(R.id.menu_delete);
                    delete.setTitle(appSetting.translate("delete-list", context.get(), R.string.delete_list));
                    delete.setVisible(recomended.getCanDelete());

                    MenuItem disavow = popup.getMenu().findItem(R.id.menu_disavow);
                    disavow.setTitle(appSetting.translate("disavow-list", context.get(), R.string.disavow_list));
                    disavow.setVisible(recomended.getCanDisavow());

                    // Follow and unfollow exclude each other through getIsFollowed, so at most one
                    // of them shows. The flag is not changed here, so the menu only switches after
                    // the model is updated elsewhere.
                    MenuItem follow = popup.getMenu().findItem(R.id.menu_follow_question);
                    follow.setTitle(appSetting.translate("follow-content",context.get(), R.string.follow_content));
                    follow.setVisible(recomended.getCanBeFollowed() && !recomended.getIsFollowed());

                    MenuItem unfollow = popup.getMenu().findItem(R.id.menu_unfollow_question);
                    unfollow.setTitle(appSetting.translate("unfollow-content",context.get(), R.string.follow_content));
                    unfollow.setVisible(recomended.getCanBeFollowed() && recomended.getIsFollowed());

                    // Report, delete and disavow return true. Close, follow and unfollow call the
                    // callback, then fall through to return false.
                    popup.setOnMenuItemClickListener(item -> {

                        // Report opens the reason dialog instead of acting at once.
                        if (item.getItemId() == R.id.menu_report_question) {
                            showReportsOptions(recomended.getId(), recomended.getType());
                            return true;
                        } else if (item.getItemId() == R.id.menu_close) {
                            callback.closeQuestion(recomended.getId());
                        } else if (item.getItemId() == R.id.menu_delete) {

                            //region HandlerDeletePostFromList
                            String defaultTitleJson = "delete_confirm_title";
                            // The delete confirmation texts come from translation keys, each
                            // falling back to its string resource when no translation exists.
                            int defaultTitleString = R.string.delete_confirm_title;

                            String defaultDescJson = "delete_confirm_text";
                            int defaultDescString = R.string.delete_confirm_text;

                            String defaultPositiveBtnJson = "delete_button_android";
                            int defaultPositiveBtnString = R.string.delete_button_android;

                            String defaultNegativeBtnJson = "cancel_button_android";
                            int defaultNegativeBtnString = R.string.cancel_button_android;

                            // All four dialog texts are resolved at tap time through the same
                            // key-plus-resource lookup.
                            String title = appSetting.translate(defaultTitleJson, context.get(), defaultTitleString);
                            String desc = appSetting.translate(defaultDescJson, context.get(), defaultDescString);
                            String btnPositiveText = appSetting.translate(defaultPositiveBtnJson, context.get(), defaultPositiveBtnString);
                            String btnNegativeText = appSetting.translate(defaultNegativeBtnJson, context.get(), defaultNegativeBtnString);

                            // The cast requires an Activity context, since the dialog is attached
                            // to that window. The dismiss listener passed last does nothing.
                            DialogHelper.showDialogListener((Activity) context.get(),
                                    title,
                                    desc,
                                    btnPositiveText,
                                    btnNegativeText,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Any exception from dismissing is ignored, so the
                                            // callbacks below still run.
                                            try {
                                                dialog.dismiss();
                                            } catch (Exception ex) {}

                                            // The post is deleted through the callback first, then
                                            // dismissPosition is asked to remove it from the list.
                                            callback.deleteQuestion(recomended.getId());
                                            callback.dismissPosition(recomended);
                                        }
                                    }, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    });

                            //endregion

                            return true;

                        } else if (item.getItemId() == R.id.menu_disavow) {

                            //region HandlerDisavowPostFromList
                            String defaultTitleJson = "disavow_confirm_title";
                            // The disavow confirmation follows the delete flow: translated texts
                            // with resource fallbacks, then disavowQuestion followed by
                            // dismissPosition.
                            int defaultTitleString = R.string.disavow_confirm_title;

                            String defaultDescJson = "disavow_confirm_text";
                            int defaultDescString = R.string.disavow_confirm_text;

                            String defaultPositiveBtnJson = "disavow_button_android";
                            int defaultPositiveBtnString = R.string.disavow_button_android;

                            String defaultNegativeBtnJson = "cancel_button_android";
                            int defaultNegativeBtnString = R.string.cancel_button_android;

                            String title = appSetting.translate(defaultTitleJson, context.get(), defaultTitleString);
                            String desc = appSetting.translate(defaultDescJson, context.get(), defaultDescString);
                            String btnPositiveText = appSetting.translate(defaultPositiveBtnJson, context.get(), defaultPositiveBtnString);
                            String btnNegativeText = appSetting.translate(defaultNegativeBtnJson, context.get(), defaultNegativeBtnString);

                            DialogHelper.showDialogListener((Activity) context.get(),
                                    title,
                                    desc,
                                    btnPositiveText,
                                    btnNegativeText,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                dialog.dismiss();
                                            }
                                            catch (Exception ex){}

                                            // The disavow callback runs before the row is
                                            // dismissed, matching the order used for delete.
                                            callback.disavowQuestion(recomended.getId());

                                            callback.dismissPosition(recomended);
                                        }
                                    }, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    });
                            //endregion

                            return true;

                        }else if (item.getItemId() == R.id.menu_follow_question){
                            // Follow and unfollow only forward the post id. The model's followed
                            // flag is left as it was.
                            callback.followQuestion(recomended.getId());
                        }
                        else if (item.getItemId() == R.id.menu_unfollow_question){
                            callback.unfollowQuestion(recomended.getId());
                        }
                        // Reached after close, follow and unfollow, and for any item id that
                        // matched nothing.
                        return false;
                    });
                    //displaying the popup
                    popup.show();
                });

            } else {
                holder.getVwSpace().setVisibility(View.VISIBLE);
                holder.getIvDropdown().setVisibility(View.GONE);
            }
        }catch(Exception ex){
            // Any exception while binding ends here with a printed stack trace, and the row keeps
            // whatever had been set before the failure.
            ex.printStackTrace();
        }
    }

    /**
     * Binds one poll option into its own inflated view: optional image, HTML title, per-gender
     * percentages and weighted bars, a vote button and optional after-vote content. A null poll
     * leaves the inflated view unbound but still appended by the caller.
     */
    private void pollMethod2019(final ViewHolderPoll holder, final Poll poll, final Post recomended) {
        // Null options return before any view is touched, so the inflated defaults stay in place.
        if (poll == null) {
            return;
        }

        // Only the first content image is used. A null list hides both the image container and its
        // progress bar, while an empty list hides the container only.
        if (poll.getContentImages() != null) {
            if (poll.getContentImages().size() > 0) {
                final ContentElement image = poll.getContentImages().get(0);

                // A tap on content ending in "gif" toggles the animation in place through
                // ImageHelper. Any other image opens the full-screen image viewer.
                holder.getCquestion_image().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (context.get() == null) {
                            return;
                        }

                        if (image.getContent().endsWith("gif")) {
                            ImageHelper.startOrStopGif(holder.getCquestion_image(), holder.getIvStartStopGif());
                        } else {
                            NavigationHelper.gotoActivityImageView((Activity) context.get(), image.getContent());
                        }
                    }
                });

                // The start/stop indicator is shown only for content ending in "gif", e.g. "a.gif"
                // shows it and "a.jpg" hides it.
                holder.getIvStartStopGif().setVisibility(image.getContent().endsWith("gif") ? View.VISIBLE : View.GONE);
                //Work around for dynamic Aspect43ImageView

                if (image.getWidth() < image.getHeight() && image.getWidth() > 0 && image.getHeight() > 0) {
                    // Portrait images switch the view to mode 1 with aspect height/width, e.g.
                    // 600×900 gives 1.5. Landscape images only set the aspect, e.g. 800×600 gives
                    // 0.75. Square images and zero sizes leave both as the layout set them.
                    holder.getCquestion_image().setMode(1);
                    holder.getCquestion_image().setAspect(((float)image.getHeight()) / image.getWidth());
                } else if (image.getWidth() > image.getHeight() && image.getWidth() > 0 && image.getHeight() > 0) {
                    holder.getCquestion_image().setAspect(((float)image.getHeight()) / image.getWidth());
                }

                // The progress bar is shown before the load and handed to loadImage together with
                // the target view.
                holder.getLl_cquestion_image().setVisibility(View.VISIBLE);
                holder.getPBquestion_image().setVisibility(View.VISIBLE);

                if (context.get() == null) {
                    return;
                }

                // Reads the same first image again from the list rather than the local variable,
                // with the same result.
                ImageHelper.loadImage(context.get(), poll.getContentImages().get(0).getContent(), holder.getPBquestion_image(), holder.getCquestion_image());
            } else {
                holder.getLl_cquestion_image().setVisibility(View.GONE);
            }
        } else {
            holder.getLl_cquestion_image().setVisibility(View.GONE);
            holder.getPBquestion_image().setVisibility(View.GONE);
        }

        // Poll content is parsed as HTML, so tags render as styled text and links become spans.
        holder.getCquestion_title().setText(Html.fromHtml(poll.getContent()));

        if (context.get() == null) {
            return;
        }

        // CustomLinkMovementMethod receives the custom tab helper as it stands now, which is null
        // if setCustomTabActivityHelper has not been called.
        holder.getCquestion_title().setMovementMethod(new CustomLinkMovementMethod((Activity)context.get(), mCustomTabActivityHelper));
        holder.getCquestion_title().setFocusable(false);
        holder.getCquestion_title().setClickable(false);
        holder.getCquestion_title().setLongClickable(false);
        // Registering a long-click listener makes the view long-clickable again after the call
        // just above turned that off, so the copy action below still works.
        holder.getCquestion_title().setOnLongClickListener(v -> {

            if (context.get() != null) {
                Utility.copyToClipboard(context.get(), holder.getCquestion_title().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
            }

            return true;
        });

        // The translated "poll-person" word follows each vote count, e.g. 12 votes and "people"
        // give "12 people".
        String pollPerson = appSetting.translate("poll-person", context.get(), R.string.poll_person);


        // Gender percentages are written as "% " plus the value, e.g. "% 40", while the total uses
        // a trailing sign, e.g. "40%".
        holder.getCquestionGirlPercentage().setText("% " + poll.getOptionGirlPercentage());
        holder.getCquestionGirlVotes().setText(poll.getGirlVotes() + " " + pollPerson);
        holder.getCquestionGuyPercentage().setText("% " + poll.getOptionGuyPercentage());
        holder.getCquestionGuyVotes().setText(poll.getGuyVotes() + " " + pollPerson);
        holder.getCquestionTotalPercentage().setText(poll.getOptionPercentage() + "%");

        if (context.get() == null) {
            return;
        }

        // The after-vote add-opinion container starts hidden. It becomes visible only when the
        // user has voted and the post still accepts opinions, and the button inside it is hidden
        // in that case.
        holder.getLlAddOpinionAfterVoteContainer().setVisibility(View.GONE);

        // Voting reveals the container, but the add-opinion button inside it is hidden.
        if (poll.getUserVoted()) {
            holder.getLlAddOpinionAfterVoteContainer().setVisibility(View.VISIBLE);
            holder.getBtAddOpinion().setVisibility(View.GONE);
        } else {
            holder.getLlAddOpinionAfterVoteContainer().setVisibility(View.GONE);
        }

        // Checked last, so a post that no longer accepts opinions hides the container even after a
        // vote.
        if (!recomended.getCanPostOpinion()) {
            holder.getLlAddOpinionAfterVoteContainer().setVisibility(View.GONE);
        }

        // Each bar takes its length from its own percentage p. The filled view gets weight
        // p/100 and the empty view gets 1 - p/100. With p = 50 that is 0.5 against 0.5, so the
        // filled part covers half of the row.
        float girlOpinionWeight = poll.getOptionGirlPercentage() * 0.01f;
        LinearLayout.LayoutParams paramsF = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, girlOpinionWeight);
        holder.getGirlPercentageFilledView().setLayoutParams(paramsF);

        LinearLayout.LayoutParams paramsE = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f - (poll.getOptionGirlPercentage() * 0.01f));
        holder.getGirlPercentageEmptyView().setLayoutParams(paramsE);

        // Same formula as the first bar: p = 80 gives a filled weight of 0.8 and an empty weight
        // of 0.2.
        float guyOpinionWeight = poll.getOptionGuyPercentage() * 0.01f;
        LinearLayout.LayoutParams paramsF2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, guyOpinionWeight);
        holder.getGuyPercentageFilledView().setLayoutParams(paramsF2);

        LinearLayout.LayoutParams paramsE2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f - (poll.getOptionGuyPercentage() * 0.01f));
        holder.getGuyPercentageEmptyView().setLayoutParams(paramsE2);

        // Results are shown or hidden for the whole post, not per option.
        holder.getLlPollResults().setVisibility(recomended.getShowPollResults() ? View.VISIBLE : View.GONE);

        // After a vote the button is green with the translated selected label. Otherwise it is
        // grey with the plain vote label.
        holder.getLlCquestionVoteButton().setBackground(poll.getUserVoted() ? ContextCompat.getDrawable(context.get(), R.drawable.button_green_w_corner) : ContextCompat.getDrawable(context.get(), R.drawable.button_grey_w_corner));

        holder.getCc_question_vote().setText(poll.getUserVoted() ? appSetting.translate("vote-button-selected", context.get(), R.string.vote_button_selected) :
                appSetting.translate("vote-button", context.get(), R.string.vote_button));


        // The bottom separator appears only under the option flagged as last, so stacked options
        // are not separated twice.
        holder.getVwSepBottom().setVisibility(poll.getLastOption() ? View.VISIBLE : View.GONE);

        // While results are hidden, the button turns purple and becomes the vote trigger, passing
        // the option id and the post to the callback.
        if (!recomended.getShowPollResults()) {
            holder.getLlCquestionVoteButton().setBackground(ContextCompat.getDrawable(context.get(), R.drawable.button_purple_w_corner));

            holder.getLlCquestionVoteButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    callback.onVotePoll(poll.getId(), recomended);
                }
            });
        }


        // After-vote content needs the show flag and a non-empty list. It replaces the option's
        // image and title, and each element is rendered in list order according to its type.
        if (poll.getShowAfterVoteContent() && poll.getAfterVoteContent() != null && poll.getAfterVoteContent().size() > 0) {
            holder.getLl_cquestion_image().setVisibility(View.GONE);
            holder.getLl_cquestion_title().setVisibility(View.GONE);
            holder.getLlAfterVoteContent().setVisibility(View.VISIBLE);

            // Cleared on each bind so rebinding the same option view does not append a second copy
            // of its content.
            holder.getLlAfterVoteContent().removeAllViews();

            // An early return inside this loop leaves the elements already added in place and
            // skips the rest.
            for (ContentElement element : poll.getAfterVoteContent()) {
                // Type 0 is plain text. It is re-inflated on every bind, and the new view replaces
                // the one cached on the element.
                if(element.getType() == 0){
                    if (context.get() == null) {
                        return;
                    }

                    // Inflating with a null parent ignores the layout root's own layout
                    // attributes, so the view takes default params from the LinearLayout it is
                    // added to.
                    View vwTextContent = ((Activity) context.get()).getLayoutInflater().inflate(R.layout.complete_question_emojitext, null);
                    io.github.rockerhieu.emojicon.EmojiconTextView tvContentDesc = (io.github.rockerhieu.emojicon.EmojiconTextView) vwTextContent.findViewById(R.id.tv_context_desc);

                    // If the smiley and HTML conversion throws, the raw content string is shown
                    // instead of an empty view.
                    try {
                        tvContentDesc.setText(Utility.htmlEscapeWithSmiles(element.getContent()));
                    }catch (Exception e){
                        e.printStackTrace();
                        tvContentDesc.setText(element.getContent());
                    }

                    tvContentDesc.setTextColor(ColorHelper.getColor(context.get(), R.color.black_87));
                    tvContentDesc.setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));
                    tvContentDesc.setPadding(0, 0, 0, Utility.convertDpToPixel(16));
                    tvContentDesc.setOnLongClickListener(v -> {

                        if (context.get() != null) {
                            Utility.copyToClipboard(context.get(), tvContentDesc.getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                        }

                        return true;
                    });

                    // Added first, then cached on the element as its rendered view.
                    holder.getLlAfterVoteContent().addView(vwTextContent);
                    element.setViewRendered(vwTextContent);
                }else
                if (element.getType() == 12 || element.getType() == 13) {
                    // Types 12 and 13 are bold headings. The first bind inflates and caches a
                    // view, and later binds reuse the cached view instead of building a new one.
                    if (element.getViewRendered() == null) {
                        if (context.get() == null) {
                            return;
                        }

                        View vwTextContent = ((Activity) context.get()).getLayoutInflater().inflate(R.layout.complete_question_emojitext, null);
                        io.github.rockerhieu.emojicon.EmojiconTextView tvContentDesc = (io.github.rockerhieu.emojicon.EmojiconTextView) vwTextContent.findViewById(R.id.tv_context_desc);

                        try {
                            tvContentDesc.setText(Utility.htmlEscapeWithSmiles(element.getContent()));
                        }catch (Exception e){
                            e.printStackTrace();
                            tvContentDesc.setText(element.getContent());
                        }

                        tvContentDesc.setTextColor(ColorHelper.getColor(context.get(), R.color.black_87));
                        tvContentDesc.setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));
                        tvContentDesc.setPadding(0, 0, 0, Utility.convertDpToPixel(16));
                        tvContentDesc.setTypeface(Typeface.DEFAULT_BOLD);
                        // Type 12 gets 17sp and type 13 gets 15sp, both in the default bold
                        // typeface.
                        tvContentDesc.setTextSize(element.getType() == 12 ? 17 : 15);
                        tvContentDesc.setOnLongClickListener(v -> {
                            if (context.get() != null) {
                                Utility.copyToClipboard(context.get(), tvContentDesc.getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                            }
                            return true;
                        });

                        holder.getLlAfterVoteContent().addView(vwTextContent);
                        element.setViewRendered(vwTextContent);
                    } else {
                        // A view can have only one parent, and addView throws
                        // IllegalStateException when it already has one, so the cached view is
                        // detached first. If it has no parent, the cast yields null, and the
                        // NullPointerException that follows is swallowed.
                        try {
                            if (element.getViewRendered() != null) {
                                ViewGroup owner = (ViewGroup) element.getViewRendered().getParent();
                                owner.removeView(element.getViewRendered());
                            }
                        } catch (Exception e) {
                        }

                        // The same view object moves from the option view it was last in to this
                        // one.
                        holder.getLlAfterVoteContent().addView(element.getViewRendered());
                    }
                }else
                if (element.getType() == 5) {
                    // Type 5 follows the heading path, cached and reused the same way, but at a
                    // fixed 14sp bold.
                    if (element.getViewRendered() == null) {
                        if (context.get() == null) {
                            return;
                        }

                        View vwTextContent = ((Activity) context.get()).getLayoutInflater().inflate(R.layout.complete_question_emojitext, null);
                        io.github.rockerhieu.emojicon.EmojiconTextView tvContentDesc = (io.github.rockerhieu.emojicon.EmojiconTextView) vwTextContent.findViewById(R.id.tv_context_desc);
                        try {
                            tvContentDesc.setText(Utility.htmlEscapeWithSmiles(element.getContent()));
                        }catch (Exception e){
                            e.printStackTrace();
                            tvContentDesc.setText(element.getContent());
                        }

                        tvContentDesc.setTextColor(ColorHelper.getColor(context.get(), R.color.black_87));
                        tvContentDesc.setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));
                        tvContentDesc.setPadding(0, 0, 0, Utility.convertDpToPixel(16));
                        tvContentDesc.setTypeface(Typeface.DEFAULT_BOLD);
                        // The fixed 14sp sets this type apart from the 17sp and 15sp headings.
                        tvContentDesc.setTextSize(14);
                        tvContentDesc.setOnLongClickListener(v -> {
                            if (context.get() != null) {
                                Utility.copyToClipboard(context.get(), tvContentDesc.getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                            }
                            return true;
                        });

                        holder.getLlAfterVoteContent().addView(vwTextContent);
                        element.setViewRendered(vwTextContent);
                    } else {
                        try {
                            if (element.getViewRendered() != null) {
                                ViewGroup owner = (ViewGroup) element.getViewRendered().getParent();
                                owner.removeView(element.getViewRendered());
                            }
                        } catch (Exception e) {
                        }

                        holder.getLlAfterVoteContent().addView(element.getViewRendered());
                    }
                } else if (element.getType() == 1) {
                    if (context == null || context.get() == null) {
                        return;
                    }

                    // Type 1 is an image, and a new image view is built on every bind with no
                    // cache check.
                    final Aspect43ImageView defaultImageView = new Aspect43ImageView(context.get());

                    //Work around for dynamic Aspect43ImageView
                    if (element.getWidth() <= element.getHeight() && element.getWidth() > 0 && element.getHeight() > 0) {
                        // Portrait and square images use mode 1, and landscape images use mode 0,
                        // both with aspect height/width. For example, 500×500 gives mode 1 and
                        // 1.0, and 1000×500 gives mode 0 and 0.5.
                        defaultImageView.setMode(1);
                        defaultImageView.setAspect(((float)element.getHeight()) / element.getWidth());
                    } else if (element.getWidth() > element.getHeight() && element.getWidth() > 0 && element.getHeight() > 0) {
                        defaultImageView.setMode(0);
                        defaultImageView.setAspect(((float)element.getHeight()) / element.getWidth());
                    }

                    // A hardware layer, bounds that follow the image, centre-inside scaling and
                    // 16dp bottom padding match the spacing of the text elements.
                    defaultImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    defaultImageView.setAdjustViewBounds(true);
                    defaultImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    defaultImageView.setPadding(0, 0, 0, Utility.convertDpToPixel(16));

                    // No progress bar is passed for after-vote images.
                    ImageHelper.loadImage(context.get(), element.getContent(), null, defaultImageView);
                    holder.getLlAfterVoteContent().addView(defaultImageView);

                    // The gif indicator is the option-level ivStartStopGif, so the last image
                    // element decides its visibility.
                    if (element.getContent().endsWith("gif")) {
                        holder.getIvStartStopGif().setVisibility(View.VISIBLE);
                    } else {
                        holder.getIvStartStopGif().setVisibility(View.GONE);
                    }

                    // A tap opens the full-screen image viewer with the element's content.
                    defaultImageView.setClickable(true);
                    defaultImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (context.get() == null) {
                                return;
                            }

                            NavigationHelper.gotoActivityImageView((Activity) context.get(), element.getContent());
                        }
                    });

                    element.setViewRendered(defaultImageView);
                } else if (element.getType() >= 2 && element.getType() <= 4) {
                    // The web view list is created on first need, before the branches that build
                    // embeds.
                    if (webs == null) {
                        webs = new ArrayList<>(0);
                    }

                    // Type 2 is a YouTube video shown as a thumbnail with a play button. Tapping
                    // either opens YoutubeVideoActivity rather than an embedded player.
                    if (element.getType() == 2) {
                        if (context == null || context.get() == null) {
                            return;
                        }

                        // The root is added first with RelativeLayout params, then given
                        // LinearLayout params with a 16dp bottom margin, because its actual parent
                        // is a LinearLayout.
                        RelativeLayout root = new RelativeLayout(context.get());
                        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        root.setLayoutParams(rootParams);
                        holder.getLlAfterVoteContent().addView(root);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, Utility.convertDpToPixel(16));
                        root.setLayoutParams(params);


                        // Translucent white_10 overlay at a 9:16 aspect. It fills the root above
                        // the thumbnail and, like the play button, catches taps.
                        final Aspect43ImageView mImageView = new Aspect43ImageView(context.get());
                        mImageView.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                        mImageView.setAspect(9f / 16f);
                        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        mImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        mImageView.setAdjustViewBounds(true);

                        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        mImageView.setLayoutParams(imageViewParams);

                        // The thumbnail view is stored on the element so other code holding the
                        // element can reach it.
                        final Aspect43ImageView mYoutubeThumbnailView = new Aspect43ImageView(context.get());
                        element.setImageView(mYoutubeThumbnailView);
                        // The thumbnail URL is built from the element's video id, e.g. id abc
                        // gives img.youtube.com/vi/abc/0.jpg.
                        ImageHelper.loadImage(context.get(), "http://img.youtube.com/vi/" + element.getVideoId() + "/0.jpg", null, mYoutubeThumbnailView);
                        mYoutubeThumbnailView.setAspect(9f / 16f);
                        mYoutubeThumbnailView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        mYoutubeThumbnailView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        mYoutubeThumbnailView.setAdjustViewBounds(true);
                        mYoutubeThumbnailView.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_12));
                        RelativeLayout.LayoutParams youtubeParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        youtubeParams.setMargins(0, 0, 0, Utility.convertDpToPixel(16));
                        mYoutubeThumbnailView.setLayoutParams(youtubeParams);
                        root.addView(mYoutubeThumbnailView);

                        // A 128dp play button centred in the root. Children of a RelativeLayout
                        // draw in insertion order, so it is added last to sit above the thumbnail
                        // and overlay.
                        final Aspect43ImageView mYoutubeButtonView = new Aspect43ImageView(context.get());
                        mYoutubeButtonView.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                        mYoutubeButtonView.setAspect(9f / 16f);
                        mYoutubeButtonView.setImageResource(R.drawable.button_play_gag);
                        mYoutubeButtonView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        mYoutubeButtonView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        mYoutubeButtonView.setAdjustViewBounds(true);
                        RelativeLayout.LayoutParams youtubeButtonParams = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128), Utility.convertDpToPixel(128));
                        youtubeButtonParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        mYoutubeButtonView.setLayoutParams(youtubeButtonParams);


                        // Added after the thumbnail so the overlay and button draw on top of it.
                        root.addView(mImageView);
                        root.addView(mYoutubeButtonView);

                        mYoutubeButtonView.setClickable(true);
                        // Both the button and the overlay start the video activity with the id
                        // under "youtube_id", then apply a slide-in-from-right transition on the
                        // Activity.
                        mYoutubeButtonView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (context.get() == null) {
                                    return;
                                }

                                Intent i = new Intent(context.get(), YoutubeVideoActivity.class);
                                Bundle b = new Bundle();
                                b.putString("youtube_id", element.getVideoId());
                                i.putExtras(b);
                                context.get().startActivity(i);
                                ((Activity)context.get()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                            }
                        });

                        mImageView.setClickable(true);
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (context.get() == null) {
                                    return;
                                }

                                Intent i = new Intent(context.get(), YoutubeVideoActivity.class);
                                Bundle b = new Bundle();
                                b.putString("youtube_id", element.getVideoId());
                                i.putExtras(b);
                                context.get().startActivity(i);
                                ((Activity)context.get()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                            }
                        });

                        if (context.get() == null) {
                            return;
                        }
                        // A "via youtube" source label in colorPrimary is appended after the video
                        // root.
                        View vwVideoSource = ((Activity) context.get()).getLayoutInflater().inflate(R.layout.complete_question_video_source, null);
                        TextView tvVideoSource = (TextView) vwVideoSource.findViewById(R.id.tv_video_source);
                        tvVideoSource.setText("via youtube");
                        tvVideoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));

                        holder.getLlAfterVoteContent().addView(vwVideoSource);

                        // The root is cached on the element, but this type is rebuilt on every
                        // bind since no cache check is made.
                        element.setViewRendered(root);
                    } else if (element.getType() != 4 && element.getType() != 3) {
                        if (context == null || context.get() == null) {
                            return;
                        }

                        RelativeLayout root = new RelativeLayout(context.get());
                        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        root.setLayoutParams(rootParams);
                        holder.getLlAfterVoteContent().addView(root);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, Utility.convertDpToPixel(8));
                        root.setLayoutParams(params);


                        final Aspect43ImageView mImageView = new Aspect43ImageView(context.get());
                        mImageView.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                        mImageView.setAspect(9f / 16f);
                        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        mImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        mImageView.setAdjustViewBounds(true);

                        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        mImageView.setLayoutParams(imageViewParams);

                        final Aspect43ImageView mYoutubeThumbnailView = new Aspect43ImageView(context.get());
                        mYoutubeThumbnailView.setAspect(9f / 16f);

                        mYoutubeThumbnailView.setImageResource(R.drawable.button_play_gag);
                        mYoutubeThumbnailView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        mYoutubeThumbnailView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        mYoutubeThumbnailView.setAdjustViewBounds(true);
                        RelativeLayout.LayoutParams youtubeParams = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128), Utility.convertDpToPixel(128));
                        youtubeParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        mYoutubeThumbnailView.setLayoutParams(youtubeParams);

                        final Aspect43WebView webView = new Aspect43WebView(context.get());
                        webView.setAspect(9f / 16f);
                        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                        LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        webViewParams.setMargins(0, 0, 0, Utility.convertDpToPixel(8));
                        webView.setLayoutParams(webViewParams);
                        webView.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_26));

                        // The iframe size comes from the full display width, with height = width ×
                        // 9/16, e.g. 1080 px wide gives 607 px tall after truncation.
                        DisplayMetrics displaymetrics = new DisplayMetrics();
                        ((Activity) context.get()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                        int width = displaymetrics.widthPixels;

                        int height = (int) (width * (9f / 16f));

                        // Type 3 builds a video plugin iframe with the content URL encoded as a
                        // query value. If UTF-8 encoding throws, the raw content URL is loaded
                        // directly.
                        if (element.getType() == 3) {
                            try {
                                webView.getSettings().setJavaScriptEnabled(false);
                                // The web-host part of the URL is swapped to the mobile host
                                // before encoding, and the mobile site is used as base URL so
                                // relative references resolve there.
                                webView.loadDataWithBaseURL("https://m.facebook.com", changedHeaderHtml("<iframe src=\"https://m.facebook.com/plugins/video.php?href=" +
                                        URLEncoder.encode(
                                                element.getContent().replaceAll("www\\.facebook", "m\\.facebook"), "utf-8") +
                                        "&width=" + width +
                                        "&show_text=false&height=" + height + "&appId\" width=\"" + width + "\" height=\"" +
                                                height + "\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\"></iframe>"), "text/html", "UTF-8", null);
                                if (context.get() == null) {
                                    return;
                                }
                                View vwVideoSource = ((Activity) context.get()).getLayoutInflater().inflate(R.layout.complete_question_video_source, null);
                                TextView tvVideoSource = (TextView) vwVideoSource.findViewById(R.id.tv_video_source);
                                tvVideoSource.setText("via facebook");
                                tvVideoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));

                                holder.getLlAfterVoteContent().addView(vwVideoSource);

                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                webView.loadUrl(element.getContent());
                            }

                        } else {
                            // Other embeds HTML-encode the content into the iframe src and append
                            // width and height, then enable JavaScript on the web view.
                            webView.loadDataWithBaseURL("https://vine.co", changedHeaderHtml("<iframe src=\"" + TextUtils.htmlEncode(element.getContent()) +
                                    "?width=" + width +
                                    "&show_text=false&height=" + height + "&appId\" width=\"" + width + "\" height=\"" +
                                    height + "\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\"></iframe>"), "text/html", "UTF-8", null);
                            webView.getSettings().setJavaScriptEnabled(true);

                            if (context.get() == null) {
                                return;
                            }

                            View vwVideoSource = ((Activity) context.get()).getLayoutInflater().inflate(R.layout.complete_question_video_source, null);
                            TextView tvVideoSource = (TextView) vwVideoSource.findViewById(R.id.tv_video_source);
                            tvVideoSource.setText("via vine");
                            tvVideoSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));

                            holder.getLlAfterVoteContent().addView(vwVideoSource);
                        }

                        // A default WebViewClient keeps navigation inside this web view instead of
                        // handing it to an external browser.
                        webView.setWebChromeClient(new WebChromeClient() {
                        });
                        webView.setWebViewClient(new WebViewClient());
                        webView.setClickable(false);
                        // This is where a web view enters the list returned by getWebs, which
                        // keeps it reachable after its row is recycled.
                        webs.add(webView);


                        root.addView(webView);
                        root.addView(mImageView);
                        root.addView(mYoutubeThumbnailView);


                        mYoutubeThumbnailView.setClickable(true);
                        mYoutubeThumbnailView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (context.get() == null) {
                                    return;
                                }

                                mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                            }
                        });

                        mImageView.setClickable(true);
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (context.get() == null) {
                                    return;
                                }

                                mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                            }
                        });

                        root.invalidate();

                        element.setViewRendered(root);
                    } else {
                        // Builds a thumbnail with a centred play button. Tapping either opens the
                        // element's content in a custom tab through mCustomTabActivityHelper.
                        if (context.get() == null) {
                            return;
                        }

                        // Same root setup as the YouTube branch: RelativeLayout params first, then
                        // LinearLayout params with a 16dp bottom margin for the LinearLayout
                        // parent.
                        RelativeLayout root = new RelativeLayout(context.get());
                        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        root.setLayoutParams(rootParams);
                        holder.getLlAfterVoteContent().addView(root);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, Utility.convertDpToPixel(16));
                        root.setLayoutParams(params);

                        final Aspect43ImageView mImageView = new Aspect43ImageView(context.get());
                        mImageView.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                        mImageView.setAspect(9f / 16f);
                        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        mImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        mImageView.setAdjustViewBounds(true);

                        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        mImageView.setLayoutParams(imageViewParams);

                        // The thumbnail view is stored on the element, as for YouTube videos.
                        final Aspect43ImageView mVideoThumbnailView = new Aspect43ImageView(context.get());
                        element.setImageView(mVideoThumbnailView);
                        // The thumbnail image is loaded only when the element has a non-empty
                        // image URL. Otherwise the view shows just its black_12 background.
                        if (!StringHelper.IsNullOrEmpty(element.getVideoImgUrl())) {
                            ImageHelper.loadImage(context.get(), element.getVideoImgUrl(), null, mVideoThumbnailView);
                        }
                        mVideoThumbnailView.setAspect(9f / 16f);
                        mVideoThumbnailView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        mVideoThumbnailView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        mVideoThumbnailView.setAdjustViewBounds(true);
                        mVideoThumbnailView.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_12));
                        RelativeLayout.LayoutParams thumbnailParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        thumbnailParams.setMargins(0, 0, 0, Utility.convertDpToPixel(16));
                        mVideoThumbnailView.setLayoutParams(thumbnailParams);
                        root.addView(mVideoThumbnailView);

                        // A 128dp centred play button, added after the overlay so it draws on top.
                        final Aspect43ImageView mVideoButtonView = new Aspect43ImageView(context.get());
                        mVideoButtonView.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                        mVideoButtonView.setAspect(9f / 16f);
                        mVideoButtonView.setImageResource(R.drawable.button_play_gag);
                        mVideoButtonView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        mVideoButtonView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        mVideoButtonView.setAdjustViewBounds(true);
                        RelativeLayout.LayoutParams videoButtonParams = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128), Utility.convertDpToPixel(128));
                        videoButtonParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        mVideoButtonView.setLayoutParams(videoButtonParams);

                        // Overlay and button are added after the thumbnail, so both sit above it
                        // and receive taps.
                        root.addView(mImageView);
                        root.addView(mVideoButtonView);

                        mVideoButtonView.setClickable(true);
                        // Opens the content URL in a custom tab. The helper field is read at tap
                        // time, not at bind time.
                        mVideoButtonView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (context.get() == null) {
                                    return;
                                }

                                mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                            }
                        });

                        mImageView.setClickable(true);
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (context.get() == null) {
                                    return;
                                }

                                mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                            }
                        });

                        // Cached on the element, though this branch builds a new root on every
                        // bind.
                        element.setViewRendered(root);
                    }
                }
            }
        }
    }

    /**
     * Wraps an HTML fragment with a viewport meta tag and a zero-margin body, so an iframe sized
     * to the display width fills the web view. For example, "<p>x</p>" becomes the head, then a
     * body holding "<p>x</p>", then the closing tags.
     */
    public static String changedHeaderHtml(String orgHtml) {
        return "<head><meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /></head>" +
                "<body style=\"margin: 0; padding: 0\">"+orgHtml+"</body></html>";
    }


    /**
     * Opens the report dialog for the post's content type and forwards the chosen reason id
     * together with the post id. Nothing happens if the context has been cleared.
     */
    private void showReportsOptions(final int id, final int type) {
        if (context.get() == null) {
            return;
        }

        // DialogHelper gets the plain context here, not an Activity cast.
        DialogHelper.showReportQuestion(context.get(), appSetting, type, new OnReportReasonListener() {
            @Override
            public void onClick(short reasonId, boolean checked) {
                callback.reportQuestion(id, reasonId);
            }
        });
    }

    /**
     * Returns the live list, not a copy, or null when no element of type 2 to 4 has been rendered
     * yet.
     */
    public ArrayList<WebView> getWebs() {
        return webs;
    }

    /**
     * Looks up every row view once by id at creation, so binding does not search the tree again.
     * Ids missing from the inflated layout, as with empty_view, leave their fields null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root of the row. It gets the empty click listener during binding and supplies the
         * Context for the spacer fallback.
         */
        private final View mView;

        private RelativeLayout rlRecommendedTop;
        private ImageView ivDismiss;
        private TextView tvRecommendedLabel;
        private ImageView ivRecommended;
        private View vwSpace;

        // Post Item
        private ImageView ivTopCardColor;

        private ImageView avatar;
        /**
         * Read directly as a field by the adapter for the gender badge, since it has no getter.
         */
        private ImageView ivBadge;
        /**
         * Ring around the avatar that signals pending last content. It is hidden when that content
         * is opened from the avatar.
         */
        private ImageView postAvatarStroke;
        private ImageView image;
        private ImageView ivItemBadge;
        private TextView tvUserName;
        private TextView tvXper;
        private TextView tvUserAge;

        private TextView tvDate;
        private ImageView ivLikePost;
        private TextView tvTopic;

        private TextView tvBonusXper;

        private LinearLayout llOfthedayXper;
        private TextView tvOfthedayXper;
        private TextView tvTitle;

        private ImageView ivItemBadgeToLeftTitle;

        private TextView tvAddOpinion;
        private View bottomActionLine;
        private TextView tvDescription;

        private RelativeLayout flBoth;
        private FrameLayout flGirls;
        private FrameLayout flGuys;
        private FrameLayout flLock;
        /**
         * The padlock icon that turns into tooltip_on when tapped. The tooltip itself anchors on
         * ivRecomendedLock.
         */
        private ImageView imgRecomendedLock;

        private TextView tvBothGirlCount;
        private TextView tvBothGuyCount;
        private TextView tvGirlCount;
        private TextView tvGuyCount;

        private LinearLayout llPoll;
        private LinearLayout llMore;

        private LinearLayout llFilter;
        private LinearLayout llClear;
        private TextView tvFilter;

        private ImageView ivDropdown;

        private LinearLayout llAll;

        /**
         * Container that receives one inflated poll option view per option of a featured poll.
         */
        private LinearLayout llContentBelow;
        private RelativeLayout rlOpinionCount;
        private LinearLayout llAddOpinion;

        private TextView tvShowPollOptions;

        /**
         * Anchor view for the private-question tooltip, separate from the tappable padlock icon.
         */
        private ImageView ivRecomendedLock;
        private TextView tvTagButtton;
        private TextView tvTagSponsored;
        private TextView tvTagEditor;
        private TextView tvUserType;

        private RelativeLayout rlRootHeader;

        /**
         * Casts are unchecked: an id bound to a different widget type in the layout throws
         * ClassCastException here, at creation time rather than at bind.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            rlRecommendedTop = (RelativeLayout) view.findViewById(R.id.rl_recommended_top);
            ivDismiss = (ImageView) view.findViewById(R.id.iv_dismiss);
            tvRecommendedLabel = (TextView) view.findViewById(R.id.tv_recommended_label);
            ivRecommended = (ImageView) view.findViewById(R.id.iv_recommended);

            //region Item
            ivTopCardColor = (ImageView) view.findViewById(R.id.ivTopCardColor);

            avatar = (ImageView) view.findViewById(R.id.iv_recomended_avatar);
            ivBadge = (ImageView) view.findViewById(R.id.iv_avatar_badge);
            postAvatarStroke = (ImageView) view.findViewById(R.id.iv_post_avatar_stroke);
            image = (ImageView) view.findViewById(R.id.iv_recomended_image);
            ivItemBadge = (ImageView) view.findViewById(R.id.iv_item_badge);
            tvUserName = (TextView) view.findViewById(R.id.tv_recomended_username);
            tvXper = (TextView) view.findViewById(R.id.tv_recomended_xper);
            tvUserAge = (TextView) view.findViewById(R.id.tv_user_age);
            tvDate = (TextView) view.findViewById(R.id.tv_recomended_date);
            vwSpace = view.findViewById(R.id.vw_space);
            ivLikePost = (ImageView) view.findViewById(R.id.ivLikePost);
            tvTopic = (TextView) view.findViewById(R.id.tv_recomended_topic);

            llOfthedayXper = (LinearLayout) view.findViewById(R.id.ll_recomended_oftheday_xper);
            tvBonusXper = (TextView) view.findViewById(R.id.tv_bonus_xper);
            tvOfthedayXper = (TextView) view.findViewById(R.id.tv_recomended_oftheday_xper);
            tvTitle = (TextView) view.findViewById(R.id.tv_recomended_title);
            ivItemBadgeToLeftTitle = (ImageView) view.findViewById(R.id.iv_item_badge_to_leftTitle);

            tvAddOpinion = (TextView) view.findViewById(R.id.tv_recomended_add_opinion);
            bottomActionLine = view.findViewById(R.id.bottom_action_line);
            tvDescription = (TextView) view.findViewById(R.id.tv_recomended_description);

            flBoth = (RelativeLayout) view.findViewById(R.id.fl_recomended_both_answer);
            flGirls = (FrameLayout) view.findViewById(R.id.fl_recomended_girls_answers);
            flGuys = (FrameLayout) view.findViewById(R.id.fl_recomended_guys_answers);
            flLock = (FrameLayout) view.findViewById(R.id.fl_recomended_lock);
            imgRecomendedLock = (ImageView) view.findViewById(R.id.img_recomended_lock);

            tvBothGirlCount = (TextView) view.findViewById(R.id.tv_recomended_both_girls);
            tvBothGuyCount = (TextView) view.findViewById(R.id.tv_recomended_both_guys);
            tvGirlCount = (TextView) view.findViewById(R.id.tv_recomended_girls);
            tvGuyCount = (TextView) view.findViewById(R.id.tv_recomended_guys);

            llPoll = (LinearLayout) view.findViewById(R.id.ll_recomended_poll);
            llMore = (LinearLayout) view.findViewById(R.id.ll_recomended_more);

            llFilter = (LinearLayout) view.findViewById(R.id.ll_discover_filter);
            llClear = (LinearLayout) view.findViewById(R.id.ll_discover_clear);
            ivDropdown = (ImageView) view.findViewById(R.id.iv_more);

            llAll = (LinearLayout) view.findViewById(R.id.ll_recomended_all);
            llContentBelow = (LinearLayout) view.findViewById(R.id.llContentBelow);

            rlOpinionCount = (RelativeLayout) view.findViewById(R.id.rl_recomended_opinion_count);
            llAddOpinion = (LinearLayout) view.findViewById(R.id.ll_recomended_add_opinion);


            tvShowPollOptions = (TextView) view.findViewById(R.id.tv_show_poll_options);

            ivRecomendedLock = (ImageView) view.findViewById(R.id.iv_recomended_lock);
            tvTagButtton = (TextView) view.findViewById(R.id.tv_recomended_influencerTag);
            tvTagSponsored = (TextView) view.findViewById(R.id.tv_recomended_sponsoredTag);

            tvTagEditor = (TextView) view.findViewById(R.id.tv_recomended_editorTag);
            tvUserType = (TextView) view.findViewById(R.id.tv_recomended_usertype);

            tvFilter = (TextView) view.findViewById(R.id.tv_filter);

            rlRootHeader = (RelativeLayout) view.findViewById(R.id.rl_root_header);

            //endregion
        }

        public TextView getTvFilter() {
            return tvFilter;
        }

        public LinearLayout getLlContentBelow() {
            return llContentBelow;
        }

        /**
         * Replaces only the stored reference. The view tree is unchanged, and later binds fill
         * whatever container was passed.
         */
        public void setLlContentBelow(LinearLayout llContentBelow) {
            this.llContentBelow = llContentBelow;
        }

        public TextView getTvUserType() {
            return tvUserType;
        }

        public ImageView getTopCardColor() {
            return ivTopCardColor;
        }

        public RelativeLayout getRlRecommendedTop() {
            return rlRecommendedTop;
        }

        public ImageView getIvDismiss() {
            return ivDismiss;
        }

        public TextView getTvRecommendedLabel() {
            return tvRecommendedLabel;
        }

        public ImageView getIvRecommended() {
            return ivRecommended;
        }

        public ImageView getAvatar() {
            return avatar;
        }

        public ImageView getPostAvatarStroke() {
            return postAvatarStroke;
        }

        /**
         * When the layout has no spacer, a new detached View is returned on each call, so
         * visibility changes made by the adapter neither throw nor show on screen.
         */
        public View getVwSpace() {
            if(vwSpace == null)
            {
                return new View(mView.getContext());
            }else {
                return vwSpace;
            }
        }

        public ImageView getImage() {
            return image;
        }

        public ImageView getIvItemBadge() {
            return ivItemBadge;
        }

        public TextView getTvUserName() {
            return tvUserName;
        }

        public TextView getTvXper() {
            return tvXper;
        }

        public TextView getTvUserAge() {
            return tvUserAge;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public ImageView getIvLikePost() {
            return ivLikePost;
        }

        public TextView getTvTopic() {
            return tvTopic;
        }

        public LinearLayout getLlOfthedayXper() {
            return llOfthedayXper;
        }

        public TextView getTvOfthedayXper() {
            return tvOfthedayXper;
        }

        public TextView getTvBonusXper() {
            return tvBonusXper;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public ImageView getIvItemBadgeToLeftTitle() {
            return ivItemBadgeToLeftTitle;
        }

        public TextView getTvAddOpinion() {
            return tvAddOpinion;
        }

        public View getBottomActionLine() {
            return bottomActionLine;
        }

        public RelativeLayout getFlBoth() {
            return flBoth;
        }

        public FrameLayout getFlGirls() {
            return flGirls;
        }

        public FrameLayout getFlGuys() {
            return flGuys;
        }

        public FrameLayout getFlLock() {
            return flLock;
        }

        public ImageView getImgRecomendedLock() {
            return imgRecomendedLock;
        }

        public TextView getTvDescription() {
            return tvDescription;
        }

        public TextView getTvBothGirlCount() {
            return tvBothGirlCount;
        }

        public TextView getTvBothGuyCount() {
            return tvBothGuyCount;
        }

        public TextView getTvGirlCount() {
            return tvGirlCount;
        }

        public TextView getTvGuyCount() {
            return tvGuyCount;
        }

        public LinearLayout getLlPoll() {
            return llPoll;
        }

        public LinearLayout getLlMore() {
            return llMore;
        }

        public LinearLayout getLlFilter() {
            return llFilter;
        }

        public LinearLayout getLlClear() {
            return llClear;
        }

        public ImageView getIvDropdown() {
            return ivDropdown;
        }

        public LinearLayout getLlAll() {
            return llAll;
        }

        public RelativeLayout getRlOpinionCount() {
            return rlOpinionCount;
        }

        public LinearLayout getLlAddOpinion() {
            return llAddOpinion;
        }

        public ImageView getIvRecomendedLock() {
            return ivRecomendedLock;
        }

        public View getmView() {
            return mView;
        }

        public TextView getTvTagButtton() {
            return tvTagButtton;
        }

        public TextView getTvTagSponsored() {
            return tvTagSponsored;
        }

        public TextView getTvTagEditor() {
            return tvTagEditor;
        }
        public RelativeLayout getRlRootHeader() {
            return rlRootHeader;
        }
    }

    /**
     * Adds no fields or behaviour to ViewHolder.
     */
    public static class FeaturedPollViewHolder extends ViewHolder {
        public FeaturedPollViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the views of one inflated poll option. The adapter builds it directly and appends its
     * root to llContentBelow, so RecyclerView does not manage these holders.
     */
    public static class ViewHolderPoll extends RecyclerView.ViewHolder {
        private final View mView;

        private LinearLayout llPollResults;
        private LinearLayout llAddOpinionAfterVoteContainer;
        private LinearLayout llCquestionVoteButton;
        /**
         * Receives after-vote elements. The adapter clears it before rendering them, and cached
         * text views are moved into it from wherever they were last added.
         */
        private LinearLayout llAfterVoteContent;
        private LinearLayout ll_cquestion_title;
        private TextView cquestion_title;
        private LinearLayout ll_cquestion_image;
        private Aspect43ImageView cquestion_image;
        /**
         * Gif indicator shared by the option's own image and its after-vote images, so whichever
         * element sets it last decides its visibility.
         */
        private ImageView ivStartStopGif;
        private ProgressBar pbquestion_image;
        private TextView cc_question_vote;
        private TextView cquestionGirlPercentage;
        private TextView cquestionGirlVotes;
        private TextView cquestionGuyPercentage;
        private TextView cquestionGuyVotes;
        private TextView cquestionTotalPercentage;
        private Button btAddOpinion;
        /**
         * The filled and empty views of each bar share a LinearLayout row. The adapter sets their
         * weights from the percentage, so the filled length follows it.
         */
        private View girlPercentageFilledView;
        private View girlPercentageEmptyView;
        private View guyPercentageFilledView;
        private View guyPercentageEmptyView;
        private View vw_sep_bottom;

        /**
         * Looks up the option's views once by id from the inflated complete_question_poll_2019
         * layout.
         */
        public ViewHolderPoll(View view) {
            super(view);
            mView = view;

            llPollResults = (LinearLayout) view.findViewById(R.id.ll_poll_results);
            llAddOpinionAfterVoteContainer = (LinearLayout) view.findViewById(R.id.llAddOpinionAfterVoteContainer);
            llCquestionVoteButton = (LinearLayout) view.findViewById(R.id.ll_cquestion_vote_button);
            llAfterVoteContent = (LinearLayout) view.findViewById(R.id.llAfterVoteContent);
            ll_cquestion_title = (LinearLayout) view.findViewById(R.id.ll_cquestion_title);

            cquestion_title = (TextView) view.findViewById(R.id.cquestion_title);
            ll_cquestion_image = (LinearLayout) view.findViewById(R.id.ll_cquestion_image);
            cquestion_image = (Aspect43ImageView) view.findViewById(R.id.cquestion_image);
            ivStartStopGif = (ImageView) view.findViewById(R.id.ivStartStopGif);
            pbquestion_image = (ProgressBar) view.findViewById(R.id.pbquestion_image);

            cc_question_vote = (TextView) view.findViewById(R.id.cc_question_vote);
            cquestionGirlPercentage = (TextView) view.findViewById(R.id.cquestion_girl_percentage);
            cquestionGirlVotes = (TextView) view.findViewById(R.id.cquestion_girl_votes);
            cquestionGuyPercentage = (TextView) view.findViewById(R.id.cquestion_guy_percentage);
            cquestionGuyVotes = (TextView) view.findViewById(R.id.cquestion_guy_votes);
            cquestionTotalPercentage = (TextView) view.findViewById(R.id.cquestion_total_percentage);

            btAddOpinion = (Button) view.findViewById(R.id.btAddOpinion);

            girlPercentageFilledView = view.findViewById(R.id.girl_percentage_filled_view);
            girlPercentageEmptyView = view.findViewById(R.id.girl_percentage_empty_view);
            guyPercentageFilledView = view.findViewById(R.id.guy_percentage_filled_view);
            guyPercentageEmptyView = view.findViewById(R.id.guy_percentage_empty_view);
            vw_sep_bottom = view.findViewById(R.id.vw_sep_bottom);
        }

        public View getmView() {
            return mView;
        }

        public LinearLayout getLlPollResults() {
            return llPollResults;
        }

        public LinearLayout getLlAddOpinionAfterVoteContainer() {
            return llAddOpinionAfterVoteContainer;
        }

        public LinearLayout getLlCquestionVoteButton() {
            return llCquestionVoteButton;
        }

        public LinearLayout getLlAfterVoteContent() {
            return llAfterVoteContent;
        }

        /**
         * Replaces only the stored reference, so rendering goes into the new container from the
         * next bind on.
         */
        public void setLlAfterVoteContent(LinearLayout llAfterVoteContent) {
            this.llAfterVoteContent = llAfterVoteContent;
        }

        public LinearLayout getLl_cquestion_title() {
            return ll_cquestion_title;
        }

        public TextView getCquestion_title() {
            return cquestion_title;
        }

        public LinearLayout getLl_cquestion_image() {
            return ll_cquestion_image;
        }

        public Aspect43ImageView getCquestion_image() {
            return cquestion_image;
        }

        public ImageView getIvStartStopGif() {
            return ivStartStopGif;
        }

        public ProgressBar getPBquestion_image() {
            return pbquestion_image;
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

        public Button getBtAddOpinion() {
            return btAddOpinion;
        }

        /**
         * Replaces only the stored reference. The adapter hides whichever button this returns
         * after a vote.
         */
        public void setBtAddOpinion(Button btAddOpinion) {
            this.btAddOpinion = btAddOpinion;
        }

        public View getGirlPercentageFilledView() {
            return girlPercentageFilledView;
        }

        public View getGirlPercentageEmptyView() {
            return girlPercentageEmptyView;
        }

        public View getGuyPercentageFilledView() {
            return guyPercentageFilledView;
        }

        public View getGuyPercentageEmptyView() {
            return guyPercentageEmptyView;
        }

        public View getVwSepBottom() {
            return vw_sep_bottom;
        }
    }

    /**
     * Rows bound before this call hold a CustomLinkMovementMethod built with a null helper. Video
     * tap handlers read the field when tapped, so they pick up the new value.
     */
    public void setCustomTabActivityHelper(CustomTabActivityHelper mCustomTabActivityHelper) {
        this.mCustomTabActivityHelper = mCustomTabActivityHelper;
    }
}
