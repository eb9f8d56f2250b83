/*
 * Shows the friends invited to one post as a read-only list. Each row shows "name (age)" in pink
 * for female users and blue for others. The post's invited-friend list is read on every count and
 * bind, so it must not change between notifications.
 */
package com.cyranor.gag.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteFriendsQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final String avatarDomain;
    private Post completePost;

    public InviteFriendsQuestionAdapter(Context context, Post completePost, AppSetting appSetting) {
        this.avatarDomain = appSetting.getUserAvatarDomain();
        this.context = context;
        this.completePost = completePost;
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so every position uses the same layout and holder.
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v_invite_role = inflater.inflate(R.layout.invite_friend_avatar_list_item, parent, false);
        viewHolder = new ViewHolderInviteRow(v_invite_role);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder hold, int position) {
        if (hold instanceof ViewHolderInviteRow) {
            generateInviteRow((ViewHolderInviteRow) hold, position);
        }
    }

    private void generateInviteRow(final ViewHolderInviteRow hold, int position) {
        // Position indexes straight into the post's list, so it has to be within the size that
        // getItemCount reported.
        final User user = completePost.getInvitedFriends().get(position);
        if (user.getGender() == Constants.GENDER_FEMALE) {
            hold.tv_name.setTextColor(ColorHelper.getColor(context, R.color.pink));
        } else {
            hold.tv_name.setTextColor(ColorHelper.getColor(context, R.color.blue));
        }
        // For example, a user named "anna" aged 24 is shown as "anna (24)".
        hold.tv_name.setText(user.getUserName() + " (" + user.getAge() + ")");

    }


    @Override
    public int getItemCount() {
        // A post with no invited-friend list shows no rows.
        return completePost.getInvitedFriends() != null ? completePost.getInvitedFriends().size() : 0;
    }


    static class ViewHolderInviteRow extends RecyclerView.ViewHolder {

        public CircleImageView avatar;
        public TextView tv_name;
        private final View mView;

        public ViewHolderInviteRow(View view) {
            super(view);
            mView = view;
            avatar = (CircleImageView) mView.findViewById(R.id.civ_ask_sett_avatar);
            tv_name = (TextView) mView.findViewById(R.id.tv_invited_friend);
        }

    }

}
