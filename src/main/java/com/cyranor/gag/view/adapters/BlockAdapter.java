/*
 * Shows a list of users with a block or unblock button per row in a RecyclerView. Rows whose User
 * reports isFooter get the Footer type, are inflated from a separate layout and are not bound. All
 * other rows show the name, xper text, gender colouring and a Glide-loaded avatar. Taps go to the
 * BlockClickListener: the button sends onBlock or onUnBlock with the bound position and user id,
 * and the avatar or name sends onProfileClick with the User.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.interfaces.BlockClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BlockAdapter extends RecyclerView.Adapter<BlockAdapter.ViewHolder> {

    public static final int Normal   = 0;

    public static final int Footer   = 1;

    private ArrayList<User> items;

    private WeakReference<Context> context;

    private BlockClickListener callback;

    private AppSetting appSetting;

    /**
     * Gender colours are resolved once from resources in the constructor and reused on every bind.
     */
    private int guysColor;

    private int girlsColor;

    private String avatarDomain;

    public BlockAdapter(Context context, ArrayList<User> items, AppSetting appSetting, BlockClickListener callback) {

        try {

            TypedValue outValue = new TypedValue();

            context.getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, outValue, true);

        } catch (Exception ignored) {

        }

        this.context = new WeakReference<Context>(context);
        this.items = items;

        this.guysColor    = ColorHelper.getColor(context, R.color.blue);
        this.girlsColor   = ColorHelper.getColor(context, R.color.pink);

        this.avatarDomain = appSetting.getUserAvatarDomain();

        this.appSetting = appSetting;

        this.callback = callback;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // viewType comes from getItemViewType. Normal and any unknown value inflate the
        // blocked-user row and preset its button label from the "unblock-button" translation,
        // while Footer inflates the footer layout untouched.
        switch (viewType) {

            case Normal:{

                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.bloked_list_item, parent, false);

                if (context.get() == null){
                    return null;
                }

                TextView phTV = (TextView) view.findViewById(R.id.tv_blist_unblock);
                phTV.setText(appSetting.translate("unblock-button", context.get(), R.string.unblock_button));

                break;

            }

            case Footer: {

                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.followers_list_item_footer, parent, false);

                break;

            }

            default:{

                if (context.get() == null){
                    return null;
                }

                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.bloked_list_item, parent, false);

                TextView phTV = (TextView) view.findViewById(R.id.tv_blist_unblock);
                phTV.setText(appSetting.translate("unblock-button", context.get(), R.string.unblock_button));

            }

        }


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final User mItem = items.get(position);

        // Footer rows skip binding entirely, so only the layout inflated for the Footer type is
        // shown.
        if (!mItem.isFooter()) {
            generateNormalItem(holder, mItem, position);
        }
    }


    private void generateNormalItem(final ViewHolder holder, final User item, final int position) {

        String userName = "";

        if (item.getAge() != null) {
            userName = item.getUserName();
        } else {
            userName = item.getUserName();
        }

        String xper = item.getUserXperMho();

        // Users with a non-null, non-zero brand id get an empty xper field; the text is set in
        // both branches so a recycled row never keeps the previous user's value.
        if (item.getBrandId() != null && item.getBrandId() != 0){

            holder.getTvXper().setText("");

        }else {

            holder.getTvXper().setText(xper);

        }

        holder.getTvUserName().setText(userName);

        // The border is reset to 0 and the name colour to the layout's own first, so a gender other
        // than 1 or 0 shows neither the border nor the name colour left by a recycled row.
        holder.getAvatar().setBorderWidth(0);
        holder.getTvUserName().setTextColor(holder.getDefaultNameColors());

        // gender 1 = male, 0 = female
        switch (item.getGender()) {

            case Constants.GENDER_MALE: {

                holder.getAvatar().setBorderWidth(Utility.convertDpToPixel(2));
                holder.getAvatar().setBorderColor(guysColor);
                holder.getTvUserName().setTextColor(guysColor);

            } break;

            case Constants.GENDER_FEMALE: {

                holder.getAvatar().setBorderWidth(Utility.convertDpToPixel(2));
                holder.getAvatar().setBorderColor(girlsColor);
                holder.getTvUserName().setTextColor(girlsColor);

            } break;

        }

        // If the weakly held Context has been collected, binding stops here, and the avatar,
        // button text and listeners are not updated for this user.
        if (context.get() == null){
            return;
        }

        // The cast means the adapter must be built with an Activity as its Context, otherwise this
        // throws ClassCastException. The URL is the avatar domain plus the user's avatar path.
        // While it loads, female users get the female placeholder and every other gender value
        // gets the male one.
        Glide.with(context.get())
                .load(StringHelper.getAvatarDomain((Activity) context.get()) + item.getAvatar())
                .asBitmap()
                .placeholder(item.getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                .into(holder.getAvatar());

        // getIsBlock picks the button. A blocked user shows the unblock label in the primary
        // colour and calls onUnBlock; otherwise the block label is drawn in the transparent colour
        // and calls onBlock. Both pass the position captured at bind time, not the holder's
        // current adapter position.
        if (item.getIsBlock()){
            holder.getTvUnBLock().setText(appSetting.translate("unblock-button", context.get(), R.string.unblock_button));
            holder.getTvUnBLock().setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
            holder.getLlUnBlock().setOnClickListener(view -> callback.onUnBlock(position, item.getId()));
        }else{
            holder.getTvUnBLock().setText(appSetting.translate("block-button", context.get(), R.string.block_button));
            holder.getTvUnBLock().setTextColor(ColorHelper.getColor(context.get(), R.color.transparent));
            holder.getLlUnBlock().setOnClickListener(view -> callback.onBlock(position, item.getId()));
        }

        // Avatar and name lead to the same profile callback with the whole User.
        holder.getAvatar().setOnClickListener(v -> callback.onProfileClick(item));
        holder.getTvUserName().setOnClickListener(v -> callback.onProfileClick(item));

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Only the isFooter flag decides the type; there is no position-based footer, so a footer
        // row must be a User in items.
        if (items.get(position).isFooter()){
            return Footer;
        }

        return  Normal;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final View mView;

        private CircleImageView avatar;
        private LinearLayout llUnBlock;
        private TextView tvUserName;
        private TextView tvXper;
        private TextView tvUnBLock;
        private ColorStateList defaultNameColors;

        public ViewHolder(View view) {
            super(view);
            mView = view;


            avatar   = (CircleImageView) view.findViewById(R.id.civ_blist_avatar);
            llUnBlock= (LinearLayout) view.findViewById(R.id.ll_blist_unblock);
            tvUserName= (TextView) view.findViewById(R.id.tv_blist_username);
            tvXper   = (TextView) view.findViewById(R.id.tv_blist_xper);
            tvUnBLock= (TextView) view.findViewById(R.id.tv_blist_unblock);

            // Captured at construction, before any bind applies a gender colour, so it holds the
            // layout's own name colours; null when the inflated layout has no name view.
            defaultNameColors = tvUserName != null ? tvUserName.getTextColors() : null;

        }

        public ColorStateList getDefaultNameColors() {
            return defaultNameColors;
        }

        public CircleImageView getAvatar() {
            return avatar;
        }

        public LinearLayout getLlUnBlock() {
            return llUnBlock;
        }

        public TextView getTvUnBLock() {
            return tvUnBLock;
        }

        public TextView getTvUserName() {
            return tvUserName;
        }

        public TextView getTvXper() {
            return tvXper;
        }

        public View getmView() {
            return mView;
        }
    }
}
