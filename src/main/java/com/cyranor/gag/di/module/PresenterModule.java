/*
 * Supplies the presenters for the app's screens to a Dagger object graph. Each @Provides method
 * receives its collaborators as parameters, which Dagger resolves from other bindings by type.
 * These are the DataSourceFactory, the AuthenticationFactory, AppSetting, the current Activity or
 * a Google API client, and the method passes them to a presenter constructor. The declared return
 * type is the key a screen injects by, so some presenters are bound as their interface and others
 * as their concrete class. Every method carries @PerActivity, and the module holds no state, so
 * its methods may be called in any order.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.di.PerActivity;
import com.cyranor.gag.mvp.presenter.AnswerPresenter;
import com.cyranor.gag.mvp.presenter.AnswerPresenterImpl;
import com.cyranor.gag.mvp.presenter.AnswerSettingsPresenter;
import com.cyranor.gag.mvp.presenter.AnswerSettingsPresenterImpl;
import com.cyranor.gag.mvp.presenter.AnswersListPresenter;
import com.cyranor.gag.mvp.presenter.AnswersListPresenterImpl;
import com.cyranor.gag.mvp.presenter.AskPresenter;
import com.cyranor.gag.mvp.presenter.AskPresenterImpl;
import com.cyranor.gag.mvp.presenter.AskSettingPresenter;
import com.cyranor.gag.mvp.presenter.AskSettingPresenterImpl;
import com.cyranor.gag.mvp.presenter.BadgeDetailPresenter;
import com.cyranor.gag.mvp.presenter.BadgeDetailPresenterImpl;
import com.cyranor.gag.mvp.presenter.BadgesPresenter;
import com.cyranor.gag.mvp.presenter.BadgesPresenterImpl;
import com.cyranor.gag.mvp.presenter.BibilenPagePresenter;
import com.cyranor.gag.mvp.presenter.BibilenPagePresenterImplementation;
import com.cyranor.gag.mvp.presenter.BlockPresenter;
import com.cyranor.gag.mvp.presenter.BlockPresenterImpl;
import com.cyranor.gag.mvp.presenter.ChangePasswordPresenter;
import com.cyranor.gag.mvp.presenter.ChangePasswordPresenterImpl;
import com.cyranor.gag.mvp.presenter.ConversationPresenter;
import com.cyranor.gag.mvp.presenter.ConversationPresenterImpl;
import com.cyranor.gag.mvp.presenter.DeeplinkPresenter;
import com.cyranor.gag.mvp.presenter.DeeplinkPresenterImpl;
import com.cyranor.gag.mvp.presenter.DiscoverActivityPresenter;
import com.cyranor.gag.mvp.presenter.DiscoverActivityPresenterImpl;
import com.cyranor.gag.mvp.presenter.DiscoverListPresenter;
import com.cyranor.gag.mvp.presenter.DiscoverListPresenterImpl;
import com.cyranor.gag.mvp.presenter.DiscoverTopicPresenter;
import com.cyranor.gag.mvp.presenter.DiscoverTopicPresenterImpl;
import com.cyranor.gag.mvp.presenter.EditProfilePresenter;
import com.cyranor.gag.mvp.presenter.EditProfilePresenterImpl;
import com.cyranor.gag.mvp.presenter.EmailSettingsPresenter;
import com.cyranor.gag.mvp.presenter.EmailSettingsPresenterImpl;
import com.cyranor.gag.mvp.presenter.FilterPresenter;
import com.cyranor.gag.mvp.presenter.FilterPresenterImpl;
import com.cyranor.gag.mvp.presenter.FollowersActivityPresenterImpl;
import com.cyranor.gag.mvp.presenter.FollowingsPresenter;
import com.cyranor.gag.mvp.presenter.FollowingsPresenterImpl;
import com.cyranor.gag.mvp.presenter.ForgotPasswordPresenterImpl;
import com.cyranor.gag.mvp.presenter.HeroInfluencersPagePresenter;
import com.cyranor.gag.mvp.presenter.HeroInfluencersPagePresenterImplementation;
import com.cyranor.gag.mvp.presenter.InterestPresenter;
import com.cyranor.gag.mvp.presenter.InterestPresenterImpl;
import com.cyranor.gag.mvp.presenter.InviteQuestionPresenter;
import com.cyranor.gag.mvp.presenter.InviteQuestionPresenterImpl;
import com.cyranor.gag.mvp.presenter.LiveFeedPresenter;
import com.cyranor.gag.mvp.presenter.LiveFeedPresenterImpl;
import com.cyranor.gag.mvp.presenter.LoginPresenterImpl;
import com.cyranor.gag.mvp.presenter.MainActivityPresenterImpl;
import com.cyranor.gag.mvp.presenter.MessagesPresenter;
import com.cyranor.gag.mvp.presenter.MessagesPresenterImpl;
import com.cyranor.gag.mvp.presenter.ModerateTopicPresenter;
import com.cyranor.gag.mvp.presenter.ModerateTopicPresenterImpl;
import com.cyranor.gag.mvp.presenter.MyNotificationsPresenter;
import com.cyranor.gag.mvp.presenter.MyNotificationsPresenterImpl;
import com.cyranor.gag.mvp.presenter.NotificationsPresenter;
import com.cyranor.gag.mvp.presenter.NotificationsPresenterImpl;
import com.cyranor.gag.mvp.presenter.OnboardingPresenter;
import com.cyranor.gag.mvp.presenter.OnboardingPresenterImpl;
import com.cyranor.gag.mvp.presenter.OpinionPresenter;
import com.cyranor.gag.mvp.presenter.OpinionPresenterImpl;
import com.cyranor.gag.mvp.presenter.ProfilePresenter;
import com.cyranor.gag.mvp.presenter.ProfilePresenterImpl;
import com.cyranor.gag.mvp.presenter.QuestionListPresenter;
import com.cyranor.gag.mvp.presenter.QuestionListPresenterImpl;
import com.cyranor.gag.mvp.presenter.QuestionPresenter;
import com.cyranor.gag.mvp.presenter.QuestionPresenterImpl;
import com.cyranor.gag.mvp.presenter.ReactionsPresenter;
import com.cyranor.gag.mvp.presenter.ReactionsPresenterImpl;
import com.cyranor.gag.mvp.presenter.RecAndDiscoverPresenterImpl;
import com.cyranor.gag.mvp.presenter.RecommendedPresenter;
import com.cyranor.gag.mvp.presenter.RecommendedPresenterImpl;
import com.cyranor.gag.mvp.presenter.RegisterPresenterImpl;
import com.cyranor.gag.mvp.presenter.SettingPresenter;
import com.cyranor.gag.mvp.presenter.SettingPresenterImpl;
import com.cyranor.gag.mvp.presenter.SplashPresenterImpl;
import com.cyranor.gag.mvp.presenter.UserInfoPresenter;
import com.cyranor.gag.mvp.presenter.UserInfoPresenterImpl;
import com.cyranor.gag.mvp.presenter.UserInterestsPresenterImpl;
import com.cyranor.gag.mvp.presenter.XperPointsPresenterImpl;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.GoogleApiClientBridge;
import com.cyranor.gag.view.activity.alerts.AlertPresenter;
import com.cyranor.gag.view.activity.alerts.IAlertPresenter;
import com.cyranor.gag.view.activity.last24.Last24PresenterImpl;
import com.cyranor.gag.view.activity.newOpinion.NewOpinionPresenterImpl;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectPresenter;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectPresenterImpl;
import com.cyranor.gag.view.activity.verified.VerifiedPresenter;
import com.cyranor.gag.view.activity.verified.VerifiedPresenterImpl;
import com.cyranor.gag.view.fragment.last24Detail.Last24DetailPresenterImpl;
import com.cyranor.gag.view.fragment.more.MorePresenter;
import com.cyranor.gag.view.fragment.myActivity.MyActivityPresenterImpl;
import com.cyranor.gag.view.fragment.search.SearchPresenter;
import com.cyranor.gag.view.fragment.shoppage.ShoppagePresenter;
import com.cyranor.gag.view.fragment.shoppage.ShoppagePresenterImpl;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.Provides;

/**
 * Has no fields, so any instance behaves the same. The methods are instance methods, so they are
 * called through a PresenterModule object, and each call builds a new presenter with new, leaving
 * any reuse to the scope annotation.
 */
