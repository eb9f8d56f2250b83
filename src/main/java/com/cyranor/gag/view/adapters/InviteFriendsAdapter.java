/*
 * Backs a RecyclerView that mixes a search header, one row per user with an invite button, and a
 * "no users found" placeholder, each item's type picking its layout and holder. The invited-user
 * list comes from InviteFriendsManager when the adapter is built and is shared state. Binding
 * reads it to mark rows as selected, and a tap on an unmarked row appends to it. The header sends
 * searches to the callback, either from the search icon or from the keyboard's search action. The
 * caller then passes the results to addInviteItems, which swaps out every item after the first.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.InviteFriend;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.model.Users;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.IFSearchActionItemRow;
import com.cyranor.gag.util.InviteFriendType;
import com.cyranor.gag.util.InviteFriendsManager;
import com.cyranor.gag.util.StringHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class InviteFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final String avatarDomain;
    /**
     * Colors are resolved once here so that binding a row does not look them up again.
     */
    private final int userNameColor;
    private final int tapButtonColor, tapButtonTextColor;
    private ArrayList<InviteFriend> items;
    private AppSetting appSetting;
    private IFSearchActionItemRow callback;
    /**
     * Field initializers run before the constructor body, so a null result from the manager is
     * replaced by the check in the constructor.
     */
    private ArrayList<User> inviteUsers = InviteFriendsManager.getInstance().getInviteUsers();

    public InviteFriendsAdapter(Context context, ArrayList<InviteFriend> items, IFSearchActionItemRow callback, AppSetting appSetting) {
        this.items = items;
        this.callback = callback;
        this.tapButtonColor = ColorHelper.getColor(context, R.color.grey_tap_button);
        this.tapButtonTextColor = ColorHelper.getColor(context, R.color.black_26);
        this.userNameColor = ColorHelper.getColor(context, R.color.black_1);
        this.avatarDomain = appSetting.getUserAvatarDomain();
        this.context = context;
        this.appSetting = appSetting;
        // A non-null list lets the loops in generateInviteRow and the click handler run without a
        // null check.
        if (inviteUsers == null)
            inviteUsers = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is later used as an index into InviteFriendType.values(), so each
        // type's value must equal its position in the enum.
        return items.get(position).getType().value;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // For a view type with no matching case, viewHolder stays null and null is returned.
        switch (InviteFriendType.values()[viewType]) {
            case INVITE_HEADER:
                View v_invite_header = inflater.inflate(R.layout.ask_setting_invite_header, parent, false);
                TextView tvQuestTitle = v_invite_header.findViewById(R.id.tvQuestTitle);
                // Header and placeholder texts are translated once, when the view is created, not
                // on each bind.
                tvQuestTitle.setText(appSetting.translate("invite-friends-section", context, R.string.invite_friends_section));
                EditText www = v_invite_header.findViewById(R.id.actv_invite);
                www.setHint(appSetting.translate("search-people", context, R.string.search_people));
                viewHolder = new ViewHolderInviteHeader(v_invite_header);
                break;
            case INVITE_ROW:
                View v_invite_row = inflater.inflate(R.layout.invitees_list_item, parent, false);
                viewHolder = new ViewHolderInviteRow(v_invite_row);
                break;
            case INVITE_NO_RESULT:
                View v_no_result = inflater.inflate(R.layout.invitees_no_result, parent, false);
                TextView tv_friends_empty_title = v_no_result.findViewById(R.id.tv_friends_empty_title);
                tv_friends_empty_title.setText(appSetting.translate("no-users-found",context,R.string.no_users_found));
                viewHolder = new ViewHolderInviteNoResult(v_no_result);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder hold, int position) {
        // Dispatch goes by holder class, which was fixed by the view type chosen in
        // onCreateViewHolder.
        if (hold instanceof ViewHolderInviteHeader) {
            generateInviteHeader((ViewHolderInviteHeader) hold);
        } else if (hold instanceof ViewHolderInviteRow) {
            generateInviteRow((ViewHolderInviteRow) hold, position);
        } else if (hold instanceof ViewHolderInviteNoResult) {
            generateInviteNoResult((ViewHolderInviteNoResult) hold, position);
        }

    }

    private void generateInviteRow(final ViewHolderInviteRow hold, int position) {
        final User user = items.get(position).getUser();
        // Ids are compared through longValue(), so two Long objects holding the same number match
        // even though they are different objects. A second tap on an already invited user does
        // nothing.
        hold.btnInvite.setOnClickListener(view -> {
            User alreadyInvited = null;
            for (User cur_user : inviteUsers) {
                // For example, user id 42 against a listed user with id 42 matches, so the tap
                // adds nothing and does not call the callback.
                if (cur_user.getId().longValue() == user.getId().longValue()) {
                    alreadyInvited = cur_user;
                    break;
                }
            }
            if (alreadyInvited == null) {
                // The button turns selected at once, without waiting for a rebind, and the
                // callback is told only on the first invite.
                hold.btnInvite.setBackground(ContextCompat.getDrawable(context, R.drawable.selected));
                inviteUsers.add(user);
                callback.inviteFriend(user);
            }
        });
        // Holders are recycled, so the button is reset to the unselected drawable before the
        // membership check. Without this, a row could keep the selected look from a different
        // user.
        hold.btnInvite.setBackground(ContextCompat.getDrawable(context, R.drawable.add_inv));
        for (User cur_user : inviteUsers) {
            if (cur_user.getId().longValue() == user.getId().longValue()) {
                hold.btnInvite.setBackground(ContextCompat.getDrawable(context, R.drawable.selected));
                break;
            }
        }
        hold.username.setTextColor(this.userNameColor);

        if (user.getGender() == Constants.GENDER_FEMALE) {
            hold.avatar.setBorderColor(ColorHelper.getColor(context, R.color.pink));
        } else {
            hold.avatar.setBorderColor(ColorHelper.getColor(context, R.color.blue));
        }

        // The context is cast to Activity here, so the adapter must be built with an Activity or
        // binding a row throws ClassCastException.
        Glide.with(context)
                .load(StringHelper.getAvatarDomain((Activity) context) + user.getAvatar())
                .asBitmap()
                .placeholder(user.getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                .into(hold.avatar);
        hold.username.setText(user.getUserName());

        if (user.getAge() != null) {
            hold.username.setText(hold.username.getText());
        }

        String xper = user.getUserXperMho();
        hold.tvXper.setText(xper);
    }

    /**
     * The top margin is one eighth of the screen height. For example, a 1920 px tall display gives
     * 1920 × 0.25 / 2 = 240 px.
     */
    private void generateInviteNoResult(ViewHolderInviteNoResult hold, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) hold.mView.getLayoutParams();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        params.setMargins(0, (int) ((size.y * 0.25) / 2), 0, 0);
        hold.mView.setLayoutParams(params);

    }

    @Override
    public int getItemCount() {
        // A null item list counts as empty.
        return items != null ? items.size() : 0;
    }

    private void generateInviteHeader(final ViewHolderInviteHeader hold) {

        hold.iv_search.setOnClickListener(view -> {
            // The EditText itself is passed, so the callback reads the query text itself.
            callback.onSearch(hold.et_autocomplete);
        });


        final TextView.OnEditorActionListener exampleListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    callback.onSearch(hold.et_autocomplete);
                    return true;
                }
                return false;
            }
        };
        hold.et_autocomplete.setOnEditorActionListener(exampleListener);

    }


    /**
     * The index must be within the list, or ArrayList.remove throws IndexOutOfBoundsException.
     * After the removal, all rows are refreshed.
     */
    public void removePollOption(int index) {
        items.remove(index);
        notifyDataSetChanged();
    }

    /**
     * With results, old rows are cleared without per-item notifications and one full refresh
     * follows. Without results, rows are removed with notifications and a single no-result entry
     * is appended and notified as inserted.
     */
    public void addInviteItems(Users users) {
        if (users != null && users.hasItems()) {
            cleanInviteItems(false);
            for (User user : users.getItem()) {
                items.add(new InviteFriend(InviteFriendType.INVITE_ROW, user));
            }
            notifyDataSetChanged();
        } else {
            cleanInviteItems(true);
            items.add(new InviteFriend(InviteFriendType.INVITE_NO_RESULT, null));
            // The placeholder is always the last item. For example, with only the header left
            // after cleaning, it lands at index 1 and that position is notified.
            notifyItemInserted(items.size() - 1);
        }
    }


    private void cleanInviteItems(boolean isNotify) {
        // The loop stops before index 0, so the first item is never removed, whatever its type.
        // Going from the end keeps the indices still to visit valid, and each notifyItemRemoved(i)
        // matches the item's current position.
        for (int i = items.size() - 1; i > 0; i--) {
            if (items.get(i).getType() == InviteFriendType.INVITE_ROW || items.get(i).getType() == InviteFriendType.INVITE_NO_RESULT) {
                items.remove(i);
                if (isNotify)
                    notifyItemRemoved(i);
            }
        }
    }

    /**
     * Returns the list this adapter adds invites to.
     */
    public ArrayList<User> getInviteUsers() {
        return inviteUsers;
    }

    static class ViewHolderInviteRow extends RecyclerView.ViewHolder {

        public CircleImageView avatar;
        public TextView btnInvite;
        public TextView username;
        public TextView tvXper;
        private final View mView;

        public ViewHolderInviteRow(View view) {
            super(view);
            mView = view;
            btnInvite = (TextView) mView.findViewById(R.id.b_ask_sett_invite);
            username = (TextView) mView.findViewById(R.id.tv_asksett_username);
            tvXper = (TextView) mView.findViewById(R.id.tv_asksett_xper);
            avatar = (CircleImageView) mView.findViewById(R.id.civ_ask_sett_avatar);
        }

    }


    /**
     * mView is kept so generateInviteNoResult can change its layout params.
     */
    static class ViewHolderInviteNoResult extends RecyclerView.ViewHolder {
        private final View mView;
        public TextView tvFriendsEmptyTitle;

        public ViewHolderInviteNoResult(View view) {
            super(view);
            mView = view;
            tvFriendsEmptyTitle = (TextView) mView.findViewById(R.id.tv_friends_empty_title);
        }
    }

    static class ViewHolderInviteHeader extends RecyclerView.ViewHolder {


        public EditText et_autocomplete;
        public ImageView iv_search;

        public ViewHolderInviteHeader(View view) {
            super(view);
            this.et_autocomplete = view.findViewById(R.id.actv_invite);
            this.iv_search = view.findViewById(R.id.iv_search);

        }

    }

}
