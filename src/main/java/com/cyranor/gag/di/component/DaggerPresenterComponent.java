/*
 * Builds the presenters for screen-level activities and fragments and writes them into those
 * screens. A Builder collects an ActivityModule, an optional PresenterModule and a required
 * AppComponent, and the private constructor then runs initialize, which chains providers from the
 * app-wide settings, authentication and data factories plus the module's Activity. Each public
 * inject overload passes its target to a private injector that sets one or more presenter fields
 * through the matching MembersInjector. Presenters held in DoubleCheck-wrapped providers are
 * created on first use and then shared by every screen injected through the same component, while
 * the get methods build a new presenter on each injection.
 */
package com.cyranor.gag.di.component;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.di.module.ActivityModule;
import com.cyranor.gag.di.module.ActivityModule_ActivityFactory;
import com.cyranor.gag.di.module.PresenterModule;
import com.cyranor.gag.di.module.PresenterModule_BadgeDetailPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_DiscoverListPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_LiveFeedPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ModerateTopicPresenterFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideAlertPresenterFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideAnswerPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideAnswerSettingsPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideAnswersPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideBibilenPagePresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideBlockPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideConversationPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideDiscoverActivityPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideDiscoverTopicPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideFeaturedPresenterFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideFilterPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideFollowersActivityPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideFollowingsPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideForgotPasswordPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideHeroInfluencerPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideInterestPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideInviteQuestionPresenterFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideLast24DetailPresenterFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideLast24PresenterFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideMainActivityPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideMessagesPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideMyActivityPresenterFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideMyNotificationsPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideNewOpinionPresenterFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideNotificationsPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideOpinionPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideProfilePresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideQuestionListPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideQuestionPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideReactionsPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideRegisterPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideSearchPresenterFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideShoppagePresenterFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideSplashPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideUserInterestsPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideVerficationPresenterFactory;
import com.cyranor.gag.di.module.PresenterModule_ProvideVerifiedPresenterFactory;
import com.cyranor.gag.di.module.PresenterModule_RecommendedPresenterImplFactory;
import com.cyranor.gag.di.module.PresenterModule_XperPointsPresenterImplFactory;
import com.cyranor.gag.mvp.presenter.AnswerPresenter;
import com.cyranor.gag.mvp.presenter.AnswerSettingsPresenter;
import com.cyranor.gag.mvp.presenter.AnswersListPresenter;
import com.cyranor.gag.mvp.presenter.AskPresenterImpl;
import com.cyranor.gag.mvp.presenter.AskSettingPresenterImpl;
import com.cyranor.gag.mvp.presenter.BadgeDetailPresenter;
import com.cyranor.gag.mvp.presenter.BadgesPresenterImpl;
import com.cyranor.gag.mvp.presenter.BibilenPagePresenter;
import com.cyranor.gag.mvp.presenter.BlockPresenter;
import com.cyranor.gag.mvp.presenter.CancelAccountPresenterImpl;
import com.cyranor.gag.mvp.presenter.ChangePasswordPresenterImpl;
import com.cyranor.gag.mvp.presenter.ConversationPresenter;
import com.cyranor.gag.mvp.presenter.DiscoverActivityPresenter;
import com.cyranor.gag.mvp.presenter.DiscoverListPresenter;
import com.cyranor.gag.mvp.presenter.DiscoverTopicPresenter;
import com.cyranor.gag.mvp.presenter.EditProfilePresenterImpl;
import com.cyranor.gag.mvp.presenter.EmailSettingsPresenterImpl;
import com.cyranor.gag.mvp.presenter.FilterPresenter;
import com.cyranor.gag.mvp.presenter.FollowersActivityPresenterImpl;
import com.cyranor.gag.mvp.presenter.FollowingsPresenter;
import com.cyranor.gag.mvp.presenter.ForgotPasswordPresenterImpl;
import com.cyranor.gag.mvp.presenter.HeroInfluencersPagePresenter;
import com.cyranor.gag.mvp.presenter.InterestPresenter;
import com.cyranor.gag.mvp.presenter.InviteFriendsPresenterImpl;
import com.cyranor.gag.mvp.presenter.InviteQuestionPresenter;
import com.cyranor.gag.mvp.presenter.LiveFeedPresenter;
import com.cyranor.gag.mvp.presenter.LoginAPresenterImpl;
import com.cyranor.gag.mvp.presenter.LoginEmailPresenterImpl;
import com.cyranor.gag.mvp.presenter.LoginSNPresenterImpl;
import com.cyranor.gag.mvp.presenter.MainActivityPresenterImpl;
import com.cyranor.gag.mvp.presenter.MessagesPresenter;
import com.cyranor.gag.mvp.presenter.ModerateTopicPresenter;
import com.cyranor.gag.mvp.presenter.MyNotificationsPresenter;
import com.cyranor.gag.mvp.presenter.NotificationsPresenter;
import com.cyranor.gag.mvp.presenter.OnboardingPresenterImpl;
import com.cyranor.gag.mvp.presenter.OpinionPresenter;
import com.cyranor.gag.mvp.presenter.ProfilePresenter;
import com.cyranor.gag.mvp.presenter.QuestionListPresenter;
import com.cyranor.gag.mvp.presenter.QuestionPresenter;
import com.cyranor.gag.mvp.presenter.ReactionsPresenter;
import com.cyranor.gag.mvp.presenter.RecommendedPresenter;
import com.cyranor.gag.mvp.presenter.RegisterPresenterImpl;
import com.cyranor.gag.mvp.presenter.SettingPresenterImpl;
import com.cyranor.gag.mvp.presenter.SplashPresenterImpl;
import com.cyranor.gag.mvp.presenter.UserInfoPresenterImpl;
import com.cyranor.gag.mvp.presenter.UserInterestsPresenterImpl;
import com.cyranor.gag.mvp.presenter.XperPointsPresenterImpl;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.activity.RegisterActivity;
import com.cyranor.gag.view.activity.RegisterActivity_MembersInjector;
import com.cyranor.gag.view.activity.ForgotPasswordActivity;
import com.cyranor.gag.view.activity.ForgotPasswordActivity_MembersInjector;
import com.cyranor.gag.view.activity.LoginEmailActivity;
import com.cyranor.gag.view.activity.LoginEmailActivity_MembersInjector;
import com.cyranor.gag.view.activity.LoginSNActivity;
import com.cyranor.gag.view.activity.LoginSNActivity_MembersInjector;
import com.cyranor.gag.view.fragment.UserInfoFragment;
import com.cyranor.gag.view.fragment.UserInfoFragment_MembersInjector;
import com.cyranor.gag.view.activity.AnswerActivity;
import com.cyranor.gag.view.activity.AnswerActivity_MembersInjector;
import com.cyranor.gag.view.activity.AnswerSettingsActivity;
import com.cyranor.gag.view.activity.AnswerSettingsActivity_MembersInjector;
import com.cyranor.gag.view.activity.AskActivity;
import com.cyranor.gag.view.activity.AskActivity_MembersInjector;
import com.cyranor.gag.view.activity.AskSettingActivity;
import com.cyranor.gag.view.activity.AskSettingActivity_MembersInjector;
import com.cyranor.gag.view.activity.BadgeDetailActivity;
import com.cyranor.gag.view.activity.BadgeDetailActivity_MembersInjector;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.BlockActivity;
import com.cyranor.gag.view.activity.BlockActivity_MembersInjector;
import com.cyranor.gag.view.activity.CancelAccountActivity;
import com.cyranor.gag.view.activity.CancelAccountActivity_MembersInjector;
import com.cyranor.gag.view.activity.ChangePasswordActivity;
import com.cyranor.gag.view.activity.ChangePasswordActivity_MembersInjector;
import com.cyranor.gag.view.activity.ConversationActivity;
import com.cyranor.gag.view.activity.ConversationActivity_MembersInjector;
import com.cyranor.gag.view.activity.DiscoverActivity;
import com.cyranor.gag.view.activity.DiscoverActivity_MembersInjector;
import com.cyranor.gag.view.activity.DiscoverTopicActivity;
import com.cyranor.gag.view.activity.DiscoverTopicActivity_MembersInjector;
import com.cyranor.gag.view.activity.EditProfileActivity;
import com.cyranor.gag.view.activity.EditProfileActivity_MembersInjector;
import com.cyranor.gag.view.activity.EmailSettingsActivity;
import com.cyranor.gag.view.activity.EmailSettingsActivity_MembersInjector;
import com.cyranor.gag.view.activity.FilterActivity;
import com.cyranor.gag.view.activity.FilterActivity_MembersInjector;
import com.cyranor.gag.view.activity.FollowersActivity;
import com.cyranor.gag.view.activity.FollowersActivity_MembersInjector;
import com.cyranor.gag.view.activity.FollowingsActivity;
import com.cyranor.gag.view.activity.FollowingsActivity_MembersInjector;
import com.cyranor.gag.view.activity.InterestActivity;
import com.cyranor.gag.view.activity.InterestActivity_MembersInjector;
import com.cyranor.gag.view.activity.InviteFriendsActivity;
import com.cyranor.gag.view.activity.InviteFriendsActivity_MembersInjector;
import com.cyranor.gag.view.activity.InviteQuestionActivity;
import com.cyranor.gag.view.activity.InviteQuestionActivity_MembersInjector;
import com.cyranor.gag.view.activity.LoginAActivity;
import com.cyranor.gag.view.activity.LoginAActivity_MembersInjector;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.MainActivity_MembersInjector;
import com.cyranor.gag.view.activity.NotificationsActivity;
import com.cyranor.gag.view.activity.NotificationsActivity_MembersInjector;
import com.cyranor.gag.view.activity.OnboardingActivity;
import com.cyranor.gag.view.activity.OnboardingActivity_MembersInjector;
import com.cyranor.gag.view.activity.OpinionActivity;
import com.cyranor.gag.view.activity.OpinionActivity_MembersInjector;
import com.cyranor.gag.view.activity.PostActivity;
import com.cyranor.gag.view.activity.PostActivity_MembersInjector;
import com.cyranor.gag.view.activity.ProfileActivity;
import com.cyranor.gag.view.activity.ProfileActivity_MembersInjector;
import com.cyranor.gag.view.activity.ReactionsActivity;
import com.cyranor.gag.view.activity.ReactionsActivity_MembersInjector;
import com.cyranor.gag.view.activity.RecommendedActivity;
import com.cyranor.gag.view.activity.RecommendedActivity_MembersInjector;
import com.cyranor.gag.view.activity.SplashActivity;
import com.cyranor.gag.view.activity.SplashActivity_MembersInjector;
import com.cyranor.gag.view.activity.UserInterestsActivity;
import com.cyranor.gag.view.activity.UserInterestsActivity_MembersInjector;
import com.cyranor.gag.view.activity.XperPointsActivity;
import com.cyranor.gag.view.activity.XperPointsActivity_MembersInjector;
import com.cyranor.gag.view.activity.alerts.AlertActivity;
import com.cyranor.gag.view.activity.alerts.AlertActivity_MembersInjector;
import com.cyranor.gag.view.activity.alerts.IAlertPresenter;
import com.cyranor.gag.view.activity.last24.Last24Activity;
import com.cyranor.gag.view.activity.last24.Last24Activity_MembersInjector;
import com.cyranor.gag.view.activity.last24.Last24PresenterImpl;
import com.cyranor.gag.view.activity.newOpinion.NewOpinionActivity;
import com.cyranor.gag.view.activity.newOpinion.NewOpinionActivity_MembersInjector;
import com.cyranor.gag.view.activity.newOpinion.NewOpinionPresenterImpl;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectActivity;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectActivity_MembersInjector;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectPresenter;
import com.cyranor.gag.view.activity.verified.VerificationVerifiedActivity;
import com.cyranor.gag.view.activity.verified.VerificationVerifiedActivity_MembersInjector;
import com.cyranor.gag.view.activity.verified.VerifiedPresenter;
import com.cyranor.gag.view.fragment.AnswersListFragment;
import com.cyranor.gag.view.fragment.AnswersListFragment_MembersInjector;
import com.cyranor.gag.view.fragment.BaseFragment;
import com.cyranor.gag.view.fragment.DiscoverListFragment;
import com.cyranor.gag.view.fragment.DiscoverListFragment_MembersInjector;
import com.cyranor.gag.view.fragment.LiveFeedFragment;
import com.cyranor.gag.view.fragment.LiveFeedFragment_MembersInjector;
import com.cyranor.gag.view.fragment.MessagesFragment;
import com.cyranor.gag.view.fragment.MessagesFragment_MembersInjector;
import com.cyranor.gag.view.fragment.MyInterestsFragment;
import com.cyranor.gag.view.fragment.MyInterestsFragment_MembersInjector;
import com.cyranor.gag.view.fragment.MyNotificationsFragment;
import com.cyranor.gag.view.fragment.MyNotificationsFragment_MembersInjector;
import com.cyranor.gag.view.fragment.QuestionListFragment;
import com.cyranor.gag.view.fragment.QuestionListFragment_MembersInjector;
import com.cyranor.gag.view.fragment.SettingsFragment;
import com.cyranor.gag.view.fragment.SettingsFragment_MembersInjector;
import com.cyranor.gag.view.fragment.bibilenpage.BibilenFragment;
import com.cyranor.gag.view.fragment.bibilenpage.BibilenFragment_MembersInjector;
import com.cyranor.gag.view.fragment.heroinfluencerpage.HeroInfluencerPageFragment;
import com.cyranor.gag.view.fragment.heroinfluencerpage.HeroInfluencerPageFragment_MembersInjector;
import com.cyranor.gag.view.fragment.last24Detail.Last24DetailFragment;
import com.cyranor.gag.view.fragment.last24Detail.Last24DetailFragment_MembersInjector;
import com.cyranor.gag.view.fragment.last24Detail.Last24DetailPresenterImpl;
import com.cyranor.gag.view.fragment.more.MoreFragment;
import com.cyranor.gag.view.fragment.more.MoreFragment_MembersInjector;
import com.cyranor.gag.view.fragment.more.MorePresenter;
import com.cyranor.gag.view.fragment.myActivity.MyActivityFragment;
import com.cyranor.gag.view.fragment.myActivity.MyActivityFragment_MembersInjector;
import com.cyranor.gag.view.fragment.myActivity.MyActivityPresenterImpl;
import com.cyranor.gag.view.fragment.profile.BadgesFragment;
import com.cyranor.gag.view.fragment.profile.BadgesFragment_MembersInjector;
import com.cyranor.gag.view.fragment.search.SearchFragment;
import com.cyranor.gag.view.fragment.search.SearchFragment_MembersInjector;
import com.cyranor.gag.view.fragment.search.SearchPresenter;
import com.cyranor.gag.view.fragment.shoppage.ShoppageFragment;
import com.cyranor.gag.view.fragment.shoppage.ShoppageFragment_MembersInjector;
import com.cyranor.gag.view.fragment.shoppage.ShoppagePresenter;
import com.cyranor.gag.view.login.LoginActivity;
import com.cyranor.gag.view.login.LoginActivity_MembersInjector;
import com.cyranor.gag.view.login.LoginWithEmailActivity;
import com.cyranor.gag.view.login.LoginWithEmailActivity_MembersInjector;
import com.cyranor.gag.view.login.RememberPasswordActivity;
import com.cyranor.gag.view.login.RememberPasswordActivity_MembersInjector;
import com.cyranor.gag.view.login.SignUpActivity;
import com.cyranor.gag.view.login.SignUpActivity_MembersInjector;
import com.cyranor.gag.view.login.SignUpUserInfoActivity;
import com.cyranor.gag.view.login.SignUpUserInfoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caching is per instance: two components made by separate Builders hold separate presenters and
 * separate Activity objects, even when both were given the same AppComponent. Nothing is created
 * while the component is being built. Each DoubleCheck wrapper waits until its first get, so the
 * first inject call that needs a presenter is the one that builds it, together with whatever that
 * presenter depends on.
 */
