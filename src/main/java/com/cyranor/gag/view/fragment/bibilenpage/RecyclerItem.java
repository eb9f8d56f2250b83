/*
 * Recycler row model that reports its view type and is Serializable.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

import java.io.Serializable;

public interface RecyclerItem extends Serializable {
    int getViewItemType();
}
