/*
 * Menu screen that shows or hides its rows according to build-flavor flags and the signed-in
 * user's roles. Each tap opens a translated bridge screen, a web page or a dedicated activity.
 * onViewCreated injects the presenter and attaches the view, then applies the visibility blocks in
 * a fixed order, and later blocks override earlier ones. The unread-message badge is refreshed
 * from stored config both at view creation and on every resume. Most tap handlers get the settings
 * from the presenter to translate the target screen's title before navigating.
 */
package com.cyranor.gag.view.fragment.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.R;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.view.LiveFeedActivity;
import com.cyranor.gag.view.activity.DiscoverTopicActivity;
import com.cyranor.gag.view.activity.FollowedActivity;
import com.cyranor.gag.view.fragment.BaseFragment;

import javax.inject.Inject;

public class MoreFragment extends BaseFragment implements MoreView {

    private static final String DISCOVER_LIST_FRAGMENT_TYPE = "discover-list-fragment-type";
    /**
     * Most rows are a RelativeLayout paired with a divider View named with a Line suffix, and the
     * visibility rules below switch each pair together.
     */
    @BindView(R.id.rvProfile)
    RelativeLayout rvProfile;
    @BindView(R.id.tvAlertCount)
    TextView tvAlertCount;
    @BindView(R.id.rvShops)
    RelativeLayout rvShops;
    @BindView(R.id.rvMyTakes)
    RelativeLayout rvMyTakes;
    @BindView(R.id.rvHeroInfluencer)
    RelativeLayout rvHeroInfluencer;
    @BindView(R.id.rvBiBilen)
    RelativeLayout rvBiBilen;
    @BindView(R.id.bibilensLine)
    View bibilensLine;
    @BindView(R.id.rvFollowed)
    RelativeLayout rvFollowed;
    @BindView(R.id.rvUnanswered)
    RelativeLayout rvUnanswered;
    @BindView(R.id.rvMessages)
    RelativeLayout rvMessages;
    @BindView(R.id.rvLiveFeed)
    RelativeLayout rvLiveFeed;
    @BindView(R.id.rvReported)
    RelativeLayout rvReported;
    @BindView(R.id.reportedLine)
    View reportedLine;
    @BindView(R.id.rvBibilenOpinionsList)
    RelativeLayout rvBibilenOpinionsList;
    @BindView(R.id.bibilenOpinionsListLine)
    View bibilenOpinionsListLine;
    @BindView(R.id.rvBibilenlerKs)
    RelativeLayout rvBibilenlerKs;
    @BindView(R.id.bibilenlerKsLine)
    View bibilenlerKsLine;
    @BindView(R.id.rvQuestionList)
    RelativeLayout rvQuestions;
    @BindView(R.id.rvExpertsGag)
    RelativeLayout rvExpertsGag;
    @BindView(R.id.expertsGagLine)
    View expertsGagLine;
    @BindView(R.id.rvContest)
    RelativeLayout rvContest;
    @BindView(R.id.contestLine)
    View contestLine;
    @BindView(R.id.rvRecommendedForYou)
    RelativeLayout rvRecommendedForYou;
    @BindView(R.id.recommendedForYouLine)
    View recommendedForYouLine;
    @BindView(R.id.rvBiBilenPage)
    RelativeLayout rvBiBilenPage;
    @BindView(R.id.bibilenPageLine)
    View bibilenPageLine;
    @BindView(R.id.shopsLine)
    View shopsLine;
    @BindView(R.id.myTakesLine)
    View myTakesLine;
    @BindView(R.id.messagesLine)
    View messagesLine;
    @BindView(R.id.heroInfluencerLine)
    View heroInfluencerLine;
    @BindView(R.id.unansweredLine)
    View unansweredLine;
    @BindView(R.id.profileLine)
    View profileLine;
    @BindView(R.id.view_questionSeperator)
    View viewQuestionSeparator;


    /**
     * Filled in by the fragment's component in initializeDependencyInjector; it stays null until
     * then.
     */
    @Inject
    MorePresenter presenter;

    @Override
    public void resendVerification() {
    }