@dagger.Module
public class PresenterModule {
    /**
     * Dagger matches provider parameters by type, not position, so the order here is free. What
     * must match is the LoginPresenterImpl constructor, which takes the Activity before the
     * AppSetting although the parameters list them the other way round. Login is the only provider
     * here that needs the plain GoogleApiClient rather than GoogleApiClientBridge, so the graph
     * must bind that type as well.
     */
    @Provides
    @PerActivity
    LoginPresenterImpl provideLoginPresenterImpl(GoogleApiClient client, AuthenticationFactory authenticationFactory, AppSetting appSetting, Activity context) {
        return new LoginPresenterImpl(client, authenticationFactory, context, appSetting);
    }

    /**
     * Bound as the concrete UserInterestsPresenterImpl, so a screen has to inject that class; a
     * field typed as an interface finds no binding from this method.
     */
    @Provides
    @PerActivity
    UserInterestsPresenterImpl provideUserInterestsPresenterImpl(Activity context, DataSourceFactory dataSourceFactory, AppSetting appSetting) {
        return new UserInterestsPresenterImpl(context, dataSourceFactory, appSetting);
    }

    @Provides
    @PerActivity
    ReactionsPresenter provideReactionsPresenterImpl(Activity context, DataSourceFactory dataSourceFactory, AppSetting appSetting) {
        return new ReactionsPresenterImpl(dataSourceFactory, context, appSetting);
    }

