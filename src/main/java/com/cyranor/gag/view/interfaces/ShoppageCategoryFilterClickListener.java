/*
 * Passes the chosen EcomCategory and its position in the list.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.EcomCategory;

public interface ShoppageCategoryFilterClickListener {
    void onCategorySelected(int position, EcomCategory ecomCategory);
}
