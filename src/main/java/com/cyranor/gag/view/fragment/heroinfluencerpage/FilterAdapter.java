/*
 * Shows filter chips from a list of FilterItemModel, each with an optional image, optional text
 * and a background that reflects its selected flag. The selection state lives in the models
 * themselves, so it survives row recycling and is seen by whoever else holds the list. A tap marks
 * as selected every model whose id matches the tapped one, ignoring case, and clears all others.
 * It then rebinds all rows and finally tells the listener.
 */
package com.cyranor.gag.view.fragment.heroinfluencerpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {


    private ArrayList<FilterItemModel> items;
    private WeakReference<Context> context;
    private FilterClickListener filterSelectedListener;

    public FilterAdapter(Context context, ArrayList<FilterItemModel> items, FilterClickListener filterSelectedListener) {
        this.items = items;
        this.context = new WeakReference<>(context);
        this.filterSelectedListener = filterSelectedListener;
    }

    @NonNull
    @Override
    public FilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        generateNormalItem(holder, items.get(position), position);
    }

    private void generateNormalItem(ViewHolder holder, FilterItemModel item, int position) {


        // Only a positive drawable id shows the image. For example, a drawable of 0 hides it with
        // GONE.
        holder.btnWithImage.setVisibility(item.drawable > 0 ? View.VISIBLE : View.GONE);

        try {
            holder.btnWithImage.setImageResource(item.drawable);
        } catch (Exception ex) {

        }

        // The background is chosen from the flag on every bind, so a recycled holder always shows
        // its current item's state.
        if (item.selected) {
            holder.mView.setBackgroundResource(R.drawable.rounded_white_bg);
        } else {
            holder.mView.setBackgroundResource(R.drawable.rounded_new_white_bg);
        }

        // A null text hides the TextView, and setText(null) leaves it empty.
        holder.btnWithText.setVisibility(item.text == null ? View.GONE : View.VISIBLE);
        holder.btnWithText.setText(item.text);

        // The listener is replaced on each bind and captures this item, so a recycled holder's tap
        // refers to its current item.
        holder.mView.setOnClickListener(view -> {
            // Every model's id must be non-null, or equalsIgnoreCase throws NullPointerException.
            // Ids that differ only in case would both end up selected.
            for(FilterItemModel fi : items) {
                fi.selected = fi.id.equalsIgnoreCase(item.id);
                if(!fi.selected) {
                    holder.mView.setBackgroundResource(R.drawable.rounded_white_bg);
                }
            }
            // Rebinding every row redraws each background from the new flags. The listener is
            // called afterwards, so it sees the models already updated.
            notifyDataSetChanged();
            filterSelectedListener.onFilterClicked(item);
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView btnWithText;
        private final ImageView btnWithImage;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            btnWithText = (TextView) view.findViewById(R.id.btnWithText);
            btnWithImage = (ImageView) view.findViewById(R.id.btnWithImage);
        }
    }
}
