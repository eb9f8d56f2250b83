/*
 * Shows one post as a highlight card. newInstance stores the post and a click listener in plain
 * fields; onCreateView inflates the card, loads the post's primary image with Glide, picks a badge
 * and fills in the title and topic. Tapping the card hands the same post back to the listener.
 */
package com.cyranor.gag.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.view.interfaces.ShoppageHighlightsItemClickListener;

public class ShoppageHighlightsFragment extends Fragment {

    ImageView ivImage;
    ImageView ivItemBadge;
    TextView tvTitle;
    TextView tvSubTitle;
    CardView cardviewImage;
    Post postItem;
    ShoppageHighlightsItemClickListener clickListener;

    /**
     * The values are held only in fields, not in the fragment's arguments, so an instance that the
     * framework recreates through the no-argument constructor has a null postItem and shows an
     * empty card.
     */
    static public ShoppageHighlightsFragment newInstance(Post postItem, ShoppageHighlightsItemClickListener clickListener) {
        ShoppageHighlightsFragment fragment = new ShoppageHighlightsFragment();
        fragment.postItem = postItem;
        fragment.clickListener=clickListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shoppage_highlight, container, false);
        ivImage = (ImageView) rootView.findViewById(R.id.ivImage);
        ivItemBadge = (ImageView) rootView.findViewById(R.id.iv_item_badge);
        tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
        tvSubTitle = (TextView) rootView.findViewById(R.id.tvSubTitle);
        cardviewImage = (CardView) rootView.findViewById(R.id.cardviewImage);

        // Any exception stops filling the card partway; fields set before it stay, later ones
        // are skipped. The click listener is set first, so it is always in place.
        try {
            if (postItem != null) {
                cardviewImage.setOnClickListener(view -> {
                    clickListener.onHighlightClicked(postItem);
                });

                // Without a primary image URL, the ImageView keeps whatever the layout gives it.
                if (postItem.getPrimaryImageUrl() != null) {

                    Glide.with(getActivity()).load(postItem.getPrimaryImageUrl())
                            .asBitmap()
                            .into(ivImage);

                }

                // The badge checks run in order, and each later match overwrites the earlier one:
                // a poll that is also an ecom post of type 2 ends up with the list badge. Ecom
                // types other than 1 and 2 keep the poll badge or no badge.
                if (postItem.getIsPoll()) {
                    ivItemBadge.setImageResource(R.drawable.ic_badge_poll);
                }

                if (postItem.isEcomPost() && postItem.geteComPostType() == 1) {
                    ivItemBadge.setImageResource(R.drawable.ic_badge_ecom_product);
                }

                if (postItem.isEcomPost() && postItem.geteComPostType() == 2) {
                    ivItemBadge.setImageResource(R.drawable.ic_bagde_ecom_list);
                }

                tvTitle.setText(postItem.getTitle());
                // A post without a topic leaves the subtitle empty.
                if (postItem.getTopic() != null) {
                    tvSubTitle.setText(postItem.getTopic().getName());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }
}