public final class DaggerPresenterComponent implements PresenterComponent {
  /**
   * Wrapped in DoubleCheck, so the module's activity factory runs at most once per component.
   * Every presenter built here receives that same Activity object, whether it comes from a cached
   * provider or from a get method.
   */
  private Provider<Activity> activityProvider;

  /**
   * Not cached. Each get calls appComponent.appsetting() again, so a presenter receives whatever
   * that method returns at the moment the presenter is first built. It throws NullPointerException
   * if the app component returns null.
   */
  private Provider<AppSetting> appsettingProvider;

  /**
   * Shared by SignUpActivity and RegisterActivity. When both are injected through one component,
   * they receive the same RegisterPresenterImpl.
   */
  private Provider<RegisterPresenterImpl> provideRegisterPresenterImplProvider;

  /**
   * Like the settings provider, it asks the app component again on every get and fails with
   * NullPointerException on a null result. Only the factories that list it take it, namely
   * discover list, live feed, splash, main, notifications, forgot password, recommended, points
   * and the later alert-through-new-opinion group.
   */
  private Provider<AuthenticationFactory> authenticationFactoryProvider;

  /**
   * Every presenter factory in initialize takes this provider except the register and filter
   * factories. The get methods bypass it and call appComponent.dataFactory() directly.
   */
  private Provider<DataSourceFactory> dataFactoryProvider;

