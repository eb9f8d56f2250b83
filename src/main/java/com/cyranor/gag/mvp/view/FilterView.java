/*
 * Adds three callbacks with no arguments: check all, uncheck all and disable checks.
 */
package com.cyranor.gag.mvp.view;

public interface FilterView extends BaseView {
    void setUnCheckAll();

    void setCheckAll();

    void disableChecks();
}
