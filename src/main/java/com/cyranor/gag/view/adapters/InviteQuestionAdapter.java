/*
 * Lists posts that one user may be invited to, each with its title and an invite button. If the
 * user's id is not yet among a post's invitees, the button is orange with an invite label, and a
 * tap greys it and passes the post to the callback. Otherwise the button is grey, labelled
 * "already invited", and has no click action. The context is held weakly and checked before every
 * use, so work stops once it has been collected.
 */
package com.cyranor.gag.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.InviteToPost;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.InviteQuestionActionItemRow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class InviteQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int tapButtonColor, tapButtonTextColor;
    private ArrayList<InviteToPost> items;
    private AppSetting appSetting;
    private InviteQuestionActionItemRow callback;
    /**
     * A weak reference keeps the adapter from holding the context alive. Each use calls get() and
     * stops when it returns null.
     */
    private WeakReference<Context> context;
    private Integer userId;

    public InviteQuestionAdapter(Context context, Integer userId, ArrayList<InviteToPost> items, AppSetting appSetting, InviteQuestionActionItemRow callback) {
        this.context = new WeakReference<Context>(context);
        this.userId = userId;
        this.items = items;
        this.appSetting = appSetting;
        this.callback = callback;
        this.tapButtonColor = ColorHelper.getColor(context, R.color.grey_tap_button);
        this.tapButtonTextColor = ColorHelper.getColor(context, R.color.black_26);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // When the context has been collected, no view is inflated and null is returned.
        if (context.get() == null) return null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v_invite_row = inflater.inflate(R.layout.invites_question_list_item, parent, false);
        TextView btn = v_invite_row.findViewById(R.id.b_question_invite);
        // This label is set again in onBindViewHolder, where it depends on the invite state.
        btn.setText(appSetting.translate("invite-button", context.get(), R.string.invite_button));
        viewHolder = new ViewHolderInviteRow(v_invite_row);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final InviteToPost post = items.get(position);
        ViewHolderInviteRow hold = (ViewHolderInviteRow) holder;
        hold.tvQuestionTitle.setText(post.getPostTitle());
        // contains compares with equals. For example, userId 7 against invitees [3, 7] counts as
        // already invited and takes the else branch.
        if (!post.getInvitees().contains(userId)) {
            hold.btnInvite.setOnClickListener(view -> {
                if (context.get() == null) return;
                // Only the color changes at once. The label stays "invite" until the row is bound
                // again from updated data.
                hold.btnInvite.setTextColor(ColorHelper.getColor(context.get(), R.color.black_26));
                callback.inviteQuestion(post);
            });
            // Returning here leaves the new listener in place but keeps the color and label from
            // the holder's last bind.
            if (context.get() == null) return;
            hold.btnInvite.setTextColor(ColorHelper.getColor(context.get(), R.color.orange));
            hold.btnInvite.setText(appSetting.translate("invite-button", context.get(), R.string.invite_button));
        } else {
            // The listener is cleared because recycled holders would otherwise keep the invite
            // action of a post bound earlier.
            hold.btnInvite.setOnClickListener(null);
            if (context.get() == null) return;
            hold.btnInvite.setTextColor(ColorHelper.getColor(context.get(), R.color.black_26));
            hold.btnInvite.setText(appSetting.translate("already-invited-button", context.get(), R.string.already_invited_button));
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    static class ViewHolderInviteRow extends RecyclerView.ViewHolder {
        private final View mView;

        public TextView btnInvite;
        public TextView tvQuestionTitle;

        public ViewHolderInviteRow(View view) {
            super(view);
            mView = view;
            btnInvite = (TextView) mView.findViewById(R.id.b_question_invite);
            tvQuestionTitle = (TextView) mView.findViewById(R.id.tv_question_title);
        }
    }
}
