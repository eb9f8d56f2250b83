/*
 * Renders recommended users as cards with an avatar, a cover image, a name coloured by gender, an
 * info line and a follow button, and forwards taps to a RecommendedUserClickListener. The
 * constructor keeps the caller's list by reference, caches the two gender colours and holds the
 * context only weakly. Every bind returns early once the context is gone. Info and follow labels
 * come from AppSetting.translate, using a key plus a fallback string resource. The avatar URL
 * needs the context cast to Activity.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.interfaces.RecommendedUserClickListener;
import com.facebook.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RecommendedUsersAdapter extends RecyclerView.Adapter<RecommendedUsersAdapter.ViewHolder> {

    /**
     * Held weakly so the adapter does not keep the context alive; generateItem checks it before
     * doing anything.
     */
    private WeakReference<Context> context;
    /**
     * The same list object the caller passed in. The caller's later changes show only after the
     * adapter is notified.
     */
    private ArrayList<User> items;
    private RecommendedUserClickListener callback;
    private AppSetting appSetting;

    /**
     * Both colours are resolved once in the constructor instead of on each bind.
     */
    private int girlsColor;
    private int guysColor;

    public RecommendedUsersAdapter(Context applicationContext, AppSetting appSetting, ArrayList<User> users, RecommendedUserClickListener callback) {

        // Resolves the selectable background attribute from the theme. Any exception is swallowed,
        // so construction continues.
        try {
            TypedValue outValue = new TypedValue();
            applicationContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
        } catch (Exception e) {
            // ignored
        }

        this.context = new WeakReference<>(applicationContext);
        this.items = users;
        this.callback = callback;

        this.appSetting = appSetting;

        // The plain R import here is com.facebook.R, so app resources must be fully qualified.
        guysColor = ColorHelper.getColor(applicationContext, com.cyranor.gag.R.color.blue);
        girlsColor = ColorHelper.getColor(applicationContext, com.cyranor.gag.R.color.pink);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(com.cyranor.gag.R.layout.row_recommended_user_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        generateItem(viewHolder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    private void generateItem(ViewHolder viewHolder, User user, int position) {

        // If the context is gone, the recycled row keeps whatever its previous bind set.
        if (context.get() == null) return;

        // With no avatar, Glide.clear cancels any pending load into the recycled view, so an
        // earlier user's image cannot arrive late. The drawable is then emptied.
        if (user != null && user.getAvatar() != null) {
            Glide.with(context.get())
                    .load(StringHelper.getAvatarDomain((Activity) context.get()) + user.getAvatar())
                    .asBitmap().into(viewHolder.getIvUserAvatar());
        } else {
            Glide.clear(viewHolder.getIvUserAvatar());
            viewHolder.getIvUserAvatar().setImageDrawable(null);
        }

        // The cover URL is loaded as given, unlike the avatar, which is prefixed with the avatar
        // domain.
        if (user != null && user.getCover() != null) {
            Glide.with(context.get()).load(user.getCover())
                    .asBitmap().into(viewHolder.getIvRecommendedUserBackground());
        } else {
            Glide.clear(viewHolder.getIvRecommendedUserBackground());
            viewHolder.getIvRecommendedUserBackground().setImageDrawable(null);
        }

        viewHolder.getTvUsername().setText(user.getUserName());

        // The info line takes the bibilen label first, then the influencer label for experts, else
        // the level text. For example, an expert aged 25 reads "<age_user> 25, <influencer>".
        if(user.isBibilen()){
            viewHolder.getTvUserInfo().setText(appSetting.translate("bibilen", context.get(), com.cyranor.gag.R.string.bibilen));
        } else if(user.getIsExpert()){
            viewHolder.getTvUserInfo().setText(appSetting.translate("age_user", context.get(), com.cyranor.gag.R.string.age_user) + " " + user.getAge() + ", " + appSetting.translate("influencer", context.get(), com.cyranor.gag.R.string.influencer_badge ));
        } else {
            viewHolder.getTvUserInfo().setText(appSetting.translate("age_user", context.get(), com.cyranor.gag.R.string.age_user) + " " + user.getAge() + ", " + user.getUserXperMho());
        }


        // Gender values other than the two constants leave the current text colour as it is.
        switch (user.getGender()) {
            case Constants.GENDER_FEMALE:
                viewHolder.getTvUsername().setTextColor(girlsColor);
                break;
            case Constants.GENDER_MALE:
                viewHolder.getTvUsername().setTextColor(guysColor);
                break;
        }

        // All three follow labels are translated on each bind; only one is used below.
        String followed = appSetting.translate("topic_following", context.get(), com.cyranor.gag.R.string.topic_following);
        String pendingFollowRequest = appSetting.translate("follow_request_title", context.get(), com.cyranor.gag.R.string.follow_request_title);
        String notFollowed = appSetting.translate("follow_content", context.get(), com.cyranor.gag.R.string.follow_content);

        // Followed is checked before pending. Both states disable the button and show the
        // following icon; only the remaining state enables it.
        if (user.getFollowed()) {
            viewHolder.getLinearButtonFollow().setEnabled(false);
            viewHolder.getTxtFollowRecommendedUser().setText(followed);
            viewHolder.getImgFollowRecommended().setImageResource(com.cyranor.gag.R.drawable.ic_following_like_users);
        } else if (user.getPendingFollowRequest()) {
            viewHolder.getLinearButtonFollow().setEnabled(false);
            viewHolder.getTxtFollowRecommendedUser().setText(pendingFollowRequest);
            viewHolder.getImgFollowRecommended().setImageResource(com.cyranor.gag.R.drawable.ic_following_like_users);
        } else {
            viewHolder.getLinearButtonFollow().setEnabled(true);
            viewHolder.getTxtFollowRecommendedUser().setText(notFollowed);
            viewHolder.getImgFollowRecommended().setImageResource(com.cyranor.gag.R.drawable.ic_follow_like_users);
        }

        // Tapping the card reports the user and the position captured when the row was bound.
        viewHolder.getmView().setOnClickListener(view -> {
            callback.onRecommendedUserClicked(user, position);
        });

        // Tapping the follow area reports to a separate callback; it fires only while the layout
        // is enabled.
        viewHolder.getLinearButtonFollow().setOnClickListener(view -> {
            callback.onRecommendedUserFollowButtonClicked(user, position);
        });
    }


    /**
     * Caches the card's child views from row_recommended_user_item, which generateItem reaches
     * through getters.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final View mView;

        private TextView txtTag;
        private TextView txtFollowRecommendedUser;

        private ImageView ivUserAvatar;
        private ImageView ivRecommendedUserBackground;
        private ImageView imgFollowRecommended;

        private TextView tvUsername;
        private TextView tvUserInfo;

        /**
         * Package-private, unlike the other view fields, though the adapter still reads it through
         * its getter.
         */
        LinearLayout linearButtonFollow;


        public ViewHolder(View mView) {
            super(mView);

            this.mView = mView;

            txtFollowRecommendedUser = mView.findViewById(com.cyranor.gag.R.id.txtFollowRecommendedUser);
            imgFollowRecommended = mView.findViewById(com.cyranor.gag.R.id.imgFollowRecommended);
            linearButtonFollow = mView.findViewById(com.cyranor.gag.R.id.linearButtonFollow);
            txtTag = (TextView)mView.findViewById(com.cyranor.gag.R.id.txtTag);
            ivUserAvatar = (ImageView)mView.findViewById(com.cyranor.gag.R.id.ivRecommendedUserAvatar);
            ivRecommendedUserBackground = (ImageView)mView.findViewById(com.cyranor.gag.R.id.ivRecommendedUserBackground);
            tvUsername =(TextView)mView.findViewById(com.cyranor.gag.R.id.tvRecommendedUserName);
            tvUserInfo = (TextView)mView.findViewById(com.cyranor.gag.R.id.tvRecommendedUserInfo);
        }

        public ImageView getImgFollowRecommended() {
            return imgFollowRecommended;
        }

        public ImageView getIvRecommendedUserBackground() {
            return ivRecommendedUserBackground;
        }

        public ImageView getIvUserAvatar() {
            return ivUserAvatar;
        }

        public LinearLayout getLinearButtonFollow() {
            return linearButtonFollow;
        }

        public TextView getTvUserInfo() {
            return tvUserInfo;
        }

        public TextView getTvUsername() {
            return tvUsername;
        }

        public TextView getTxtFollowRecommendedUser() {
            return txtFollowRecommendedUser;
        }

        public View getmView() {
            return mView;
        }

    }
}
