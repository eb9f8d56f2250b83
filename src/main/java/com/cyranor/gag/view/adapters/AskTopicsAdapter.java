/*
 * Shows at most three Topic cards and keeps one of them marked as the selected preview.
 * generateItem loads the cover image, sets the name and styles the card from the topic's
 * selectedForPreview flag. A tap clears that flag on every topic, sets it on the tapped one,
 * rebinds all rows and then reports the topic and its position to the AskTopicsClickListener. The
 * selection lives in the Topic objects themselves, so it is shared with whatever code owns the
 * list.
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
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.interfaces.AskTopicsClickListener;
import com.facebook.R;
import com.google.android.material.card.MaterialCardView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AskTopicsAdapter extends RecyclerView.Adapter<AskTopicsAdapter.ViewHolder> {

    private ArrayList<Topic> items;
    private WeakReference<Context> context;
    private AskTopicsClickListener callback;

    public AskTopicsAdapter(Context context, AppSetting appSetting, ArrayList<Topic> items, AskTopicsClickListener callback) {
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        } catch (Exception ignored) {
        }

        // Held weakly so the cards do not keep the screen alive.
        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.cyranor.gag.R.layout.row_ask_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Topic item = items.get(position);
        generateItem(holder, item, position);
    }

    private void generateItem(final ViewHolder holder, final Topic item, final int position) {

        // A missing Activity or a null topic leaves the card untouched.
        if (context.get() == null) {
            return;
        }

        if (item == null) {
            return;
        }

        // A null avatar or name leaves that view as it was; the avatar URL is the avatar domain
        // from StringHelper plus the topic's avatar path.
        if (item.getAvatar() != null) {
            Glide.with(context.get())
                    .load(StringHelper.getAvatarDomain((Activity) context.get()) + item.getAvatar())
                    .asBitmap()
                    .into(holder.getIvTopicCover());
        }

        if (item.getName() != null) {
            holder.getTvTopicName().setText(item.getName());
        }

        // The selected card gets the primary color stroke and elevation 8; any other card gets the
        // black_12 stroke and no elevation.
        if (item.isSelectedForPreview()) {
            holder.getRootView().setStrokeColor(ContextCompat.getColor(context.get(), com.cyranor.gag.R.color.colorPrimary));
            holder.getRootView().setCardElevation(8);
        } else {
            holder.getRootView().setStrokeColor(ContextCompat.getColor(context.get(), com.cyranor.gag.R.color.black_12));
            holder.getRootView().setCardElevation(0);
        }

        holder.getRootView().setOnClickListener(view -> {

            // Clears every topic in the list, including any beyond the three shown, so that only
            // the tapped one stays selected.
            for (int index = 0; index < items.size(); index++){
                items.get(index).setSelectedForPreview(false);
            }

            item.setSelectedForPreview(true);

            // A full rebind restyles both the old and the new selection in one pass.
            notifyDataSetChanged();

            // The position passed on is the one captured when this row was bound.
            callback.onAskTopicClicked(item, position);
        });

    }

    @Override
    public int getItemCount() {
        // Caps the row count at three: 5 topics give 3, 2 give 2 and an empty list gives 0; items
        // must not be null here.
        if (items.size() > 2) {
            return 3;
        } else if (items.size() > 1) {
            return 2;
        } else if (items.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Caches the card, cover image and name views once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private MaterialCardView rootView;
        private ImageView ivTopicCover;
        private TextView tvTopicName;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ivTopicCover = (ImageView) view.findViewById(com.cyranor.gag.R.id.imageViewAskTopicCover);
            tvTopicName = (TextView) view.findViewById(com.cyranor.gag.R.id.textViewAskTopicName);
            rootView = (MaterialCardView) view.findViewById(com.cyranor.gag.R.id.askTopicsRowRootView);
        }

        public ImageView getIvTopicCover() {
            return ivTopicCover;
        }

        public MaterialCardView getRootView() {
            return rootView;
        }

        public TextView getTvTopicName() {
            return tvTopicName;
        }

        public View getmView() {
            return mView;
        }
    }
}
