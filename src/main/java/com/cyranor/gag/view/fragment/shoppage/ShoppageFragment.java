/*
 * Shows a shop screen made of a highlight pager, a horizontal strip of category filters and a
 * vertical list of posts, all filled in by ShoppagePresenter through the ShoppageView callbacks.
 * The presenter is injected and given this view in onViewCreated before the first page is
 * requested, and it owns the post list that the adapter displays. Paging is driven by the page
 * field: page 1 builds a fresh adapter, while later pages are spliced in around a footer row using
 * initRange. Category taps, pull-to-refresh and reaching the bottom of the NestedScrollView each
 * call loadShoppingPost with the current catIds. A notification reminder banner and an
 * unverified-account bar are shown or hidden from Hawk flags, the system notification state and
 * the presenter's verification check.
 */
package com.cyranor.gag.view.fragment.shoppage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.EcomCategory;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.GoToSettingsListener;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.ResendVerificationListener;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.view.activity.AskActivity;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.DiscoverActivity;
import com.cyranor.gag.view.activity.FilterActivity;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectActivity;
import com.cyranor.gag.view.adapters.DiscoverAdapter;
import com.cyranor.gag.view.adapters.ShoppageCategoryAdapter;
import com.cyranor.gag.view.adapters.ShoppageHighlightsPagerAdapter;
import com.cyranor.gag.view.fragment.BaseFragment;
import com.cyranor.gag.view.interfaces.DiscoverOnItemClickListener;
import com.cyranor.gag.view.interfaces.ShoppageCategoryFilterClickListener;
import com.cyranor.gag.view.interfaces.ShoppageHighlightsItemClickListener;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

/**
 * Acts both as the presenter's view and as the click listener handed to DiscoverAdapter, so row
 * actions come back here and are passed on to the presenter or to navigation helpers.
 */
public class ShoppageFragment extends BaseFragment implements ShoppageView, DiscoverOnItemClickListener {

