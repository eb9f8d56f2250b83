/*
 * Feeds the horizontal avatar strip: one row per story, with avatar, gender or brand badge, user
 * name and new-item count. The row at itemSelectedPosition is drawn fully opaque and all others at
 * 30% alpha, and notifySelectedItem moves that highlight by rebinding every row. A row tap reports
 * the story and its index to the callback, which the activity uses to move its pager. The context
 * is held weakly, and binding skips a row once the context is gone.
 */
package com.cyranor.gag.view.activity.last24;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.interfaces.DiscoverStoryClickListener;
import com.facebook.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Last24ContentAdapter extends RecyclerView.Adapter<Last24ContentAdapter.ViewHolder> {

    /**
     * Held weakly so the adapter does not keep the activity alive; generateItem returns early once
     * it has been cleared.
     */
    private WeakReference<Context> context;
    private DiscoverStoryClickListener callback;
    /**
     * The list passed in is stored as given rather than copied, so changes made to it elsewhere
     * show up on the next rebind.
     */
    private ArrayList<StoryLastContent> items = new ArrayList<>();
    /**
     * -1 matches no row, so nothing is highlighted until notifySelectedItem runs.
     */
    private int itemSelectedPosition = -1;


    public Last24ContentAdapter(Context context, ArrayList<StoryLastContent> items, DiscoverStoryClickListener callback) {

        try {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
        } catch (Exception ingnore) {
        }

        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.cyranor.gag.R.layout.row_story_item_last24, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        generateItem(holder, items.get(position), position);
    }

    /**
     * Rebinds every row so the new-item counts refresh; this does nothing while the list is empty.
     */
    void notifyStoryCount() {
        if (items.size() > 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * A full data-set change rather than a single item update, so the previously highlighted row
     * also fades back to 30%.
     */
    void notifySelectedItem(int position) {
        this.itemSelectedPosition = position;
        notifyDataSetChanged();
    }

    private void generateItem(final ViewHolder holder, final StoryLastContent item, final int position) {
        if (context.get() == null) {
            return;
        }

        if (item.getUser() != null && item.getUser().getAvatar() != null) {
            // The URL is the avatar domain from StringHelper followed by the user's avatar path.
            // The context is cast to Activity, so the adapter must be built with one.
            Glide.with(context.get()).load(StringHelper.getAvatarDomain((Activity) context.get()) + item.getUser().getAvatar()).asBitmap().into(holder.getIvUserImage());
        } else {
            // Clearing stops a recycled row from showing the previous user's avatar or finishing
            // that user's pending load.
            Glide.clear(holder.getIvUserImage());
            holder.getIvUserImage().setImageDrawable(null);
        }

        if (item.getUser() != null) {
            // 0 = female, 1 = male
            switch (item.getUser().getGender()) {
                case 0:
                    holder.getIvStoryAvatarStroke().setImageResource(com.cyranor.gag.R.drawable.ic_girl_badge_story);
                    break;
                case 1:
                    holder.getIvStoryAvatarStroke().setImageResource(com.cyranor.gag.R.drawable.ic_guy_story_badge);
                    break;
                default:
                    // Any value other than 0 or 1 removes the badge.
                    holder.getIvStoryAvatarStroke().setImageDrawable(null);
                    break;
            }

            // Set after the gender badge, so a brand badge replaces it.
            if (item.getUser().getIsBrand()) {
                holder.getIvStoryAvatarStroke().setImageResource(com.cyranor.gag.R.drawable.ic_brand_story_badge);
            }
        }

        // Like the steps above, a story without its user is bound too: the name is left empty.
        holder.getTvStoryUsername().setText(item.getUser() != null ? item.getUser().getUserName() : "");

        holder.getTvStoryCount().setText(String.valueOf(item.getNewCount()));
        // The count shows only when it is above 0; for example, 3 shows "3", and 0 hides the view.
        holder.getTvStoryCount().setVisibility(item.getNewCount() > 0 ? View.VISIBLE : View.GONE);
        // Set again on every bind so a recycled row reports its current item and position.
        holder.getmView().setOnClickListener(view -> callback.onStoryClicked(item, position));

        if (itemSelectedPosition == position) {
            holder.getRl_user().setAlpha(1f);
        } else {
            holder.getRl_user().setAlpha(0.3f);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_user;
        private ImageView ivUserImage;
        private ImageView ivStoryAvatarStroke;
        private TextView tvStoryUsername;
        private TextView tvStoryCount;
        private final View mView;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            rl_user = (RelativeLayout) itemView.findViewById(com.cyranor.gag.R.id.rl_user);
            ivUserImage = (ImageView) itemView.findViewById(com.cyranor.gag.R.id.iv_story_avatar);
            ivStoryAvatarStroke = (ImageView) itemView.findViewById(com.cyranor.gag.R.id.iv_story_avatar_stroke);
            tvStoryUsername = (TextView) itemView.findViewById(com.cyranor.gag.R.id.tv_story_username);
            tvStoryCount = (TextView) itemView.findViewById(com.cyranor.gag.R.id.tv_story_count);
        }

        public ImageView getIvStoryAvatarStroke() {
            return ivStoryAvatarStroke;
        }

        public ImageView getIvUserImage() {
            return ivUserImage;
        }

        public RelativeLayout getRl_user() {
            return rl_user;
        }

        public TextView getTvStoryCount() {
            return tvStoryCount;
        }

        public TextView getTvStoryUsername() {
            return tvStoryUsername;
        }

        public View getmView() {
            return mView;
        }
    }

}
