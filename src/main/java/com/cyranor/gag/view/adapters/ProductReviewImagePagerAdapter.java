/*
 * Pages through product review images, one ProductImageFragment per EcomProductImage, each built
 * with the same click callback. The count is the list's size, read on every call.
 */
package com.cyranor.gag.view.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyranor.gag.data.model.EcomProductImage;
import com.cyranor.gag.view.fragment.ProductImageFragment;

import java.util.ArrayList;

public class ProductReviewImagePagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<EcomProductImage> items;
    private ProductImageFragment.ProductReviewImageClickCallback clickCallback;
    public ProductReviewImagePagerAdapter(FragmentManager fm, ArrayList<EcomProductImage> items, ProductImageFragment.ProductReviewImageClickCallback clickCallback) {
        super(fm);
        this.items = items;
        this.clickCallback = clickCallback;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created whenever the pager asks for a position; the state pager
        // adapter handles saving and restoring it.
        return ProductImageFragment.newInstance(items.get(position), clickCallback);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
