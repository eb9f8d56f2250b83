/*
 * Presenter for a settings screen that holds the view, settings and Activity behind weak
 * references, so it does not keep them reachable on its own. Its lifecycle methods do nothing;
 * only getAppSetting has logic.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.view.BaseView;
import com.cyranor.gag.util.AppSetting;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class AnswerSettingsPresenterImpl implements AnswerSettingsPresenter {
    private DataSourceFactory datasource;
    private WeakReference<BaseView> view;
    private WeakReference<AppSetting> appSetting;


    private WeakReference<Activity> activity;

    @Inject
    public AnswerSettingsPresenterImpl(DataSourceFactory dataSource, Activity activity, AppSetting appSetting) {
        this.appSetting = new WeakReference<>(appSetting);
        this.datasource = dataSource;
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void setView(BaseView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        return datasource;
    }

    @Override
    public AppSetting getAppSetting() {
        // The constructor always assigns this field, so the lookup below runs only if it was never
        // set; otherwise whatever the reference still holds is returned.
        if (appSetting == null) {
            if (activity.get() == null) {
                return null;
            } else {
                // The cast expects a GAGApplication, whose component supplies the setting; it is
                // then stored so later calls skip this lookup.
                GAGApplication application = (GAGApplication) activity.get().getApplication();
                this.appSetting = new WeakReference<>(application.getAppComponent().appsetting());
                return appSetting.get();
            }

        } else
            return appSetting.get();
    }
}
