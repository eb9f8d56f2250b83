/*
 * Declares the Dagger component that fills the @Inject members of the app's screens. A caller
 * builds one instance by supplying an AppComponent, whose exposed bindings it can use, together
 * with ActivityModule and PresenterModule. The caller then passes a screen to the matching inject
 * overload. Bindings scoped @PerActivity are created once per component instance and shared by
 * every object injected through that same instance. Dagger checks at build time that every @Inject
 * member of each listed type can be satisfied, so a missing binding fails the build rather than
 * the app.
 */
package com.cyranor.gag.di.component;

import com.cyranor.gag.di.PerActivity;
import com.cyranor.gag.di.module.ActivityModule;
import com.cyranor.gag.di.module.PresenterModule;
import com.cyranor.gag.view.activity.RegisterActivity;
import com.cyranor.gag.view.activity.ForgotPasswordActivity;
import com.cyranor.gag.view.activity.LoginEmailActivity;
import com.cyranor.gag.view.activity.LoginSNActivity;
import com.cyranor.gag.view.fragment.UserInfoFragment;
import com.cyranor.gag.view.activity.AnswerActivity;
import com.cyranor.gag.view.activity.AnswerSettingsActivity;
import com.cyranor.gag.view.activity.AskActivity;
import com.cyranor.gag.view.activity.AskSettingActivity;
import com.cyranor.gag.view.activity.BadgeDetailActivity;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.BlockActivity;
import com.cyranor.gag.view.activity.CancelAccountActivity;
import com.cyranor.gag.view.activity.ChangePasswordActivity;
import com.cyranor.gag.view.activity.ConversationActivity;
import com.cyranor.gag.view.activity.DiscoverActivity;
import com.cyranor.gag.view.activity.DiscoverTopicActivity;
import com.cyranor.gag.view.activity.EditProfileActivity;
import com.cyranor.gag.view.activity.EmailSettingsActivity;
import com.cyranor.gag.view.activity.FilterActivity;
import com.cyranor.gag.view.activity.FollowersActivity;
import com.cyranor.gag.view.activity.FollowingsActivity;
import com.cyranor.gag.view.activity.InterestActivity;
import com.cyranor.gag.view.activity.InviteFriendsActivity;
import com.cyranor.gag.view.activity.InviteQuestionActivity;
import com.cyranor.gag.view.activity.LoginAActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.NotificationsActivity;
import com.cyranor.gag.view.activity.OnboardingActivity;
import com.cyranor.gag.view.activity.OpinionActivity;
import com.cyranor.gag.view.activity.PostActivity;
import com.cyranor.gag.view.activity.ProfileActivity;
import com.cyranor.gag.view.activity.ReactionsActivity;
import com.cyranor.gag.view.activity.RecommendedActivity;
import com.cyranor.gag.view.activity.SplashActivity;
import com.cyranor.gag.view.activity.UserInterestsActivity;
import com.cyranor.gag.view.activity.XperPointsActivity;
import com.cyranor.gag.view.activity.alerts.AlertActivity;
import com.cyranor.gag.view.activity.last24.Last24Activity;
import com.cyranor.gag.view.activity.newOpinion.NewOpinionActivity;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectActivity;
import com.cyranor.gag.view.activity.verified.VerificationVerifiedActivity;
import com.cyranor.gag.view.fragment.AnswersListFragment;
import com.cyranor.gag.view.fragment.BaseFragment;
import com.cyranor.gag.view.fragment.DiscoverListFragment;
import com.cyranor.gag.view.fragment.LiveFeedFragment;
import com.cyranor.gag.view.fragment.MessagesFragment;
import com.cyranor.gag.view.fragment.MyInterestsFragment;
import com.cyranor.gag.view.fragment.MyNotificationsFragment;
import com.cyranor.gag.view.fragment.QuestionListFragment;
import com.cyranor.gag.view.fragment.SettingsFragment;
import com.cyranor.gag.view.fragment.bibilenpage.BibilenFragment;
import com.cyranor.gag.view.fragment.heroinfluencerpage.HeroInfluencerPageFragment;
import com.cyranor.gag.view.fragment.last24Detail.Last24DetailFragment;
import com.cyranor.gag.view.fragment.more.MoreFragment;
import com.cyranor.gag.view.fragment.myActivity.MyActivityFragment;
import com.cyranor.gag.view.fragment.profile.BadgesFragment;
import com.cyranor.gag.view.fragment.search.SearchFragment;
import com.cyranor.gag.view.fragment.shoppage.ShoppageFragment;
import com.cyranor.gag.view.login.LoginActivity;
import com.cyranor.gag.view.login.LoginWithEmailActivity;
import com.cyranor.gag.view.login.RememberPasswordActivity;
import com.cyranor.gag.view.login.SignUpActivity;
import com.cyranor.gag.view.login.SignUpUserInfoActivity;