    /**
     * Needs only the Activity and the settings; no data source or authentication factory reaches
     * this presenter through this provider.
     */
    @Provides
    @PerActivity
    RegisterPresenterImpl provideRegisterPresenterImpl(Activity context, AppSetting appSetting) {
        return new RegisterPresenterImpl(context, appSetting);
    }

    /**
     * Passes its four dependencies as data source, authentication, Activity, settings, matching
     * the parameter order. The splash, main, notification, deep-link and onboarding providers
     * repeat this order, but several other constructors below use a different one.
     */
    @Provides
    @PerActivity
    ForgotPasswordPresenterImpl provideForgotPasswordPresenterImpl(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity context, AppSetting appSetting) {
        return new ForgotPasswordPresenterImpl(dataSourceFactory, authenticationFactory, context, appSetting);
    }

    /**
     * Takes GoogleApiClientBridge, a separate binding from the GoogleApiClient that login uses.
     * The component injecting this presenter must therefore offer the bridge type.
     */
    @Provides
    @PerActivity
    UserInfoPresenter provideUserInfoPresenterImpl(Activity context, GoogleApiClientBridge client, DataSourceFactory dataSourceFactory, AppSetting appSetting, AuthenticationFactory authenticationFactory) {
        return new UserInfoPresenterImpl(context, client, dataSourceFactory, appSetting, authenticationFactory);
    }

    /**
     * The method shares its name with the class it returns. Java allows this, and Dagger ignores
     * provider names, binding by the concrete return type alone. Unlike most providers here, it
     * receives no AppSetting.
     */
    @Provides
    @PerActivity
    RecAndDiscoverPresenterImpl RecAndDiscoverPresenterImpl(Activity activity, AuthenticationFactory authenticationFactory, DataSourceFactory dataSourceFactory) {
        return new RecAndDiscoverPresenterImpl(activity, authenticationFactory, dataSourceFactory);
    }

    /**
     * This provider and the next three pass the authentication factory first and the Activity
     * last. If one of these constructors changes its order, only its own call needs editing; the
     * provider's parameter list can stay as it is.
     */
    @Provides
    @PerActivity
    DiscoverListPresenter DiscoverListPresenterImpl(AuthenticationFactory authenticationFactory, DataSourceFactory dataSourceFactory, AppSetting appSetting, Activity context) {
        return new DiscoverListPresenterImpl(authenticationFactory, dataSourceFactory, appSetting, context);
    }