    @Override
    public String getScreenName() {
        return "Menu";
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_more;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come before initializePresenter and before every
        // presenter.getUserProfile() call below, or those calls hit a null presenter.
        initializeDependencyInjector();
        initializePresenter();

        showAlertColor();


        // The contest row ends up hidden whichever branch runs; the later blocks only set GONE on
        // it again.
        rvContest.setVisibility(View.GONE);
        contestLine.setVisibility(View.GONE);
        // Gag flavors drop the messages and page rows; the bibilen block further down hides
        // messages for bibilen users on any flavor.
        if(BuildConfig.isGagDev || BuildConfig.isGag){
            rvMessages.setVisibility(View.GONE);
            messagesLine.setVisibility(View.GONE);
            rvBiBilenPage.setVisibility(View.GONE);
            bibilenPageLine.setVisibility(View.GONE);
        }

        // Any one of the five moderator or admin flags is enough to show the reported-content row;
        // every check reads the profile again through the presenter.
        if (presenter.getUserProfile().getIsMod() || presenter.getUserProfile().getIsModerator() || presenter.getUserProfile().getIsUberModerator() ||
                presenter.getUserProfile().getIsSuperModerator() || presenter.getUserProfile().getIsAdmin()) {

            rvReported.setVisibility(View.VISIBLE);
            reportedLine.setVisibility(View.VISIBLE);
        }else{
            rvReported.setVisibility(View.GONE);
            reportedLine.setVisibility(View.GONE);
        }


        // The hero influencer row and its divider are shown for every user and flavor.
        rvHeroInfluencer.setVisibility(View.VISIBLE);
        heroInfluencerLine.setVisibility(View.VISIBLE);

        // Only provisional: a non-admin bibilen user gets the row VISIBLE here, but the bibilen
        // block below sets it GONE again. In practice the row remains only for admins who are not
        // bibilen.
        if (!presenter.getUserProfile().getIsAdmin() && !presenter.getUserProfile().isBibilen() ) {
            rvBiBilen.setVisibility(View.GONE);
            bibilensLine.setVisibility(View.GONE);
        } else {
            rvBiBilen.setVisibility(View.VISIBLE);
            bibilensLine.setVisibility(View.VISIBLE);
        }


        // KS flavors show shops and the recommended row; every other flavor hides both.
        if (BuildConfig.isKS || BuildConfig.isKSDev) {
            rvShops.setVisibility(View.VISIBLE);
            shopsLine.setVisibility(View.VISIBLE);

            rvContest.setVisibility(View.GONE);
            contestLine.setVisibility(View.GONE);

            recommendedForYouLine.setVisibility(View.VISIBLE);
            rvRecommendedForYou.setVisibility(View.VISIBLE);
        } else {
            rvContest.setVisibility(View.GONE);
            contestLine.setVisibility(View.GONE);

            rvShops.setVisibility(View.GONE);
            shopsLine.setVisibility(View.GONE);

            recommendedForYouLine.setVisibility(View.GONE);
            rvRecommendedForYou.setVisibility(View.GONE);
        }

        // Bibilen users override the flavor choices above. For example, on a KS build the shops
        // and recommended rows just made VISIBLE are hidden here, and the question list and its
        // separator are shown.
        if (presenter.getUserProfile().isBibilen()) {
            rvQuestions.setVisibility(View.VISIBLE);
            rvMessages.setVisibility(View.GONE);
            messagesLine.setVisibility(View.GONE);
            viewQuestionSeparator.setVisibility(View.VISIBLE);

            // The live feed row has no divider toggled with it.
            rvLiveFeed.setVisibility(View.GONE);

            recommendedForYouLine.setVisibility(View.GONE);
            rvRecommendedForYou.setVisibility(View.GONE);

            rvMyTakes.setVisibility(View.GONE);
            myTakesLine.setVisibility(View.GONE);

            rvShops.setVisibility(View.GONE);
            shopsLine.setVisibility(View.GONE);

            rvUnanswered.setVisibility(View.GONE);
            unansweredLine.setVisibility(View.GONE);

            rvBiBilen.setVisibility(View.GONE);
            bibilensLine.setVisibility(View.GONE);

            // A bibilen user on a KS flavor gets the KS bibilen page link and the opinions list;
            // on any other flavor they get the experts web link instead.
            if (BuildConfig.isKS || BuildConfig.isKSDev) {
                rvBibilenlerKs.setVisibility(View.VISIBLE);
                bibilenlerKsLine.setVisibility(View.VISIBLE);


                contestLine.setVisibility(View.GONE);
                rvContest.setVisibility(View.GONE);

                rvBibilenOpinionsList.setVisibility(View.VISIBLE);
                bibilenOpinionsListLine.setVisibility(View.VISIBLE);
            } else {
                rvExpertsGag.setVisibility(View.VISIBLE);
                expertsGagLine.setVisibility(View.VISIBLE);

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a count changed elsewhere while the menu was
        // hidden is shown again.
        showAlertColor();
    }

    private void showAlertColor() {
        // Skips everything when the badge view is not bound, so the call is harmless before
        // binding.
        if (tvAlertCount != null) {
            String messageCount = ConfigHelper.ReadConfig(getActivity(), "MESSAGES_COUNT");
            // A stored count of "0" or an empty string hides the badge; any other text, for
            // example "5", is shown exactly as stored.
            if ("0".equals(messageCount) || messageCount.isEmpty()) {
                tvAlertCount.setVisibility(View.GONE);
            } else {
                tvAlertCount.setVisibility(View.VISIBLE);
                tvAlertCount.setText(messageCount);
            }
        }
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        this.presenter.setView(this);
    }

    @OnClick(R.id.rvQuestionList)
    public void onRvQuestionsListClicked() {
        AppSetting settings = presenter.getAppSetting();
        // The bridge screen is picked by the "questions" key; its title is translated by key, with
        // a string resource passed along. The last argument is 0 here, as in most bridge calls.
        NavigationHelper.gotoBridgeActivity(getActivity(), "questions", settings.translate("questions", getActivity(), R.string.question_notification_section), 0);
    }

    @OnClick(R.id.rvBibilenOpinionsList)
    public void onRvBibilenOpinionsListClicked() {
        AppSetting settings = presenter.getAppSetting();
        NavigationHelper.gotoBridgeActivity(getActivity(), "BibilenOpinionList", settings.translate("bibilenOpinions_ks", getActivity(), R.string.bibilenOpinions_ks), 0);
    }

    @OnClick(R.id.rvBibilenlerKs)
    public void onRvBibilenlerKsClicked() {
        // Opens a fixed external page through the web screen; it needs neither the settings nor
        // the profile.
        NavigationHelper.gotoActivityWeb(getActivity(), "https://www.site-one.example/bibilenler");
    }

    @OnClick(R.id.rvBiBilenPage)
    public void onBibilenPageClicked() {
        AppSetting setting = presenter.getAppSetting();
        NavigationHelper.gotoBridgeActivity(getActivity(), "BibilenPage", setting.translate("BibilenPage",getActivity(),R.string.bibilenPageTitle),0);
    }

    @OnClick(R.id.rvExpertsGag)
    public void onRvExpertsGagClicked() {
        NavigationHelper.gotoActivityWeb(getActivity(), "https://www.site-two.example/experts");
    }

    @OnClick(R.id.rvContest)
    public void onRvContestClicked() {
        AppSetting setting = presenter.getAppSetting();
        NavigationHelper.gotoBridgeActivity(getActivity(), "Contest", setting.translate("contest-title",getActivity(),R.string.contest_title),0);
    }

    @OnClick(R.id.rvRecommendedForYou)
    public void onRvRecommendedForYouClicked() {
        AppSetting setting = presenter.getAppSetting();
        NavigationHelper.gotoBridgeActivity(getActivity(), "recommendedForYou", setting.translate("recommendedForYou-title",getActivity(),R.string.recommended_title),0);
    }

    @OnClick(R.id.rvEditProfile)
    public void onRvEditProfileClicked() {
        // Passes only the user's id, taken from the presenter's profile.
        NavigationHelper.gotoEditProfile(getActivity(), presenter.getUserProfile().getId());
    }

    @OnClick(R.id.rvProfile)
    public void onRvProfileClicked() {
        // Reads the profile again from settings with the current activity, rather than using the
        // presenter's getUserProfile.
        NavigationHelper.gotoProfile(getActivity(), presenter.getAppSetting().getMeProfile(getActivity()));
    }

    @OnClick(R.id.rvReported)
    public void onRvReportedListClicked() {
        AppSetting setting = presenter.getAppSetting();
        NavigationHelper.gotoBridgeActivity(getActivity(), "Reported", setting.translate("reported-title",getActivity(),R.string.reported_title),0);
    }

    @OnClick(R.id.rvShops)
    public void onRvShopsListClicked() {
        AppSetting setting = presenter.getAppSetting();
        NavigationHelper.gotoBridgeActivity(getActivity(), "shops", setting.translate("shops-title",getActivity(),R.string.shops_title),0);
    }

    @OnClick(R.id.rvMyTakes)
    public void onRvMyTakesListClicked() {
        AppSetting setting = presenter.getAppSetting();
        NavigationHelper.gotoBridgeActivity(getActivity(), "myTakes", setting.translate("myTakes-title",getActivity(),R.string.mytakes_title),0);
    }

    @OnClick(R.id.rvHeroInfluencer)
    public void onHeroInfluencerPageClicked() {
        AppSetting setting = presenter.getAppSetting();
        NavigationHelper.gotoBridgeActivity(getActivity(), "heroInfluencer", setting.translate("hero-influencer-page",getActivity(),R.string.hero_influencer_page_title_header),0);
    }

    @OnClick(R.id.rvBiBilen)
    public void onRvBibilenListClicked() {
        AppSetting setting = presenter.getAppSetting();
        NavigationHelper.gotoBridgeActivity(getActivity(), "bibilen", setting.translate("bibilen-title",getActivity(),R.string.bibilen_title),0);
    }

    @OnClick(R.id.rvSearch)
    public void onRvSearchListClicked() {
        AppSetting setting = presenter.getAppSetting();
        NavigationHelper.gotoBridgeActivity(getActivity(), "Search", setting.translate("search-title",getActivity(),R.string.search_title) ,0);
    }

    @OnClick(R.id.rvAi)
    public void onAiClicked() {
        AppSetting setting = presenter.getAppSetting();
        // The target URL comes from the stored profile. requireContext() throws
        // IllegalStateException if the fragment is no longer attached when the tap arrives.
        NavigationHelper.gotoActivityWeb(getActivity(), setting.getMeProfile(requireContext()).getAiMenuButtonUrl());
    }

    @OnClick(R.id.rvFollowed)
    public void onRvFollowedClicked() {
        presenter.getAppSetting();
        Intent intent = new Intent(getActivity(), FollowedActivity.class);
        Bundle args = new Bundle();
        args.putInt("user_id", presenter.getUserProfile().getId());
        intent.putExtras(args);
        // The followed, topics and live feed launches all use request code 6, so a result handler
        // cannot tell them apart by code alone.
        startActivityForResult(intent, 6);
        // The slide transition is applied right after the launch so it overrides the default
        // animation for this start.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    @OnClick(R.id.rvUnanswered)
    public void onRvUnansweredClicked() {
        AppSetting setting = presenter.getAppSetting();
        // Unlike most bridge calls, which pass 0, Unanswered and Messages pass the user's id as
        // the last argument.
        NavigationHelper.gotoBridgeActivity(getActivity(), "Unanswered", setting.translate("unanswered-title",getActivity(),R.string.unanswered_title), presenter.getUserProfile().getId());
    }

    @OnClick(R.id.rvMessages)
    public void onRvMessagesListClicked() {
        AppSetting setting = presenter.getAppSetting();
        NavigationHelper.gotoBridgeActivity(getActivity(), "Messages", setting.translate("messages-title",getActivity(),R.string.messages_title) ,presenter.getUserProfile().getId());
    }

    @OnClick(R.id.rvTopics)
    public void onRvTopicsClicked() {
        Intent intent = new Intent(getActivity(), DiscoverTopicActivity.class);
        Bundle args = new Bundle();
        args.putInt("user_id", presenter.getUserProfile().getId());
        intent.putExtras(args);
        startActivityForResult(intent, 6);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    @OnClick(R.id.rvLiveFeed)
    public void onRvLiveFeedClicked() {
        Intent intent = new Intent(getActivity(), LiveFeedActivity.class);
        Bundle args = new Bundle();
        args.putInt("user_id", presenter.getUserProfile().getId());
        intent.putExtras(args);
        startActivityForResult(intent, 6);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    @OnClick(R.id.rvSettings)
    public void onRvSettingsClicked() {
        AppSetting setting = presenter.getAppSetting();
        NavigationHelper.gotoBridgeActivity(getActivity(), "Settings", setting.translate("settings-profile",getActivity(),R.string.settings_profile) , 0);
    }



}