import dagger.Component;

/**
 * A base component for different presenters
 *
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, PresenterModule.class})
public interface PresenterComponent {

    // Activities
    void inject(LoginAActivity contactDetailsActivity);
    // Dagger picks an overload by the argument's static type, so inject(this) called from
    // BaseActivity code fills only members declared on BaseActivity and its supertypes. Fields
    // added in a subclass stay null unless that subclass's own overload is called.
    void inject(BaseActivity baseActivity);
    // Each concrete screen needs its own overload here. A screen with @Inject fields but no
    // overload compiles, but its fields are never set.
    void inject(LoginActivity loginActivity);
    void inject(SignUpUserInfoActivity signUpUserInfoActivity);
    void inject(OnboardingActivity onboardingActivity);

    void inject(SignUpActivity signUpActivity);

    void inject(LoginWithEmailActivity loginWithEmailActivity);
    void inject(SplashActivity splashActivity);
    void inject(RememberPasswordActivity rememberPasswordActivity);
    // MainActivity is also the target class of every entry in AppDeepLinkModuleLoader.REGISTRY.
    void inject(MainActivity mainActivity);

    void inject(AskActivity askActivity);

    void inject(InviteQuestionActivity inviteQuestionActivity);

    void inject(AnswerActivity answerActivity);

    void inject(AskSettingActivity askSettingActivity);

    void inject(AnswerSettingsActivity answerSettingsActivity);

    void inject(EmailSettingsActivity emailSettingsActivity);

    void inject(InviteFriendsActivity inviteFriendsActivity);

    void inject(EditProfileActivity editProfileActivity);

    void inject(PostActivity postActivity);

    void inject(ChangePasswordActivity editEmailActivity);

    void inject(CancelAccountActivity cancelAccountActivity);

    void inject(BlockActivity blockActivity);

    void inject(ConversationActivity conversationActivity);

    void inject(UserInterestsActivity myInterestsActivity);

    void inject(InterestActivity interestActivity);

    void inject(RecommendedActivity recommendedActivity);
    void inject(OpinionActivity opinionActivity);

    void inject(DiscoverActivity discoverActivity);

    void inject(DiscoverTopicActivity discoverTopicActivity);

    void inject(ProfileActivity profileActivity);

    void inject(AlertActivity alertActivity);

    void inject(ReactionsActivity reactionsActivity);

    void inject(FollowingsActivity followingsActivity);

    void inject(VerificationVerifiedActivity verificationVerifiedActivity);

    void inject(VerificationSelectActivity verificationActivity);

    void inject(FilterActivity filterActivity);

    void inject(FollowersActivity followersActivity);

    void inject(BadgeDetailActivity badgeDetailActivity);

    void inject(XperPointsActivity xperPointsActivity);

    void inject(NotificationsActivity notificationsActivity);

    void inject(NewOpinionActivity newOpinionActivity);

    // The parameter type decides what gets injected; parameter names play no part in matching.
    void inject(RegisterActivity registerActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(LoginEmailActivity loginEmailActivity);

    void inject(LoginSNActivity loginSNActivity);

    // Fragments
    void inject(BaseFragment baseFragment);
    // A fragment shares @PerActivity instances with its host activity only if both are injected
    // through the same component instance. Building a second component yields separate copies.
    void inject(DiscoverListFragment discoverListFragment);
    void inject(MoreFragment moreFragment);

    void inject(QuestionListFragment questionListFragment);

    void inject(AnswersListFragment answersListFragment);

    void inject(MessagesFragment messagesFragment);

    void inject(ShoppageFragment shoppageFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(MyInterestsFragment myInterestsFragment);

    void inject(SearchFragment contactsFragment);

    void inject(LiveFeedFragment liveFeedFragment) ;

    void inject(MyNotificationsFragment notificationsFragment);

    void inject(BibilenFragment bibilenFragment);

    // This overload takes an activity even though it sits among the fragment overloads.
    // Declaration order inside the component has no effect.
    void inject(Last24Activity last24Activity);

    void inject(Last24DetailFragment last24DetailFragment);

    void inject(HeroInfluencerPageFragment heroInfluencerPageFragment);

    void inject(BadgesFragment activityFragment);

    void inject(MyActivityFragment myActivityFragment);

    // Adding a new screen means adding an overload like this one, with the exact class as
    // parameter type.
    void inject(UserInfoFragment userInfoFragment);
}