    @Provides
    @PerActivity
    LiveFeedPresenter LiveFeedPresenterImpl(AuthenticationFactory authenticationFactory, DataSourceFactory dataSourceFactory, AppSetting appSetting, Activity context) {
        return new LiveFeedPresenterImpl(authenticationFactory, dataSourceFactory, appSetting, context);
    }

    @Provides
    @PerActivity
    RecommendedPresenter RecommendedPresenterImpl(AuthenticationFactory authenticationFactory, DataSourceFactory dataSourceFactory, AppSetting appSetting, Activity context) {
        return new RecommendedPresenterImpl(authenticationFactory, dataSourceFactory, appSetting, context);
    }

    /**
     * Bound as the concrete XperPointsPresenterImpl, unlike the three interface-typed providers
     * just above it that share its argument order.
     */
    @Provides
    @PerActivity
    XperPointsPresenterImpl xperPointsPresenterImpl(AuthenticationFactory authenticationFactory, DataSourceFactory dataSourceFactory, AppSetting appSetting, Activity context) {
        return new XperPointsPresenterImpl(authenticationFactory, dataSourceFactory, appSetting, context);
    }

    @Provides
    @PerActivity
    SplashPresenterImpl provideSplashPresenterImpl(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity context, AppSetting appSetting) {
        return new SplashPresenterImpl(dataSourceFactory, authenticationFactory, context, appSetting);
    }

    /**
     * Returns the SettingPresenter interface. The constructor order is data source, settings,
     * authentication, Activity, which differs from the order the splash and main providers use
     * with the same four types.
     */
    @Provides
    @PerActivity
    SettingPresenter provideSettingPresenter(DataSourceFactory dataSourceFactory, AppSetting appSetting, AuthenticationFactory authenticationFactory, Activity context) {
        return new SettingPresenterImpl(dataSourceFactory, appSetting, authenticationFactory, context);
    }

    /**
     * Bound as the concrete class, so the screen must inject MainActivityPresenterImpl itself
     * rather than an interface.
     */
    @Provides
    @PerActivity
    MainActivityPresenterImpl provideMainActivityPresenterImpl(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity context, AppSetting appSetting) {
        return new MainActivityPresenterImpl(dataSourceFactory, authenticationFactory, context, appSetting);
    }

