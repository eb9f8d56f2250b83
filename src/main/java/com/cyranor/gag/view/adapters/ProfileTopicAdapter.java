/*
 * Shows a user's interests in a RecyclerView, each row an avatar and a name, with footer items
 * given a separate layout and left unbound. getInterestSelect reads the same list to gather the
 * ids of the interests currently followed. View types come from each item's footer flag and choose
 * the layout in onCreateViewHolder, and both kinds share one holder class.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.data.model.Interest;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.interfaces.InterestClickListener;
import com.facebook.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProfileTopicAdapter extends RecyclerView.Adapter<ProfileTopicAdapter.ViewHolder> {
    private WeakReference<Context> context;
    private InterestClickListener callback;
    private ArrayList<Interest> items;

    /**
     * View type codes: items flagged as footer map to Footer, everything else to Normal.
     */
    public static final int Normal = 0;
    public static final int Footer = 1;

    public ProfileTopicAdapter(final Context context, ArrayList<Interest> items, InterestClickListener callback) {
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
    public ProfileTopicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any other type code falls back to the normal topic layout.
        switch (viewType) {
            case Normal:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(com.cyranor.gag.R.layout.profiletopic_list_item, parent, false);
                break;
            case Footer:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(com.cyranor.gag.R.layout.followers_list_item_footer, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(com.cyranor.gag.R.layout.profiletopic_list_item, parent, false);
                break;

        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        Interest item = items.get(position);

        // Footer rows are inflated but left unfilled.
        if (!item.isFooter()) {
            generateNormalItem(viewHolder, item, position);
        }

    }

    private void generateNormalItem(ViewHolder holder, final Interest item, final int position) {
        if (context.get() == null) return;

        // The URL is the avatar domain from StringHelper followed by the interest's avatar path;
        // the context must be an Activity for the cast.
        Glide.with(context.get()).load(StringHelper.getAvatarDomain((Activity) context.get()) + item.getAvatar())
                .asBitmap().into(holder.getAvatar());

        holder.getTvTitle().setText(item.getName());

    }

    /**
     * Returns the ids of followed interests in list order: items A (id 3, following), B (id 7, not
     * following) and C (id 9, following) give [3, 9]. A null list gives an empty result, and an
     * exception while scanning returns the ids gathered up to that point.
     */
    public List<Integer> getInterestSelect() {
        List<Integer> selected = new ArrayList<>();

        try {

            if (items != null) {
                for (Interest interest : items) {
                    if (interest.getFollowing()) {
                        selected.add(interest.getId());
                    }
                }
            }
        } catch (Exception ignored) {}
        return selected;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer flag alone decides the type.
        if (items.get(position).isFooter()) {
            return Footer;
        }
        return Normal;
    }

    /**
     * Holder shared by topic and footer rows; child views are looked up once at creation.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private CircleImageView avatar;
        private TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            avatar = (CircleImageView) view.findViewById(com.cyranor.gag.R.id.civ_ilist_image);
            tvTitle = (TextView) view.findViewById(com.cyranor.gag.R.id.tv_ilist_title);
        }

        public CircleImageView getAvatar() {
            return avatar;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public View getmView() {
            return mView;
        }
    }
}
