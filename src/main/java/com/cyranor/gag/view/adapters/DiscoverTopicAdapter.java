/*
 * Binds a list of Topic rows into a RecyclerView, choosing per topic between a plain row layout
 * and a branded row layout. getItemViewType and onBindViewHolder apply the same test: a topic with
 * no brand, or one whose brand is flagged to show as regular, gets the plain layout and
 * generateNormalItem, and every other topic gets the brand layout and generateBrandItem. Both bind
 * methods load images through Glide into the holder's views and send taps to the shared
 * DiscoverTopicClickListener with the row position and topic id. The Context is held weakly, and a
 * bind returns early once it has been cleared.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.interfaces.DiscoverTopicClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DiscoverTopicAdapter extends RecyclerView.Adapter<DiscoverTopicAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, so the
     * two must stay in step.
     */
    public static final int Brand = 1;
    public static final int Normal = 0;

    /**
     * Held weakly so the adapter does not keep the context alive; each bind reads get() and stops
     * when it is null.
     */
    private WeakReference<Context> context;
    private AppSetting appSetting;
    /**
     * The caller's list is stored as given, not copied; a null list yields a count of 0.
     */
    private ArrayList<Topic> items;
    private DiscoverTopicClickListener callback;

    /**
     * Caches the row's child views once per inflated view. Both row layouts must contain the title
     * and description views, since the constructor reads their colors straight away.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private TextView tvTitle;
        private ImageView addInterest;
        private ImageView imgLogo;
        private TextView tvSubtitle;
        private CircleImageView avatar;
        private ImageView blockTopic;
        private TextView tvFollow;
        private TextView tvBlock;
        private LinearLayout llFollowButton;
        private LinearLayout llBlockButton;
        /**
         * Captured before any bind changes them, so a recycled brand row can go back to the
         * layout's own title and subtitle colors and background when the next topic sets none.
         */
        private ColorStateList defaultTitleColors;
        private ColorStateList defaultSubtitleColors;
        private Drawable defaultBackground;
        /**
         * Pending Glide load for the row background, kept so a later bind can cancel it before a
         * slow load paints an earlier topic's image onto this row.
         */
        private SimpleTarget<Bitmap> backgroundTarget;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            avatar = view.findViewById(R.id.civ_ilist_image);
            addInterest = view.findViewById(R.id.iv_ilist_add_interest);
            blockTopic = view.findViewById(R.id.iv_ilist_add_block);
            tvTitle = view.findViewById(R.id.tv_ilist_title);
            tvSubtitle = view.findViewById(R.id.tv_ilist_description);
            tvFollow = view.findViewById(R.id.tv_follow);
            tvBlock = view.findViewById(R.id.tv_block);
            imgLogo = view.findViewById(R.id.img_ilist_logo);
            llFollowButton = view.findViewById(R.id.llFollowButton);
            llBlockButton = view.findViewById(R.id.llBlockButton);
            defaultTitleColors = tvTitle.getTextColors();
            defaultSubtitleColors = tvSubtitle.getTextColors();
            defaultBackground = view.getBackground();
        }

        public ImageView getAddInterest() {
            return addInterest;
        }

        public CircleImageView getAvatar() {
            return avatar;
        }

        public ImageView getBlockTopic() {
            return blockTopic;
        }

        public ImageView getImgLogo() {
            return imgLogo;
        }

        public LinearLayout getLlBlockButton() {
            return llBlockButton;
        }

        public LinearLayout getLlFollowButton() {
            return llFollowButton;
        }

        public TextView getTvBlock() {
            return tvBlock;
        }

        public TextView getTvDescriotion() {
            return tvSubtitle;
        }

        public TextView getTvFollow() {
            return tvFollow;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public View getmView() {
            return mView;
        }

    }

    public DiscoverTopicAdapter(Context context, AppSetting appSetting, ArrayList<Topic> items, DiscoverTopicClickListener callback) {
        TypedValue outValue = new TypedValue();
        try {
            context.getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, outValue, true);
        }catch (Exception ignored){

        }

        // Only the weak reference to the context is kept; the other arguments are stored directly.
        this.context = new WeakReference<>(context);
        this.appSetting = appSetting;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType comes from getItemViewType; any value other than Brand falls back to the plain
        // layout.
        switch (viewType) {
            case Normal:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.interest_list_item, parent, false);
                break;
            case Brand:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.interestbrand_list_item, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.interest_list_item, parent, false);
                break;

        }

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Topic topic = items.get(position);

        // Same test as getItemViewType, so the bind method always matches the layout that was
        // inflated for this position.
        if (topic.getBrand() == null) {
            generateNormalItem(holder,topic,position);
        } else if (topic.getBrandedAsRegular()) {
            generateNormalItem(holder,topic,position);
        } else {
            generateBrandItem(holder,topic,position);
        }
    }

    private void generateNormalItem(final ViewHolder holder, final Topic topic, final int position){
        if (context.get() == null) {
            return;
        }

        // The avatar URL is the avatar domain joined with the topic's avatar path. The context
        // must be an Activity for this cast.
        Glide.with(context.get()).load(StringHelper.getAvatarDomain((Activity) context.get()) + topic.getAvatar()).asBitmap().into(holder.getAvatar());
        holder.getTvTitle().setText(topic.getName());
        holder.getTvDescriotion().setText(topic.getDescription());

        // Icon and label follow the blocked flag, with the label text coming from
        // appSetting.translate using a key and a string resource.
        if (topic.getBlocked()) {
            holder.getBlockTopic().setImageResource(R.drawable.ic_ic_blocktopic_active);
            holder.getTvBlock().setText(appSetting.translate("topic_blocked",context.get(),R.string.topic_blocked));
        } else {
            holder.getBlockTopic().setImageResource(R.drawable.ic_ic_blocktopic);
            holder.getTvBlock().setText(appSetting.translate("block_content",context.get(),R.string.block_content));
        }

        // When following is null, the row shows the not-following icon and label.
        if (topic.getFollowing() != null) {
            if (topic.getFollowing()) {
                holder.getAddInterest().setImageResource(R.drawable.ic_ic_selecttopic_tick_active);
                holder.getTvFollow().setText(appSetting.translate("topic_following",context.get(),R.string.topic_following));
            } else {
                holder.getAddInterest().setImageResource(R.drawable.ic_ic_selecttopic_tick);
                holder.getTvFollow().setText(appSetting.translate("follow_content",context.get(),R.string.follow_content));
            }

        } else {
            holder.getAddInterest().setImageResource(R.drawable.ic_ic_selecttopic_tick);
            holder.getTvFollow().setText(appSetting.translate("follow_content",context.get(),R.string.follow_content));
            FirebaseCrashlytics.getInstance().log("interest.following is null");
        }

        // Boolean.TRUE.equals treats a null following value as not followed. A topic with
        // following == null therefore calls onSelectInterest, which matches the not-following icon
        // shown above.
        holder.getLlFollowButton().setOnClickListener(view -> {
            if (topic != null) {
                if (Boolean.TRUE.equals(topic.getFollowing())) {
                    Log.d("InterestAdapter", "onUnSelectInterest");
                    callback.onUnSelectInterest(position,topic.getId());
                } else {
                    Log.d("InterestAdapter", "onSelectInterest");
                    callback.onSelectInterest(position,topic.getId());
                }
            }
        });

        holder.getLlBlockButton().setOnClickListener(view -> {
            if (topic != null) {
                // The adapter only reports the tap; the block icon and label change only when the
                // row is bound again.
                if (topic.getBlocked()) {
                    callback.onUnBlockInterest(position, topic.getId());
                } else {
                    callback.onBlockInterest(position, topic.getId());
                }
            }
        });

        // A tap anywhere else on the row opens the topic through onTopicClicked.
        holder.getmView().setOnClickListener(view -> {
            Log.d("DiscoverTopicAdapter", "onSelectInterest");
            callback.onTopicClicked(position,topic.getId());
        });
    }

    /**
     * Holders are recycled, so every branded property (logo, background, colors) is set on both
     * branches. This keeps anything from a topic shown earlier in this holder from carrying over.
     */
    private void generateBrandItem(final ViewHolder holder, final Topic topic,final int position){
        if (context.get() == null) {
            return;
        }

        Glide.with(context.get()).load(StringHelper.getAvatarDomain((Activity) context.get()) + topic.getAvatar()).asBitmap().into(holder.getAvatar());

        // With no logo URL the logo view is hidden. It is made visible again when a logo URL exists.
        if (topic.getBrand().getLogoUrl() != null) {
            holder.getImgLogo().setVisibility(View.VISIBLE);
            Glide.with(context.get()).load(topic.getBrand().getLogoUrl()).asBitmap().into(holder.getImgLogo());
        } else {
            holder.getImgLogo().setVisibility(View.GONE);
        }

        // The old load is cancelled and the default background restored before the new URL is
        // checked. A row whose new topic has no background image then shows the layout background,
        // not the previous topic's picture.
        if (holder.backgroundTarget != null) {
            Glide.clear(holder.backgroundTarget);
            holder.backgroundTarget = null;
        }
        holder.getmView().setBackground(holder.defaultBackground);
        if (topic.getTopicBackgroundImageUrl() != null) {
            // Only when the bitmap arrives does the row background change; until then the default
            // background set above stays.
            holder.backgroundTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    BitmapDrawable dr = new BitmapDrawable(resource);
                    holder.getmView().setBackground(dr);
                }
            };
            Glide.with(context.get()).load(topic.getTopicBackgroundImageUrl()).asBitmap().into(holder.backgroundTarget);
        }

        // A color string such as "#FF0000" sets red text; with no value the colors captured at
        // holder creation are restored.
        if (topic.getTopicTitleColor() != null) {
            holder.getTvTitle().setTextColor(Color.parseColor(topic.getTopicTitleColor()));
        } else {
            holder.getTvTitle().setTextColor(holder.defaultTitleColors);
        }

        if (topic.getTopicNameColor() != null) {
            holder.getTvDescriotion().setTextColor(Color.parseColor(topic.getTopicNameColor()));
        } else {
            holder.getTvDescriotion().setTextColor(holder.defaultSubtitleColors);
        }

        holder.getTvTitle().setText(topic.getName());
        // Branded rows show the brand's name as the subtitle instead of the topic description.
        holder.getTvDescriotion().setText(topic.getBrand().getName());
        // Brand holders are only ever bound here because the view type keeps the two layouts
        // apart, so this icon is never shown again in them.
        holder.getAddInterest().setVisibility(View.GONE);

        // A tap on a branded row selects the interest through onSelectInterest rather than opening
        // the topic.
        holder.getmView().setOnClickListener(view -> {
            Log.d("DiscoverTopicAdapter", "onSelectInterest");
            callback.onSelectInterest(position,topic.getId());
        });

    }



    public List<Integer> getInterestSelect() {
        List<Integer> selectInterests = new ArrayList<>();
        return selectInterests;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // The test here must match onBindViewHolder. For example, a topic with a brand and
        // getBrandedAsRegular() true returns Normal and is bound by generateNormalItem.
        Topic topic = items.get(position);
        if (topic.getBrand() == null) {
            return Normal;
        } else {
            if (topic.getBrandedAsRegular()) {
                return Normal;
            } else {
                return Brand;
            }
        }

    }

}
