/*
 * Shows Topics as checkable filter rows. Each row's checked state is kept as a Boolean tag on its
 * select icon, and showIconSelect reads that tag to draw either the selected image or a
 * transparent one. A tap sets the tag to the opposite of topic.isChecked(), redraws the icon and
 * reports the position to FilterClickListener via onCheck or onUnCheck. The adapter itself never
 * changes a Topic, so getCheckedItems, which gathers the ids of topics whose isChecked is true,
 * reflects taps only once the listener updates those topics.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.interfaces.FilterClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private WeakReference<Context> context;
    private ArrayList<Topic> items;
    private FilterClickListener callback;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private TextView tvTitle;
        private CircleImageView civInterest;
        private TextView tvSubtitle;
        private ImageView ivSelect;
        public ViewHolder(View view) {
            super(view);
            mView = view;
            tvTitle = view.findViewById(R.id.tv_filter_title);
            civInterest = view.findViewById(R.id.civ_interest);
            tvSubtitle = view.findViewById(R.id.tv_filter_subtitle);
            ivSelect = view.findViewById(R.id.iv_select);
        }

        public CircleImageView getCivInterest() {
            return civInterest;
        }

        public ImageView getIvSelect() {
            return ivSelect;
        }

        public TextView getTvSubtitle() {
            return tvSubtitle;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public View getmView() {
            return mView;
        }
    }

    public FilterAdapter(Context context, ArrayList<Topic> items, FilterClickListener callback) {
        TypedValue outValue = new TypedValue();
        try {
            context.getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, outValue, true);
        }catch (Exception ignore){

        }

        this.context = new WeakReference<>(context);
        // The caller's list is stored as given; a null list yields a count of 0.
        this.items = items;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.filter_list_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Topic topic = items.get(position);

        holder.getTvTitle().setText(topic.getName());
        holder.getTvSubtitle().setText(topic.getDescription());
        // The tag is set before the context check, so the state is stored even when the bind stops
        // early, but the icon is drawn only after the check passes.
        holder.getIvSelect().setTag(topic.isChecked());
        if (context.get() == null) {
            return;
        }
        // The avatar URL is the avatar domain joined with the topic's avatar path. The context
        // must be an Activity for this cast.
        Glide.with(context.get()).load(StringHelper.getAvatarDomain((Activity) context.get()) + topic.getAvatar()).asBitmap().into(holder.getCivInterest());
        showIconSelect(holder.getIvSelect());

        holder.getmView().setOnClickListener(view -> {
            // The choice reads the topic's flag, not the tag. For example, an unchecked topic gets
            // tag true and onCheck(position), and the icon is redrawn at once.
            if (topic.isChecked()) {
                holder.getIvSelect().setTag(false);
                callback.onUnCheck(position);
            } else {
                holder.getIvSelect().setTag(true);
                callback.onCheck(position);
            }

            showIconSelect(holder.getIvSelect());
        });
    }

    private void showIconSelect(ImageView imageView) {
        // With no tag the icon is left as it is; any tag present must be a Boolean.
        if (imageView.getTag() != null) {
            if (context.get() == null) return;
            imageView.setImageDrawable(ContextCompat.getDrawable(context.get(), ((Boolean)imageView.getTag()) ? R.drawable.selected_on : R.drawable.transparent_image));
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Ids come back in list order. An exception, for example from a null list, is caught, and the
     * ids gathered up to that point are returned.
     */
    public List<Integer> getCheckedItems(){
        List<Integer> list = new ArrayList<>();
        try {
            for (Topic i : items) {
                if (i.isChecked()) {
                    list.add(i.getId());
                }
            }
        } catch (Exception ignored){

        }
        return list;
    }
}
