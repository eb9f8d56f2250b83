/*
 * Binds a feed of posts to a RecyclerView as three kinds of rows: question cards, ad slots and a
 * footer. getItemViewType picks the row kind from each Post, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder sends each post to generateNormalItem or generateAdItem,
 * or for the footer straight to the listener. Question cards take their author details from the
 * User given to the constructor and part of their answer counts from the shared QuestionCounters
 * singleton. Taps on a card become calls on QuestionOnItemClickListener. Ad rows create and load
 * one ad view per Ads object and reattach that same view on later binds, while the weakly held
 * context makes most steps stop once the activity is gone.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Brand;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.TooltipHelper;
import com.cyranor.gag.util.TooltipListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.interfaces.QuestionOnItemClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * RecyclerView adapter responsible for displaying a list of all the questions
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {


    /**
     * Held weakly so the adapter does not keep the activity alive. Every read of this field goes
     * through get(), and most callers return early when it yields null.
     */
    private final WeakReference<Context> context;
    /**
     * This is the caller's list itself, not a copy. Positions passed to the listener index into
     * it, so the caller has to keep the list and the adapter's change notifications in step.
     */
    private final ArrayList<Post> items;
    private final QuestionOnItemClickListener callback;
    private final int guysColor;
    private final int girlsColor;
    private final String avatarDomain;
    /**
     * The User given to the constructor. generateNormalItem draws every card's author name,
     * avatar, gender, age and Xper text from it, and it also becomes the owner of posts that
     * arrive without one.
     */
    private final User myProfile;
    private final AppSetting appSetting;
    /**
     * Adapter-wide flag, not per row. Once any padlock tooltip has been opened, later binds hide
     * the lock hint image on every private card.
     */
    private boolean showTooltip = false;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. DfpAd
     * marks every ad row, whatever its provider.
     */
    public static final int Normal = 0;
    public static final int Footer = 1;
    public static final int DfpAd = 2;

    /**
     * Initiates new QuestionAdapter
     *
     * @param context Activity context
     */
    public QuestionAdapter(Context context, ArrayList<Post> items, QuestionOnItemClickListener callback, AppSetting appSetting, User user) {

        // A failure while resolving the theme attribute is swallowed, so construction carries on.
        try {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, value, true);
        }catch (Exception e){}

        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;
        guysColor = ColorHelper.getColor(context, R.color.blue);
        girlsColor = ColorHelper.getColor(context, R.color.pink);

        avatarDomain = appSetting.getUserAvatarDomain();

        myProfile = user;

        this.appSetting = appSetting;

        //posts without an owner are shown with the given profile
        for (Post post : items){
            if (post.getOwner() == null) {
                post.setOwner(user);
            }
        }
    }

    /**
     * Inflates the layout for the view type chosen by getItemViewType. Question cards and any
     * unknown type share question_list_item.
     */
    @Override
    public QuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context.get() == null) return null;

        View v;
        switch (viewType) {
            case Normal:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.question_list_item, parent, false);

                TextView tvShowPollOptions = v.findViewById(R.id.tv_show_poll_options);
                // The poll-options label is translated once per inflated view rather than on every
                // bind, because its text does not depend on the post.
                tvShowPollOptions.setText(appSetting.translate("show-poll-options", context.get(), R.string.show_poll_options));

                return new QuestionAdapter.ViewHolder(v);
            case DfpAd:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_ad, parent, false);
                // AdViewHolder also needs the context, because its constructor builds ad views up
                // front.
                return new AdViewHolder(v, context.get());
            case Footer:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recomended_list_item_more, parent, false);
                // The footer reuses the plain ViewHolder. Its findViewById lookups mostly find
                // nothing on this layout, which is why binding a footer touches no card views.
                return new QuestionAdapter.ViewHolder(v);
            default:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.question_list_item, parent, false);

                TextView tvShowPollOptions2 = v.findViewById(R.id.tv_show_poll_options);
                tvShowPollOptions2.setText(appSetting.translate("show-poll-options", context.get(), R.string.show_poll_options));

                return new QuestionAdapter.ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(final QuestionAdapter.ViewHolder holder,  final int position) {

        final Post post = items.get(position);

        // Footer is tested first here. Binding the footer only reports its position to the
        // listener, so each time that row is bound, for example when it scrolls into view, the
        // callback hears about it.
        if(post.isFooter()){
            callback.onClick(position);
        }else if(post.getAd() != null) { //see if this post is an ad

            // The cast holds because getItemViewType returns DfpAd for every post with an ad, and
            // onCreateViewHolder builds an AdViewHolder for that type.
            generateAdItem((AdViewHolder)holder, post);

        }else{
            generateNormalItem(holder, post, position);
        }


    }


    /**
     * Fills an ad row from post.getAd(), and each Ads object owns one ad view. On the first bind
     * (newRequest true) a fresh view is built, configured and loaded, then stored on the Ads and
     * newRequest is cleared. Every later bind fetches that stored view instead of requesting a new
     * ad, so scrolling back does not reload it.
     */
    private void generateAdItem(final AdViewHolder holder, Post post){
        if (context.get() == null) return;

        if(post.getAd() != null) {
            // These fresh views replace the ones the holder already has. The branch below either
            // loads one of them or overwrites it with the view stored on the Ads.
            holder.adView             = new AdManagerAdView(context.get());
            holder.adViewAdmob             = new AdView(context.get());

            // The container is full width and centred, with a 10dp top margin converted to pixels.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            int topMargin = Utility.convertDpToPixel(10);
            lp.setMargins(0,topMargin,0,0);
            holder.getAdContainer().setLayoutParams(lp);

            // A recycled holder may still contain the previous post's ad view, so the container is
            // emptied before any view is added.
            holder.adContainer.removeAllViews();
            holder.getAdContainer().setVisibility(View.VISIBLE);
            //DFP
            if(post.getAd().getAdProviderName() == Ads.AdType.DFP){

                //if new request, show the new ad otherwise show the last one
                if(post.getAd().getNewRequest()) {
                    holder.adView.setAdUnitId(post.getAd().getCode());

                    // Every configured size becomes an AdSize, so the slot can accept any of them.
                    // With sizes 300x250 and 320x50 the array holds both.
                    AdSize sizes[] = new AdSize[post.getAd().getSizes().size()];
                    for(int i=0; i<post.getAd().getSizes().size(); i++){
                        sizes[i] = new AdSize(post.getAd().getSizes().get(i).getWidth() , post.getAd().getSizes().get(i).getHeight());
                    }

                    holder.adView.setAdSizes(sizes);


                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                    holder.adView.loadAd(adRequest);

                    // Clearing the flag and storing the view sends the next bind of this post down
                    // the reuse branch.
                    post.getAd().setNewRequest(false);
                    post.getAd().setmAdView(holder.adView);
                    holder.getAdContainer().addView(holder.adView);

                }else{
                    // Reuses the view loaded earlier, which may still be attached to another
                    // recycled container.
                    holder.adView = post.getAd().getmAdView();

                    // A View can have only one parent, so it is detached from its old container
                    // first. Without this, addView throws IllegalStateException.
                    if ((ViewGroup) holder.adView.getParent() != null)
                        ((ViewGroup) holder.adView.getParent()).removeView(holder.adView);

                    holder.getAdContainer().addView(holder.adView);
                }

            //Admob
            }else if(post.getAd().getAdProviderName() == Ads.AdType.ADMOB){

                //if new request, show the new ad otherwise show the last one
                if(post.getAd().getNewRequest()) {
                    holder.adViewAdmob.setAdUnitId(post.getAd().getCode());

                    // Only one size is set here. The loop keeps overwriting adSize, so the last
                    // listed size wins: with 300x250 then 320x50 the view gets 320x50. With no
                    // sizes at all, the standard BANNER size is used.
                    if(post.getAd().getSizes().size() > 0) {
                        AdSize adSize = new AdSize(0 , 0);
                        for (int i = 0; i < post.getAd().getSizes().size(); i++) {

                            adSize = new AdSize(post.getAd().getSizes().get(i).getWidth(), post.getAd().getSizes().get(i).getHeight());
                        }
                        holder.adViewAdmob.setAdSize(adSize);
                    }else{
                        holder.adViewAdmob.setAdSize(AdSize.BANNER);
                    }


                    AdRequest adRequest = new AdRequest.Builder().build();

                    // The AdMob path mirrors DFP: load once, mark the Ads as requested, keep the
                    // view on it, then add it to the container.
                    holder.adViewAdmob.loadAd(adRequest);

                    post.getAd().setNewRequest(false);
                    post.getAd().setmAdViewAdmob(holder.adViewAdmob);
                    holder.getAdContainer().addView(holder.adViewAdmob);

                }else{
                    // Same reuse path as DFP: take the stored AdView and detach it from any
                    // previous parent before adding it.
                    holder.adViewAdmob = post.getAd().getmAdViewAdmob();

                    if ((ViewGroup) holder.adViewAdmob.getParent() != null)
                        ((ViewGroup) holder.adViewAdmob.getParent()).removeView(holder.adViewAdmob);

                    holder.getAdContainer().addView(holder.adViewAdmob);
                }

            //Custom code
            }else if(post.getAd().getAdProviderName() == Ads.AdType.CUSTOM){

                //if new request, show the new ad otherwise show the last one
                if(post.getAd().getNewRequest()) {
                    holder.adWebView = new WebView(context.get());
                    holder.adWebView.getSettings().setJavaScriptEnabled(true);

                    // The ad's code string is loaded as an HTML document with JavaScript enabled,
                    // using empty base and history URLs.
                    holder.adWebView.loadDataWithBaseURL("", post.getAd().getCode(), "text/html", "UTF-8", "");
                    // Only ACTION_MOVE returns true, so taps still reach the WebView while drags
                    // do not.
                    holder.adWebView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            //consume move events
                            return event.getAction() == MotionEvent.ACTION_MOVE;
                        }
                    });

                    post.getAd().setNewRequest(false);
                    post.getAd().setmAdWebView(holder.adWebView);

                    holder.adContainer.addView(holder.adWebView);

                }else{
                    holder.adWebView = post.getAd().getmAdWebView();

                    if ((ViewGroup) holder.adWebView.getParent() != null)
                        ((ViewGroup) holder.adWebView.getParent()).removeView(holder.adWebView);

                    holder.adContainer.addView(holder.adWebView);
                }

            //no ad
            }else if(post.getAd().getAdProviderName() == Ads.AdType.NONE){

                // Provider NONE hides the whole container. A provider matching none of the four
                // types leaves the container visible but empty.
                holder.getAdContainer().setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fills a question card. Several later blocks overwrite visibility set by earlier ones, so the
     * last block that touches a view decides what shows. For example, the add-opinion button is
     * first set from isMyProfile and getCanPostOpinion, then set again from getClosed,
     * getCanPostOpinion and the QuestionCounters entry. Holders are recycled, so any view changed
     * for one post has to be set again in the other branches.
     */
    private void generateNormalItem(final QuestionAdapter.ViewHolder holder, final Post post, final int position){

        // Prefers the topic chosen for display under the current settings and falls back to the
        // post's own topic. The result has to be non-null, because its name is read right away.
        Topic topic = post.getDisplayedTopic(appSetting);
        if(topic == null){
            topic = post.getTopic();
        }
        holder.getTvTopic().setText(topic.getName());
        holder.getTvTitle().setText(Utility.htmlEscapeWithSmiles(post.getTitle()));
        // Long-press copies the title's displayed text, the htmlEscapeWithSmiles output rather
        // than the raw title, with the translated confirmation. It returns true so the click
        // listener does not also fire.
        holder.getTvTitle().setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                if (context.get() == null) return true;

                String textToCopy = holder.getTvTitle().getText().toString();
                String messageAfterCopying = appSetting.translate("text-copied", context.get(), R.string.text_copied);
                Utility.copyToClipboard(context.get(),textToCopy,messageAfterCopying);
                return true;
            }
        });

        // One listener, shared by title and description, opens the post along with its title.
        View.OnClickListener bodyClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            callback.onBodyClick(post, post.getTitle());
            }
        };

        holder.getTvTitle().setOnClickListener(bodyClickListener);
        holder.getTvDescription().setOnClickListener(bodyClickListener);


        // The listeners above are already attached, so a card whose activity has gone keeps them
        // but gets no further content.
        if (context.get() == null) return;

       // A post flagged as the start of the active or closed group shows the matching translated
       // heading. Every other card hides it, which also clears a heading left on a recycled row.
       if (post.isStartActiveQuestion()){
           holder.getTvCardTitle().setText(appSetting.translate("active-questions-title", context.get(), R.string.active_questions_title));
           holder.getTvCardTitle().setVisibility(View.VISIBLE);
       }else if(post.isStartCloseQuestion()){
           holder.getTvCardTitle().setText(appSetting.translate("closed-questions-title", context.get(), R.string.closed_questions_title));
           holder.getTvCardTitle().setVisibility(View.VISIBLE);
       }else{
           holder.getTvCardTitle().setVisibility(View.GONE);
       }

        // Articles never show a section heading, even when flagged as a group start.
        if (post.getType() == Constants.POST_ARTICLE){
            holder.getTvCardTitle().setVisibility(View.GONE);
        }

        // Author details come from myProfile, not from post.getOwner().
        String userAvatar = myProfile.getAvatar();
        String userName   = myProfile.getUserName();

        int userGender    = myProfile.getGender();
        int userAge       = myProfile.getAge();

        // For a post with exactly this title the shown user name is blank. The comparison is exact
        // and case-sensitive.
        if(post.getTitle().equals("Did you guys see the solar eclipse?")){
            userName = "";
        }

        // First pass at influencer and Xper visibility. The influencer and Bibilen blocks further
        // down set these again.
        if(post.getIsOwnerInfluencer()){
            holder.getTvTagButton().setVisibility(View.VISIBLE);
            holder.getTvXper().setVisibility(View.GONE);

        }else {
            holder.getTvTagButton().setVisibility(View.GONE);
            holder.getTvXper().setVisibility(View.VISIBLE);
        }


        // The age label is the translated prefix, a space, then myProfile.getUserAge(). A prefix
        // of "Age" and a value of 24 give "Age 24".
        String userAgeText = appSetting.translate("age_user" , context.get(), R.string.age_user) + " " +  myProfile.getUserAge();
        String userExper = myProfile.getUserXper();


        //checking if the post belongs to the loged-in user or not
        if(post.isMyProfile()){
            holder.getLlAddOpinion().setVisibility(View.GONE);
        }  else {
            //checking if user can post opinion or not then show or hide the opinion button
            if (post.getCanPostOpinion()){
                holder.getLlAddOpinion().setVisibility(View.VISIBLE);
            }else{
                holder.getLlAddOpinion().setVisibility(View.GONE);
            }
        }

        if (context.get() == null) return;

        // Only the female and male constants change the top strip. Any other gender leaves
        // whatever background the recycled view already had.
        switch (userGender) {
            case Constants.GENDER_FEMALE:
                holder.getTopCardColor().setBackground(ContextCompat.getDrawable(context.get(), R.drawable.top_card_girl));
                break;
            case Constants.GENDER_MALE:
                holder.getTopCardColor().setBackground(ContextCompat.getDrawable(context.get(), R.drawable.top_card_guy));
                break;
        }

        // Null or empty content clears and hides the description. Content made only of whitespace
        // passes the first test but fails the trimmed one, so it is hidden without its old text
        // being cleared.
        if (!StringHelper.IsNullOrEmpty(post.getContent())) {
            if (!StringHelper.IsNullOrEmpty(post.getContent().trim())) {
                holder.getTvDescription().setText(Utility.htmlEscapeWithSmiles(post.getContent()));
                holder.getTvDescription().setVisibility(View.VISIBLE);
                // LinkMovementMethod lets links in the processed HTML text respond to taps.
                holder.getTvDescription().setMovementMethod(LinkMovementMethod.getInstance());
                // Same copy behaviour as the title, using the description's displayed text.
                holder.getTvDescription().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override public boolean onLongClick(View v) {
                        if (context.get() == null) return true;

                        String textToCopy = holder.getTvDescription().getText().toString();
                        String messageAfterCopying = appSetting.translate("text-copied", context.get(), R.string.text_copied);
                        Utility.copyToClipboard(context.get(),textToCopy,messageAfterCopying);
                        return true;
                    }
                });
            } else {
                holder.getTvDescription().setVisibility(View.GONE);
            }
        } else {
            holder.getTvDescription().setText("");
            holder.getTvDescription().setVisibility(View.GONE);
        }


        // A null URL and an empty one both end with the image hidden, the type badge moved beside
        // the title and a 24dp top margin. A non-empty URL keeps the corner badge and uses 12dp.
        if(post.getPrimaryImageThumbUrl() != null) {

            if (context.get() == null) return;

            holder.getImage().setVisibility(View.VISIBLE);
            // Glide fetches in the background. DiskCacheStrategy.SOURCE keeps the downloaded
            // original on disk, and the target writes the bitmap straight into the holder's image
            // view.
            Glide.with(context.get())
                    .load(post.getPrimaryImageThumbUrl())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new BitmapImageViewTarget(holder.getImage()) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            holder.getImage().setImageBitmap(resource);
                        }
                    });

            // An empty string still reaches the Glide call above; this check then hides the image
            // view.
            if(TextUtils.isEmpty(post.getPrimaryImageThumbUrl())){
                holder.getImage().setVisibility(View.GONE);
                holder.getIvItemBadge().setVisibility(View.GONE);

                holder.getIvItemBadgeToLeftTitle().setVisibility(View.VISIBLE);
                holder.getIvItemBadgeToLeftTitle().setImageResource(post.getTypeIcon());


                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,Utility.convertDpToPixel(24),0,Utility.convertDpToPixel(12));
                holder.getRlTopicTimeContainer().setLayoutParams(layoutParams);

            }else{
                holder.getIvItemBadge().setVisibility(View.VISIBLE);

                holder.getIvItemBadgeToLeftTitle().setVisibility(View.GONE);
                holder.getIvItemBadgeToLeftTitle().setImageResource(post.getTypeIcon());

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,Utility.convertDpToPixel(12),0,Utility.convertDpToPixel(12));
                holder.getRlTopicTimeContainer().setLayoutParams(layoutParams);
            }


        }else{
            holder.getImage().setVisibility(View.GONE);
            holder.getIvItemBadge().setVisibility(View.GONE);

            holder.getIvItemBadgeToLeftTitle().setVisibility(View.VISIBLE);
            holder.getIvItemBadgeToLeftTitle().setImageResource(post.getTypeIcon());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,Utility.convertDpToPixel(24),0,Utility.convertDpToPixel(12));
            holder.getRlTopicTimeContainer().setLayoutParams(layoutParams);
        }

        // A brand id that is present and not 0 marks a sponsored post, so the Xper slot shows the
        // translated sponsored label instead of experience text.
        if ((post.getOwner() != null) && (post.getOwner().getBrandId() != null && post.getOwner().getBrandId() != 0)){
            holder.getTvXper().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
            holder.getTvXper().setText(appSetting.translate("sponsored-question", context.get(), R.string.sponsored_question));
        } else {
            // Non-sponsored posts reset the Xper and topic text colours.
            holder.getTvXper().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
            holder.getTvTopic().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));

            // Anonymous cards show myProfile's anonymous age text with no margin, since the Xper
            // text beside it is hidden. Named cards show the Xper text and keep the age 8dp away
            // from it.
            if(post.getIsAnonymous()){
                holder.getTvXper().setVisibility(View.GONE);

                holder.getTvUserAge().setText(myProfile.getAgeAnonymous());
                // The existing layout params are edited in place and set back so that the margin
                // change takes effect.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.getTvUserAge().getLayoutParams();
                layoutParams.setMargins(0,0,0,0);
                holder.getTvUserAge().setLayoutParams(layoutParams);
            }else {
                holder.getTvXper().setVisibility(View.VISIBLE);

                holder.getTvXper().setText(userExper);
                holder.getTvUserAge().setText(userAgeText);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.getTvUserAge().getLayoutParams();
                layoutParams.setMargins(Utility.convertDpToPixel(8),0,0,0);
                holder.getTvUserAge().setLayoutParams(layoutParams);
            }
        }

        // Influencer wins over Bibilen here. An influencer owner shows the tag and hides Xper, a
        // Bibilen owner hides both, and anyone else shows Xper again with myProfile's text.
        if(post.getIsOwnerInfluencer()){

          holder.getTvTagButton().setVisibility(View.VISIBLE);
          holder.getTvXper().setVisibility(View.GONE);

          holder.getTvUserAge().setText(userAgeText);

        }else if(post.getOwner() != null && post.getOwner().isBibilen()) {
            //only name and title is needed
            holder.getTvXper().setVisibility(View.GONE);
            holder.getTvTagButton().setVisibility(View.GONE);
        }else {
            holder.getTvTagButton().setVisibility(View.GONE);
            holder.getTvXper().setVisibility(View.VISIBLE);
            holder.getTvXper().setText(userExper);
        }


        // Final pass for Bibilen owners, run after the influencer block. It hides an influencer
        // tag and the age as well, and shows the Bibilen tag and expertise line. Every other owner
        // gets those two hidden and the age shown.
        if(post.getOwner() != null && post.getOwner().isBibilen()){

            holder.getTvTagButton().setVisibility(View.GONE);
            holder.txtBibilenTag.setVisibility(View.VISIBLE);
            holder.txtBibilenExpertiseArea.setVisibility(View.VISIBLE);

            String expertise = "";

            if(post.getOwner() != null) {
                if(post.getOwner().getExpertiseArea() != null) {
                    // An area longer than 25 characters becomes its first 24 plus "...". A
                    // 30-character area shows 24 characters and the dots, 27 in all, while exactly
                    // 25 characters are shown unchanged.
                    if (post.getOwner().getExpertiseArea().length() > 25) {
                        expertise = post.getOwner().getExpertiseArea().substring(0, 24) + "...";
                    } else {
                        expertise = post.getOwner().getExpertiseArea();
                    }
                }
            }

            holder.txtBibilenExpertiseArea.setText(expertise);

            holder.getTvUserAge().setVisibility(View.GONE);
            holder.getTvXper().setVisibility(View.GONE);

        }else{
            holder.txtBibilenExpertiseArea.setVisibility(View.GONE);
            holder.txtBibilenTag.setVisibility(View.GONE);

            holder.getTvUserAge().setVisibility(View.VISIBLE);
        }


        // A non-zero drawable id shows the user-type icon as a background with no text, 20dp wide
        // (40px on a density-2.0 screen). An id of 0 hides it and sets its width to 0 so it takes
        // no space.
        int userTypeImage = myProfile.getUserTypeImage();
        if (userTypeImage != 0){
            holder.getTvUserType().setBackgroundResource(userTypeImage);
            holder.getTvUserType().setVisibility(View.VISIBLE);
            holder.getTvUserType().setText("");

            float pixelWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.get().getResources().getDisplayMetrics());
            ViewGroup.LayoutParams layoutParams = holder.getTvUserType().getLayoutParams();
            layoutParams.width = (int) pixelWidth;
            holder.getTvUserType().setLayoutParams(layoutParams);
        }else {
            holder.getTvUserType().setBackgroundResource(0);
            holder.getTvUserType().setVisibility(View.GONE);
            holder.getTvUserType().setText("");

            ViewGroup.LayoutParams layoutParams = holder.getTvUserType().getLayoutParams();
            layoutParams.width = 0;
            holder.getTvUserType().setLayoutParams(layoutParams);
        }
        holder.getTvDate().setText(post.getPostedOnElapsed());

        //if post is anonymous and the user of the post is the asker then show Anonymous (Me)
        if (post.getIsAnonymous() && post.getIsUserAsker()) {
            holder.getTvUserName().setText(appSetting.translate("anonymous-me", context.get(), R.string.anonymous_me));
        } else {
            holder.getTvUserName().setText(userName);
        }

        holder.ivItemBadge.setImageResource(post.getTypeIcon());

        //check if the question was set as anonymous then show anonymous image
        if (post.getIsAnonymous()){
            // Anonymous cards use the gender's anonymous placeholder instead of loading an avatar.
            // Other genders leave the images the recycled row already had.
            if( userGender == Constants.GENDER_FEMALE){
             holder.getAvatar().setImageResource(R.drawable.anonymousfph);
                holder.ivBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                holder.getPostAvatarStroke().setImageResource(R.drawable.ic_girl_badge_story);
            }else if(userGender == Constants.GENDER_MALE){
                holder.getAvatar().setImageResource(R.drawable.anonymousmph);
                holder.ivBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                holder.getPostAvatarStroke().setImageResource(R.drawable.ic_guy_story_badge);
            }
        }else{
            //not anonymous then show user avatar
            switch (userGender) {
                case Constants.GENDER_FEMALE:
                    holder.ivBadge.setImageResource(R.drawable.ic_girl_profile_badge);
                    holder.getPostAvatarStroke().setImageResource(R.drawable.ic_girl_badge_story);
                    break;
                case Constants.GENDER_MALE:
                    holder.ivBadge.setImageResource(R.drawable.ic_guy_profile_badge);
                    holder.getPostAvatarStroke().setImageResource(R.drawable.ic_guy_story_badge);
                    break;
                default:
                    break;
            }

            if (context.get() == null) return;

            // The avatar URL is the domain from StringHelper plus myProfile's avatar path, and the
            // context must be an Activity for the cast. The placeholder is the female anonymous
            // image for female users and the male one for every other gender.
            Glide.with(context.get()).load(StringHelper.getAvatarDomain((Activity) context.get()) + userAvatar)
                    .asBitmap()
                    .placeholder((userGender == Constants.GENDER_FEMALE) ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                    .into(holder.getAvatar());
        }

        //Show story icon surround the user image.
        if(post.getOwner() != null) {
            // INVISIBLE rather than GONE keeps the ring's space, so the avatar does not shift.
            holder.getPostAvatarStroke().setVisibility(post.getOwner().isHasUserLastContent() ? View.VISIBLE : View.INVISIBLE);
        }

        // Acts only for non-anonymous posts whose owner has last content, with anonymity read from
        // the list at the bind-time position. It clears the owner's flag so the ring stays off on
        // later binds, hides the ring now, and asks the callback to open that content by id and
        // type.
        holder.getAvatar().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!items.get(position).getIsAnonymous()) {
                    if (post.getOwner().isHasUserLastContent()) {
                        post.getOwner().setHasUserLastContent(false);
                        holder.getPostAvatarStroke().setVisibility(View.INVISIBLE);
                        callback.onProfileClickWithLastContent(post.getOwner().getUserLastContentId(), post.getOwner().getUserLastContentType());
                    }
                }
            }
        });


        //if the post is a poll then show poll img else show the normal img
        if (post.getIsPoll()){
            holder.getIvItemBadge().setImageResource(R.drawable.ic_badge_poll);
        }else {
            holder.getIvItemBadge().setImageResource(post.getTypeIcon());
        }
        // Shop badges override the poll or type badge in both badge slots. The null check comes
        // first because comparing with == against an int constant unboxes the value, which would
        // throw on null.
        if(post.geteComPostType() != null){
            if(post.isEcomPost() && post.geteComPostType() == Constants.ECOM_PRODUCT_REVIEW){//1 product and 2 is product list
                holder.getIvItemBadge().setImageResource(R.drawable.ic_badge_ecom_product);
                holder.getIvItemBadgeToLeftTitle().setImageResource(R.drawable.ic_badge_ecom_product);
            }
            if(post.isEcomPost() && post.geteComPostType() == Constants.ECOM_SHOPPING_LIST){
                holder.getIvItemBadge().setImageResource(R.drawable.ic_bagde_ecom_list);
                holder.getIvItemBadgeToLeftTitle().setImageResource(R.drawable.ic_bagde_ecom_list);
            }
        }


        // Tapping anywhere in the card body opens the post, the same as tapping the title or
        // description.
        holder.getLlAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onBodyClick(post, post.getTitle());
            }
        });

        if (context.get() == null) return;

        // The shared QuestionCounters singleton holds live counts per post id. For an open post,
        // the mere presence of an entry hides the add-opinion button.
        QuestionCounter counter =  QuestionCounters.getInstance().getQuestionCounterForId(post.getId());
        //checking if user can post opinion or not then show or hide the opinion button
        if  (post.getClosed()) {
            // Closed posts always show a grey, translated closed label. Its click listener is
            // removed so that a recycled row cannot open the opinion screen.
            holder.getTvAddOpinion().setText(appSetting.translate("closed-button", context.get(), R.string.closed_button));
            holder.getLlAddOpinion().setVisibility(View.VISIBLE);
            holder.getTvAddOpinion().setTextColor(ContextCompat.getColor(context.get(), R.color.black_54));
            holder.getLlAddOpinion().setOnClickListener(null);
        } else if (post.getCanPostOpinion() && counter == null) {

            // The accent colour applies only when the topic's brand id matches a brand among the
            // app-setting topics and the topic has an accent string. That string must be in a
            // format Color.parseColor accepts, such as #RRGGBB.
            int defaultColor = ColorHelper.getColor(context.get(), R.color.colorPrimary);
            int topicColor = defaultColor;
            if ((post.getTopic() != null)) {
                if (post.getTopic().getBrandId() != null) {
                    if (getBrandByBrandId(post.getTopic().getBrandId()) != null) {
                        if (post.getTopic().getColorAccent() != null) {
                            topicColor = Color.parseColor(post.getTopic().getColorAccent());
                        }
                    }
                }
            }
            holder.getTvAddOpinion().setTextColor(topicColor);

            holder.getLlAddOpinion().setVisibility(View.VISIBLE);

            if (post.getIsPoll()){
                holder.getTvAddOpinion().setText(appSetting.translate("vote-list-button", context.get(), R.string.vote_list_button));
            }else {
                holder.getTvAddOpinion().setText(appSetting.translate("add-opinion-small-button", context.get(), R.string.add_opinion_small_button));
            }
            holder.getLlAddOpinion().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context.get() == null) return;

                    // The placeholder flag is true only for non-poll posts that still allow
                    // opinions at the moment of the tap.
                    boolean hasOpinionPlaceHolder = post.getCanPostOpinion() && !post.getIsPoll();

                    // Opens the new-opinion screen for this post id and tells it whether the post
                    // is an article. The context must be an Activity.
                    NavigationHelper.gotoNewOpinion((post.getType() == Constants.POST_ARTICLE), (Activity) context.get(), post.getId(),"",null,hasOpinionPlaceHolder,true, Constants.REMOVE_FROM_RECOMENDED,false,false, false, true);
                }
            });
        } else {
            holder.getLlAddOpinion().setVisibility(View.GONE);
        }

       // Private posts hide their answer counts from everyone but the asker and show a padlock
       // instead.
       if(post.getPrivate() && !post.getIsUserAsker()){
           holder.getFlBoth().setVisibility(View.GONE);
           holder.getFlGirls().setVisibility(View.GONE);
           holder.getFlGuys().setVisibility(View.GONE);
           holder.getFlLock().setVisibility(View.VISIBLE);

           // Tapping the padlock or its hint switches the hint image to its active state, sets the
           // adapter-wide flag and shows the tooltip. Closing the tooltip hides the hint and
           // stores "yes" under HIDE_TOOLTIP_PADLOCK, so later binds keep the hint hidden.
           View.OnClickListener onClickListener = new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   holder.getImgRecomendedLock().setImageResource(R.drawable.tooltip_on);

                   if (context.get() == null) return;

                   showTooltip = true;
                   TooltipHelper.show((Activity) context.get(), holder.getIvRecomendedLock(), appSetting.translate("private-question-tooltip", context.get(), R.string.private_question_tooltip), new TooltipListener() {
                       @Override
                       public void onTooltipClose(View view) {
                           holder.getImgRecomendedLock().setVisibility(View.GONE);
                           ConfigHelper.WriteConfig(context.get(), "HIDE_TOOLTIP_PADLOCK", "yes");
                       }
                   });
               }
           };


           // The hint stays tappable only while no tooltip has been opened in this adapter and the
           // stored value is empty.
           if (!showTooltip) {

               if (context.get() == null) return;

               String hidePadlockTooltip = ConfigHelper.ReadConfig(context.get(), "HIDE_TOOLTIP_PADLOCK");
               if (hidePadlockTooltip.length() == 0) {

                   holder.getImgRecomendedLock().setOnClickListener(onClickListener);
               } else {
                   holder.getImgRecomendedLock().setVisibility(View.GONE);
               }
           } else {
               holder.getImgRecomendedLock().setVisibility(View.GONE);
           }
           // The padlock frame gets the tooltip listener in every case, even when the hint image
           // is hidden.
           holder.getFlLock().setOnClickListener(onClickListener);
       }else{
           // The counts shown are the larger of the post's own numbers and the live counter's. A
           // post with 3 girls' answers and a counter of 5 shows 5, while a counter of 2 leaves it
           // at 3.
           QuestionCounter questionCounter = QuestionCounters.getInstance().getQuestionCounterForId(post.getId());
           Integer girlAnswerCount = post.getGirlAnswerCount();
           Integer guyAnswerCount = post.getGuyAnswerCount();

           if(questionCounter != null){
               if(girlAnswerCount < questionCounter.getGirlsAnswers()){
                   girlAnswerCount = questionCounter.getGirlsAnswers();
               }
               if(guyAnswerCount < questionCounter.getGuysAnswers()){
                   guyAnswerCount = questionCounter.getGuysAnswers();
               }
           }


           holder.getFlBoth().setVisibility(View.VISIBLE);
           holder.getFlGirls().setVisibility(View.GONE);
           holder.getFlGuys().setVisibility(View.GONE);
           holder.getFlLock().setVisibility(View.GONE);

           holder.getTvBothGirlCount().setText(Utility.formatValue(girlAnswerCount));
           holder.getTvBothGuyCount().setText(Utility.formatValue(guyAnswerCount));
       }


        // Both counts and the divider are made visible first, because a recycled row may have
        // hidden one of them.
        holder.getTvBothGirlCount().setVisibility(View.VISIBLE);
        holder.getTvBothGuyCount().setVisibility(View.VISIBLE);
        holder.getViewGenderOpinionLine().setVisibility(View.VISIBLE);

        //OpinionGender 0 hides the guys' count, 1 hides the girls' count
        if(post.getOpinionGender() == Constants.GENDER_GIRLS){
            holder.getTvBothGuyCount().setVisibility(View.GONE);
            holder.getViewGenderOpinionLine().setVisibility(View.GONE);
        }else if(post.getOpinionGender() == Constants.GENDER_GUYS){
            holder.getTvBothGirlCount().setVisibility(View.GONE);
            holder.getViewGenderOpinionLine().setVisibility(View.GONE);
        }


        // An empty listener makes the card's root view clickable, so taps outside the inner areas
        // land there and do nothing.
        holder.getmView().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
            }
        });

        //Check if post can be reported (and deleted or disavowed) then hide three dot
        //or if post can be followed then user must be able to unfollow it.
        if (!post.getCanReport() && !post.getCanDelete() && !post.getCanDisavow() && !post.getCanBeFollowed()) {
            // vwSpace fills in while the dropdown is INVISIBLE. getVwSpace returns a detached View
            // when the layout lacks it, so these calls never hit null.
            holder.getVwSpace().setVisibility(View.VISIBLE);
            holder.getIvDropdown().setVisibility(View.INVISIBLE);
        }else{
            holder.getVwSpace().setVisibility(View.GONE);
            holder.getIvDropdown().setVisibility(View.VISIBLE);
            holder.getIvDropdown().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (context.get() == null) return;

                    // The menu is built on each tap, so it reflects the post's flags at that
                    // moment, such as whether the post is now followed.
                    PopupMenu popupMenu = new PopupMenu(context.get(), holder.ivDropdown);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_question_list, popupMenu.getMenu());

                    String reportText = appSetting.translate("report-question", context.get(), R.string.report_question);
                    // A report label supplied by the post replaces the translated default.
                    if(post.getReportLabel() != null){
                        reportText = post.getReportLabel();
                    }
                    MenuItem menuItem = popupMenu.getMenu().findItem(R.id.menu_report_question);
                    menuItem.setTitle(reportText);
                    menuItem.setVisible(post.getCanReport());

                    MenuItem menuItemClose = popupMenu.getMenu().findItem(R.id.menu_close);
                    menuItemClose.setTitle(appSetting.translate("close-list", context.get(), R.string.close_list));
                    // Close is never offered from this list.
                    menuItemClose.setVisible(false);

                    MenuItem menuItemDelete = popupMenu.getMenu().findItem(R.id.menu_delete);
                    menuItemDelete.setTitle(appSetting.translate("delete-list", context.get(), R.string.delete_list));
                    menuItemDelete.setVisible(post.getCanDelete());

                    MenuItem menuItemDisavow = popupMenu.getMenu().findItem(R.id.menu_disavow);
                    menuItemDisavow.setTitle(appSetting.translate("disavow-list", context.get(), R.string.disavow_list));
                    menuItemDisavow.setVisible(post.getCanDisavow());

                    MenuItem menuItemFollow = popupMenu.getMenu().findItem(R.id.menu_follow_question);
                    menuItemFollow.setTitle(appSetting.translate("follow-content", context.get(), R.string.follow_content));
                    menuItemFollow.setVisible(post.getCanBeFollowed() && !post.getIsFollowed());

                    MenuItem menuItemUnfollow = popupMenu.getMenu().findItem(R.id.menu_unfollow_question);
                    menuItemUnfollow.setTitle(appSetting.translate("unfollow-content", context.get(), R.string.unfollow_content));
                    menuItemUnfollow.setVisible(post.getCanBeFollowed() && post.getIsFollowed());

                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        // Report, delete and disavow return true. Close, follow and unfollow fall
                        // through and return false.
                        @Override public boolean onMenuItemClick(MenuItem menuItem) {
                            if (menuItem.getItemId() == R.id.menu_report_question) {
                                showReportsOptions(post.getId(), post.getType());
                                return true;
                            } else {
                                if (menuItem.getItemId() == R.id.menu_close) {
                                    callback.closeQuestion((Question)post);
                                } else if (menuItem.getItemId() == R.id.menu_delete) {
                                    String deleteConfirmTitle = appSetting.translate("delete_confirm_title", context.get(), R.string.delete_confirm_title);
                                    String deleteConfirmText = appSetting.translate("delete_confirm_text", context.get(), R.string.delete_confirm_text);
                                    String okButtonText = appSetting.translate("delete_button_android", context.get(), R.string.delete_button_android);
                                    String cancelButtonText = appSetting.translate("cancel_button_android", context.get(), R.string.cancel_button_android);


                                    DialogHelper.showDialogListener((Activity) context.get(), deleteConfirmTitle, deleteConfirmText, okButtonText, cancelButtonText, new DialogInterface.OnClickListener() {
                                        @Override public void onClick(DialogInterface dialogInterface, int i) {
                                            try {
                                                // A failure while dismissing is ignored, so the
                                                // delete still goes through.
                                                dialogInterface.dismiss();
                                            } catch (Exception ignore) { }
                                            // The cast requires the post to be a Question; any
                                            // other Post subtype throws ClassCastException.
                                            callback.deleteQuestion((Question)post);
                                            // onDismiss gets the position captured when the card
                                            // was bound, together with the post id.
                                            callback.onDismiss(position,post.getId());
                                        }
                                    }, new DialogInterface.OnDismissListener() {
                                        @Override public void onDismiss(DialogInterface dialogInterface) {
                                        }
                                    });
                                    return true;
                                }else if (menuItem.getItemId() == R.id.menu_disavow) {
                                    String disavowConfirmTitle = appSetting.translate("disavow_confirm_title", context.get(), R.string.disavow_confirm_title);
                                    String disavowConfirmText = appSetting.translate("disavow_confirm_text", context.get(), R.string.disavow_confirm_text);
                                    String okButtonText = appSetting.translate("disavow_button_android", context.get(), R.string.disavow_button_android);
                                    String cancelButtonText = appSetting.translate("cancel_button_android", context.get(), R.string.cancel_button_android);


                                    DialogHelper.showDialogListener((Activity) context.get(), disavowConfirmTitle, disavowConfirmText, okButtonText, cancelButtonText, new DialogInterface.OnClickListener() {
                                        @Override public void onClick(DialogInterface dialogInterface, int i) {
                                            try {
                                                dialogInterface.dismiss();
                                            } catch (Exception ignore) { }
                                            callback.disavowPost(post);
                                            callback.onDismiss(position,post.getId());
                                        }
                                    }, new DialogInterface.OnDismissListener() {
                                        @Override public void onDismiss(DialogInterface dialogInterface) {
                                        }
                                    });
                                    return true;
                                } else if (menuItem.getItemId() == R.id.menu_follow_question) {
                                    callback.followPost(post);
                                } else if (menuItem.getItemId() == R.id.menu_unfollow_question) {
                                    callback.unfollowPost(post);
                                }

                            }
                            return false;
                        }
                    });
                    popupMenu.show();
                }
            });
        }
    }

    /**
     * Shows the report-reason dialog and passes the chosen reason to reportPost, flagging articles
     * with true and every other type with false. The checked argument is not passed on.
     */
    private void showReportsOptions(final int id , int postType) {
        if (context.get() == null) return;

        DialogHelper.showReportQuestion(context.get(), appSetting, postType, new OnReportReasonListener() {
            @Override public void onClick(short reason, boolean checked) {
                if (postType == Constants.POST_ARTICLE){
                    callback.reportPost(id, reason,true);
                }else{
                    callback.reportPost(id, reason,false);
                }

            }
        });
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this only when stable ids are enabled. The post id is widened to long.
        return items.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ad is tested before the footer flag, so a post carrying an ad gets an ad row even if
        // it is also flagged as a footer.
        if(items.get(position).getAd() != null) {
            return DfpAd;
        }
        else if(items.get(position).isFooter()){
            return Footer;
        }
        return Normal;
    }

    /**
     * Caches each card view once per inflated row so that binding avoids repeated lookups. On a
     * layout lacking an id, the matching field is null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final View      mView;
        private ImageView ivTopCardColor;
        private ImageView avatar;
        private ImageView postAvatarStroke;
        private ImageView ivBadge;
        private ImageView image;
        private ImageView ivItemBadge;
        private ImageView ivItemBadgeToLeftTitle;
        private RelativeLayout rlTopicTimeContainer;
        private TextView tvCardTitle;
        private TextView tvUserName;
        private TextView tvXper;
        private TextView tvDate;
        private View vwSpace;
        private TextView tvTopic;
        private TextView tvTitle;
        private TextView tvDescription;
        private TextView tvUserAge;
        private TextView tvAddOpinion;
        private RelativeLayout flBoth;
        private FrameLayout flGirls;
        private FrameLayout flGuys;
        private FrameLayout flLock;
        private TextView tvBothGirlCount;
        private TextView tvBothGuyCount;
        private View viewGenderOpinionLine;
        private TextView tvGirlCount;
        private TextView tvGuyCount;
        private LinearLayout llPoll;
        private LinearLayout llMore;
        private LinearLayout llAddOpinion;
        private ImageView ivDropdown;
        private LinearLayout llAll;
        private ImageView ivRecomendedLock;
        private ImageView imgRecomendedLock;

        private TextView tvTagButton;
        private TextView tvUserType;



        private  TextView txtBibilenTag;
        private TextView  txtBibilenExpertiseArea;


        public ViewHolder(View view) {
            super(view);
            mView          = view;
            txtBibilenTag            = view.findViewById(R.id.txtBibilenTag);
            txtBibilenExpertiseArea  = view.findViewById(R.id.txtBibilenExpertiseArea);
            ivTopCardColor           = view.findViewById(R.id.ivTopCardColor);
            avatar                   = view.findViewById(R.id.iv_recomended_avatar);
            postAvatarStroke         = view.findViewById(R.id.iv_post_avatar_stroke);
            ivBadge                  = view.findViewById(R.id.iv_avatar_badge);
            image                    = view.findViewById(R.id.iv_recomended_image);
            ivItemBadge              = view.findViewById(R.id.iv_item_badge);
            ivItemBadgeToLeftTitle   = view.findViewById(R.id.iv_item_badge_to_leftTitle);
            rlTopicTimeContainer     = view.findViewById(R.id.rl_topic_time_container);
            tvCardTitle              = view.findViewById(R.id.tv_question_title);
            tvUserName               = view.findViewById(R.id.tv_recomended_username);
            tvXper                   = view.findViewById(R.id.tv_recomended_xper);
            tvDate                   = view.findViewById(R.id.tv_recomended_date);
            vwSpace                  = view.findViewById(R.id.vw_space);
            tvTopic                  = view.findViewById(R.id.tv_recomended_topic);
            tvTitle                  = view.findViewById(R.id.tv_recomended_title);
            tvDescription            = view.findViewById(R.id.tv_recomended_description);
            tvUserAge                = view.findViewById(R.id.tv_user_age);
            tvAddOpinion             = view.findViewById(R.id.tv_recomended_add_opinion);
            flBoth                   = view.findViewById(R.id.fl_recomended_both_answer);
            flGirls                  = view.findViewById(R.id.fl_recomended_girls_answers);
            flGuys                   = view.findViewById(R.id.fl_recomended_guys_answers);
            flLock                   = view.findViewById(R.id.fl_recomended_lock);
            tvBothGirlCount          = view.findViewById(R.id.tv_recomended_both_girls);
            tvBothGuyCount           = view.findViewById(R.id.tv_recomended_both_guys);
            viewGenderOpinionLine    = view.findViewById(R.id.viewGenderOpinionLine);
            tvGirlCount              = view.findViewById(R.id.tv_recomended_girls);
            tvGuyCount               = view.findViewById(R.id.tv_recomended_guys);
            llPoll                   = view.findViewById(R.id.ll_recomended_poll);
            llMore                   = view.findViewById(R.id.ll_recomended_more);
            llAddOpinion             = view.findViewById(R.id.ll_recomended_add_opinion);
            ivDropdown               = view.findViewById(R.id.iv_more);
            llAll                    = view.findViewById(R.id.ll_question_all);
            ivRecomendedLock         = view.findViewById(R.id.iv_recomended_lock);
            imgRecomendedLock        = view.findViewById(R.id.img_recomended_lock);
            tvTagButton              = view.findViewById(R.id.tv_recomended_influencerTag);

            tvUserType              = view.findViewById(R.id.tv_recomended_usertype);
        }

        /**
         * Returns a new detached View when the layout has no vw_space, so callers can set its
         * visibility without a null check. Changes made to that view show nowhere.
         */
        public View getVwSpace() {
            if (vwSpace == null) {
                return new View(mView.getContext());
            }
            return vwSpace;
        }

        public ImageView getAvatar() {
            return avatar;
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

        public ImageView getImage() {
            return image;
        }

        public ImageView getImgRecomendedLock() {
            return imgRecomendedLock;
        }

        public ImageView getIvDropdown() {
            return ivDropdown;
        }

        public ImageView getIvItemBadge() {
            return ivItemBadge;
        }
        public ImageView getIvItemBadgeToLeftTitle() {
            return ivItemBadgeToLeftTitle;
        }

        public ImageView getIvRecomendedLock() {
            return ivRecomendedLock;
        }

        public LinearLayout getLlAddOpinion() {
            return llAddOpinion;
        }

        public LinearLayout getLlAll() {
            return llAll;
        }

        public LinearLayout getLlMore() {
            return llMore;
        }

        public LinearLayout getLlPoll() {
            return llPoll;
        }

        public ImageView getPostAvatarStroke() {
            return postAvatarStroke;
        }


        public RelativeLayout getRlTopicTimeContainer() {
            return rlTopicTimeContainer;
        }

        public ImageView getTopCardColor() {
            return ivTopCardColor;
        }

        public TextView getTvAddOpinion() {
            return tvAddOpinion;
        }

        public TextView getTvBothGirlCount() {
            return tvBothGirlCount;
        }

        public TextView getTvBothGuyCount() {
            return tvBothGuyCount;
        }

        public TextView getTvCardTitle() {
            return tvCardTitle;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public TextView getTvDescription() {
            return tvDescription;
        }

        public TextView getTvGirlCount() {
            return tvGirlCount;
        }

        public TextView getTvGuyCount() {
            return tvGuyCount;
        }

        public TextView getTvTagButton() {
            return tvTagButton;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public TextView getTvTopic() {
            return tvTopic;
        }

        public TextView getTvUserAge() {
            return tvUserAge;
        }

        public TextView getTvUserName() {
            return tvUserName;
        }


        public TextView getTvUserType() {
            return tvUserType;
        }

        public TextView getTvXper() {
            return tvXper;
        }

        public View getViewGenderOpinionLine() {
            return viewGenderOpinionLine;
        }

        public View getmView() {
            return mView;
        }
    }


    /**
     * Ad row holder. It runs the card lookups, which find nothing on the ad layout, and adds the
     * container plus the three kinds of ad view that generateAdItem swaps in.
     */
    public static class AdViewHolder extends QuestionAdapter.ViewHolder{

        private AdManagerAdView adView;
        private AdView adViewAdmob;
        private WebView adWebView;
        private LinearLayout adContainer;


        public AdViewHolder(View view, Context context) {
            super(view);
            // Initial views keep these fields non-null before the first bind; generateAdItem
            // replaces them.
            adView         = new AdManagerAdView(context);
            adViewAdmob         = new AdView(context);

            adContainer   = view.findViewById(R.id.adContainer);
        }

        public LinearLayout getAdContainer() {
            return adContainer;
        }

        public AdManagerAdView getAdView() {
            return adView;
        }

        public AdView getAdViewAdmob() {
            return adViewAdmob;
        }

        public WebView getAdWebView() {
            return adWebView;
        }

        public void setAdContainer(LinearLayout adContainer) {
            this.adContainer = adContainer;
        }

        public void setAdView(AdManagerAdView adView) {
            this.adView = adView;
        }

        public void setAdViewAdmob(AdView adViewAdmob) {
            this.adViewAdmob = adViewAdmob;
        }

        public void setAdWebView(WebView adWebView) {
            this.adWebView = adWebView;
        }

    }

    /**
     * Scans every topic in the app settings and returns the brand of the last one whose brand id
     * equals brandId. It uses equals, so Integer values compare by value, and returns null when
     * none match. Each call costs one pass over all topics.
     */
    private Brand getBrandByBrandId(Integer brandId) {
        Brand retBrand = null;

        for (Topic t: appSetting.getTopics()) {
            if (t.getBrandId() != null) {
                if (t.getBrandId().equals(brandId)) {
                    retBrand = t.getBrand();
                }
            }
        }

        return retBrand;
    }
}
