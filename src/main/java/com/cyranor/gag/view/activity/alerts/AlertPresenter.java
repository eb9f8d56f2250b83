/*
 * Presenter for the alerts screen. It holds the activity, app settings and view only through weak
 * references, so it does not keep them reachable by itself. Its main work is getUserProfile, which
 * loads the profile once through AppSetting.getMeProfile and caches it; pause, resume and destroy
 * do nothing.
 */
package com.cyranor.gag.view.activity.alerts;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;

import java.lang.ref.WeakReference;

public class AlertPresenter implements IAlertPresenter {

  private final AuthenticationFactory authFactory;
  private final DataSourceFactory dataSourceFactory;
  private final WeakReference<AppSetting> appSetting;
  private final WeakReference<Activity> context;
  private WeakReference<AlertView> view;
  private User meProfile;

  public AlertPresenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authFactory, Activity context, AppSetting appSetting) {
    this.authFactory = authFactory;
    this.dataSourceFactory = dataSourceFactory;
    this.appSetting = new WeakReference<>(appSetting);
    this.context = new WeakReference<>(context);
  }

  @Override
  public void setView(AlertView view) {
    this.view = new WeakReference<>(view);
  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  @Override
  public void destroy() {

  }

  @Override
  public AppSetting getAppSetting() {
    return appSetting.get();
  }

  @Override
  public DataSourceFactory getDataSource() {
    return dataSourceFactory;
  }

  @Override
  public User getUserProfile() {
    // If the activity has been collected, null is returned and nothing is cached, so a later call
    // tries again. Otherwise a missing setting or profile falls back to an empty User, so the
    // cache is filled after the first call with a live activity.
    if (meProfile == null) {
      if (context.get() == null) {
        return null;
      }
      if (getAppSetting() != null) {
        meProfile = getAppSetting().getMeProfile(context.get(), dataSourceFactory, null);
      }
      if (meProfile == null) {
        meProfile = new User();
      }
    }
    return meProfile;
  }
}
