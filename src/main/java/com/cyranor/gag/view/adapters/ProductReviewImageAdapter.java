/*
 * Shows product review images in a RecyclerView, one card per EcomProductImage. Each bind loads
 * the image URL with Glide, or clears the view when there is none, and then sizes the card to the
 * screen width minus 50 dp.
 */
package com.cyranor.gag.view.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.data.model.EcomProductImage;
import com.cyranor.gag.util.Utility;
import com.facebook.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ProductReviewImageAdapter extends RecyclerView.Adapter<ProductReviewImageAdapter.ViewHolder> {
    /**
     * Held weakly; once it is collected, binding does nothing and a recycled card keeps whatever
     * it showed before.
     */
    private WeakReference<Context> context;
    private ArrayList<EcomProductImage> items;

    public ProductReviewImageAdapter(final Context context, ArrayList<EcomProductImage> ecomProductImages) {
        try {
            TypedValue out;
            out = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, out, true);
        } catch (Exception e) {
        }
        this.context = new WeakReference<>(context);
        this.items = ecomProductImages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(com.cyranor.gag.R.layout.row_review_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        EcomProductImage item = items.get(position);

        generateItem(viewHolder, item, position);
    }

    private void generateItem(ViewHolder holder, EcomProductImage item, int position) {
        if (context.get() == null) return;

        // With no URL the pending request is cleared and the drawable removed, so a recycled card
        // does not keep the previous image.
        if (item.getUrl() != null) {
            Glide.with(context.get()).load(item.getUrl()).asBitmap().into(holder.getIvImage());
        } else {
            Glide.clear(holder.getIvImage());
            holder.getIvImage().setImageDrawable(null);
        }

        // Card width is recomputed on each bind from the current screen width: on a 1080 px screen
        // where 50 dp converts to 150 px, every card becomes 930 px wide. The height keeps its
        // layout value.
        int screenWidth = Utility.getScreenWidthInPx(context.get());

        ViewGroup.LayoutParams params = holder.getCardviewImage().getLayoutParams();
        params.width = screenWidth - Utility.convertDpToPixel(50);

        holder.getCardviewImage().setLayoutParams(params);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items != null ? items.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;

        private ImageView ivImage;

        private CardView cardviewImage;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            ivImage = (ImageView) mView.findViewById(com.cyranor.gag.R.id.ivImage);

            cardviewImage = (CardView) mView.findViewById(com.cyranor.gag.R.id.cardviewImage);
        }

        private ImageView getIvImage() {
            return ivImage;
        }

        public CardView getCardviewImage() {
            return cardviewImage;
        }

        public View getmView() {
            return mView;
        }
    }


}
