/*
 * Binds a list of opinions into a RecyclerView, turning each one into either a full opinion card
 * or a footer row. The view type comes from the opinion's footer flag, and onCreateViewHolder
 * inflates the matching layout. Binding a normal row fills one ViewHolder with several things:
 * topic and title, text, images, date, comment and vote counts, owner details, and the tap
 * handlers. Taps go to NavigationHelper or back to the AnswersOnItemClickListener. The Activity is
 * held only weakly, so every handler that needs it checks it first and does nothing once it has
 * been collected.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.Opinion;
import com.cyranor.gag.data.model.ReplyCounter;
import com.cyranor.gag.data.model.ReplyCounters;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.EllipsizingTextView;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.interfaces.AnswersOnItemClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Opinion} answers.
 */
public class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.ViewHolder> {

    /**
     * View type for a full opinion card; getItemViewType returns it for every item whose footer
     * flag is false.
     */
    public static final int Normal = 0;
    /**
     * View type for the trailing footer row, chosen when an item reports isFooter().
     */
    public static final int Footer = 1;

    /**
     * The caller's list, kept by reference, so changes the caller makes are seen here once the
     * adapter is notified.
     */
    private ArrayList<Opinion> items;
    /**
     * Receives footer binds, like/dislike taps and report requests.
     */
    private AnswersOnItemClickListener callback;

    /**
     * Supplies translated strings, each looked up by key with a string resource as fallback.
     */
    private AppSetting appSetting;
    /**
     * Held weakly so the adapter does not keep the Activity alive; every use must allow get() to
     * return null.
     */
    private WeakReference<Context> context;
    /**
     * The signed-in user's profile, passed on when opening the comment composer.
     */
    private User myProfile;

    public AnswersAdapter(Context context, ArrayList<Opinion> items, AnswersOnItemClickListener callback, AppSetting appSetting, User myProfile) {

        try {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, value, true);
        } catch (Exception e) {
        }

