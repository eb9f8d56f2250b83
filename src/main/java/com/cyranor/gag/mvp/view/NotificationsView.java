/*
 * Adds one onMeResponse callback with no arguments to BaseView's loading and error contract.
 */
package com.cyranor.gag.mvp.view;

public interface NotificationsView extends BaseView {
    void onMeResponse();
}