    private final String TAG = "ShoppageFragment";
    @Inject
    public ShoppagePresenter presenter;
    @BindView(R.id.vpHighlightImages)
    ViewPager vpHighlightImages;
    @BindView(R.id.photoIndicator)
    CircleIndicator photoIndicator;
    @BindView(R.id.ivGoLeft)
    ImageView ivGoLeft;
    @BindView(R.id.ivGoRight)
    ImageView ivGoRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressViewShoppage)
    RelativeLayout progressView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swRecyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_shoppage_empty)
    LinearLayout llShoppageEmpty;
    @BindView(R.id.ivTurnAlert)
    ImageView ivTurnAlert;
    @BindView(R.id.rlAlertReminderContent)
    RelativeLayout rlAlertReminderContent;
    @BindView(R.id.unverifiedLL)
    LinearLayout unverifiedLL;
    /**
     * Set by onClick(pos) from the adapter.
     */
    private int footerPos;
    /**
     * Adapter item count taken just before a next-page request. It counts the footer, so the
     * footer sits at initRange - 1, which is where newly loaded rows start when they are inserted.
     */
    private int initRange;
    /**
     * Kept so the previous bottom-of-scroll listener can be removed before a new one is registered
     * each time setUIRecyclerViewItems rebuilds the list; without the removal every rebuild would
     * stack another listener and call loadNewPage once per listener.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    public boolean isShown;
    DiscoverAdapter discoverAdapter;
    ShoppageCategoryAdapter shoppageCategoryAdapter;
    /**
     * Category ids sent with every loadShoppingPost call. Category taps add or remove ids, and
     * refresh does not clear it, so a pull-to-refresh keeps the current filter.
     */
    ArrayList<Integer> catIds = new ArrayList<>();
    /**
     * When true, the category strip, its title and its subtitle are set to GONE as soon as
     * categories arrive, though the category adapter is still built.
     */
    public boolean hideCategory = false;
    /**
     * -1 means no preset category. Any other value is added to catIds on the first call of
     * initializeShoppageList only.
     */
    public Integer selectedEcomCatId = -1 ;
    /**
     * Stops a refresh, which re-runs initializeShoppageList, from adding selectedEcomCatId to
     * catIds a second time.
     */
    private boolean presetCatApplied = false;
    /**
     * Page number of the latest request: reset to 1 by refresh and category taps, incremented by
     * loadNewPage, and read by onDataLoaded to choose between rebuilding the list and appending to
     * it.
     */
    private int page = 1 ;

    @Override
    public String getScreenName() {
        return "Shops";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeDependencyInjector();
        initializePresenter();
        initializeShoppageList();
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    /**
     * Both flags are ignored; nothing happens until the presenter reports that all of its data is
     * loaded, and only then is the list rebuilt or appended.
     */
    @Override
    public void setShoppageListItems(boolean following , boolean blocking ) {
        if (presenter.isAllDataLoaded()){
            onDataLoaded();
        }
    }

    @Override
    public void setShoppageHighlights(ArrayList<Post> shoppageHighlights) {
        initializeHighlightRecyclerView(shoppageHighlights);
    }

    @Override
    public void setShoppageCategories(ArrayList<EcomCategory> shoppageCategories) {
        initializeRecyclerViewCategory(shoppageCategories);
    }

    @Override
    public void showInterstitialAd(Ads ads) {

    }

    /**
     * Receives the category list from the presenter and builds the horizontal filter strip; the
     * strip's tap listener drives reloading.
     */
    private void initializeRecyclerViewCategory(ArrayList<EcomCategory> shoppageCategories) {

        if(hideCategory){
            rvCategory.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            tvSubTitle.setVisibility(View.GONE);
        }

        ShoppageCategoryFilterClickListener shoppageCategoryFilterClickListener = new ShoppageCategoryFilterClickListener() {
            @Override
            public void onCategorySelected(int position, EcomCategory ecomCategory) {
                // Each tap restarts paging at page 1 and requests 10 posts. The tapped id is added
                // to catIds or removed from it according to isSelected(), so catIds follows the
                // strip's selection state.
                page = 1;
                // The pager id is cleared before it is read back for the request, so a fresh first
                // page is asked for rather than a continuation.
                presenter.setPagerId(null);
                if (ecomCategory.isSelected()){
                    catIds.add(ecomCategory.getId());
                }else{
                    catIds.remove(ecomCategory.getId());
                }
                presenter.loadShoppingPost(page, 10, presenter.getPagerId(), "", catIds);
            }
        };
        rvCategory.setLayoutManager(new LinearLayoutManager(rvCategory.getContext(), LinearLayoutManager.HORIZONTAL, false));
        shoppageCategoryAdapter = new ShoppageCategoryAdapter(getActivity(), shoppageCategories, shoppageCategoryFilterClickListener);
        rvCategory.setAdapter(shoppageCategoryAdapter);

    }

    /**
     * Does nothing for an empty list, so the pager gets no adapter and the arrows keep their
     * layout visibility; with a single highlight the page indicator is hidden.
     */
    private void initializeHighlightRecyclerView(final ArrayList<Post> shoppageHighlights) {

        ShoppageHighlightsItemClickListener shoppageHighlightsItemClickListener = post ->
                NavigationHelper.gotoPostDetail(getActivity(), post, false, false, -1, false);

        if (shoppageHighlights.size() > 0) {
            ShoppageHighlightsPagerAdapter shoppageHighlightsPagerAdapter = new ShoppageHighlightsPagerAdapter(getActivity().getSupportFragmentManager(), shoppageHighlights, shoppageHighlightsItemClickListener);
            vpHighlightImages.setAdapter(shoppageHighlightsPagerAdapter);
            photoIndicator.setViewPager(vpHighlightImages);
            photoIndicator.setVisibility(shoppageHighlights.size() > 1 ? View.VISIBLE : View.GONE);

            // Stepping past either end is harmless because ViewPager clamps the requested index to
            // the adapter's range.
            ivGoLeft.setOnClickListener(view -> vpHighlightImages.setCurrentItem(vpHighlightImages.getCurrentItem() - 1));

            ivGoRight.setOnClickListener(view -> vpHighlightImages.setCurrentItem(vpHighlightImages.getCurrentItem() + 1));

            vpHighlightImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Arrow visibility is recomputed on every scroll callback from the left-hand
                    // page index. With 3 highlights, position 0 hides the left arrow, position 2
                    // hides the right one and position 1 shows both; with 1 highlight both stay
                    // hidden.
                    if (position == 0) {
                        ivGoLeft.setVisibility(View.GONE);
                    } else {
                        ivGoLeft.setVisibility(View.VISIBLE);
                    }

                    if (position == shoppageHighlights.size() - 1) {
                        ivGoRight.setVisibility(View.GONE);
                    } else {
                        ivGoRight.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }

    /**
     * Rebuilds the list for page 1. The empty check runs before addFooter, so a footer row on its
     * own never counts as content.
     */
    private void setUIRecyclerViewItems() {
        if (presenter.getShoppageList().size() == 0) {
            llShoppageEmpty.setVisibility(View.VISIBLE);
        } else {
            llShoppageEmpty.setVisibility(View.GONE);
        }

        swRecyclerView.setRefreshing(false);
        swRecyclerView.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        if (presenter.isShowMore()){
            presenter.addFooter();
        }

        // The adapter wraps presenter.getShoppageList() directly, so the footer and later pages
        // added to that list appear through the notify calls in onDataLoaded.
        discoverAdapter = new DiscoverAdapter(getActivity(), presenter.getShoppageList(), this, presenter.getAppSetting() ,null,2,null);
        recyclerView.setAdapter(discoverAdapter);

        // Load the next page once the scroll view reaches its bottom
        if (scrollChangedListener != null) {
            nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The scroll view's last child holds the content. diff is 0 when its bottom edge
                // lines up with the visible bottom: content bottom 2400, height 1800 and scrollY
                // 600 give 0, which triggers loadNewPage.
                View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);

                int diff = (view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView
                        .getScrollY()));

                if (diff == 0) {
                    loadNewPage();
                }
            }
        };
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    /**
     * Starts or restarts the list at page 1 with 10 posts, then registers the refresh and scroll
     * listeners and checks the notification banner. It runs from onViewCreated and again on every
     * pull-to-refresh. Any exception is printed and the remaining steps are skipped.
     */
    private void initializeShoppageList() {
        try {
            recyclerView.setNestedScrollingEnabled(false);
            page = 1 ;
            presenter.setPagerId(null);
            if (selectedEcomCatId != -1 && !presetCatApplied) {
               catIds.add(selectedEcomCatId);
               presetCatApplied = true;
            }
            presenter.loadShoppingPost(page, 10, presenter.getPagerId(), "", catIds);
            swRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The swipe spinner is stopped at once rather than when the data arrives.
                    swRecyclerView.setRefreshing(false);
                    page = 1 ;
                    presenter.setPagerId(null);
                    initializeShoppageList();
                }
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            checkNotificationIsEnable();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called only once the presenter reports all data loaded, and chooses between rebuilding and
     * appending by the current page.
     */
    private void onDataLoaded() {

        Log.d(TAG, "callDiscoverSucces");
        Log.d(TAG, "page" + page);
        Log.d(TAG, "initRange" + initRange);
        // Pages after the first are appended: the footer is removed, new rows are announced from
        // the old footer position, and the footer is added back last if more pages remain, so it
        // stays at the end.
        if (1 == page) {
            setUIRecyclerViewItems();
        } else {
            presenter.removeFooter();
            // Example: 10 posts plus the footer give initRange 11, so the footer is removed at
            // index 10. If the list then holds 15 posts, 5 rows are announced from index 10, and
            // if more pages remain a new footer is announced at index 15.
            discoverAdapter.notifyItemRemoved(initRange - 1);

            discoverAdapter.notifyItemRangeInserted(initRange - 1, presenter.getShoppageList().size() - (initRange - 1));
            if (presenter.isShowMore()) {
                presenter.addFooter();
                discoverAdapter.notifyItemInserted(presenter.getShoppageList().size() - 1);
            }
        }
    }

    /**
     * Stores the clicked adapter position.
     */
    @Override
    public void onClick(int pos) {
        footerPos = pos;
    }

    @Override
    public void adapterNotifyLastPositionRemove() {
        // initRange is the item count taken before the last next-page request, footer included.
        discoverAdapter.notifyItemRemoved(initRange - 1);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_shoppage;
    }


    @Override
    public void reloadAdapter() {
        // The null check covers calls that arrive before page 1 has built the adapter.
        if (discoverAdapter != null) {
            discoverAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void isVerified(boolean isVerified){
        unverifiedLL.setVisibility(isVerified ? View.GONE : View.VISIBLE);
    }

    /**
     * When verified, only ASK_CREATE_FROM_TYPE leads anywhere: the verified flag is written to
     * config and AskActivity opens for the current user's id, expecting the CREATE_ASK_OK result.
     * When unverified, a dialog offers to resend verification through the presenter. Any exception
     * is swallowed.
     */
    @Override
    public void onIfUserVerify(int fromWhere, boolean verified) {
        try {
            if (verified) {
                if (fromWhere == Constants.ASK_CREATE_FROM_TYPE) {
                    ConfigHelper.WriteConfig(getActivity(), "user_verified", "yes");
                    Intent intent = new Intent(getActivity(), AskActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("user_id", presenter.getUserProfile().getId());
                    intent.putExtras(bundle2);
                    startActivityForResult(intent, Constants.CREATE_ASK_OK);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                }
            } else {
                AppSetting appSetting = presenter.getAppSetting();
                DialogHelper.showDialogUnverifiedAccount(getActivity(), appSetting, new ResendVerificationListener() {
                    @Override
                    public void onClickResendVerification() {
                        presenter.resendVerification();
                    }
                });
            }

        }catch (Exception e){

        }
    }





    /**
     * Disables the activity's root content view while the progress overlay is shown;
     * hideLoadingIndicator reverses both steps. Exceptions and Errors are caught, so a call made
     * while getActivity() returns null simply does nothing.
     */
    @Override
    public void showLoadingIndicator() {
        try {
            View view = getActivity().findViewById(android.R.id.content);
            if (view != null) {
                view.setEnabled(false);
            }

            progressView.setVisibility(View.VISIBLE);
        }catch (Exception ex){}catch (Error ex) {}
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
            View view = getActivity().findViewById(android.R.id.content);
            if (view != null) {
                view.setEnabled(true);
            }
        }catch (Exception ex){}catch (Error e) {}
    }

    /**
     * Resumes the presenter, redraws any existing adapter so rows changed elsewhere are shown
     * again, and asks the presenter to check verification, which is what drives the unverified
     * bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null){
            presenter.resume();
        }
        if (discoverAdapter != null) {
            discoverAdapter.notifyDataSetChanged();
        }
        presenter.isVerified(this);

    }


    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    /**
     * The type argument is not used. The result goes to the activity rather than this fragment,
     * because startActivityForResult is called on the activity.
     */
    @Override
    public void onClickFilter(int type) {
        Intent intent = new Intent(getActivity(), FilterActivity.class);
        getActivity().startActivityForResult(intent, Constants.FILTER);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    @Override
    public void onClickTopic(int position, Topic topic) {
        Intent i = new Intent(getActivity(), DiscoverActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TOPIC_LIST", topic);
        i.putExtras(bundle);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    @Override
    public void onClickClear() {

    }

    @Override
    public void onProfileClick(User user) {
        NavigationHelper.gotoProfile(getActivity(), user);

    }

    @Override
    public void onProfileClickWithLastContent(Integer contentId, Integer contentType) {
        NavigationHelper.gotoQuestionOpinion(getActivity(), contentId, null, true, contentType);
    }

    /**
     * Once the banner has been closed it keeps its layout visibility. Otherwise it is hidden only
     * when the system allows notifications and the stored push flag is also on.
     */
    private void checkNotificationIsEnable() {

        boolean isNotificationPushEnable = Hawk.get("is_notification_permission_enabled", false);
        boolean isBannerClosed = Hawk.get("is_banner_closed", false);
        if (isBannerClosed) {
            return;
        }
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled() && isNotificationPushEnable) {
            rlAlertReminderContent.setVisibility(View.GONE);
        } else {
            rlAlertReminderContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the three cases where something is off. If both are off, push is turned on with the
     * registration id and the settings dialog opens. If only the system setting is off, just the
     * dialog opens. If only the stored flag is off, push is turned on and the banner is closed. If
     * both are on, nothing happens.
     */
    @OnClick(R.id.btTurnAlertsOn)
    public void btTurnAlertsOnClicked() {
        boolean isNotificationPushEnable = Hawk.get("is_notification_permission_enabled", false);
        if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled() && !isNotificationPushEnable) {
            presenter.putNotification("notificationPushNotifications", true, presenter.getAuthenticationFactory().getRegID());
            askWithDialog();
        } else if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            askWithDialog();
        } else if (!isNotificationPushEnable) {
            presenter.putNotification("notificationPushNotifications", true, presenter.getAuthenticationFactory().getRegID());
            ivCloseButtonClicked();

        }
    }

    /**
     * Choosing settings closes the banner first, so it is marked closed in Hawk even if the user
     * then enables nothing. After that the app's own system details page is opened.
     */
    private void askWithDialog() {
        DialogHelper.showDialogToOpenAlertsSettings(getActivity(), presenter.getAppSetting(), new GoToSettingsListener() {
            @Override
            public void onGoToSettingsClicked() {
                ivCloseButtonClicked();//close alert if user want to set on alert
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.ivCloseButton)
    public void ivCloseButtonClicked() {
        Hawk.put("is_banner_closed", true);
        rlAlertReminderContent.setVisibility(View.GONE);
    }



    @Override
    public void onQuestionClick(Question question) {


    }

    @Override
    public void onQuestionOpinionClick(Post post, boolean isUpdate, boolean readButtonClicked) {
        boolean isPoll = post.getIsPoll();
        if (readButtonClicked) {
            NavigationHelper.gotoPostDetail(getActivity(), post, false, false, Constants.REMOVE_FROM_RECOMENDED, false);
        } else {
            NavigationHelper.gotoOpinion(getActivity(), post.getId(), "", null, isUpdate, Constants.REMOVE_FROM_RECOMENDED, false, false, isUpdate);
        }
    }

    @Override
    public void onPostClick(Post post) {
        // Articles and all other post types are logged as different analytics events before the
        // same detail navigation.
        if (post.getType() == Constants.POST_ARTICLE) {
            AnalyticsHelper.trackMytakeCardClick(post.getId());
        } else {
            AnalyticsHelper.trackQuestionCardClick(post.getId());
        }
        NavigationHelper.gotoPostDetail(getActivity(), post, false, false, Constants.REMOVE_FROM_RECOMENDED, false);
    }

    @Override
    public void onOpinionsClicked(Post post, boolean showOpinion) {
        if (post.getType() == Constants.POST_ARTICLE) {
            AnalyticsHelper.trackMytakeCardClick(post.getId());
        } else {
            AnalyticsHelper.trackQuestionCardClick(post.getId());
        }
        NavigationHelper.gotoPostDetail(getActivity(), post, false, showOpinion, Constants.REMOVE_FROM_RECOMENDED, false);
    }

    @Override
    public void onReadClicked(Post post) {
    }

    @Override
    public void reportPost(Integer postId, short reportCategoryId, int postType) {
        if (postType == Constants.POST_ARTICLE) {
            presenter.reportsArticle(postId, reportCategoryId);
        } else {
            presenter.reportsQuestion(postId, reportCategoryId);
        }
    }

    @Override
    public void closePost(Integer postId) {
    }

    @Override
    public void disavowPost(Integer postId, boolean isArticle) {
        if (isArticle) {
            presenter.disavowArticle(postId);
        } else {
            presenter.disavowQuestion(postId);
        }
    }

    @Override
    public void followPost(Integer postId, boolean isArticle) {
        if (isArticle) {
            presenter.followArticle(postId);
        } else {
            presenter.followQuestion(postId);
        }
    }

    @Override
    public void unfollowPost(Integer postId, boolean isArticle) {
        if (isArticle) {
            presenter.unfollowArticle(postId);
        } else {
            presenter.unfollowQuestion(postId);
        }
    }

    @Override
    public void onPostLikeButtonClicked(Post post, boolean isLike) {
        if (post.getType() == Constants.POST_ARTICLE) {
            presenter.postArticleLiked(post.getId(), isLike);
        } else {
            presenter.postLiked(post.getId(), isLike);
        }
    }

    @Override
    public void showNoWifi(boolean show) {
        ((BaseActivity) getActivity()).showNoWifi(show);
    }

    @Override
    public void deletePost(Integer postId) {
    }

    @Override
    public void filterQuestions() {
    }

    @Override
    public void filterSearch() {
    }

    @Override
    public void onCloseSuccess(Integer postId, Close close) {
    }

    @Override
    public void dismissPosition(Post post) {
    }


    @Override
    public void onLikedSucces(Integer postId) {
    }

    @OnClick(R.id.unverifiedLL)
    public void clickUnverified() {
        Intent intent = new Intent(getActivity(), VerificationSelectActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * initRange is captured before the request so onDataLoaded can find the footer, which is the
     * last adapter item at this point. Pages after the first ask for 5 posts, while page 1 asks
     * for 10.
     */
    private void loadNewPage() {
        page++;
        initRange = discoverAdapter.getItemCount();
        presenter.loadShoppingPost(page, 5, presenter.getPagerId(), "", catIds);
    }

    @Override
    public void onApprovedReportedPostClicked(int postId, boolean isArticle) {

    }

    @Override
    public void onRecommendedUserFollowClicked(Integer userId, Integer position) {

    }
}