  /**
   * Shared by DiscoverListFragment and HeroInfluencerPageFragment. Both receive the same
   * DiscoverListPresenter instance from one component.
   */
  private Provider<DiscoverListPresenter> DiscoverListPresenterImplProvider;

  /**
   * One ModerateTopicPresenter per component, handed to DiscoverListFragment,
   * HeroInfluencerPageFragment and PostActivity alike. Any state it holds is therefore seen by all
   * three screens when they share a component.
   */
  private Provider<ModerateTopicPresenter> moderateTopicPresenterProvider;

  /**
   * This provider and the remaining presenter providers are each assigned once in initialize.
   * Unless a field's comment names several readers, each is read by a single injector.
   */
  private Provider<LiveFeedPresenter> LiveFeedPresenterImplProvider;

  private Provider<BibilenPagePresenter> provideBibilenPagePresenterImplProvider;

  /**
   * Read only by injectHeroInfluencerPageFragment, after that fragment has already received the
   * shared discover list and moderation presenters.
   */
  private Provider<HeroInfluencersPagePresenter> provideHeroInfluencerPresenterImplProvider;

  private Provider<QuestionListPresenter> provideQuestionListPresenterImplProvider;

  private Provider<AnswersListPresenter> provideAnswersPresenterImplProvider;

  private Provider<SplashPresenterImpl> provideSplashPresenterImplProvider;

  /**
   * Cached, so if MainActivity is injected twice through the same component, both calls set the
   * same MainActivityPresenterImpl.
   */
  private Provider<MainActivityPresenterImpl> provideMainActivityPresenterImplProvider;

  private Provider<FollowersActivityPresenterImpl> provideFollowersActivityPresenterImplProvider;

  private Provider<FollowingsPresenter> provideFollowingsPresenterImplProvider;

  /**
   * Shared by ProfileActivity and PostActivity. PostActivity stores it in its separate
   * profile-presenter slot rather than its main presenter slot.
   */
  private Provider<ProfilePresenter> provideProfilePresenterImplProvider;

  /**
   * Shared by InterestActivity and MyInterestsFragment, so both screens work against one
   * InterestPresenter within a component.
   */
  private Provider<InterestPresenter> provideInterestPresenterImplProvider;

  private Provider<NotificationsPresenter> provideNotificationsPresenterImplProvider;

  private Provider<BlockPresenter> provideBlockPresenterImplProvider;

  /**
   * Its factory takes only the settings provider, with no Activity, data factory or authentication
   * factory, so building it never triggers the cached Activity.
   */
  private Provider<FilterPresenter> provideFilterPresenterImplProvider;

  /**
   * Its only reader is PostActivity, which stores it as its main presenter.
   */
  private Provider<QuestionPresenter> provideQuestionPresenterImplProvider;

  private Provider<OpinionPresenter> provideOpinionPresenterImplProvider;

  /**
   * Shared by RememberPasswordActivity and ForgotPasswordActivity. Both receive the same
   * ForgotPasswordPresenterImpl from one component.
   */
  private Provider<ForgotPasswordPresenterImpl> provideForgotPasswordPresenterImplProvider;

  private Provider<UserInterestsPresenterImpl> provideUserInterestsPresenterImplProvider;

  private Provider<MyNotificationsPresenter> provideMyNotificationsPresenterImplProvider;

  private Provider<AnswerPresenter> provideAnswerPresenterImplProvider;

  private Provider<AnswerSettingsPresenter> provideAnswerSettingsPresenterImplProvider;

  private Provider<InviteQuestionPresenter> provideInviteQuestionPresenterProvider;

  private Provider<MessagesPresenter> provideMessagesPresenterImplProvider;

  private Provider<ConversationPresenter> provideConversationPresenterImplProvider;

  private Provider<DiscoverTopicPresenter> provideDiscoverTopicPresenterImplProvider;

  private Provider<DiscoverActivityPresenter> provideDiscoverActivityPresenterImplProvider;

  private Provider<RecommendedPresenter> RecommendedPresenterImplProvider;

  private Provider<XperPointsPresenterImpl> xperPointsPresenterImplProvider;

  private Provider<BadgeDetailPresenter> badgeDetailPresenterImplProvider;

  /**
   * Holds a MorePresenter despite the field name. MoreFragment is its only reader.
   */
  private Provider<MorePresenter> provideFeaturedPresenterProvider;

  private Provider<IAlertPresenter> provideAlertPresenterProvider;

  /**
   * The field name is spelled as it stands and matches its factory class. Only
   * VerificationSelectActivity reads it.
   */
  private Provider<VerificationSelectPresenter> provideVerficationPresenterProvider;

  private Provider<VerifiedPresenter> provideVerifiedPresenterProvider;

