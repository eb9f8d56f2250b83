/*
 * Lists users' latest stories as avatar bubbles, each with the user name and a count of new items.
 * A gender-specific ring is drawn only when that count is non-zero. The caller's list is kept by
 * reference, replacing the initial empty list, so a null argument gives zero rows. Each bind
 * returns early if the weakly held context has been released. Tapping a row reports the
 * StoryLastContent and its bind-time position to DiscoverStoryClickListener.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.interfaces.DiscoverStoryClickListener;
import com.facebook.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StoryLastContentAdapter extends RecyclerView.Adapter<StoryLastContentAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the list the caller passes in.
     */
    private ArrayList<StoryLastContent> items = new ArrayList<>();
    /**
     * Weak, so the adapter does not keep the context alive. The context is cast to Activity when
     * the avatar URL is built.
     */
    private WeakReference<Context> context;
    private DiscoverStoryClickListener callback;


    public StoryLastContentAdapter(Context context, ArrayList<StoryLastContent> items, DiscoverStoryClickListener callback) {

        // Resolves the selectable background attribute, ignoring any exception so construction
        // still completes.
        try {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
        } catch (Exception e) {
            // ignored
        }

        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;
    }

    @Override
    public StoryLastContentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(com.cyranor.gag.R.layout.row_story_item, viewGroup, false);
        return new StoryLastContentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoryLastContentAdapter.ViewHolder viewHolder, int position) {
        generateItem(viewHolder, items.get(position), position);
    }

    private void generateItem(StoryLastContentAdapter.ViewHolder viewHolder, StoryLastContent lastContent, int position) {

        // Without a context, a recycled row keeps its previous contents.
        if(context.get() == null) return;

        // A missing user or avatar clears any pending Glide load and the old image, so a recycled
        // bubble shows nothing.
        if(lastContent.getUser() != null && lastContent.getUser().getAvatar() != null){
            Glide.with(context.get()).load(StringHelper.getAvatarDomain((Activity)context.get()) + lastContent.getUser().getAvatar()).asBitmap().into(viewHolder.getIvUserImage());
        } else {
            Glide.clear(viewHolder.getIvUserImage());
            viewHolder.getIvUserImage().setImageDrawable(null);
        }

        // The ring drawable is chosen by gender. Other values, or a null user, keep whatever
        // drawable the row already had.
        if(lastContent.getUser() != null) {
            switch (lastContent.getUser().getGender()) {
                case Constants.GENDER_FEMALE:
                    viewHolder.getIvStoryAvatarStroke().setImageResource(com.cyranor.gag.R.drawable.ic_girl_badge_story);
                    break;
                case Constants.GENDER_MALE:
                    viewHolder.getIvStoryAvatarStroke().setImageResource(com.cyranor.gag.R.drawable.ic_guy_story_badge);
                    break;
            }
        }

        // Ring visibility depends only on the count, not on gender. A count of 3 shows the ring
        // and "3". A count of 0 hides both. A negative count shows the ring but hides the number,
        // because the check below uses > 0.
        if (lastContent.getNewCount() == 0) {
            viewHolder.getIvStoryAvatarStroke().setVisibility(View.GONE);
        } else {
            viewHolder.getIvStoryAvatarStroke().setVisibility(View.VISIBLE);
        }
        // A null user sets an empty name, so a recycled row does not keep the previous name.
        viewHolder.getTvStoryUsername().setText(lastContent.getUser() != null ? lastContent.getUser().getUserName() : "");
        viewHolder.getTvStoryCount().setText(String.valueOf(lastContent.getNewCount()));
        viewHolder.getTvStoryCount().setVisibility(lastContent.getNewCount() > 0 ? View.VISIBLE : View.GONE);


        // The position is captured at bind time and passed along with the story entry.
        viewHolder.getmView().setOnClickListener(view -> {
            callback.onStoryClicked(lastContent, position);
        });


    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Caches the bubble's avatar, ring, name and count views once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final View mView;

        private ImageView ivUserImage;
        private ImageView ivStoryAvatarStroke;
        private TextView tvStoryUsername;
        private TextView tvStoryCount;

        public ViewHolder(View mView) {
            super(mView);

            this.mView = mView;

            ivUserImage = mView.findViewById(com.cyranor.gag.R.id.iv_story_avatar);
            ivStoryAvatarStroke = mView.findViewById(com.cyranor.gag.R.id.iv_story_avatar_stroke);
            tvStoryUsername = mView.findViewById(com.cyranor.gag.R.id.tv_story_username);
            tvStoryCount = mView.findViewById(com.cyranor.gag.R.id.tv_story_count);

        }

        public ImageView getIvStoryAvatarStroke() {
            return ivStoryAvatarStroke;
        }

        public ImageView getIvUserImage() {
            return ivUserImage;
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
