/*
 * Supplies the More screen with the signed-in user's profile, loaded once through AppSetting and
 * then cached. The activity, app setting and view are held weakly, so the presenter does not keep
 * them alive, and any of them may read back as null.
 */
package com.cyranor.gag.view.fragment.more;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;

import java.lang.ref.WeakReference;

public class MorePresenter {
    private final DataSourceFactory dataSourceFactory;
    private final AuthenticationFactory authFactory;
    private WeakReference<MoreView> view;
    private final WeakReference<Activity> context;
    private final WeakReference<AppSetting> appSetting;

    private User meProfile;


    public MorePresenter(DataSourceFactory dataSourceFactory,
                  AuthenticationFactory authFactory,
                  Activity context,
                  AppSetting appSetting) {
        this.authFactory = authFactory;
        this.dataSourceFactory = dataSourceFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);
    }

    public void setView(MoreView view) {
        this.view = new WeakReference<>(view);
    }

    public AppSetting getAppSetting() {
        return appSetting.get();
    }

    /**
     * Returns the cached profile. On first use it asks AppSetting, falling back to an empty User,
     * and returns null without caching if the activity is gone.
     */
    public User getUserProfile() {
        if (meProfile == null) {
            if (context.get() == null)
                return null;
            if (getAppSetting() != null)
                meProfile = getAppSetting().getMeProfile(context.get(), dataSourceFactory, null);

            // An empty User is cached as well, so later calls never retry the load.
            if (meProfile == null) {
                meProfile = new User();
            }
        }

        return meProfile;
    }

}
