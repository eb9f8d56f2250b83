/*
 * Notification list callbacks; getTranslater lets the list fetch the AppSetting from its host.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Notification;
import com.cyranor.gag.util.AppSetting;

public interface MyNotificationsItemClickListener {
    void onBodyClick(Notification notification);

    void onHeaderClick();

    AppSetting getTranslater();
}
