/*
 * Shows shop categories as rows with an image and a name. A row's container is visible only while
 * its category is marked selected. Tapping a row flips the selected flag on the EcomCategory
 * object itself, redraws every row, then reports the position and the category to the listener.
 * The list is the caller's own, so selection state lives in the shared model objects. The context
 * is held weakly, and rows are left as they are once it is gone.
 */
package com.cyranor.gag.view.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.data.model.EcomCategory;
import com.cyranor.gag.view.interfaces.ShoppageCategoryFilterClickListener;
import com.facebook.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ShoppageCategoryAdapter extends RecyclerView.Adapter<ShoppageCategoryAdapter.ViewHolder> {

    /**
     * Weak, so the adapter does not keep the context alive; checked at the start of every bind.
     */
    private WeakReference<Context> context;
    /**
     * Same list object as the caller's, so selection flags set here are visible to the caller.
     */
    private ArrayList<EcomCategory> items;
    private ShoppageCategoryFilterClickListener callback;

    public ShoppageCategoryAdapter(Context context, ArrayList<EcomCategory> items, ShoppageCategoryFilterClickListener callback) {
        // Resolves the selectable background attribute from the theme, and swallows any failure so
        // the adapter is still built.
        try {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
        } catch (Exception e) {
            // ignored
        }

        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;
    }


    @Override
    public ShoppageCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(com.cyranor.gag.R.layout.row_shoppage_category, viewGroup, false);
        return new ShoppageCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShoppageCategoryAdapter.ViewHolder viewHolder, int position) {
        generateItem(viewHolder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    private void generateItem(ShoppageCategoryAdapter.ViewHolder viewHolder, EcomCategory categories, int position) {

        // Without a context, a recycled row keeps its previous contents.
        if (context.get() == null) return;

        // Selection is shown only by the container's visibility. GONE also removes it from layout.
        if (categories.isSelected()) {
            viewHolder.getViewContainer().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getViewContainer().setVisibility(View.GONE);
        }

        // A null URL clears any pending Glide load and the old image, so a recycled row shows no
        // image.
        if(categories.getImageUrl() != null){
            Glide.with(context.get()).load(categories.getImageUrl()).asBitmap().into(viewHolder.getIvCategoryImage());
        } else {
            Glide.clear(viewHolder.getIvCategoryImage());
            viewHolder.getIvCategoryImage().setImageDrawable(null);
        }


        viewHolder.getTvCategoryName().setText(categories.getName());

        // Nothing resets the other categories, so several can be selected at once: tapping A and
        // then B leaves both selected.
        viewHolder.getmView().setOnClickListener(view -> {

            if (categories.isSelected()) {
                categories.setSelected(false);
            } else {
                categories.setSelected(true);
            }

            // Redraws every row so the container visibility matches the new flag. The callback
            // then receives the category with its flag already flipped.
            notifyDataSetChanged();

            callback.onCategorySelected(position, categories);
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final View mView;
        private RelativeLayout viewContainer;
        private ImageView ivCategoryImage;
        private TextView tvCategoryName;

        public ViewHolder(View mView) {
            super(mView);

            this.mView = mView;

            viewContainer = mView.findViewById(com.cyranor.gag.R.id.viewContainer);
            ivCategoryImage = mView.findViewById(com.cyranor.gag.R.id.ivCategoryImage);
            tvCategoryName = mView.findViewById(com.cyranor.gag.R.id.tvCategoryName);
        }

        public ImageView getIvCategoryImage() {
            return ivCategoryImage;
        }

        public TextView getTvCategoryName() {
            return tvCategoryName;
        }

        public RelativeLayout getViewContainer() {
            return viewContainer;
        }

        public View getmView() {
            return mView;
        }
    }
}