  private Provider<SearchPresenter> provideSearchPresenterProvider;

  private Provider<Last24DetailPresenterImpl> provideLast24DetailPresenterProvider;

  private Provider<MyActivityPresenterImpl> provideMyActivityPresenterProvider;

  private Provider<ShoppagePresenter> provideShoppagePresenterProvider;

  private Provider<Last24PresenterImpl> provideLast24PresenterProvider;

  private Provider<NewOpinionPresenterImpl> provideNewOpinionPresenterProvider;

  /**
   * Its factory takes the Activity as the first dependency, ahead of the data factory. The same
   * order is used by the user interests factory.
   */
  private Provider<ReactionsPresenter> provideReactionsPresenterImplProvider;

  /**
   * Used by the get methods, which query the app component directly on every call instead of going
   * through the Provider wrappers. The wrappers keep their own reference to the same AppComponent
   * passed to initialize.
   */
  private final AppComponent appComponent;

  /**
   * Reachable only from Builder.build, which has already rejected a missing ActivityModule or
   * AppComponent. It also supplies a default PresenterModule, so none of the three parameters is
   * null here.
   */
  private DaggerPresenterComponent(ActivityModule activityModuleParam,
      PresenterModule presenterModuleParam, AppComponent appComponentParam) {
    // Must be set before any inject call, because every get method reads this field. Setting it
    // ahead of initialize keeps the component complete once the constructor returns.
    this.appComponent = appComponentParam;
    initialize(activityModuleParam, presenterModuleParam, appComponentParam);
  }

