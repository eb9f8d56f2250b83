/*
 * Shows a list of users, split into a follower-request section and a followers section, as
 * RecyclerView rows; rows flagged as footers get their own layout and no data. generateNormalItem
 * picks one of four row states from the user's flags, fills in name, subtitle, avatar and follow
 * icon, and builds a per-row overflow menu. Each tap is passed to the FollowClickListener with the
 * row position and the user or request id. The invite-to-post list is set separately through
 * setInviteToPosts and decides whether the Invite menu item appears. The Context is held weakly,
 * and binding stops when it is gone.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.InviteToPost;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.interfaces.FollowClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder switches on the literals 1
     * and 0, which must stay equal to these.
     */
    public static final int Normal = 0;
    public static final int Footer = 1;

    /**
     * Held weakly so the adapter does not keep the screen alive. generateNormalItem checks it
     * three times and returns early when it has been cleared, which can leave a row only partly
     * bound.
     */
    private WeakReference<Context> context;
    /**
     * The caller's list is stored by reference, so later changes to it show only after the caller
     * notifies the adapter.
     */
    private ArrayList<User> items;
    /**
     * Username colours are resolved once here and applied by gender during binding.
     */
    private int guysColor;
    private int girlsColor;
    private String avatarDomain;
    private FollowClickListener callback;
    private AppSetting appSetting;
    /**
     * Null until setInviteToPosts is called; while it is null the Invite menu item stays hidden
     * for every row.
     */
    private ArrayList<InviteToPost> inviteToPosts;

    /**
     * appSetting must not be null, because getUserAvatarDomain is called on it here.
     */
    public FollowersAdapter(Context context, ArrayList<User> items, AppSetting appSetting , FollowClickListener callback) {
        // The resolved attribute is not used further.
        try {
            TypedValue attribute = new TypedValue();
            context.getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, attribute, true);
        } catch (Exception ex) {
        }
        this.context = new WeakReference<>(context);
        this.items = items;

        this.guysColor = ColorHelper.getColor(context, R.color.blue);
        this.girlsColor = ColorHelper.getColor(context, R.color.pink);

        this.avatarDomain = appSetting.getUserAvatarDomain();
        this.callback = callback;

        this.appSetting = appSetting;
    }


    @Override
    public FollowersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        // Type 1 (Footer) inflates the footer layout; type 0 and any other value fall back to the
        // normal follower row.
        switch (viewType) {
            case 1:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.followers_list_item_footer, parent, false);
                break;
            case 0:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.followers_list_item, parent, false);
                break;
            default:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.followers_list_item, parent, false);
                break;
        }


        return new FollowersAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final FollowersAdapter.ViewHolder holder, final int position) {

        // position must index into items; footer rows are recognised only by their flag.
        final User user = items.get(position);

        // Footer rows are left with their static layout, and no listeners or data are set.
        if (user.isFooter()) {
            // do nothing
        } else {
            generateNormalItem(holder, user, position);
        }
    }

    /**
     * Builds a normal row. Holders are recycled, so each branch sets the title, pending and follow
     * areas and the More button itself instead of relying on earlier state.
     */
    private void generateNormalItem(ViewHolder holder, User user, int position) {
        if (context.get() == null) {
            return;
        }
        // isStartPending is tested before isPending, so a user with both flags gets the "follower
        // requests" header as well as the accept/cancel buttons. The divider is optional in the
        // layout, hence the null checks.
        if (user.isStartPending()) {
            holder.getRlTitleSection().setVisibility(View.VISIBLE);
            if (holder.getvDivider() != null) {
                holder.getvDivider().setVisibility(View.GONE);
            }
            holder.getTvTitleSection().setText(appSetting.translate("follower-requests", context.get(), R.string.follower_requests));
            holder.getLlPendingContent().setVisibility(View.VISIBLE);
            holder.getLlAddContact().setVisibility(View.GONE);
            holder.getMore().setVisibility(View.GONE);
        } else if (user.isPending()) {
            holder.getRlTitleSection().setVisibility(View.GONE);
            holder.getLlPendingContent().setVisibility(View.VISIBLE);
            holder.getLlAddContact().setVisibility(View.GONE);
            holder.getMore().setVisibility(View.GONE);
        } else if (user.isStartFollowers()) {
            holder.getRlTitleSection().setVisibility(View.VISIBLE);
            if (holder.getvDivider() != null) {
                holder.getvDivider().setVisibility(View.VISIBLE);
            }
            holder.getTvTitleSection().setText(appSetting.translate("my-followers", context.get(), R.string.my_followers));
            holder.getLlPendingContent().setVisibility(View.GONE);
            holder.getLlAddContact().setVisibility(View.VISIBLE);
            holder.getMore().setVisibility(View.VISIBLE);
        } else {
            holder.getRlTitleSection().setVisibility(View.GONE);
            holder.getLlPendingContent().setVisibility(View.GONE);
            holder.getLlAddContact().setVisibility(View.VISIBLE);
            holder.getMore().setVisibility(View.VISIBLE);
        }

        String userName;

        if (user.getAge() != null) {
            userName = user.getUserName();
        } else {
            userName = user.getUserName();
        }

        // getUserXper must not be null, since replace is called on it. For example, xper "Expert"
        // and age "25" give "Expert / 25"; an xper that is blank or all spaces gives the xper text
        // followed directly by "25".
        String xperText = String.valueOf(user.getUserXper()) +
                (user.getUserXper().replace(" ", "").length() > 0 ? " / " + user.getUserAge() : user.getUserAge());

        holder.getTvXper().setMaxLines(1);
        holder.getTvXper().setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Subtitle precedence: a non-zero brand id blanks it, then the bibilen label, then for
        // experts "<age label> <age>, <influencer label>", and otherwise xperText.
        if (user.getBrandId() !=null &&  user.getBrandId() != 0){
            holder.getTvXper().setText("");
        }
        else if(user.isBibilen()){
            holder.getTvXper().setText(appSetting.translate("bibilen", context.get(), R.string.bibilen));
        }
        else{
            if(user.getIsExpert()){
               holder.getTvXper().setText(appSetting.translate("age_user", context.get(), R.string.age_user) + " " + user.getAge() + ", " +
                       appSetting.translate("influencer", context.get(), R.string.influencer_badge));
            }else{
            holder.getTvXper().setText(xperText);}
        }

        holder.getTvUserName().setText(userName);

        holder.getAvatar().setBorderWidth(0);

        // Only female and male set the colour; any other gender value leaves the colour the view
        // already had.
        switch (user.getGender()) {
            case Constants.GENDER_FEMALE:
                holder.getTvUserName().setTextColor(girlsColor);
                break;
            case Constants.GENDER_MALE:
                holder.getTvUserName().setTextColor(guysColor);
                break;
        }

        if (context.get() == null) {
            return;
        }

        // The URL is the avatar domain prefix plus the user's avatar path. Female users get the
        // female placeholder, and every other gender gets the male one.
        Glide.with(context.get())
                .load(StringHelper.getAvatarDomain((Activity) context.get()) + user.getAvatar())
                .asBitmap()
                .placeholder(user.getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                .into(holder.getAvatar());

        // Listeners are reset on every bind, so they capture this row's user and the position as
        // it was at bind time.
        holder.getRlTitleSectionBody().setOnClickListener(v -> callback.onProfileClick(user));

        holder.getLlPendingCancel().setOnClickListener(v -> callback.onPendingCancel(position, user.getFollowRequestId()));
        holder.getLlPendingOk().setOnClickListener(v -> callback.onPendingOk(position, user.getFollowRequestId()));


        // The icon shows the following state at bind time, but the click handler below reads
        // getFollowing again when tapped.
        if (user.getFollowing()) {
            holder.getAddContact().setBackgroundResource(R.drawable.contact_purple);
        } else {
            holder.getAddContact().setBackgroundResource(R.drawable.add_contact_dark);
        }

        holder.getLlAddContact().setOnClickListener(v -> {
            if (user.getFollowing()) {
                callback.onUnFollow(position, user.getId());
            } else {
                callback.onFollow(position, user.getId());
            }
        });


        if (context.get() == null) {
            return;
        }
        // A new popup is built on each bind and anchored to the More view, so its items match the
        // current user.
        final PopupMenu popup = new PopupMenu(context.get(), holder.getMore());
        popup.getMenuInflater()
                .inflate(R.menu.menu_popup_follow, popup.getMenu());

        // The menu resource must contain all four ids, or the setTitle calls below fail on null.
        MenuItem invite = popup.getMenu().findItem(R.id.menu_follow_invite);
        MenuItem report = popup.getMenu().findItem(R.id.menu_follow_report);
        MenuItem block = popup.getMenu().findItem(R.id.menu_follow_block);
        MenuItem unBlock = popup.getMenu().findItem(R.id.menu_follow_unblock);

        invite.setTitle(appSetting.translate("invite-list", context.get(), R.string.invite_list));
        report.setTitle(appSetting.translate("report-list", context.get(), R.string.report_list));
        block.setTitle(appSetting.translate("block-list", context.get(), R.string.block_list));
        unBlock.setTitle(appSetting.translate("unblock-button", context.get(), R.string.unblock_button));

        // More starts INVISIBLE (keeping its space) and all items start hidden; only the
        // permissions below turn items back on.
        holder.getMore().setVisibility(View.INVISIBLE);
        invite.setVisible(false);
        report.setVisible(false);
        block.setVisible(false);
        unBlock.setVisible(false);

        if (user.getCanReportUser()) {
            report.setVisible(true);
        }
        // Block and Unblock are mutually exclusive and both need getCanBlockUser; an
        // already-blocked user is offered Unblock.
        if (user.getCanBlockUser() && !user.getBlockedUser()) {
            block.setVisible(true);
        } else if (user.getCanBlockUser() && user.getBlockedUser()) {
            unBlock.setVisible(true);
        }

        // Invite shows if at least one post has not already invited this user. For example, with
        // two posts where the user is an invitee only of the first, the second post makes it
        // visible.
        if (inviteToPosts != null) {
            for (InviteToPost inviteToPost : inviteToPosts) {
                if (inviteToPost.getInvitees().contains(user.getId())) {
                    // do nothing
                } else {
                    invite.setVisible(true);
                }
            }
        }

        user.getInviteToPosts();

        // Returning false leaves the click unconsumed.
        popup.setOnMenuItemClickListener((item) -> {
            // Block, unblock and invite pass the user id; report passes the whole User object.
            switch (item.getItemId()) {
                case R.id.menu_follow_block:
                    Log.d("FollowAdapter", "block " + position);
                    callback.onBlock(position, user.getId());
                    break;
                case R.id.menu_follow_unblock:
                    Log.d("FollowAdapter", "unblock " + position);
                    callback.onUnBlock(position, user.getId());
                    break;
                case R.id.menu_follow_report:
                    Log.d("FollowAdapter", "report");
                    callback.onReport(position, user);
                    break;
                case R.id.menu_follow_invite:
                    Log.d("FollowAdapter", "invite");
                    callback.onInviteQuestion(user.getId());
                    break;
            }
            return false;
        });

        // Final visibility: pending rows never show More; other rows show it only if some menu
        // item is visible, otherwise it stays INVISIBLE from above.
        holder.getMore().setOnClickListener(v -> popup.show());
        if (user.isStartPending() || user.isPending()){
            holder.getMore().setVisibility(View.GONE);
        }
        else if (invite.isVisible() || report.isVisible() || block.isVisible() || unBlock.isVisible()){
            holder.getMore().setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return this.items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isFooter()) {
            return Footer;
        }
        return Normal;
    }

    /**
     * Looks up the child views once per inflated view. On a footer layout these lookups may find
     * nothing, which is fine because footers are never bound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private TextView txtTag;
        private CircleImageView avatar;
        private ImageView addContact;
        private TextView tvUserName;
        private TextView tvXper;
        private LinearLayout more;
        private RelativeLayout rlTitleSection;
        private RelativeLayout rlTitleSectionBody;
        private TextView tvTitleSection;
        private LinearLayout llPendingContent;
        private LinearLayout llPendingCancel;
        private LinearLayout llPendingOk;
        private LinearLayout llAddContact;
        private View vDivider;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            txtTag          = (TextView) v.findViewById(R.id.txtTag);


            avatar = (CircleImageView) v.findViewById(R.id.civ_flist_avatar);
            addContact = (ImageView) v.findViewById(R.id.iv_flist_add_contact);
            llAddContact = (LinearLayout) v.findViewById(R.id.ll_flist_add_contact);
            more = (LinearLayout) v.findViewById(R.id.ll_flist_more);
            tvUserName = (TextView) v.findViewById(R.id.tv_flist_username);

            tvXper = (TextView) v.findViewById(R.id.tv_flist_xper);
            rlTitleSection = (RelativeLayout) v.findViewById(R.id.rl_followers_title_section);
            rlTitleSectionBody = (RelativeLayout) v.findViewById(R.id.rl_followers_title_section_body);
            vDivider = v.findViewById(R.id.v_flist_divider);

            tvTitleSection = (TextView) v.findViewById(R.id.tv_flist_title_section);

            llPendingContent = (LinearLayout) v.findViewById(R.id.ll_flist_pending_content);
            llPendingCancel = (LinearLayout) v.findViewById(R.id.ll_flist_pending_cancel);
            llPendingOk = (LinearLayout) v.findViewById(R.id.ll_flist_pending_ok);
        }

        public View getmView() {
            return mView;
        }

        public CircleImageView getAvatar() {
            return avatar;
        }

        public TextView getTvUserName() {
            return tvUserName;
        }

        public TextView getTvXper() {
            return tvXper;
        }
        public LinearLayout getMore() {
            return more;
        }

        public RelativeLayout getRlTitleSection() {
            return rlTitleSection;
        }

        public RelativeLayout getRlTitleSectionBody() {
            return rlTitleSectionBody;
        }

        public TextView getTvTitleSection() {
            return tvTitleSection;
        }

        public LinearLayout getLlPendingContent() {
            return llPendingContent;
        }

        public LinearLayout getLlPendingCancel() {
            return llPendingCancel;
        }

        public LinearLayout getLlPendingOk() {
            return llPendingOk;
        }

        public View getvDivider() {
            return vDivider;
        }

        public ImageView getAddContact() {
            return addContact;
        }

        public LinearLayout getLlAddContact() {
            return llAddContact;
        }


    }

    public ArrayList<InviteToPost> getInviteToPosts() {
        return inviteToPosts;
    }

    /**
     * Does not notify the adapter, so rows that are already bound keep their Invite visibility
     * until they are bound again.
     */
    public void setInviteToPosts(ArrayList<InviteToPost> inviteToPosts) {
        this.inviteToPosts = inviteToPosts;
    }
}
