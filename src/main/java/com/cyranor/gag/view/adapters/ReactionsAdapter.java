/*
 * Shows the users who reacted, one row per LikeOwner, with avatar, a name coloured by gender, age,
 * level text and a follow control. The host passes a click listener to the constructor and fills
 * the list through addItems. onBindViewHolder hands each row to generateItem. generateItem sets
 * the follow state, loads the avatar with Glide and wires click handlers that forward the user's
 * id to the listener. Avatar loading casts the context to Activity, so this adapter needs an
 * Activity context.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.LikeOwner;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.StringHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReactionsAdapter extends RecyclerView.Adapter<ReactionsAdapter.ReactionsViewHolder> {

    /**
     * Starts empty and is only cleared and refilled by addItems, so no rows show until that is
     * called.
     */
    private ArrayList<LikeOwner> items = new ArrayList<>();
    /**
     * Used for colours and Glide, and cast to Activity to build the avatar domain.
     */
    private Context context;
    /**
     * Receives follow, unfollow and profile clicks from every row.
     */
    private OnFollowUserClickListener onFollowUserClickListener;

    public ReactionsAdapter(Context context, OnFollowUserClickListener onFollowUserClickListener) {
        this.context = context;
        this.onFollowUserClickListener = onFollowUserClickListener;
    }

    @Override
    public ReactionsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reaction, viewGroup, false);
        return new ReactionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReactionsViewHolder reactionsViewHolder, int position) {
        generateItem(reactionsViewHolder, items.get(position), position);
    }

    /**
     * Rows are recycled, so each follow branch sets the enabled state, text and icon visibility
     * again rather than relying on defaults.
     */
    private void generateItem(ReactionsViewHolder viewHolder, LikeOwner ui, int position) {
        // The border width is reset on every bind, so the avatar always shows without a border.
        viewHolder.getCivAvatar().setBorderWidth(0);

        // Three follow states are checked in order. A user flagged both as followed and as having
        // a pending request shows as following.
        if (ui.isFollowed()) {
            viewHolder.getFollowLayout().setEnabled(false);
            viewHolder.getFollowInfo().setText(R.string.topic_following);
            viewHolder.getFollowInfoImage().setImageResource(R.drawable.ic_following_like_users);
            viewHolder.getFollowInfoImage().setVisibility(View.VISIBLE);
        } else if (ui.isHasPendingFollowRequest()) {
            // The icon is made INVISIBLE, not GONE, so it keeps its space and the label does not
            // shift.
            viewHolder.getFollowLayout().setEnabled(false);
            viewHolder.getFollowInfo().setText(R.string.follow_request_title_small);
            viewHolder.getFollowInfoImage().setVisibility(View.INVISIBLE);
        } else {
            // Only the not-followed state leaves the follow layout enabled.
            viewHolder.getFollowLayout().setEnabled(true);
            viewHolder.getFollowInfo().setText(R.string.follow_content);
            viewHolder.getFollowInfoImage().setImageResource(R.drawable.ic_follow_like_users);
            viewHolder.getFollowInfoImage().setVisibility(View.VISIBLE);
        }

        // Only GENDER_FEMALE gets the pink name and the female placeholder; every other value gets
        // blue and the male placeholder.
        if (ui.getGender() == Constants.GENDER_FEMALE) {
            viewHolder.getUserName().setTextColor(context.getResources().getColor(R.color.pink));
            // The URL is the avatar domain with the avatar path appended unchanged.
            Glide.with(context).load(StringHelper.getAvatarDomain((Activity) context) + ui.getAvatarPath()).asBitmap().placeholder(R.drawable.anonymousfph).into(viewHolder.getCivAvatar());
        } else {
            viewHolder.getUserName().setTextColor(context.getResources().getColor(R.color.blue));
            Glide.with(context).load(StringHelper.getAvatarDomain((Activity) context) + ui.getAvatarPath()).asBitmap().placeholder(R.drawable.anonymousmph).into(viewHolder.getCivAvatar());
        }

        // The flags are read again at click time. Followed users trigger unfollow, users with no
        // pending request trigger follow, and a pending request triggers nothing. The id is passed
        // as a String.
        viewHolder.getFollowLayout().setOnClickListener(view -> {
            if (ui.isFollowed()) {
                onFollowUserClickListener.onUnFollowClicked(String.valueOf(ui.getId()));
            } else if (!ui.isHasPendingFollowRequest()) {
                onFollowUserClickListener.onFollowClicked(String.valueOf(ui.getId()));
            }
        });

        // The avatar and the name both open the profile, passing the numeric id and the gender.
        viewHolder.getCivAvatar().setOnClickListener(view -> onFollowUserClickListener.onProfileClicked(ui.getId(), ui.getGender()));
        viewHolder.getUserName().setOnClickListener(view -> onFollowUserClickListener.onProfileClicked(ui.getId(), ui.getGender()));

        viewHolder.getRecommendedXper().setMaxLines(1);
        viewHolder.getRecommendedXper().setText(ui.getXperLevel());
        viewHolder.getUserName().setText(ui.getUserName());
        // The age is converted to text because setText(int) would treat the number as a string
        // resource id.
        viewHolder.getUserAge().setText(String.valueOf(ui.getAge()));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Looks up each child view once, so binding does no repeated findViewById calls.
     */
    static class ReactionsViewHolder extends RecyclerView.ViewHolder {

        private final View view;
        private final TextView recommendedXper;
        private final TextView followInfo;
        private final TextView userName;
        private final TextView userAge;
        private final ImageView followInfoImage;
        private final CircleImageView civAvatar;
        private final LinearLayout followLayout;

        public ReactionsViewHolder(View view) {
            super(view);
            this.view = view;

            recommendedXper = view.findViewById(R.id.tv_recomended_xper);
            followInfo = view.findViewById(R.id.tv_follow_info);
            userName = view.findViewById(R.id.tv_username);
            userAge = view.findViewById(R.id.tv_user_age);
            followInfoImage = view.findViewById(R.id.iv_follow_info);
            civAvatar = view.findViewById(R.id.civ_list_avatar);
            followLayout = view.findViewById(R.id.follow_linearlayout);
        }

        public CircleImageView getCivAvatar() {
            return civAvatar;
        }

        public TextView getFollowInfo() {
            return followInfo;
        }

        public ImageView getFollowInfoImage() {
            return followInfoImage;
        }

        public LinearLayout getFollowLayout() {
            return followLayout;
        }

        public TextView getRecommendedXper() {
            return recommendedXper;
        }

        public TextView getUserAge() {
            return userAge;
        }

        public TextView getUserName() {
            return userName;
        }
    }

    /**
     * Replaces the contents instead of appending: calling it with 3 users after 5 leaves 3 rows.
     * notifyDataSetChanged then rebinds every visible row. A null list makes addAll throw.
     */
    public void addItems(List<LikeOwner> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Follow and unfollow receive the id as a String; profile clicks receive it as an int, along
     * with the gender.
     */
    public interface OnFollowUserClickListener {

        void onFollowClicked(String id);
        void onUnFollowClicked(String id);
        void onProfileClicked(int id, int gender);
    }
}
