/*
 * Shows the settings screen: once the view exists it injects the presenter, fills every label
 * through AppSetting.translate with a remote key and a bundled string fallback, and then registers
 * itself with the presenter. Each row tap, wired through @OnClick, calls a small action method.
 * That method either asks the presenter to act, as logout does, or opens another screen with ids
 * and counts from the user profile placed in an extras bundle. The presenter field is the state
 * everything shares, so injection in onViewCreated must happen before any label or click code
 * runs. It also answers the navigation listener's scroll-to-top request by scrolling the root
 * ScrollView.
 */
package com.cyranor.gag.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.SettingPresenterImpl;
import com.cyranor.gag.mvp.view.SettingView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.view.activity.BlockActivity;
import com.cyranor.gag.view.activity.FollowersActivity;
import com.cyranor.gag.view.activity.FollowingsActivity;
import com.cyranor.gag.view.activity.InterestActivity;
import com.cyranor.gag.view.activity.NotificationsActivity;
import com.cyranor.gag.view.interfaces.NavigationListener;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements SettingView, NavigationListener {

    /**
     * Set by injection inside onViewCreated and null before that, so every method that reads it
     * depends on that step having run first.
     */
    @Inject
    SettingPresenterImpl presenter;

    @BindView(R.id.progressViewSettings)
    RelativeLayout progressView;

    @BindView(R.id.sv_root)
    ScrollView svRoot;

    /**
     * Bound both as a field, so initializeTranslate can hide it, and as the click target for
     * xPerLevelAction.
     */
    @BindView(R.id.ll_settings_xper)
    LinearLayout ll_settings_xper;

    private final String TAG = "SettingsFragment";

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_settings;
    }

    @Override
    public void showLoadingIndicator() {
    }

    @Override
    public void hideLoadingIndicator() {
    }

    /**
     * A fixed name for callers of getScreenName; unlike the labels it does not go through
     * translate.
     */
    @Override
    public String getScreenName() {
        return "Settings";
    }

    /**
     * Part of the SettingView contract; the fragment only forwards the request and keeps no
     * verification state of its own.
     */
    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first, because initializeTranslate and setView both read presenter,
        // which stays null until inject runs.
        initializeDependencyInjector();
        initializeTranslate();
        // Registering last means the presenter receives this view only after every label is
        // already in place.
        presenter.setView(this);
    }

    /**
     * Each label is looked up on getView() and given the translation for its key, falling back to
     * the named string resource. getView() is available here because this runs from onViewCreated,
     * after the layout has been inflated.
     */
    private void initializeTranslate(){
        AppSetting appSetting = presenter.getAppSetting();
        ((TextView) getView().findViewById(R.id.tv_edit_profile)).setText(appSetting.translate("edit-profile",getContext(),R.string.edit_profile));
        ((TextView) getView().findViewById(R.id.tv_edit_profile_help)).setText(appSetting.translate("edit-profile-help",getContext(),R.string.edit_profile_help));
        ((TextView) getView().findViewById(R.id.tv_select_interest)).setText(appSetting.translate("edit-topics",getContext(),R.string.edit_topics));
        ((TextView) getView().findViewById(R.id.tv_select_interest_help)).setText(appSetting.translate("edit-topics-help",getContext(),R.string.edit_topics_help));
        ((TextView) getView().findViewById(R.id.tv_following)).setText(appSetting.translate("settings-following",getContext(),R.string.settings_following));
        ((TextView) getView().findViewById(R.id.tv_following_help)).setText(appSetting.translate("edit-topics-help",getContext(),R.string.settings_following_help));
        ((TextView) getView().findViewById(R.id.tv_follower)).setText(appSetting.translate("followers_profile",getContext(),R.string.settings_follower));
        ((TextView) getView().findViewById(R.id.tv_follower_help)).setText(appSetting.translate("edit-topics-help",getContext(),R.string.settings_follower_help));
        ((TextView) getView().findViewById(R.id.tv_xper_level)).setText(appSetting.translate("xper-level-profile",getContext(),R.string.settings_xper));
        ((TextView) getView().findViewById(R.id.tv_xper_level_help)).setText(appSetting.translate("edit-topics-help",getContext(),R.string.settings_xper_help));
        ((TextView) getView().findViewById(R.id.tv_notification_settings)).setText(appSetting.translate("notification-settings",getContext(),R.string.notification_settings));
        ((TextView) getView().findViewById(R.id.tv_notification_settings_help)).setText(appSetting.translate("notification-settings-help",getContext(),R.string.notification_settings_help));
        ((TextView) getView().findViewById(R.id.tv_blocked_users)).setText(appSetting.translate("blocked-users",getContext(),R.string.blocked_users));
        ((TextView) getView().findViewById(R.id.tv_blocked_users_help)).setText(appSetting.translate("blocked-users-help",getContext(),R.string.blocked_users_help));
        ((TextView) getView().findViewById(R.id.tv_help)).setText(appSetting.translate("help",getContext(),R.string.help));
        ((TextView) getView().findViewById(R.id.tv_help_help)).setText(appSetting.translate("help-help",getContext(),R.string.help_help));
        ((TextView) getView().findViewById(R.id.tv_about)).setText(appSetting.translate("about-app",getContext(),R.string.about_app));
        ((TextView) getView().findViewById(R.id.tv_about_help)).setText(appSetting.translate("about-app-help",getContext(),R.string.about_app_help));
        ((TextView) getView().findViewById(R.id.tv_feedback)).setText(appSetting.translate("send-feedback",getContext(),R.string.send_feedback));
        ((TextView) getView().findViewById(R.id.tv_feedback_help)).setText(appSetting.translate("send-feedback-help",getContext(),R.string.send_feedback_help));
        ((TextView) getView().findViewById(R.id.tv_terms_of_use)).setText(appSetting.translate("terms-of-use",getContext(),R.string.terms_of_use));
        ((TextView) getView().findViewById(R.id.tv_logout)).setText(appSetting.translate("logout-button",getContext(),R.string.logout_button));
        // A profile whose isBibilen() is true loses the ll_settings_xper row, and GONE also frees
        // its layout space. Nothing here sets it back to VISIBLE, so the row stays hidden for the
        // life of this view.
        if(presenter.getAppSetting().getMeProfile(getActivity()).isBibilen()){
            ll_settings_xper.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    @OnClick(R.id.ll_settings_logout)
    public void logOutAction() {
        // Logout is left entirely to the presenter; the fragment itself does not navigate
        // afterward.
        presenter.logout();
    }

    @OnClick(R.id.ll_settings_interest)
    public void selectInterestAction() {
        goToInterest();
    }

    @OnClick(R.id.ll_settings_following)
    public void followingAction() {
        goToFollowing();
    }

    @OnClick(R.id.ll_settings_follower)
    public void followerAction() {
        goToFollower();
    }
    @OnClick(R.id.ll_settings_xper)
    public void xPerLevelAction() {
        // Unlike most rows, this one calls NavigationHelper with no try/catch around it, so an
        // exception thrown there reaches the click handler.
        NavigationHelper.gotoXperPoints(getActivity());
    }

    @OnClick(R.id.ll_settings_notification)
    public void selectNotificationsAction() {
        goToNotifications();
    }

    @OnClick(R.id.ll_settings_block)
    public void selectBlockAction() {
        goToBlock();
    }

    @OnClick(R.id.ll_settings_edit_profile)
    public void selectEditProfile() {
        goToEditProfile();
    }

    @OnClick(R.id.ll_settings_terms_of_use)
    public void selectTermOfUse() {
        AppSetting appSetting = presenter.getAppSetting();
        // The URL itself goes through translate, so a remote key can replace the bundled
        // terms_of_use_url; help and feedback below follow the same pattern with their own keys.
        NavigationHelper.gotoActivityWeb(getActivity(),appSetting.translate("terms-of-use-url",getContext(),R.string.terms_of_use_url));
    }

    @OnClick(R.id.ll_settings_help)
    public void selectHelp() {
        AppSetting appSetting = presenter.getAppSetting();
        NavigationHelper.gotoActivityWeb(getActivity(),appSetting.translate("faq-url",getContext(),R.string.faq_url));
    }

    @OnClick(R.id.ll_settings_feedback)
    public void selectFeedback() {
        AppSetting appSetting = presenter.getAppSetting();
        NavigationHelper.gotoActivityWeb(getActivity(),appSetting.translate("send-feedback-url",getContext(),R.string.send_feedback_url));
    }

    @OnClick(R.id.ll_settings_about)
    public void selectAbout() {
        goToAbout();
    }


    /**
     * Opens InterestActivity for the presenter's user id. Any exception while building the bundle
     * or starting the activity is caught and ignored, and the user simply stays on this screen.
     */
    public void goToInterest() {
        try {
            Intent intent = new Intent(getActivity(), InterestActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", presenter.getUserProfile().getId());
            intent.putExtras(bundle);
            startActivity(intent);
            // The transition override must follow startActivity so that it applies to the activity
            // just started.
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
        } catch (Exception e) {

        }
    }

    /**
     * Passes the id, the follow counts split into girls and guys, the user name and
     * is_my_profile=true. Request code 10 is also used by goToFollower, so the code alone cannot
     * tell which of the two screens returned a result.
     */
    public void goToFollowing() {
        try {
            Intent intent = new Intent(getActivity(), FollowingsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", presenter.getUserProfile().getId());
            bundle.putInt("followings_girls", presenter.getUserProfile().getFollowsGirls());
            bundle.putInt("followings_guys", presenter.getUserProfile().getFollowsGuys());
            bundle.putBoolean("is_my_profile", true);
            bundle.putString("user_name", presenter.getUserProfile().getUserName());
            intent.putExtras(bundle);
            startActivityForResult(intent, 10);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
        } catch (Exception e) {

        }
    }

    /**
     * Same bundle shape as goToFollowing, but with follower counts under followers_girls and
     * followers_guys plus the user's gender.
     */
    public void goToFollower() {
        try {
            Intent intent = new Intent(getActivity(), FollowersActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", presenter.getUserProfile().getId());
            bundle.putInt("followers_girls", presenter.getUserProfile().getFollowersGirls());
            bundle.putInt("gender", presenter.getUserProfile().getGender());
            bundle.putInt("followers_guys", presenter.getUserProfile().getFollowersGuys());
            bundle.putBoolean("is_my_profile", true);
            bundle.putString("user_name", presenter.getUserProfile().getUserName());
            intent.putExtras(bundle);

            startActivityForResult(intent, 10);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
        } catch (Exception e) {

        }
    }

    /**
     * Takes the id from AppSetting.getMeProfile instead of presenter.getUserProfile. It is the
     * only navigation method here that prints the caught exception rather than dropping it
     * silently.
     */
    public void goToNotifications() {
        try {
            Intent intent = new Intent(getActivity(), NotificationsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", presenter.getAppSetting().getMeProfile(getActivity()).getId());
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void goToBlock() {
        try {
            Intent intent = new Intent(getActivity(), BlockActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", presenter.getUserProfile().getId());
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
        } catch (Exception e) {

        }
    }

    /**
     * Edit-profile navigation is handed to NavigationHelper along with the presenter's user id.
     */
    public void goToEditProfile() {
        try {
            NavigationHelper.gotoEditProfile(getActivity(), presenter.getUserProfile().getId());
        } catch (Exception e) {

        }
    }

    public void goToAbout() {
        try {
            NavigationHelper.gotoAbout(getActivity());
        } catch (Exception e) {
        }
    }


    /**
     * Called through NavigationListener to scroll back to the origin. The catch absorbs the
     * NullPointerException raised when svRoot has already been set to null.
     */
    @Override
    public void gotoScrollTop() {
        Log.d(TAG, "gotoScrollTop");
        try {
            svRoot.scrollTo(0, 0);
        } catch (Exception e) {
        }
    }

}
