/*
 * Feeds a RecyclerView of notifications where each Notification in the list picks its own row
 * kind: a header row with a mark-all-read action, a footer row that is inflated but never bound,
 * or a normal row. getItemViewType and onCreateViewHolder turn the item's flags into a layout and
 * holder class. onBindViewHolder then fills header or normal rows from the same item. Normal rows
 * choose an avatar by notification type or sender, render the content as HTML and report clicks
 * through the listener, which also receives the header click. The list is the caller's own
 * instance, shared back through getAdapterItems.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.data.model.Notification;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.interfaces.MyNotificationsItemClickListener;
import com.facebook.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MyNotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held weakly so the adapter does not keep the screen alive; the bind steps recheck it and
     * stop early once it has been collected.
     */
    private WeakReference<Context> context;
    private MyNotificationsItemClickListener callback;
    /**
     * The same list object the caller passed in, not a copy; it is read by position on every bind
     * and view type lookup.
     */
    private ArrayList<Notification> items;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int Normal = 0;
    public static final int Footer = 1;
    public static final int Header = 2;

    public MyNotificationsAdapter(final Context context, ArrayList<Notification> items, MyNotificationsItemClickListener callback) {
        try {
            TypedValue out;
            out = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, out, true);
        } catch (Exception e) {
        }
        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Unknown type codes fall back to the normal row layout, just like Normal.
        switch (viewType) {
            case Normal:
                View normal = LayoutInflater.from(parent.getContext())
                        .inflate(com.cyranor.gag.R.layout.notification_list_item, parent, false);
                viewHolder = new ViewHolder(normal);
                break;
            case Header:
                View header = LayoutInflater.from(parent.getContext())
                        .inflate(com.cyranor.gag.R.layout.notification_header, parent, false);
                viewHolder = new ViewHolderHeader(header);
                break;
            case Footer:
                View footer = LayoutInflater.from(parent.getContext())
                        .inflate(com.cyranor.gag.R.layout.followers_list_item_footer, parent, false);
                // Footer rows reuse the normal ViewHolder class; onBindViewHolder skips footer
                // items, so none of its views are filled.
                viewHolder = new ViewHolder(footer);
                break;
            default:
                View def = LayoutInflater.from(parent.getContext())
                        .inflate(com.cyranor.gag.R.layout.notification_list_item, parent, false);
                viewHolder = new ViewHolder(def);
                break;

        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Footer items fall through both branches and stay exactly as inflated.
        Notification item = items.get(position);

        if (item.isHeader()) {
            ViewHolderHeader holder = (ViewHolderHeader) viewHolder;
            generateHeaderItem(holder);
        } else {
            if (!item.isFooter()) {
                ViewHolder holder = (ViewHolder) viewHolder;
                generateNormalItem(holder, item, position);
            }
        }
    }

    private void generateHeaderItem(ViewHolderHeader holder) {
        // The click listener is attached before the context check, so the header stays clickable
        // even when its text cannot be refreshed.
        holder.getTvReaded().setOnClickListener(v -> callback.onHeaderClick());
        if (context.get() == null) return;
        // The label comes from the listener's translater, given the key "mark-all-read" together
        // with the local string resource.
        holder.getTvReaded().setText(callback.getTranslater().translate("mark-all-read", context.get(), com.cyranor.gag.R.string.mark_all_read));
    }

    private void generateNormalItem(ViewHolder holder, final Notification item, final int position) {
        if (context.get() == null) return;

        // Cancels any image request still tied to this recycled avatar view, so a load started for
        // an earlier row cannot land on this one after the type icon is set.
        Glide.clear(holder.getAvatar());
        // Type matching ignores case, so "MHO" and "mho" pick the same icon; each of these four
        // branches sets a fixed icon with a 2 dp black_26 border.
        if (item.getType().equalsIgnoreCase("mho")) {
            holder.getAvatar().setImageResource(com.cyranor.gag.R.drawable.notificationmho);
            holder.getAvatar().setBorderWidth(Utility.convertDpToPixel(2));
            holder.getAvatar().setBorderColor(ColorHelper.getColor(context.get(), com.cyranor.gag.R.color.black_26));
        } else if (item.getType().equalsIgnoreCase("expired")) {
            holder.getAvatar().setImageResource(com.cyranor.gag.R.drawable.notificationquestionclosed);
            holder.getAvatar().setBorderWidth(Utility.convertDpToPixel(2));
            holder.getAvatar().setBorderColor(ColorHelper.getColor(context.get(), com.cyranor.gag.R.color.black_26));
        } else if (item.getType().equalsIgnoreCase("poll")) {
            holder.getAvatar().setImageResource(com.cyranor.gag.R.drawable.notificationpoll);
            holder.getAvatar().setBorderWidth(Utility.convertDpToPixel(2));
            holder.getAvatar().setBorderColor(ColorHelper.getColor(context.get(), com.cyranor.gag.R.color.black_26));
        } else if (item.getType().equalsIgnoreCase("recommended")) {
            holder.getAvatar().setImageResource(com.cyranor.gag.R.drawable.notificationnewrecommendedquestions);
            holder.getAvatar().setBorderWidth(Utility.convertDpToPixel(2));
            holder.getAvatar().setBorderColor(ColorHelper.getColor(context.get(), com.cyranor.gag.R.color.black_26));
        } else if (item.getType().equalsIgnoreCase("news") || item.isWasNews()) {
            // Both gag build flavours get the gag news icon; any other build gets the generic one.
            if (BuildConfig.isGag || BuildConfig.isGagDev) {
                holder.getAvatar().setImageResource(com.cyranor.gag.R.drawable.notificationsitemnews_gag);
            } else {
                holder.getAvatar().setImageResource(com.cyranor.gag.R.drawable.notificationsitenews);
            }
            holder.getAvatar().setBorderWidth(Utility.convertDpToPixel(2));
            holder.getAvatar().setBorderColor(ColorHelper.getColor(context.get(), com.cyranor.gag.R.color.black_26));

            // When a news image URL exists, the icon set above shows only until Glide puts the
            // loaded bitmap in its place.
            if (item.getNewsImageUrl() != null) {
                holder.getAvatar().setVisibility(View.VISIBLE);
                holder.getGenderImage().setVisibility(View.INVISIBLE);
                if (context.get() == null) return;

                Glide.with(context.get()).load(item.getNewsImageUrl()).asBitmap().into(holder.getAvatar());
            }

        } else {
            // Both the sender and its retina avatar path must be present to load a remote picture;
            // otherwise a local anonymous drawable is shown.
            if (item.getSender() != null && item.getSender().getAvatarRetina() != null) {
                holder.getAvatar().setVisibility(View.VISIBLE);
                holder.getGenderImage().setVisibility(View.INVISIBLE);
                if (context.get() == null) return;
                // The URL is the domain from StringHelper followed by the sender's avatar path,
                // and the context must be an Activity for the cast. The placeholder is female only
                // for GENDER_FEMALE; any other gender value gets the male one.
                Glide.with(context.get()).load(StringHelper.getAvatarDomain((Activity) context.get()) + item.getSender().getAvatarRetina())
                        .asBitmap().placeholder(item.getSender().getGender() != Constants.GENDER_FEMALE ? com.cyranor.gag.R.drawable.anonymousmph : com.cyranor.gag.R.drawable.anonymousfph).into(holder.getAvatar());
            } else {
                holder.getAvatar().setVisibility(View.VISIBLE);

                // Without a sender the female placeholder is used, as for the avatar placeholder above
                if (item.getSender() == null || item.getSender().getGender() == Constants.GENDER_FEMALE) {
                    holder.getAvatar().setImageResource(com.cyranor.gag.R.drawable.anonymousfph);

                } else {
                    holder.getAvatar().setImageResource(com.cyranor.gag.R.drawable.anonymousmph);
                }
            }
            if (context.get() == null) return;


        }

        // The title line shows the elapsed-time text for the notification.
        holder.getTvTitle().setText(item.getSentElapsed());

        // Formatted content has its span tags rewritten as bold tags so Html.fromHtml renders the
        // marked parts bold: "<span class=u>Ann</span> liked" becomes "<b class=u>Ann</b> liked".
        // Without formatted content the plain content is used instead.
        String text = Utility.escapeWithSmiles(item.getFormattedContent() != null ? item.getFormattedContent().replace("<span", "<b").replace("/span", "/b") : item.getContent());
        holder.getTvDescriotion().setText(Html.fromHtml(text));
        // Marking the item viewed before the callback means the next bind of this row paints it
        // white; the background is not repainted at click time.
        holder.getRelativeContent().setOnClickListener(v -> {
            item.setViewed(true);
            callback.onBodyClick(item);
        });

        if (context.get() == null) return;

        // Unread rows get light_purple and read rows white; both are set on every bind because a
        // recycled holder keeps the previous row's colour.
        if (item.getViewed()) {
            holder.getRelativeContent().setBackgroundColor(ColorHelper.getColor(context.get(), com.cyranor.gag.R.color.white));
        } else {
            holder.getRelativeContent().setBackgroundColor(ColorHelper.getColor(context.get(), com.cyranor.gag.R.color.light_purple));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Footer is checked first, so an item flagged as both footer and header gets the Footer
        // type here.
        if (items.get(position).isFooter()) {
            return Footer;
        } else if (items.get(position).isHeader()) {
            return Header;
        }
        return Normal;
    }

    /**
     * Returns the live list, so changes made through it show in the adapter only after the caller
     * notifies it.
     */
    public ArrayList<Notification> getAdapterItems() {
        return this.items;
    }

    /**
     * Holder for normal and footer rows; it looks up its child views once at creation so binds
     * avoid repeated findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private CircleImageView avatar;
        private TextView tvTitle;
        private TextView tvDescriotion;
        private ImageView genderImage;
        private RelativeLayout relativeContent;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            avatar = (CircleImageView) view.findViewById(com.cyranor.gag.R.id.civ_ilist_image);
            tvTitle = (TextView) view.findViewById(com.cyranor.gag.R.id.tv_ilist_title);
            tvDescriotion = (TextView) view.findViewById(com.cyranor.gag.R.id.tv_ilist_description);
            genderImage = (ImageView) view.findViewById(com.cyranor.gag.R.id.gender_image);
            relativeContent = (RelativeLayout) view.findViewById(com.cyranor.gag.R.id.relative_content);
        }

        public CircleImageView getAvatar() {
            return avatar;
        }


        public ImageView getGenderImage() {
            return genderImage;
        }


        public RelativeLayout getRelativeContent() {
            return relativeContent;
        }


        public TextView getTvDescriotion() {
            return tvDescriotion;
        }


        public TextView getTvTitle() {
            return tvTitle;
        }


        public View getmView() {
            return mView;
        }


    }

    /**
     * Holder for the header row, exposing its container and the mark-all-read text view.
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {

        private RelativeLayout rlView;
        private TextView tvReaded;

        public ViewHolderHeader(View itemView) {
            super(itemView);
            rlView = (RelativeLayout) itemView.findViewById(com.cyranor.gag.R.id.rl_header);
            tvReaded = (TextView) itemView.findViewById(com.cyranor.gag.R.id.tv_mark_as_read);
        }

        public RelativeLayout getRlView() {
            return rlView;
        }

        public TextView getTvReaded() {
            return tvReaded;
        }

    }
}