        // Wrapping the context here means all later access goes through context.get(), which can
        // return null after the Activity is gone.
        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;
        this.myProfile = myProfile;
        this.appSetting = appSetting;
    }

    @Override
    public AnswersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // Any view type other than Footer falls back to the normal card layout.
        switch (viewType) {
            case Normal:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.answers_list_item, parent, false);
                break;
            case Footer:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recomended_list_item_more, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.answers_list_item, parent, false);
        }
        // The same ViewHolder class serves both layouts; ids missing from the footer layout are
        // left as null fields.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AnswersAdapter.ViewHolder holder, final int position) {

        // The item at this position must match what getItemViewType saw, or a footer could be
        // bound into a card holder.
        final Opinion opinion = items.get(position);

        // Binding the footer does not fill any views; it tells the callback the footer's position,
        // so the listener learns when the end row is being shown.
        if (opinion.isFooter()) {
            callback.onClick(position);
        } else {
            generateNormalItem(holder, opinion, position);
        }
    }

    /**
     * Fills every part of a card from one opinion. Holders are recycled, so each branch below sets
     * or clears what the other branch sets; otherwise a previous opinion's text, images or
     * listeners would leak into this row.
     */
    private void generateNormalItem(final AnswersAdapter.ViewHolder holder, final Opinion opinion, final int position) {

        // Topic
        if (opinion != null && opinion.getPostTopic() != null) {
            // Topic and title appear together only when the opinion has a topic; the title text
            // passes through the HTML and smiley converter.
            holder.getTvTopic().setVisibility(View.VISIBLE);
            holder.getTvTopic().setText(opinion.getPostTopic().getName());
            holder.getTvTitle().setVisibility(View.VISIBLE);
            holder.getTvTitle().setText(Utility.htmlEscapeWithSmiles(opinion.getPostTitle()));
        } else {
            // The title is cleared as well as hidden, which keeps a recycled holder from holding
            // an older title.
            holder.getTvTopic().setVisibility(View.GONE);
            holder.getTvTitle().setText("");
            holder.getTvTitle().setVisibility(View.GONE);
        }

        // Long-pressing the title copies its displayed text to the clipboard and shows the
        // translated "text copied" message; it returns true so no click also fires.
        holder.getTvTitle().setOnLongClickListener(view -> {

            if (context.get() == null) return true;

            Utility.copyToClipboard(context.get(), holder.getTvTitle().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
            return true;
        });

        // The title is only visible when a topic exists, so reading the topic name here happens
        // only on an opinion that has one.
        holder.getTvTitle().setOnClickListener(view -> {

            if (context.get() == null) return;

            NavigationHelper.gotoQuestionOpinion(
                    (Activity) context.get(),
                    opinion,
                    opinion.getPostTopic().getName(),
                    false,
                    opinion.getContent()
            );
        });

        // The closed indicator is always hidden on this list, and the add-opinion entry shows only
        // when comments may be posted.
        holder.getLlRecomendedClosed().setVisibility(View.GONE);
        holder.getLlAddOpinion().setVisibility(opinion.getCanPostComment() ? View.VISIBLE : View.GONE);

        // Description
        if (opinion.getContent() != null) {
            // Content is converted from HTML, and LinkMovementMethod makes links inside it
            // tappable.
            holder.getTvDescription().setText(Utility.htmlEscapeWithSmiles(opinion.getContent()));
            holder.getTvDescription().setMovementMethod(LinkMovementMethod.getInstance());

            holder.getTvDescription().setVisibility(View.VISIBLE);

            holder.getTvDescription().addEllipsizeListener(isEllipsized -> {
            });

            holder.getTvDescription().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the description lifts the line limit so the full text shows; the
                    // limit is not restored on a later tap.
                    holder.getTvDescription().setMaxLines(Integer.MAX_VALUE);
                }
            });

            // Long-press copies the displayed description, the same way as the title.
            holder.getTvDescription().setOnLongClickListener(view -> {

                if (context.get() == null) return true;

                Utility.copyToClipboard(context.get(), holder.getTvDescription().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                return true;
            });

            holder.getTvDescription().setVisibility(View.VISIBLE);
            // An empty content string still hides the description, even though it was made visible
            // just above.
            if (opinion.getContent().length() == 0) {
                holder.getTvDescription().setVisibility(View.GONE);
            }
        } else {
            holder.getTvDescription().setText("");
            holder.getTvDescription().setVisibility(View.GONE);
        }

        // Opinion images
        if (opinion.getContentImages() != null && opinion.getContentImages().size() > 0) {

            holder.getLlOpinionImageContainer().setVisibility(View.VISIBLE);
            // Old image views are removed first, because the container belongs to a recycled
            // holder and would otherwise keep the previous opinion's images.
            holder.getLlOpinionImageContainer().removeAllViews();
            int paddingInDp = Utility.convertDpToPixel(5);
            holder.getLlOpinionImageContainer().setPadding(paddingInDp, 0, paddingInDp, paddingInDp);

            for (ContentElement i : opinion.getContentImages()) {

                // Only elements with a mobile version are shown; the others are skipped without
                // leaving a gap.
                if (i.getContentMobileVersion() != null) {
                    RelativeLayout rlLayoutImages = new RelativeLayout(context.get());
                    int paddingInPxForWidth = Utility.convertDpToPixel(80);
                    int paddingInPxForRegularPersonImageSize = Utility.convertDpToPixel(24);
                    int paddingInPxForSpace = Utility.convertDpToPixel(8);
                    // Each image frame is 80 dp tall and 88 dp wide (80 + 8), with an 8 dp right
                    // margin between images. The same params are reused for the image itself.
                    RelativeLayout.LayoutParams vwSpaceParam = new RelativeLayout.LayoutParams(paddingInPxForWidth + paddingInPxForSpace, paddingInPxForWidth);
                    vwSpaceParam.setMargins(0, 0, paddingInPxForSpace, 0);
                    rlLayoutImages.setLayoutParams(vwSpaceParam);

                    // Question image
                    ImageView ivQuestionImage = new ImageView(context.get());
                    ivQuestionImage.setAdjustViewBounds(true);
                    ivQuestionImage.setLayoutParams(vwSpaceParam);
                    // Glide loads the mobile version with disk and memory caching both off, so
                    // every bind fetches it again.
                    Glide.with(context.get()).load(i.getContentMobileVersion()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivQuestionImage);

                    ivQuestionImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping an image opens the full image viewer on the full content
                            // when it exists, and on the mobile version otherwise.
                            NavigationHelper.gotoActivityImageView((Activity) context.get(), i.getContent() != null ? i.getContent() : i.getContentMobileVersion());
                        }
                    });

                    rlLayoutImages.addView(ivQuestionImage);
                    holder.getLlOpinionImageContainer().addView(rlLayoutImages);
                }
            }
        } else {
            holder.getLlOpinionImageContainer().setVisibility(View.GONE);
        }

        // Date
        holder.getTvDate().setText(opinion.getPostedOnElapsed());

        // Comments
        ReplyCounter replyCounter = ReplyCounters.getInstance().getReplyCounterForId(opinion.getId());
        // The shared reply counter can be ahead of the opinion's own counts, for example after a
        // reply made in this session.
        int curVal = replyCounter.getReplies();

        // The larger of the two values is shown. For example, girls 2 + guys 3 = 5 against a
        // counter of 7 shows 7, while a counter of 4 shows 5.
        int comments = opinion.getGirlCommentCount() + opinion.getGuyCommentCount();
        if (curVal > comments) {
            comments = curVal;
        }

        holder.getTvCounts().setText(String.valueOf(comments));

        // With zero comments, both the count and the comment icon are hidden, not shown as 0.
        if (comments > 0) {
            holder.getTvCounts().setVisibility(View.VISIBLE);
            holder.getIvComment().setVisibility(View.VISIBLE);
        } else {
            holder.getTvCounts().setVisibility(View.GONE);
            holder.getIvComment().setVisibility(View.GONE);
        }

        // Each icon reflects whether the current user voted that way, and counts are shown
        // separately for girls and guys.
        holder.getIvLikeButton().setImageResource(opinion.getLikeStats().getVotedAgree() ? R.drawable.like : R.drawable.like_off);
        holder.getTvLikeGirls().setText(String.valueOf(opinion.getLikeStats().getGirlsAgreeVotes()));
        holder.getTvLikeGuys().setText(String.valueOf(opinion.getLikeStats().getGuysAgreeVotes()));

        holder.getIvDislikeButton().setImageResource(opinion.getLikeStats().getVotedDisagree() ? R.drawable.dislike : R.drawable.dislike_off);
        holder.getTvDislikeGirls().setText(String.valueOf(opinion.getLikeStats().getGirlsDisagreeVotes()));
        holder.getTvDislikeGuys().setText(String.valueOf(opinion.getLikeStats().getGuysDisagreeVotes()));

        // Both handlers pass the adapter position captured at bind time; true means like and false
        // means dislike.
        holder.getRlLikeContent().setOnClickListener(view -> callback.likeDislikeClick(opinion, true, position));
        holder.getRlDislikeContent().setOnClickListener(view -> callback.likeDislikeClick(opinion, false, position));

        // When there is no topic, a null topic name is passed to the navigation calls.
        String topicName = opinion.getPostTopic() != null ? opinion.getPostTopic().getName() : null;
        if (opinion.getCanPostComment()) {

            // When commenting is allowed, the whole row, the content block and the comments area
            // all open the same opinion detail screen.
            holder.getmView().setOnClickListener(view -> {

                if (context.get() == null) return;

                NavigationHelper.gotoQuestionOpinion(
                        (Activity) context.get(),
                        opinion,
                        topicName,
                        false,
                        opinion.getContent()
                );
            });

            holder.getLlAddOpinion().setOnClickListener(view -> {

                if (context.get() == null) return;

                // Opens the answer composer for this opinion's post. It carries the post id, the
                // opinion, the signed-in profile and the post title, and passes CREATE_COMMENT_OK
                // as the request value.
                NavigationHelper.gotoAnswerFromOpinion(
                        (Activity) context.get(),
                        opinion.getPostId(),
                        opinion,
                        myProfile,
                        topicName,
                        true,
                        Constants.CREATE_COMMENT_OK,
                        opinion.getPostTitle()
                );
            });

            holder.getLlContent().setOnClickListener(view -> {

                if (context.get() == null) return;

                NavigationHelper.gotoQuestionOpinion(
                        (Activity) context.get(),
                        opinion,
                        topicName,
                        false,
                        opinion.getContent()
                );
            });

            holder.getRlComments().setOnClickListener(view -> {

                if (context.get() == null) return;

                NavigationHelper.gotoQuestionOpinion(
                        (Activity) context.get(),
                        opinion,
                        topicName,
                        false,
                        opinion.getContent()
                );
            });
        } else {
            // Listeners are removed explicitly; otherwise a recycled holder would keep the
            // handlers of an opinion that allowed comments.
            holder.getmView().setOnClickListener(null);
            holder.getLlAddOpinion().setOnClickListener(null);
            holder.getLlContent().setOnClickListener(null);
            holder.getRlComments().setOnClickListener(null);
        }

        if (opinion.getCanReport()) {
            // The overflow icon and the spacer view swap places depending on whether the opinion
            // can be reported.
            holder.getVwSpace().setVisibility(View.GONE);
            holder.getIvMore().setVisibility(View.VISIBLE);
            holder.getIvMore().setOnClickListener(view -> {

                if (context.get() == null) return;

                PopupMenu popup = new PopupMenu(context.get(), holder.getIvMore());

                MenuInflater inflater = popup.getMenuInflater();
                // The question-list menu is reused; every item except report is hidden, and report
                // is retitled for opinions.
                inflater.inflate(R.menu.menu_question_list, popup.getMenu());

                popup.getMenu().findItem(R.id.menu_report_question).setTitle(appSetting.translate("report-opinion", context.get(), R.string.report_opinion));
                popup.getMenu().findItem(R.id.menu_close).setVisible(false);
                popup.getMenu().findItem(R.id.menu_delete).setVisible(false);
                popup.getMenu().findItem(R.id.menu_disavow).setVisible(false);
                popup.getMenu().findItem(R.id.menu_follow_question).setVisible(false);
                popup.getMenu().findItem(R.id.menu_unfollow_question).setVisible(false);

                popup.setOnMenuItemClickListener(item -> {

                    // Only the report item is handled and forwarded to the callback; returning
                    // false for anything else leaves it unhandled.
                    if (item.getItemId() == R.id.menu_report_question) {
                        callback.onReportOpinion(opinion);
                        return true;
                    }

                    return false;
                });

                popup.show();
            });
        } else {
            holder.getIvMore().setVisibility(View.GONE);
            holder.getVwSpace().setVisibility(View.VISIBLE);
        }

        User user = opinion.getPostOwner();

        // User avatar + age + xperience level
        boolean isAnonymous = opinion.getPostOwner().getId() == null || opinion.getPostOwner().getId() == -1;
        if (isAnonymous) {

            // Sponsored tag
            if (user.getBrandId() != null && user.getBrandId() != 0) {
                holder.getTvXperLevel().setText(appSetting.translate("sponsored-question", context.get(), R.string.sponsored_question));
                holder.getTvXperLevel().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));

                holder.getTvUserOpinionAge().setVisibility(View.GONE);
            } else {
                holder.getTvXperLevel().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
                holder.getTvTopic().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));

                holder.getTvXperLevel().setVisibility(View.GONE);

                // For an anonymous owner without a brand, the age view shows the translated label
                // followed by the age range instead of an exact age.
                String ageField = "";
                ageField += appSetting.translate("age_user", context.get(), R.string.age_user) + " " + user.getAgeRange();
                holder.getTvUserOpinionAge().setText(ageField);
            }

            // Anonymous owners get a fixed gender avatar and badge, and the name and avatar are
            // made inert below.
            if (user.getGender() == Constants.GENDER_FEMALE) {
                holder.getAvatar().setImageResource(R.drawable.anonymousfph);
                holder.getIvBadge().setImageResource(R.drawable.ic_girl_profile_badge);
            } else if (user.getGender() == Constants.GENDER_MALE) {
                holder.getAvatar().setImageResource(R.drawable.anonymousmph);
                holder.getIvBadge().setImageResource(R.drawable.ic_guy_profile_badge);
            }
            holder.getTvUserName().setOnClickListener(null);
            holder.getAvatar().setOnClickListener(null);
        } else {
            // A branded owner shows only the sponsored tag; age and experience level are hidden
            // and their text is not set.
            if (user.getBrandId() != null && user.getBrandId() != 0) {
                holder.getTvTagSponsored().setVisibility(View.VISIBLE);
                holder.getTvUserOpinionAge().setVisibility(View.GONE);
                holder.getTvXperLevel().setVisibility(View.GONE);
            } else {
                // For these owners the age and level views stay hidden even though their text is
                // filled below, because only the empty-level case changes visibility there.
                if (user.isBibilen()) {
                    holder.getTvUserOpinionAge().setVisibility(View.GONE);
                    holder.getTvXperLevel().setVisibility(View.GONE);
                    holder.getTvTagSponsored().setVisibility(View.GONE);
                } else {
                    holder.getTvTagSponsored().setVisibility(View.GONE);
                    holder.getTvXperLevel().setVisibility(View.VISIBLE);
                    holder.getTvUserOpinionAge().setVisibility(View.VISIBLE);
                }

                holder.getTvTopic().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
                holder.getTvXperLevel().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
                String xper = "";
                String age = "";

                // Influencers leave the level text empty, so the level view ends up hidden by the
                // check below. All other owners show their level when it is not empty. Both cases
                // show the label followed by the exact age.
                if (opinion.getIsOwnerInfluencer()) {
                    age += appSetting.translate("age_user", context.get(), R.string.age_user) + " " + user.getUserAge();
                } else {
                    xper = user.getUserXper();
                    age += appSetting.translate("age_user", context.get(), R.string.age_user) + " " + user.getUserAge();
                }

                if (!TextUtils.isEmpty(xper)) {
                    holder.getTvXperLevel().setText(xper);
                } else {
                    holder.getTvXperLevel().setVisibility(View.GONE);
                }
                holder.getTvUserOpinionAge().setText(age);
            }

            // The avatar URL is the avatar domain followed by the user's avatar path. The gender
            // placeholder shows until the image loads or if it fails.
            Glide.with(context.get())
                    .load(StringHelper.getAvatarDomain((Activity) context.get()) + user.getAvatar())
                    .asBitmap()
                    .placeholder(user.getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                    .into(holder.getAvatar());

            if (user.getGender() == Constants.GENDER_FEMALE) {
                holder.getIvPostOpinionAvatarStroke().setImageResource(R.drawable.ic_girl_badge_story);
            } else if (user.getGender() == Constants.GENDER_MALE) {
                holder.getIvPostOpinionAvatarStroke().setImageResource(R.drawable.ic_guy_story_badge);
            }

            holder.getTvUserName().setOnClickListener(view -> {
                NavigationHelper.gotoProfile((Activity) context.get(), user);
            });

            // The ring around the avatar marks that the owner has recent content. INVISIBLE is
            // used rather than GONE, so it keeps its space.
            holder.getIvPostOpinionAvatarStroke().setVisibility(user.isHasUserLastContent() ? View.VISIBLE : View.INVISIBLE);
            holder.getAvatar().setOnClickListener(view -> {
                // The first tap opens the owner's latest content and clears the flag on the shared
                // User object, so later taps open the profile instead.
                if (user.isHasUserLastContent()) {
                    user.setHasUserLastContent(false);
                    holder.getIvPostOpinionAvatarStroke().setVisibility(View.INVISIBLE);
                    NavigationHelper.gotoQuestionOpinion((Activity) context.get(), user.getUserLastContentId(), null, true, user.getUserLastContentType().intValue());
                } else {
                    NavigationHelper.gotoProfile((Activity) context.get(), user);
                }
            });
        }

        // Username
        holder.getTvUserName().setText(user.getUserName());

        // Influencers
        if (opinion.getIsOwnerInfluencer()) {
            // An influencer shows the tag button unless the owner has the isBibilen flag set.
            if(opinion.getPostOwner().isBibilen()){
                holder.getTvTagButton().setVisibility(View.GONE);
            }else{
                holder.getTvTagButton().setVisibility(View.VISIBLE);
            }

            // If the level text was left empty above, the level view is hidden here, whatever
            // visibility the owner branch gave it.
            if (!TextUtils.isEmpty(holder.getTvXperLevel().getText())) {
                holder.getTvXperLevel().setText(holder.getTvXperLevel().getText());
            } else {
                holder.getTvXperLevel().setVisibility(View.GONE);
            }

            // An anonymous influencer's age text is replaced with the owner's anonymous age
            // string.
            if (isAnonymous) {
                holder.getTvUserOpinionAge().setText(user.getAgeAnonymous());
            } else {
                holder.getTvUserOpinionAge().setText(holder.getTvUserOpinionAge().getText());
            }
        } else {
            // Both branches hide the tag, so a non-influencer never shows it.
            if(opinion.getPostOwner().isBibilen()){
                holder.getTvTagButton().setVisibility(View.GONE);
            }else {
                holder.getTvTagButton().setVisibility(View.GONE);
            }
        }

        // This runs after all the visibility changes above. When neither the level nor the tag is
        // visible, the age loses its 8 dp left margin so it is not indented after nothing.
        if (holder.getTvXperLevel().getVisibility() != View.VISIBLE && holder.getTvTagButton().getVisibility() != View.VISIBLE) {
            LinearLayout.LayoutParams lpUserName = (LinearLayout.LayoutParams) holder.getTvUserOpinionAge().getLayoutParams();
            lpUserName.setMargins(0, 0, 0, 0);
            holder.getTvUserOpinionAge().setLayoutParams(lpUserName);
        } else {
            LinearLayout.LayoutParams lpUserName = (LinearLayout.LayoutParams) holder.getTvUserOpinionAge().getLayoutParams();
            lpUserName.setMargins(Utility.convertDpToPixel(8), 0, 0, 0);
            holder.getTvUserOpinionAge().setLayoutParams(lpUserName);
        }

        // An owner with the isBibilen flag set gets a tag and an expertise line.
        if (opinion.getPostOwner() != null && opinion.getPostOwner().isBibilen()) {
            holder.txtBibilenTag2.setVisibility(View.VISIBLE);
            holder.txtBibilenExpertiseArea2.setVisibility(View.VISIBLE);

            String bibilenText = "";
            if (opinion.getPostOwner() != null && opinion.getPostOwner().getExpertiseArea() != null) {
                // An expertise text longer than 25 characters becomes its first 24 plus "...". For
                // example, 30 characters show as 27, while exactly 25 are shown whole.
                if (opinion.getPostOwner().getExpertiseArea().length() > 25) {
                    bibilenText = opinion.getPostOwner().getExpertiseArea().substring(0, 24) + "...";
                } else {
                    bibilenText = opinion.getPostOwner().getExpertiseArea();
                }
            }

            holder.txtBibilenExpertiseArea2.setText(bibilenText);
        } else {
            holder.txtBibilenTag2.setVisibility(View.GONE);
            holder.txtBibilenExpertiseArea2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the same footer flag as onBindViewHolder, so the view type and the bind path
        // always agree for an item.
        Opinion opinion = items.get(position);

        if (opinion.isFooter()) {
            return Footer;
        }
        return Normal;
    }

    /**
     * Looks up every child view once at creation, so binding does not search the hierarchy again.
     * Fields whose ids are absent from the inflated layout stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final View mView;

        // Post
        private TextView txtBibilenTag2, txtBibilenExpertiseArea2, tvDate, tvTopic, tvTitle, tvUserName, tvXperLevel, tvUserOpinionAge, tvTagButton, tvTagSponsored, tvLikeGirls, tvLikeSep, tvLikeGuys, tvDislikeGirls, tvDislikeSep, tvDislikeGuys, tvCounts;
        private EllipsizingTextView tvDescription;
        private ImageView avatar, ivPostOpinionAvatarStroke, ivBadge, ivLikeButton, ivDislikeButton, ivComment, ivMore;
        private LinearLayout llMore, llOpinionImageContainer, llAddOpinion, llContent, llRecomendedClosed;
        private RelativeLayout rlComments, rlLikeContent, rlDislikeContent;
        private View vwSpace;

        public ViewHolder(View view) {
            super(view);

            mView = view;

            txtBibilenTag2 = (TextView) view.findViewById(R.id.txtBibilenTag2);
            txtBibilenExpertiseArea2 = (TextView) view.findViewById(R.id.txtBibilenExpertiseArea2);

            llContent = (LinearLayout) view.findViewById(R.id.ll_content);
            tvDate = (TextView) view.findViewById(R.id.tv_recomended_date);
            vwSpace = view.findViewById(R.id.vw_space);
            tvTopic = (TextView) view.findViewById(R.id.tv_recommended_topic);
            tvTitle = (TextView) view.findViewById(R.id.tv_recomended_title);
            tvUserName = (TextView) view.findViewById(R.id.tv_recomended_username);
            tvXperLevel = (TextView) view.findViewById(R.id.tv_recomended_xper);
            tvUserOpinionAge = (TextView) view.findViewById(R.id.tv_user_opinion_age);
            tvTagButton = (TextView) view.findViewById(R.id.tv_recomended_tagButton);
            tvTagSponsored = (TextView) view.findViewById(R.id.tv_recomended_sponsoredTag);
            tvDescription = (EllipsizingTextView) view.findViewById(R.id.tv_recomended_description);
            avatar = (ImageView) view.findViewById(R.id.iv_recomended_opinion_avatar);
            ivPostOpinionAvatarStroke = (ImageView) view.findViewById(R.id.iv_post_opinion_avatar_stroke);
            ivBadge = (ImageView) view.findViewById(R.id.iv_avatar_badge);
            llMore = (LinearLayout) view.findViewById(R.id.ll_recomended_more);
            llOpinionImageContainer = (LinearLayout) view.findViewById(R.id.opinionImageContainerLL);
            llAddOpinion = (LinearLayout) view.findViewById(R.id.ll_recomended_add_opinion);

            ivLikeButton = (ImageView) view.findViewById(R.id.iv_like_button);
            tvLikeGirls = (TextView) view.findViewById(R.id.tv_like_girls);
            tvLikeSep = (TextView) view.findViewById(R.id.tv_like_sep);
            tvLikeGuys = (TextView) view.findViewById(R.id.tv_like_guys);

            ivDislikeButton = (ImageView) view.findViewById(R.id.iv_dislike_button);
            tvDislikeGirls = (TextView) view.findViewById(R.id.tv_dislike_girls);
            tvDislikeSep = (TextView) view.findViewById(R.id.tv_dislike_sep);
            tvDislikeGuys = (TextView) view.findViewById(R.id.tv_dislike_guys);

            ivComment = (ImageView) view.findViewById(R.id.iv_comment);
            tvCounts = (TextView) view.findViewById(R.id.tv_comments);
            rlComments = (RelativeLayout) view.findViewById(R.id.rl_comments);

            rlLikeContent = (RelativeLayout) view.findViewById(R.id.rl_like_content);
            rlDislikeContent = (RelativeLayout) view.findViewById(R.id.rl_dislike_content);

            llRecomendedClosed = (LinearLayout) view.findViewById(R.id.ll_recomended_closed);

            ivMore = (ImageView) view.findViewById(R.id.iv_more);
        }

        public View getVwSpace() {

            // When the layout has no spacer, a new View attached to nothing is returned, so
            // visibility calls on it do nothing instead of failing on null.
            if (vwSpace == null) return new View(mView.getContext());

            return vwSpace;
        }

        public ImageView getAvatar() {
            return avatar;
        }

        public ImageView getIvBadge() {
            return ivBadge;
        }

        public ImageView getIvComment() {
            return ivComment;
        }

        public ImageView getIvDislikeButton() {
            return ivDislikeButton;
        }

        public ImageView getIvLikeButton() {
            return ivLikeButton;
        }

        public ImageView getIvMore() {
            return ivMore;
        }

        public ImageView getIvPostOpinionAvatarStroke() {
            return ivPostOpinionAvatarStroke;
        }

        public LinearLayout getLlAddOpinion() {
            return llAddOpinion;
        }

        public LinearLayout getLlContent() {
            return llContent;
        }

        public LinearLayout getLlMore() {
            return llMore;
        }

        public LinearLayout getLlOpinionImageContainer() {
            return llOpinionImageContainer;
        }

        /**
         * Replaces the container that later binds fill with images; the previous container keeps
         * whatever images it already holds.
         */
        public void setLlOpinionImageContainer(LinearLayout llOpinionImageContainer) {
            this.llOpinionImageContainer = llOpinionImageContainer;
        }

        public LinearLayout getLlRecomendedClosed() {
            return llRecomendedClosed;
        }

        public RelativeLayout getRlComments() {
            return rlComments;
        }

        public RelativeLayout getRlDislikeContent() {
            return rlDislikeContent;
        }

        public RelativeLayout getRlLikeContent() {
            return rlLikeContent;
        }

        public TextView getTvCounts() {
            return tvCounts;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public EllipsizingTextView getTvDescription() {
            return tvDescription;
        }

        public TextView getTvDislikeGirls() {
            return tvDislikeGirls;
        }

        public TextView getTvDislikeGuys() {
            return tvDislikeGuys;
        }

        public TextView getTvDislikeSep() {
            return tvDislikeSep;
        }

        public TextView getTvLikeGirls() {
            return tvLikeGirls;
        }

        public TextView getTvLikeGuys() {
            return tvLikeGuys;
        }

        public TextView getTvLikeSep() {
            return tvLikeSep;
        }

        public TextView getTvTagButton() {
            return tvTagButton;
        }

        public TextView getTvTagSponsored() {
            return tvTagSponsored;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public TextView getTvTopic() {
            return tvTopic;
        }

        public TextView getTvUserName() {
            return tvUserName;
        }

        public TextView getTvUserOpinionAge() {
            return tvUserOpinionAge;
        }

        public TextView getTvXperLevel() {
            return tvXperLevel;
        }

        /**
         * The root view of the row, which gets the whole-row click handler.
         */
        public View getmView() {
            return mView;
        }
    }

    private RelativeLayout createRelativeLayout(String id, Bitmap bitmap) {

        // Returns null once the Activity has been collected, so a caller must handle a missing
        // layout.
        if(context.get() ==null) return null;

        RelativeLayout rlLayoutImages = new RelativeLayout(context.get());

        int paddingInPxForWidth = Utility.convertDpToPixel(80);
        int paddingInPxForHeight = Utility.convertDpToPixel(24);
        int badgePaddingInPx = Utility.convertDpToPixel(32);
        int paddingInPxForSpace = Utility.convertDpToPixel(8);
        // Uses the same sizing as the images in generateNormalItem: an 88 by 80 dp frame with an 8
        // dp right margin.
        RelativeLayout.LayoutParams vwSpaceParam = new RelativeLayout.LayoutParams(paddingInPxForWidth + paddingInPxForSpace, paddingInPxForWidth);
        vwSpaceParam.setMargins(0, 0, paddingInPxForSpace, 0);
        rlLayoutImages.setLayoutParams(vwSpaceParam);

        // Image from the given bitmap
        ImageView ivIMage = new ImageView(context.get());

        ivIMage.setImageBitmap(bitmap);
        ivIMage.setAdjustViewBounds(true);
        ivIMage.setLayoutParams(vwSpaceParam);

        RelativeLayout.LayoutParams badgePopof = new RelativeLayout.LayoutParams(badgePaddingInPx, badgePaddingInPx);
        badgePopof.setMargins(paddingInPxForWidth / 2 - badgePaddingInPx / 2, paddingInPxForWidth / 2 - badgePaddingInPx / 2, 0, 0);

        rlLayoutImages.addView(ivIMage);
        // The id is stored as the view's tag, so the layout can later be found again through that
        // id.
        rlLayoutImages.setTag(id);

        return rlLayoutImages;
    }
}
