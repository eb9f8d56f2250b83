/*
 * Empty interface, and unlike the other view interfaces here it does not extend BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface SettingListView {
}