    /**
     * Followers is bound as the concrete class while the followings provider below returns its
     * interface, so the two screens inject differently typed fields despite identical
     * dependencies.
     */
    @Provides
    @PerActivity
    FollowersActivityPresenterImpl provideFollowersActivityPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new FollowersActivityPresenterImpl(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    FollowingsPresenter provideFollowingsPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new FollowingsPresenterImpl(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    InterestPresenter provideInterestPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new InterestPresenterImpl(dataSourceFactory, context, appSetting);
    }

    /**
     * The two notification providers take identical dependencies in identical order but bind
     * different interfaces, so each screen receives its own presenter type.
     */
    @Provides
    @PerActivity
    MyNotificationsPresenter provideMyNotificationsPresenterImpl(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity context, AppSetting appSetting) {
        return new MyNotificationsPresenterImpl(dataSourceFactory, authenticationFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    NotificationsPresenter provideNotificationsPresenterImpl(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity context, AppSetting appSetting) {
        return new NotificationsPresenterImpl(dataSourceFactory, authenticationFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    BlockPresenter provideBlockPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new BlockPresenterImpl(dataSourceFactory, context, appSetting);
    }

    /**
     * The implementation classes here and in the next provider end in Implementation rather than
     * Impl. The return type is still the interface, so screens inject BibilenPagePresenter and
     * HeroInfluencersPagePresenter.
     */
    @Provides
    @PerActivity
    BibilenPagePresenter provideBibilenPagePresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new BibilenPagePresenterImplementation(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    HeroInfluencersPagePresenter provideHeroInfluencerPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new HeroInfluencersPagePresenterImplementation(dataSourceFactory, context, appSetting);
    }

    /**
     * Built from the settings alone, so neither the Activity nor the data source or authentication
     * factories reach this presenter through this provider.
     */
    @Provides
    @PerActivity
    FilterPresenter provideFilterPresenterImpl(AppSetting appSetting) {
        return new FilterPresenterImpl(appSetting);
    }

    /**
     * Both list providers here pass the settings before the Activity, unlike most presenters that
     * take the same three dependencies.
     */
    @Provides
    @PerActivity
    QuestionListPresenter provideQuestionListPresenterImpl(DataSourceFactory dataSourceFactory, AppSetting appSetting, Activity context) {
        return new QuestionListPresenterImpl(dataSourceFactory, appSetting, context);
    }

    @Provides
    @PerActivity
    AnswersListPresenter provideAnswersPresenterImpl(DataSourceFactory dataSourceFactory, AppSetting appSetting, Activity context) {
        return new AnswersListPresenterImpl(dataSourceFactory, appSetting, context);
    }

    @Provides
    @PerActivity
    ProfilePresenter provideProfilePresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new ProfilePresenterImpl(dataSourceFactory, context, appSetting);
    }

    /**
     * Also receives the GoogleApiClientBridge, placed third between the Activity and the settings
     * in the constructor call.
     */
    @Provides
    @PerActivity
    EditProfilePresenter provideEditProfilePresenter(DataSourceFactory dataSourceFactory, Activity context, GoogleApiClientBridge googleApiClient, AppSetting appSetting) {
        return new EditProfilePresenterImpl(dataSourceFactory, context, googleApiClient, appSetting);
    }

    @Provides
    @PerActivity
    ChangePasswordPresenter provideChangePasswordPresenter(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new ChangePasswordPresenterImpl(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    EmailSettingsPresenter provideEmailSettingsPresenter(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new EmailSettingsPresenterImpl(dataSourceFactory, context, appSetting);
    }

    /**
     * Named askPresenter rather than with a provide prefix. PresenterModule_AskPresenterFactory
     * calls this method by that name, so renaming it means renaming that call too.
     */
    @Provides
    @PerActivity
    AskPresenter askPresenter(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new AskPresenterImpl(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    ModerateTopicPresenter moderateTopicPresenter(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new ModerateTopicPresenterImpl(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    QuestionPresenter provideQuestionPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new QuestionPresenterImpl(dataSourceFactory, context, appSetting);
    }

    /**
     * Settings come before the Activity in this constructor call, matching the order the
     * parameters are declared in.
     */
    @Provides
    @PerActivity
    OpinionPresenter provideOpinionPresenterImpl(DataSourceFactory dataSourceFactory, AppSetting appSetting, Activity context) {
        return new OpinionPresenterImpl(dataSourceFactory, appSetting, context);
    }

    @Provides
    @PerActivity
    AskSettingPresenter provideAskSettingPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new AskSettingPresenterImpl(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    AnswerPresenter provideAnswerPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new AnswerPresenterImpl(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    AnswerSettingsPresenter provideAnswerSettingsPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new AnswerSettingsPresenterImpl(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    InviteQuestionPresenter provideInviteQuestionPresenter(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new InviteQuestionPresenterImpl(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    DeeplinkPresenter provideDeeplinkPresenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity context, AppSetting appSetting) {
        return new DeeplinkPresenterImpl(dataSourceFactory, authenticationFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    MessagesPresenter provideMessagesPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new MessagesPresenterImpl(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    ConversationPresenter provideConversationPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new ConversationPresenterImpl(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    DiscoverTopicPresenter provideDiscoverTopicPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new DiscoverTopicPresenterImpl(dataSourceFactory, context, appSetting);
    }

    @Provides
    @PerActivity
    DiscoverActivityPresenter provideDiscoverActivityPresenterImpl(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new DiscoverActivityPresenterImpl(dataSourceFactory, context, appSetting);
    }

    /**
     * The badge list and badge detail constructors disagree on order. The list takes the Activity
     * second; the detail takes the settings second and the Activity last, so the detail call below
     * swaps them relative to the parameter order.
     */
    @Provides
    @PerActivity
    BadgesPresenter badgesPresenterImpl(DataSourceFactory dataSourceFactory, Activity activity, AppSetting appSetting) {
        return new BadgesPresenterImpl(dataSourceFactory, activity, appSetting);
    }

    @Provides
    @PerActivity
    BadgeDetailPresenter badgeDetailPresenterImpl(DataSourceFactory dataSourceFactory, Activity activity, AppSetting appSetting) {
        return new BadgeDetailPresenterImpl(dataSourceFactory, appSetting, activity);
    }

    @Provides
    @PerActivity
    OnboardingPresenter onboardingPresenterImpl(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity activity, AppSetting appSetting) {
        return new OnboardingPresenterImpl(dataSourceFactory, authenticationFactory, activity, appSetting);
    }

    /**
     * The method name speaks of a featured presenter, but the bound type is MorePresenter, a class
     * built directly. A screen injects MorePresenter to receive it.
     */
    @Provides
    @PerActivity
    MorePresenter provideFeaturedPresenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity activity, AppSetting appSetting) {
        return new MorePresenter(dataSourceFactory, authenticationFactory, activity, appSetting);
    }

    /**
     * Bound as the IAlertPresenter interface, so screens ask for IAlertPresenter and receive an
     * AlertPresenter.
     */
    @Provides
    @PerActivity
    IAlertPresenter provideAlertPresenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity activity, AppSetting appSetting) {
        return new AlertPresenter(dataSourceFactory, authenticationFactory, activity, appSetting);
    }

    /**
     * This provider and every one after it take the same four dependencies. Only the shop page
     * constructor reorders them when calling new.
     */
    @Provides
    @PerActivity
    VerificationSelectPresenter provideVerficationPresenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity activity, AppSetting appSetting) {
        return new VerificationSelectPresenterImpl(dataSourceFactory, authenticationFactory, activity, appSetting);
    }

    @Provides
    @PerActivity
    VerifiedPresenter provideVerifiedPresenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity activity, AppSetting appSetting) {
        return new VerifiedPresenterImpl(dataSourceFactory, authenticationFactory, activity, appSetting);
    }

    /**
     * Bound under the class name SearchPresenter itself, with no interface type between the screen
     * and this class.
     */
    @Provides
    @PerActivity
    SearchPresenter provideSearchPresenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity activity, AppSetting appSetting) {
        return new SearchPresenter(dataSourceFactory, authenticationFactory, activity, appSetting);
    }

    /**
     * Both last-24 providers return concrete Impl classes. The activity and its detail fragment
     * therefore inject Last24PresenterImpl and Last24DetailPresenterImpl respectively.
     */
    @Provides
    @PerActivity
    Last24PresenterImpl provideLast24Presenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity activity, AppSetting appSetting) {
        return new Last24PresenterImpl(dataSourceFactory, authenticationFactory, activity, appSetting);
    }

    @Provides
    @PerActivity
    Last24DetailPresenterImpl provideLast24DetailPresenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity activity, AppSetting appSetting) {
        return new Last24DetailPresenterImpl(dataSourceFactory, authenticationFactory, activity, appSetting);
    }

    @Provides
    @PerActivity
    MyActivityPresenterImpl provideMyActivityPresenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity activity, AppSetting appSetting) {
        return new MyActivityPresenterImpl(dataSourceFactory, authenticationFactory, activity, appSetting);
    }

    /**
     * Parameters arrive as data source, authentication, Activity, settings, but the
     * ShoppagePresenterImpl constructor wants authentication, data source, settings, Activity.
     * Because the four types all differ, putting one in the wrong slot fails to compile rather
     * than misbehaving at runtime.
     */
    @Provides
    @PerActivity
    ShoppagePresenter provideShoppagePresenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity activity, AppSetting appSetting) {
        return new ShoppagePresenterImpl(authenticationFactory, dataSourceFactory, appSetting, activity);
    }

    /**
     * Bound as the concrete NewOpinionPresenterImpl, passing the four dependencies in the order
     * they are declared.
     */
    @Provides
    @PerActivity
    NewOpinionPresenterImpl provideNewOpinionPresenter(DataSourceFactory dataSourceFactory, AuthenticationFactory authenticationFactory, Activity activity, AppSetting appSetting) {
        return new NewOpinionPresenterImpl(dataSourceFactory, authenticationFactory, activity, appSetting);
    }
}
