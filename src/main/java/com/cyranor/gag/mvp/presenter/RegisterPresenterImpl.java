/*
 * The activity, the settings and the view are all held through weak references, so each step first
 * checks that they still exist and quietly returns when one is gone. registerWithEmail runs
 * validateFields, which reports only the first failed check through showUsernameError or
 * showPasswordError, and only a full pass reaches registerOnSuccess.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.view.RegisterView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Utility;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * First step of the e-mail sign-up. It checks the e-mail and the password against the limits in
 * the settings and hands both on to the view; the account itself is made on the next screen.
 */
public class RegisterPresenterImpl implements RegisterPresenter {

    /**
     * Weak, so the presenter does not keep a closed screen alive; get() may return null on any
     * later call.
     */
    private WeakReference<RegisterView> view;
    private WeakReference<Activity> activity;
    private WeakReference<AppSetting> appSetting;

    /**
     * Dagger supplies the activity and the settings; the view comes later through setView, so
     * until then view stays null and nothing is reported.
     */
    @Inject
    public RegisterPresenterImpl(Activity activity, AppSetting appSetting) {
        this.activity = new WeakReference<>(activity);
        this.appSetting = new WeakReference<>(appSetting);
    }

    @Override
    public void setView(RegisterView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * The sign-up screen passes the e-mail first and the password second. The first failing check
     * shows its error and stops.
     */
    @Override
    public void registerWithEmail(String email, String password) {
        if (!validateFields(email, password))
            return;

        // The view is checked again because it can be collected between validation and this call.
        if (view == null || view.get() == null)
            return;

        view.get().registerOnSuccess(email, password);
    }

    /**
     * Bounds are inclusive, as at the e-mail login.
     */
    private boolean validateFields(String email, String password) {
        // Without the activity, the settings or the view no error can be shown, so validation
        // fails silently.
        if (activity.get() == null)
            return false;

        if (getAppSetting() == null)
            return false;

        if (view == null || view.get() == null)
            return false;

        // Format is checked before length, so a badly formed address reports email-required even
        // when it is also too short or too long.
        if (!Utility.isEmailValid(email)) {
            view.get().showUsernameError(getAppSetting().translate("email-required", activity.get(), R.string.email_required));
            return false;
        }
        if (email.length() < getAppSetting().getUserEmailMinLength()) {
            view.get().showUsernameError(getAppSetting().translate("email-short", activity.get(), R.string.email_short));
            return false;
        }
        if (email.length() > getAppSetting().getUserEmailMaxLength()) {
            view.get().showUsernameError(getAppSetting().translate("email-long", activity.get(), R.string.email_long));
            return false;
        }
        // The password must not be null here, or length() throws NullPointerException.
        if (password.length() < getAppSetting().getUserPasswordMinLength()) {
            String error = getAppSetting().translate("password-short", activity.get(), R.string.password_short);
            // Pattern.quote makes replaceAll match [min] literally instead of as a character
            // class; with a minimum of 8, "at least [min] characters" becomes "at least 8
            // characters".
            error = error.replaceAll(Pattern.quote("[min]"), Integer.toString(getAppSetting().getUserPasswordMinLength()));
            view.get().showPasswordError(error);
            return false;
        }
        if (password.length() > getAppSetting().getUserPasswordMaxLength()) {
            String error = getAppSetting().translate("password-long", activity.get(), R.string.password_long);
            error = error.replaceAll(Pattern.quote("[max]"), Integer.toString(getAppSetting().getUserPasswordMaxLength()));
            view.get().showPasswordError(error);
            return false;
        }
        return true;
    }

    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null) {
            if (activity.get() == null)
                return null;

            GAGApplication application = (GAGApplication) activity.get().getApplication();
            appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        // This can be null once the settings have been collected, and callers treat that as a
        // reason to stop.
        return appSetting.get();
    }

    /**
     * This step sends nothing, so it has no data source.
     */
    @Override
    public DataSourceFactory getDataSource() {
        return null;
    }

    /**
     * Nothing is subscribed and no state is held across the lifecycle, so resume, pause and
     * destroy do nothing.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
