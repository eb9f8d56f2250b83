/*
 * Shows a user's badges in a RecyclerView, one row per Badge from the list the profile returns
 * when the adapter is built. Each bind starts a Glide bitmap load into a square SimpleTarget kept
 * on the holder, and shows the row's progress bar until the load finishes or fails. It then sets
 * the title and sends taps on the image to the BadgeClickListener. The stored target lets the next
 * bind of the same recycled row cancel the earlier load first.
 */
package com.cyranor.gag.view.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.interfaces.BadgeClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BadgesAdapter extends RecyclerView.Adapter<BadgesAdapter.ViewHolder> {

    public static final int Normal   = 0;

    public static final int Footer   = 1;


    /**
     * Held weakly; binding reads it through get() for the screen width and for Glide.
     */
    private WeakReference<Context> context;

    private BadgeClickListener callback;

    private User    myProfile;

    /**
     * Taken from myProfile.getBadges() once in the constructor; a null list gives a count of 0.
     */
    private ArrayList<Badge> items;

    private AppSetting appSetting;


    public BadgesAdapter(Context context, BadgeClickListener callback, AppSetting appSetting, User myProfile) {
        try {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, outValue, true);
        } catch (Exception ignored) {
        }

        this.context = new WeakReference<Context>(context);
        this.items = myProfile.getBadges();
        this.callback = callback;
        this.myProfile = myProfile;
        this.appSetting = appSetting;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.badges_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Badge mItem = items.get(position);

        generateNormalItem(holder, mItem, position);

    }

    private void generateNormalItem(final ViewHolder holder, final Badge badge, final int position) {
        // Target edge in pixels is half the screen width less Utility.convertDpToPixel(40). For
        // example, a 1080 px screen with a conversion result of 105 gives 540 - 105 = 435, so the
        // bitmap is requested at 435 x 435.
        int width = Utility.getScreenWidthInPx(context.get())/2 - Utility.convertDpToPixel(40);


        // A recycled holder may still have a load running for the badge it showed before; clearing
        // that target stops the old bitmap from landing in this row after the new one.
        if (holder.badgeTarget != null) {
            Glide.clear(holder.badgeTarget);
        }
        holder.getBadgePB().setVisibility(View.VISIBLE);
        // Badges never earned (timesEarned 0) load the inactive image and any other count loads
        // the active one; the returned target is saved so the next bind can clear it.
        holder.badgeTarget = Glide.with(context.get())
                .load(badge.getTimesEarned() == 0 ? badge.getImageInactive() : badge.getImage()).asBitmap().into(new SimpleTarget<Bitmap>(width, width) {

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                holder.getBadgePB().setVisibility(View.GONE);
                holder.getBadgeIV().setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // On failure only the spinner is hidden, so the ImageView keeps whatever bitmap it
                // already had.
                super.onLoadFailed(e, errorDrawable);
                holder.getBadgePB().setVisibility(View.GONE);
            }

        });




        holder.getBadgeTitle().setText(items.get(position).getTitle());


        // The listener is replaced on each bind so a tap reports this row's badge, not one from
        // the holder's earlier position.
        holder.getBadgeIV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.badgeClick(badge);
            }
        });


    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final View mView;

        private LinearLayout llContent;

        private ImageView badgeIV;

        private ProgressBar badgePB;

        private TextView badgeTitle;

        /**
         * Null until the holder's first bind; after that, the most recent Glide target for this
         * row.
         */
        private SimpleTarget<Bitmap> badgeTarget;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            llContent = (LinearLayout) view.findViewById(R.id.ll_content);

            badgeIV = (ImageView) view.findViewById(R.id.badgeIV);

            badgePB = (ProgressBar) view.findViewById(R.id.badgePB);

            badgeTitle = (TextView) view.findViewById(R.id.badgeTitle);

        }

        public ImageView getBadgeIV() {
            return badgeIV;
        }

        public ProgressBar getBadgePB() {
            return badgePB;
        }

        public TextView getBadgeTitle() {
            return badgeTitle;
        }

        public LinearLayout getLlContent() {

            return llContent;
        }

        public View getmView() {
            return mView;
        }


    }


}
