/*
 * Adds two callbacks with no arguments that DiscoverListView also declares.
 */
package com.cyranor.gag.mvp.view;

public interface RecomendedListView extends BaseView {
    void callRecomendedSucces();

    void callRecomendedEmpty();
}
