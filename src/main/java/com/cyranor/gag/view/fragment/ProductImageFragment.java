/*
 * Shows one product image inside a card that is sized from the screen width, and passes taps on
 * the card to a callback supplied by the caller. newInstance stores the product and the callback
 * in fields and copies the image URL into the arguments Bundle. onCreateView reads that URL back,
 * loads it into the image view as a bitmap with Glide, and connects the card's click to the
 * callback. The URL from the arguments, not the product field, drives both the loading and the
 * click.
 */
package com.cyranor.gag.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.EcomProductImage;
import com.cyranor.gag.util.Utility;

public class ProductImageFragment extends Fragment {

    ImageView ivImage;

    CardView cardviewImage;


    /**
     * Only newInstance sets this field, and onCreateView never reads it.
     */
    EcomProductImage ecomProduct;
    ProductReviewImageClickCallback productReviewImageClickCallback;

    public interface ProductReviewImageClickCallback{
        void imageClicked(String url);
    }

    /**
     * The image URL is also kept in the arguments Bundle so it survives recreation; the callback
     * lives only in a field and is absent after the fragment is recreated.
     */
    public static ProductImageFragment newInstance(EcomProductImage ecomProduct, ProductReviewImageClickCallback productReviewImageClickCallback) {
        ProductImageFragment fragment = new ProductImageFragment();
        fragment.ecomProduct = ecomProduct;
        fragment.productReviewImageClickCallback = productReviewImageClickCallback;
        Bundle args = new Bundle();
        // The "url" key must match the one read in onCreateView. If getUrl() returns null, the
        // view later skips loading and ignores taps.
        args.putString("url", ecomProduct.getUrl());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_image, container, false);

        ivImage = view.findViewById(R.id.ivImage);
        cardviewImage = view.findViewById(R.id.cardviewImage);
        String url = getArguments() != null ? getArguments().getString("url") : null;
        if (url != null) {
            // The image is loaded only when a URL was passed. Otherwise the image view keeps
            // whatever the layout gives it.
            Glide.with(getActivity()).load(url).asBitmap().into(ivImage);
        }

        cardviewImage.setOnClickListener(view1 -> {
            // A tap does nothing if there is no URL or no callback, for example after the system
            // recreated the fragment without calling newInstance.
            if(url != null && productReviewImageClickCallback != null){
                productReviewImageClickCallback.imageClicked(url);
            }
        });

        int width = Utility.getScreenWidthInPx(getActivity());
        ViewGroup.LayoutParams layoutParams = cardviewImage.getLayoutParams();
        // The card is the screen width minus Utility.convertDpToPixel(50). For example, if that
        // call returns 150 on a 1080 px wide screen, the card is 930 px wide.
        layoutParams.width = width - Utility.convertDpToPixel(50);
        cardviewImage.setLayoutParams(layoutParams);

        return view;
    }
}