  /**
   * Each call returns a new, empty Builder. Parts set on one Builder never leak into another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new LoginAPresenterImpl on every call, so each LoginAActivity injection gets its own
   * presenter. The arguments are the cached Activity, the authentication factory and the settings,
   * in that order. Either app-level value being null throws NullPointerException before the
   * constructor runs.
   */
  private LoginAPresenterImpl getLoginAPresenterImpl() {
    return new LoginAPresenterImpl(activityProvider.get(), Preconditions.checkNotNull(appComponent.authenticationFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new presenter on every call. SignUpUserInfoActivity and UserInfoFragment therefore
   * never share one, even within a single component. It and getEditProfilePresenterImpl are the
   * only places that read googleApiClientBridge, which has no provider field of its own.
   */
  private UserInfoPresenterImpl getUserInfoPresenterImpl() {
    return new UserInfoPresenterImpl(activityProvider.get(), Preconditions.checkNotNull(appComponent.googleApiClientBridge(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authenticationFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new BadgesPresenterImpl for each BadgesFragment injection, built from the data factory, the
   * cached Activity and the settings, in that order.
   */
  private BadgesPresenterImpl getBadgesPresenterImpl() {
    return new BadgesPresenterImpl(Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), activityProvider.get(), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter per SettingsFragment injection. Unlike most constructors here, it takes the
   * Activity last, after the data factory, settings and authentication factory.
   */
  private SettingPresenterImpl getSettingPresenterImpl() {
    return new SettingPresenterImpl(Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authenticationFactory(), "Cannot return null from a non-@Nullable component method"), activityProvider.get());
  }

  /**
   * A new presenter per EditProfileActivity injection. Besides the data factory, Activity and
   * settings, it also takes googleApiClientBridge, which is null-checked like the other app-level
   * values.
   */
  private EditProfilePresenterImpl getEditProfilePresenterImpl() {
    return new EditProfilePresenterImpl(Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), activityProvider.get(), Preconditions.checkNotNull(appComponent.googleApiClientBridge(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes data factory, Activity and settings, in that order, the same three arguments as the
   * email settings, ask and ask setting methods below. The presenter is created anew on every
   * call.
   */
  private ChangePasswordPresenterImpl getChangePasswordPresenterImpl() {
    return new ChangePasswordPresenterImpl(Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), activityProvider.get(), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same argument shape as getChangePasswordPresenterImpl. Each EmailSettingsActivity injection
   * receives its own instance.
   */
  private EmailSettingsPresenterImpl getEmailSettingsPresenterImpl() {
    return new EmailSettingsPresenterImpl(Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), activityProvider.get(), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new AskPresenterImpl for each AskActivity injection. The settings and data factory are
   * queried from the app component each time.
   */
  private AskPresenterImpl getAskPresenterImpl() {
    return new AskPresenterImpl(Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), activityProvider.get(), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each AskSettingActivity injection gets a separate presenter built from the data factory, the
   * cached Activity and the settings.
   */
  private AskSettingPresenterImpl getAskSettingPresenterImpl() {
    return new AskSettingPresenterImpl(Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), activityProvider.get(), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter per call, used by both LoginWithEmailActivity and LoginEmailActivity. The two
   * screens always hold different instances, even inside one component. The authentication factory
   * comes first in its argument list, ahead of the data factory.
   */
  private LoginEmailPresenterImpl getLoginEmailPresenterImpl() {
    return new LoginEmailPresenterImpl(Preconditions.checkNotNull(appComponent.authenticationFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), activityProvider.get(), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The argument order is data factory, authentication factory, Activity and settings, the same as
   * getOnboardingPresenterImpl. Each CancelAccountActivity injection builds its own presenter.
   */
  private CancelAccountPresenterImpl getCancelAccountPresenterImpl() {
    return new CancelAccountPresenterImpl(Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authenticationFactory(), "Cannot return null from a non-@Nullable component method"), activityProvider.get(), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new OnboardingPresenterImpl per OnboardingActivity injection. Any null from the app
   * component stops construction with NullPointerException.
   */
  private OnboardingPresenterImpl getOnboardingPresenterImpl() {
    return new OnboardingPresenterImpl(Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authenticationFactory(), "Cannot return null from a non-@Nullable component method"), activityProvider.get(), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by both LoginActivity and LoginSNActivity, and a new instance is made for each injection.
   * Here the Activity comes first, followed by the data factory, authentication factory and
   * settings.
   */
  private LoginSNPresenterImpl getLoginSNPresenterImpl() {
    return new LoginSNPresenterImpl(activityProvider.get(), Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authenticationFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter per InviteFriendsActivity injection, built from the data factory, Activity and
   * settings.
   */
  private InviteFriendsPresenterImpl getInviteFriendsPresenterImpl() {
    return new InviteFriendsPresenterImpl(Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method"), activityProvider.get(), Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assigns every provider field once. The order matters: each factory's create receives the
   * current values of the provider fields it lists, so a provider must be assigned above its first
   * use, or the factory would be handed null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final PresenterModule presenterModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck makes the activity factory run once, on the first get. After that, every
    // presenter factory that lists activityProvider receives the same Activity.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // A plain adapter over the app component with no caching, so each get asks appComponentParam
    // again.
    this.appsettingProvider = new AppSettingProvider(appComponentParam);
    this.provideRegisterPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideRegisterPresenterImplFactory.create(presenterModuleParam, activityProvider, appsettingProvider));
    // The authentication and data providers are first needed by the discover list factory on the
    // next line after these two, so they must stay above it.
    this.authenticationFactoryProvider = new AuthenticationFactoryProvider(appComponentParam);
    this.dataFactoryProvider = new DataFactoryProvider(appComponentParam);
    // The argument order differs between factories: here it is authentication, data, settings,
    // Activity. Each call must match the parameter order of that factory's create method. Because
    // the provider types differ, swapping two of them fails to compile rather than mixing values
    // silently.
    this.DiscoverListPresenterImplProvider = DoubleCheck.provider(PresenterModule_DiscoverListPresenterImplFactory.create(presenterModuleParam, authenticationFactoryProvider, dataFactoryProvider, appsettingProvider, activityProvider));
    // Creates the single ModerateTopicPresenter provider that three injectors read. Caching here
    // is what makes those screens share one instance.
    this.moderateTopicPresenterProvider = DoubleCheck.provider(PresenterModule_ModerateTopicPresenterFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.LiveFeedPresenterImplProvider = DoubleCheck.provider(PresenterModule_LiveFeedPresenterImplFactory.create(presenterModuleParam, authenticationFactoryProvider, dataFactoryProvider, appsettingProvider, activityProvider));
    this.provideBibilenPagePresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideBibilenPagePresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.provideHeroInfluencerPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideHeroInfluencerPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    // The question list and answers factories take settings before Activity, the reverse of the
    // bibilen and hero influencer factories above them.
    this.provideQuestionListPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideQuestionListPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, appsettingProvider, activityProvider));
    this.provideAnswersPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideAnswersPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, appsettingProvider, activityProvider));
    // Splash and main presenters both take data, authentication, Activity and settings, in that
    // order.
    this.provideSplashPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideSplashPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideMainActivityPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideMainActivityPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideFollowersActivityPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideFollowersActivityPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.provideFollowingsPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideFollowingsPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.provideProfilePresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideProfilePresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.provideInterestPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideInterestPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.provideNotificationsPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideNotificationsPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideBlockPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideBlockPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    // Only the settings provider is passed, so building the filter presenter never creates the
    // cached Activity.
    this.provideFilterPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideFilterPresenterImplFactory.create(presenterModuleParam, appsettingProvider));
    this.provideQuestionPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideQuestionPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.provideOpinionPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideOpinionPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, appsettingProvider, activityProvider));
    this.provideForgotPasswordPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideForgotPasswordPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    // The user interests factory takes the Activity first, then data and settings.
    this.provideUserInterestsPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideUserInterestsPresenterImplFactory.create(presenterModuleParam, activityProvider, dataFactoryProvider, appsettingProvider));
    this.provideMyNotificationsPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideMyNotificationsPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideAnswerPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideAnswerPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.provideAnswerSettingsPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideAnswerSettingsPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.provideInviteQuestionPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideInviteQuestionPresenterFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.provideMessagesPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideMessagesPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.provideConversationPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideConversationPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.provideDiscoverTopicPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideDiscoverTopicPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    this.provideDiscoverActivityPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideDiscoverActivityPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    // Recommended and points presenters use the same authentication, data, settings, Activity
    // order as the discover list and live feed factories.
    this.RecommendedPresenterImplProvider = DoubleCheck.provider(PresenterModule_RecommendedPresenterImplFactory.create(presenterModuleParam, authenticationFactoryProvider, dataFactoryProvider, appsettingProvider, activityProvider));
    this.xperPointsPresenterImplProvider = DoubleCheck.provider(PresenterModule_XperPointsPresenterImplFactory.create(presenterModuleParam, authenticationFactoryProvider, dataFactoryProvider, appsettingProvider, activityProvider));
    this.badgeDetailPresenterImplProvider = DoubleCheck.provider(PresenterModule_BadgeDetailPresenterImplFactory.create(presenterModuleParam, dataFactoryProvider, activityProvider, appsettingProvider));
    // The featured factory yields the MorePresenter stored in provideFeaturedPresenterProvider.
    // From here through the new opinion provider, every factory takes data, authentication,
    // Activity and settings, in that order.
    this.provideFeaturedPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideFeaturedPresenterFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideAlertPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideAlertPresenterFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideVerficationPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideVerficationPresenterFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideVerifiedPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideVerifiedPresenterFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideSearchPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideSearchPresenterFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideLast24DetailPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideLast24DetailPresenterFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideMyActivityPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideMyActivityPresenterFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideShoppagePresenterProvider = DoubleCheck.provider(PresenterModule_ProvideShoppagePresenterFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideLast24PresenterProvider = DoubleCheck.provider(PresenterModule_ProvideLast24PresenterFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    this.provideNewOpinionPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideNewOpinionPresenterFactory.create(presenterModuleParam, dataFactoryProvider, authenticationFactoryProvider, activityProvider, appsettingProvider));
    // The last assignment. No later provider depends on it, so it can stay at the end of the
    // method.
    this.provideReactionsPresenterImplProvider = DoubleCheck.provider(PresenterModule_ProvideReactionsPresenterImplFactory.create(presenterModuleParam, activityProvider, dataFactoryProvider, appsettingProvider));
  }

  /**
   * Sets nothing. Java picks an overload from the argument's declared type, so a subclass passed
   * through a variable typed BaseActivity lands here and receives no presenter.
   */
  @Override
  public void inject(BaseActivity activity) {

  }

  /**
   * Each call writes a newly built presenter. Calling inject twice on the same LoginAActivity
   * replaces the first presenter with a second, distinct one.
   */
  @Override
  public void inject(LoginAActivity activity) {
    injectLoginAActivity(activity);
  }

  @Override
  public void inject(SignUpUserInfoActivity activity) {
    injectSignUpUserInfoActivity(activity);
  }

  @Override
  public void inject(SignUpActivity activity) {
    injectSignUpActivity(activity);
  }

  /**
   * Like the BaseActivity overload, this injects nothing. A fragment referenced as BaseFragment at
   * the call site gets no presenter even if its runtime class has an injector here.
   */
  @Override
  public void inject(BaseFragment fragment) {

  }

  /**
   * Backed by cached providers, so repeated injection through the same component writes the same
   * presenter objects again rather than new ones.
   */
  @Override
  public void inject(DiscoverListFragment fragment) {
    injectDiscoverListFragment(fragment);
  }

  @Override
  public void inject(LiveFeedFragment fragment) {
    injectLiveFeedFragment(fragment);
  }

  @Override
  public void inject(BibilenFragment fragment) {
    injectBibilenFragment(fragment);
  }

  /**
   * HeroInfluencerPageFragment has its own overload. Calling inject with it typed as
   * DiscoverListFragment would select the overload above, which skips the hero influencer
   * presenter.
   */
  @Override
  public void inject(HeroInfluencerPageFragment fragment) {
    injectHeroInfluencerPageFragment(fragment);
  }

  @Override
  public void inject(QuestionListFragment fragment) {
    injectQuestionListFragment(fragment);
  }

  @Override
  public void inject(AnswersListFragment fragment) {
    injectAnswersListFragment(fragment);
  }

  @Override
  public void inject(BadgesFragment fragment) {
    injectBadgesFragment(fragment);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(FollowersActivity activity) {
    injectFollowersActivity(activity);
  }

  @Override
  public void inject(FollowingsActivity activity) {
    injectFollowingsActivity(activity);
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivity(activity);
  }

  @Override
  public void inject(InterestActivity activity) {
    injectInterestActivity(activity);
  }

  @Override
  public void inject(NotificationsActivity activity) {
    injectNotificationsActivity(activity);
  }

  @Override
  public void inject(BlockActivity activity) {
    injectBlockActivity(activity);
  }

  @Override
  public void inject(FilterActivity activity) {
    injectFilterActivity(activity);
  }

  @Override
  public void inject(EditProfileActivity activity) {
    injectEditProfileActivity(activity);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  @Override
  public void inject(EmailSettingsActivity activity) {
    injectEmailSettingsActivity(activity);
  }

  @Override
  public void inject(AskActivity activity) {
    injectAskActivity(activity);
  }

  /**
   * PostActivity receives three presenters, two of which are shared with other screens injected
   * through this component.
   */
  @Override
  public void inject(PostActivity activity) {
    injectPostActivity(activity);
  }

  @Override
  public void inject(OpinionActivity activity) {
    injectOpinionActivity(activity);
  }

  @Override
  public void inject(AskSettingActivity activity) {
    injectAskSettingActivity(activity);
  }

  @Override
  public void inject(LoginWithEmailActivity activity) {
    injectLoginWithEmailActivity(activity);
  }

  @Override
  public void inject(RememberPasswordActivity activity) {
    injectRememberPasswordActivity(activity);
  }

  @Override
  public void inject(CancelAccountActivity activity) {
    injectCancelAccountActivity(activity);
  }

  @Override
  public void inject(OnboardingActivity activity) {
    injectOnboardingActivity(activity);
  }

  @Override
  public void inject(UserInterestsActivity activity) {
    injectUserInterestsActivity(activity);
  }

  /**
   * Receives the same InterestPresenter that InterestActivity gets from this component.
   */
  @Override
  public void inject(MyInterestsFragment fragment) {
    injectMyInterestsFragment(fragment);
  }

  @Override
  public void inject(MyNotificationsFragment fragment) {
    injectMyNotificationsFragment(fragment);
  }

  /**
   * LoginActivity is filled with an LoginSN presenter, the same kind that LoginSNActivity
   * receives, though never the same instance.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(InviteFriendsActivity activity) {
    injectInviteFriendsActivity(activity);
  }

  @Override
  public void inject(AnswerActivity activity) {
    injectAnswerActivity(activity);
  }

  @Override
  public void inject(AnswerSettingsActivity activity) {
    injectAnswerSettingsActivity(activity);
  }

  @Override
  public void inject(InviteQuestionActivity activity) {
    injectInviteQuestionActivity(activity);
  }

  @Override
  public void inject(MessagesFragment fragment) {
    injectMessagesFragment(fragment);
  }

  @Override
  public void inject(ConversationActivity activity) {
    injectConversationActivity(activity);
  }

  @Override
  public void inject(DiscoverTopicActivity activity) {
    injectDiscoverTopicActivity(activity);
  }

  @Override
  public void inject(DiscoverActivity activity) {
    injectDiscoverActivity(activity);
  }

  @Override
  public void inject(RecommendedActivity activity) {
    injectRecommendedActivity(activity);
  }

  @Override
  public void inject(XperPointsActivity activity) {
    injectXperPointsActivity(activity);
  }

  @Override
  public void inject(BadgeDetailActivity activity) {
    injectBadgeDetailActivity(activity);
  }

  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  @Override
  public void inject(AlertActivity activity) {
    injectAlertActivity(activity);
  }

  @Override
  public void inject(VerificationSelectActivity activity) {
    injectVerificationSelectActivity(activity);
  }

  @Override
  public void inject(VerificationVerifiedActivity activity) {
    injectVerificationVerifiedActivity(activity);
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  @Override
  public void inject(Last24DetailFragment fragment) {
    injectLast24DetailFragment(fragment);
  }

  @Override
  public void inject(MyActivityFragment fragment) {
    injectMyActivityFragment(fragment);
  }

  @Override
  public void inject(ShoppageFragment fragment) {
    injectShoppageFragment(fragment);
  }

  @Override
  public void inject(Last24Activity activity) {
    injectLast24Activity(activity);
  }

  @Override
  public void inject(NewOpinionActivity activity) {
    injectNewOpinionActivity(activity);
  }

  @Override
  public void inject(ReactionsActivity activity) {
    injectReactionsActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    injectForgotPasswordActivity(activity);
  }

  @Override
  public void inject(LoginEmailActivity activity) {
    injectLoginEmailActivity(activity);
  }

  @Override
  public void inject(LoginSNActivity activity) {
    injectLoginSNActivity(activity);
  }

  /**
   * UserInfoFragment gets the same kind of presenter as SignUpUserInfoActivity, built fresh for
   * each call.
   */
  @Override
  public void inject(UserInfoFragment fragment) {
    injectUserInfoFragment(fragment);
  }

  /**
   * Returns the instance so it could be chained, but every inject overload here ignores the return
   * value. The presenter is built inside the call, so a null from the app component surfaces here
   * as NullPointerException.
   */
  private LoginAActivity injectLoginAActivity(LoginAActivity instance) {
    LoginAActivity_MembersInjector.injectPresenter(instance, getLoginAPresenterImpl());
    return instance;
  }

  /**
   * A new UserInfoPresenterImpl is created here on every call. Its construction also triggers
   * googleApiClientBridge, dataFactory, appsetting and authenticationFactory lookups on the app
   * component.
   */
  private SignUpUserInfoActivity injectSignUpUserInfoActivity(SignUpUserInfoActivity instance) {
    SignUpUserInfoActivity_MembersInjector.injectPresenter(instance, getUserInfoPresenterImpl());
    return instance;
  }

  /**
   * Reads the cached register provider, so this screen and RegisterActivity end up holding the
   * same presenter object.
   */
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    SignUpActivity_MembersInjector.injectPresenter(instance, provideRegisterPresenterImplProvider.get());
    return instance;
  }

  /**
   * Sets two fields: the main presenter and the moderation presenter. Both come from cached
   * providers, so HeroInfluencerPageFragment and PostActivity can receive these same objects.
   */
  private DiscoverListFragment injectDiscoverListFragment(DiscoverListFragment instance) {
    DiscoverListFragment_MembersInjector.injectPresenter(instance, DiscoverListPresenterImplProvider.get());
    DiscoverListFragment_MembersInjector.injectModerateTopicPresenter(instance, moderateTopicPresenterProvider.get());
    return instance;
  }

  private LiveFeedFragment injectLiveFeedFragment(LiveFeedFragment instance) {
    LiveFeedFragment_MembersInjector.injectPresenter(instance, LiveFeedPresenterImplProvider.get());
    return instance;
  }

  private BibilenFragment injectBibilenFragment(BibilenFragment instance) {
    BibilenFragment_MembersInjector.injectPresenter(instance, provideBibilenPagePresenterImplProvider.get());
    return instance;
  }

  private HeroInfluencerPageFragment injectHeroInfluencerPageFragment(HeroInfluencerPageFragment instance) {
    // The discover list and moderation presenters are written first, through the
    // DiscoverListFragment injector, using the same shared instances a DiscoverListFragment gets.
    // The fragment's own hero influencer presenter is written last.
    DiscoverListFragment_MembersInjector.injectPresenter(instance, DiscoverListPresenterImplProvider.get());
    DiscoverListFragment_MembersInjector.injectModerateTopicPresenter(instance, moderateTopicPresenterProvider.get());
    // Written after the discover list fields. Moving it above them would not change which objects
    // are injected, since each comes from a separate cached provider.
    HeroInfluencerPageFragment_MembersInjector.injectPresenter(instance, provideHeroInfluencerPresenterImplProvider.get());
    return instance;
  }

  private QuestionListFragment injectQuestionListFragment(QuestionListFragment instance) {
    QuestionListFragment_MembersInjector.injectPresenter(instance, provideQuestionListPresenterImplProvider.get());
    return instance;
  }

  private AnswersListFragment injectAnswersListFragment(AnswersListFragment instance) {
    AnswersListFragment_MembersInjector.injectPresenter(instance, provideAnswersPresenterImplProvider.get());
    return instance;
  }

  /**
   * Uses a get method, so each BadgesFragment injection creates its own BadgesPresenterImpl.
   */
  private BadgesFragment injectBadgesFragment(BadgesFragment instance) {
    BadgesFragment_MembersInjector.injectPresenter(instance, getBadgesPresenterImpl());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(instance, provideSplashPresenterImplProvider.get());
    return instance;
  }

  /**
   * A new SettingPresenterImpl on every injection, unlike the cached presenters used by most
   * fragments here.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectPresenter(instance, getSettingPresenterImpl());
    return instance;
  }

  /**
   * The first MainActivity injection builds the presenter, and with it the cached Activity if no
   * earlier injection has done so.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, provideMainActivityPresenterImplProvider.get());
    return instance;
  }

  private FollowersActivity injectFollowersActivity(FollowersActivity instance) {
    FollowersActivity_MembersInjector.injectPresenter(instance, provideFollowersActivityPresenterImplProvider.get());
    return instance;
  }

  private FollowingsActivity injectFollowingsActivity(FollowingsActivity instance) {
    FollowingsActivity_MembersInjector.injectPresenter(instance, provideFollowingsPresenterImplProvider.get());
    return instance;
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectPresenter(instance, provideProfilePresenterImplProvider.get());
    return instance;
  }

  private InterestActivity injectInterestActivity(InterestActivity instance) {
    InterestActivity_MembersInjector.injectPresenter(instance, provideInterestPresenterImplProvider.get());
    return instance;
  }

  private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
    NotificationsActivity_MembersInjector.injectPresenter(instance, provideNotificationsPresenterImplProvider.get());
    return instance;
  }

  private BlockActivity injectBlockActivity(BlockActivity instance) {
    BlockActivity_MembersInjector.injectPresenter(instance, provideBlockPresenterImplProvider.get());
    return instance;
  }

  /**
   * Injecting the filter screen never builds the Activity, because its factory takes only the
   * settings.
   */
  private FilterActivity injectFilterActivity(FilterActivity instance) {
    FilterActivity_MembersInjector.injectPresenter(instance, provideFilterPresenterImplProvider.get());
    return instance;
  }

  /**
   * The edit profile, change password, email settings and ask screens each receive a new presenter
   * per call.
   */
  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    EditProfileActivity_MembersInjector.injectPresenter(instance, getEditProfilePresenterImpl());
    return instance;
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ChangePasswordActivity_MembersInjector.injectPresenter(instance, getChangePasswordPresenterImpl());
    return instance;
  }

  private EmailSettingsActivity injectEmailSettingsActivity(EmailSettingsActivity instance) {
    EmailSettingsActivity_MembersInjector.injectPresenter(instance, getEmailSettingsPresenterImpl());
    return instance;
  }

  private AskActivity injectAskActivity(AskActivity instance) {
    AskActivity_MembersInjector.injectPresenter(instance, getAskPresenterImpl());
    return instance;
  }

  /**
   * The question presenter fills the main slot, the shared moderation presenter fills the
   * moderation slot, and the profile slot gets the same ProfilePresenter that ProfileActivity
   * uses.
   */
  private PostActivity injectPostActivity(PostActivity instance) {
    PostActivity_MembersInjector.injectPresenter(instance, provideQuestionPresenterImplProvider.get());
    PostActivity_MembersInjector.injectModerateTopicPresenter(instance, moderateTopicPresenterProvider.get());
    PostActivity_MembersInjector.injectProfilePresenter(instance, provideProfilePresenterImplProvider.get());
    return instance;
  }

  private OpinionActivity injectOpinionActivity(OpinionActivity instance) {
    OpinionActivity_MembersInjector.injectPresenter(instance, provideOpinionPresenterImplProvider.get());
    return instance;
  }

  private AskSettingActivity injectAskSettingActivity(AskSettingActivity instance) {
    AskSettingActivity_MembersInjector.injectPresenter(instance, getAskSettingPresenterImpl());
    return instance;
  }

  /**
   * Receives a new LoginEmailPresenterImpl, separate from any given to LoginEmailActivity.
   */
  private LoginWithEmailActivity injectLoginWithEmailActivity(LoginWithEmailActivity instance) {
    LoginWithEmailActivity_MembersInjector.injectPresenter(instance, getLoginEmailPresenterImpl());
    return instance;
  }

  /**
   * Shares its cached presenter with ForgotPasswordActivity.
   */
  private RememberPasswordActivity injectRememberPasswordActivity(RememberPasswordActivity instance) {
    RememberPasswordActivity_MembersInjector.injectPresenter(instance, provideForgotPasswordPresenterImplProvider.get());
    return instance;
  }

  /**
   * Cancel account and onboarding screens each get a presenter built on the spot, not a cached
   * one.
   */
  private CancelAccountActivity injectCancelAccountActivity(CancelAccountActivity instance) {
    CancelAccountActivity_MembersInjector.injectPresenter(instance, getCancelAccountPresenterImpl());
    return instance;
  }

  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectPresenter(instance, getOnboardingPresenterImpl());
    return instance;
  }

  private UserInterestsActivity injectUserInterestsActivity(UserInterestsActivity instance) {
    UserInterestsActivity_MembersInjector.injectPresenter(instance, provideUserInterestsPresenterImplProvider.get());
    return instance;
  }

  /**
   * Takes the cached interest provider, so within one component this fragment and InterestActivity
   * hold the same presenter.
   */
  private MyInterestsFragment injectMyInterestsFragment(MyInterestsFragment instance) {
    MyInterestsFragment_MembersInjector.injectPresenter(instance, provideInterestPresenterImplProvider.get());
    return instance;
  }

  private MyNotificationsFragment injectMyNotificationsFragment(MyNotificationsFragment instance) {
    MyNotificationsFragment_MembersInjector.injectPresenter(instance, provideMyNotificationsPresenterImplProvider.get());
    return instance;
  }

  /**
   * Despite the screen name, the presenter is an LoginSNPresenterImpl made fresh per call.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, getLoginSNPresenterImpl());
    return instance;
  }

  /**
   * A new InviteFriendsPresenterImpl per injection.
   */
  private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
    InviteFriendsActivity_MembersInjector.injectPresenter(instance, getInviteFriendsPresenterImpl());
    return instance;
  }

  /**
   * The answer, answer settings and invite question screens each read their own cached provider,
   * created on the first injection.
   */
  private AnswerActivity injectAnswerActivity(AnswerActivity instance) {
    AnswerActivity_MembersInjector.injectPresenter(instance, provideAnswerPresenterImplProvider.get());
    return instance;
  }

  private AnswerSettingsActivity injectAnswerSettingsActivity(AnswerSettingsActivity instance) {
    AnswerSettingsActivity_MembersInjector.injectPresenter(instance, provideAnswerSettingsPresenterImplProvider.get());
    return instance;
  }

  private InviteQuestionActivity injectInviteQuestionActivity(InviteQuestionActivity instance) {
    InviteQuestionActivity_MembersInjector.injectPresenter(instance, provideInviteQuestionPresenterProvider.get());
    return instance;
  }

  private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
    MessagesFragment_MembersInjector.injectPresenter(instance, provideMessagesPresenterImplProvider.get());
    return instance;
  }

  private ConversationActivity injectConversationActivity(ConversationActivity instance) {
    ConversationActivity_MembersInjector.injectPresenter(instance, provideConversationPresenterImplProvider.get());
    return instance;
  }

  private DiscoverTopicActivity injectDiscoverTopicActivity(DiscoverTopicActivity instance) {
    DiscoverTopicActivity_MembersInjector.injectPresenter(instance, provideDiscoverTopicPresenterImplProvider.get());
    return instance;
  }

  private DiscoverActivity injectDiscoverActivity(DiscoverActivity instance) {
    DiscoverActivity_MembersInjector.injectPresenter(instance, provideDiscoverActivityPresenterImplProvider.get());
    return instance;
  }

  private RecommendedActivity injectRecommendedActivity(RecommendedActivity instance) {
    RecommendedActivity_MembersInjector.injectPresenter(instance, RecommendedPresenterImplProvider.get());
    return instance;
  }

  private XperPointsActivity injectXperPointsActivity(XperPointsActivity instance) {
    XperPointsActivity_MembersInjector.injectPresenter(instance, xperPointsPresenterImplProvider.get());
    return instance;
  }

  private BadgeDetailActivity injectBadgeDetailActivity(BadgeDetailActivity instance) {
    BadgeDetailActivity_MembersInjector.injectPresenter(instance, badgeDetailPresenterImplProvider.get());
    return instance;
  }

  /**
   * The provider field is named for a featured presenter, but it supplies the MorePresenter this
   * fragment expects.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    MoreFragment_MembersInjector.injectPresenter(instance, provideFeaturedPresenterProvider.get());
    return instance;
  }

  private AlertActivity injectAlertActivity(AlertActivity instance) {
    AlertActivity_MembersInjector.injectPresenter(instance, provideAlertPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the provider whose name is spelled verification without the second i, which is the only
   * reader of that field.
   */
  private VerificationSelectActivity injectVerificationSelectActivity(VerificationSelectActivity instance) {
    VerificationSelectActivity_MembersInjector.injectPresenter(instance, provideVerficationPresenterProvider.get());
    return instance;
  }

  private VerificationVerifiedActivity injectVerificationVerifiedActivity(VerificationVerifiedActivity instance) {
    VerificationVerifiedActivity_MembersInjector.injectPresenter(instance, provideVerifiedPresenterProvider.get());
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectPresenter(instance, provideSearchPresenterProvider.get());
    return instance;
  }

  private Last24DetailFragment injectLast24DetailFragment(Last24DetailFragment instance) {
    Last24DetailFragment_MembersInjector.injectPresenter(instance, provideLast24DetailPresenterProvider.get());
    return instance;
  }

  private MyActivityFragment injectMyActivityFragment(MyActivityFragment instance) {
    MyActivityFragment_MembersInjector.injectPresenter(instance, provideMyActivityPresenterProvider.get());
    return instance;
  }

  private ShoppageFragment injectShoppageFragment(ShoppageFragment instance) {
    ShoppageFragment_MembersInjector.injectPresenter(instance, provideShoppagePresenterProvider.get());
    return instance;
  }

  /**
   * The first Last24Activity injection builds its presenter. Later ones through the same component
   * reuse it.
   */
  private Last24Activity injectLast24Activity(Last24Activity instance) {
    Last24Activity_MembersInjector.injectPresenter(instance, provideLast24PresenterProvider.get());
    return instance;
  }

  private NewOpinionActivity injectNewOpinionActivity(NewOpinionActivity instance) {
    NewOpinionActivity_MembersInjector.injectPresenter(instance, provideNewOpinionPresenterProvider.get());
    return instance;
  }

  private ReactionsActivity injectReactionsActivity(ReactionsActivity instance) {
    ReactionsActivity_MembersInjector.injectPresenter(instance, provideReactionsPresenterImplProvider.get());
    return instance;
  }

  /**
   * Receives the same cached RegisterPresenterImpl as SignUpActivity.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectPresenter(instance, provideRegisterPresenterImplProvider.get());
    return instance;
  }

  /**
   * Same cached presenter as RememberPasswordActivity.
   */
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectPresenter(instance, provideForgotPasswordPresenterImplProvider.get());
    return instance;
  }

  /**
   * A new LoginEmailPresenterImpl, never shared with LoginWithEmailActivity.
   */
  private LoginEmailActivity injectLoginEmailActivity(LoginEmailActivity instance) {
    LoginEmailActivity_MembersInjector.injectPresenter(instance, getLoginEmailPresenterImpl());
    return instance;
  }

  /**
   * A new LoginSNPresenterImpl per call, separate from the one LoginActivity receives.
   */
  private LoginSNActivity injectLoginSNActivity(LoginSNActivity instance) {
    LoginSNActivity_MembersInjector.injectPresenter(instance, getLoginSNPresenterImpl());
    return instance;
  }

  /**
   * Gets a presenter separate from SignUpUserInfoActivity's, because getUserInfoPresenterImpl
   * builds one on every call.
   */
  private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
    UserInfoFragment_MembersInjector.injectPresenter(instance, getUserInfoPresenterImpl());
    return instance;
  }

  /**
   * Collects the three parts before building. The ActivityModule and AppComponent must be set,
   * while the PresenterModule is optional. The setters return the Builder so calls can be chained.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected right here with NullPointerException, so a missing module is reported
      // where it is passed rather than at build time.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      // Optional, but if given it must be non-null. Leaving it unset lets build supply a default.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately. Leaving it unset makes build fail instead.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Can be called more than once. Each call returns a new component from the same parts, and
     * those components do not share cached presenters or the cached Activity.
     */
    public PresenterComponent build() {
      // Throws IllegalStateException if no ActivityModule was set. Because this check runs first,
      // a Builder missing both the ActivityModule and the AppComponent reports the ActivityModule.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The default PresenterModule is stored back in the Builder. A second build therefore reuses
      // that same module object instead of making another.
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      // Runs after the default module is filled in, so a missing AppComponent still leaves the
      // Builder holding a default PresenterModule.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPresenterComponent(activityModule, presenterModule, appComponent);
    }
  }

  /**
   * Adapts appComponent.appsetting() to the Provider type the presenter factories take. It does no
   * caching, so each get repeats the call.
   */
  private static class AppSettingProvider implements Provider<AppSetting> {
    private final AppComponent appComponent;

    AppSettingProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppSetting get() {
      // Throws NullPointerException with the given message when the app component returns null for
      // its settings.
      return Preconditions.checkNotNull(appComponent.appsetting(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts appComponent.authenticationFactory() to a Provider. Each get repeats the lookup.
   */
  private static class AuthenticationFactoryProvider implements Provider<AuthenticationFactory> {
    private final AppComponent appComponent;

    AuthenticationFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthenticationFactory get() {
      // A null authentication factory from the app component stops presenter construction here
      // with NullPointerException.
      return Preconditions.checkNotNull(appComponent.authenticationFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts appComponent.dataFactory() to the Provider that most presenter factories in initialize
   * take. Nothing is cached.
   */
  private static class DataFactoryProvider implements Provider<DataSourceFactory> {
    private final AppComponent appComponent;

    DataFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataSourceFactory get() {
      // Fails with NullPointerException if the app component returns no data factory. Presenters
      // built through the get methods perform the same check directly.
      return Preconditions.checkNotNull(appComponent.dataFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
