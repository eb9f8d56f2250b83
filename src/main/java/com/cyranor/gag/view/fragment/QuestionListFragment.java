/*
 * Lists one user's questions, or their articles when isArticle is set, in a paged RecyclerView
 * with pull-to-refresh, an empty-state panel and a banner for unverified accounts. The injected
 * QuestionListPresenter holds the post list and does the loading. The fragment asks for page 1 in
 * initalizeQuestionList and for later pages when the adapter reports a footer click, and the
 * presenter answers through QuestionListView callbacks such as callQuestionSucces. Page 1 builds a
 * new adapter, while later pages splice rows in at the footer position saved by onClick. Row
 * actions go to the presenter, and its callbacks redraw the adapter.
 */
package com.cyranor.gag.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.QuestionListPresenter;
import com.cyranor.gag.mvp.view.QuestionListView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.ResendVerificationListener;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.view.activity.AskActivity;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.ProfileActivity;
import com.cyranor.gag.view.adapters.QuestionAdapter;
import com.cyranor.gag.view.interfaces.FragmentScrollUpInterface;
import com.cyranor.gag.view.interfaces.QuestionOnItemClickListener;

import javax.inject.Inject;

public class QuestionListFragment extends BaseFragment implements QuestionListView ,QuestionOnItemClickListener , FragmentScrollUpInterface{
    private final String TAG = QuestionListFragment.class.getSimpleName();

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.baseRL)
    RelativeLayout baseRL;


    @BindView(R.id.unverifiedLL)
    LinearLayout unverifiedLL;


    @BindView(R.id.ll_question_empty)
    LinearLayout llEmpty;

    @BindView(R.id.tv_question_empty_title)
    TextView tvEmptyTitle;

    @BindView(R.id.tv_question_empty)
    TextView tvEmpty;

    @BindView(R.id.tv_question_empty_description)
    TextView tvEmptyDescription;


    @BindView(R.id.btAskQuestion)
    Button btAskQuestion;

    @BindView(R.id.progressViewActivity)
    RelativeLayout progressView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swRecyclerView;

    @Inject
    QuestionListPresenter presenter;
    private QuestionAdapter adapter;
    /**
     * page is the last page requested, starting at 1. footerPos is the footer row the adapter last
     * reported as clicked. initRange is the adapter item count taken just before the next page is
     * requested. A userId of -1 means no user was given, and initalizeQuestionList then replaces
     * it with the signed-in profile's id.
     */
    private int page = 1, footerPos, initRange, userId = -1;
    /**
     * The profile whose list is shown. When it is null, the empty texts and the adapter use the
     * signed-in profile from AppSetting.
     */
    private User profile;
    /**
     * itsMe selects the owner's empty panel with its ask button. isArticle switches loading and
     * empty texts from questions to articles.
     */
    private boolean itsMe = false, isArticle;
    public final static int ASK_CREATE_FROM_TYPE = 1;


    public QuestionListFragment() {
    }

    /**
     * itsMe and isArticle are stored in the arguments, so they are kept when the system recreates
     * the fragment.
     */
    public static QuestionListFragment newInstance(int user_id, User profile, boolean itsMe, boolean isArticle) {
        QuestionListFragment fragment = new QuestionListFragment();
        Bundle args = new Bundle();
        args.putInt("user_id", user_id);
        args.putSerializable("profile", profile);
        args.putBoolean("its_me", itsMe);
        args.putBoolean("is_article", isArticle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, userId stays -1 and profile stays null, so the fragment falls back to
        // the signed-in user.
        if (getArguments() != null) {
            userId = getArguments().getInt("user_id");
            profile = (User) getArguments().getSerializable("profile");
            itsMe = getArguments().getBoolean("its_me");
            isArticle = getArguments().getBoolean("is_article");

            Log.d(TAG, "userId " + userId);
            if (profile != null)
                Log.d(TAG, "profile userId " + profile.getId());
        }
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_question_list;
    }


    @Override
    public String getScreenName() {
        return "Questions";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to run first, so that presenter is set before setView and the first load
        // use it.
        initializeDependencyInjector();
        initializePresenter();
        initalizeQuestionList();
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        // adapter is null until the first page has been shown, so the redraw is skipped until
        // then.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // The answer comes back through isVerified, which updates the unverified banner.
        presenter.isVerified(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    public void gotoScrollTop() {
        Log.d(TAG, "gotoScrollTop");
        try {
            // Any exception is swallowed, for example one caused by recyclerView not being bound
            // yet.
            recyclerView.scrollToPosition(0);
        } catch (Exception ee) {}
    }

    /**
     * Builds the first page's UI from presenter.getPostList(). An empty list gets one of three
     * empty-state layouts, a footer is appended when more pages exist, and a new adapter is set
     * over the list. When the list is null, the panel is only hidden while the presenter is
     * loading.
     */
    private void initializeRecyclerView() {

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));

        AppSetting appSetting = presenter.getAppSetting();
        // Both the refresh spinner and the loading overlay are cleared before results are shown.
        swRecyclerView.setRefreshing(false);
        hideLoadingIndicator();
        if (presenter.getPostList() != null) {
            if (presenter.getPostList().size() == 0) {
                // No profile was passed: a single line is shown, with [username] filled in from
                // the signed-in profile.
                if (profile == null) {
                    tvEmptyTitle.setVisibility(View.GONE);
                    tvEmptyDescription.setVisibility(View.GONE);
                    btAskQuestion.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                    String text;
                    if(isArticle)
                        text = appSetting.translate("other-mytakes-empty", getContext(), R.string.other_mytakes_empty).replace("[username]", appSetting.getMeProfile(getContext()).getUserName());
                    else
                        text = appSetting.translate("other-questions-empty", getContext(), R.string.other_questions_empty).replace("[username]", appSetting.getMeProfile(getContext()).getUserName());

                    tvEmpty.setText(text);
                } else if (itsMe) {
                    String text;
                    if(isArticle){
                        btAskQuestion.setVisibility(View.GONE);
                        text = appSetting.translate("my-mytakes-empty-subtitle", getContext(), R.string.my_mytakes_empty_subtitle);
                    }else{
                        btAskQuestion.setVisibility(View.VISIBLE);
                        text = appSetting.translate("my-questions-empty-subtitle", getContext(), R.string.my_questions_empty_subtitle);
                    }
                    tvEmpty.setVisibility(View.GONE);
                    tvEmptyTitle.setVisibility(View.VISIBLE);
                    tvEmptyDescription.setVisibility(View.VISIBLE);
                    tvEmptyTitle.setText(appSetting.translate("my-questions-empty-title", getContext(), R.string.my_questions_empty_title));
                    tvEmptyDescription.setText(text);
                    // The ask button does not open AskActivity directly. The verification result
                    // reaches isVerified, and that method opens it only for a verified user.
                    btAskQuestion.setOnClickListener(view -> presenter.checkIfUserVerify());
                    llEmpty.setVisibility(View.VISIBLE);
                    Log.d("TAG", "llEmpty === VISIBLE");
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    tvEmptyTitle.setVisibility(View.GONE);
                    btAskQuestion.setVisibility(View.GONE);
                    tvEmptyDescription.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.VISIBLE);
                    String firstText = "";
                    String secondText = "";
                    if(isArticle){
                        firstText = appSetting.translate("other-mytakes-empty", getContext(), R.string.other_mytakes_empty).replace("[username]", profile.getUserName());
                        secondText = appSetting.translate("my-mytakes-empty-subtitle", getContext(), R.string.my_mytakes_empty_subtitle);
                    }else{
                        firstText = appSetting.translate("other-questions-empty", getContext(), R.string.other_questions_empty).replace("[username]", profile.getUserName());

                    }
                    tvEmpty.setText(firstText);
                    tvEmptyDescription.setText(secondText);
                    Log.d("TAG", "llEmpty === VISIBLE");
                }
            } else {
                // A non-empty list hides the whole empty panel and its parts.
                llEmpty.setVisibility(View.GONE);
                btAskQuestion.setVisibility(View.GONE);
                tvEmptyTitle.setVisibility(View.GONE);
                tvEmptyDescription.setVisibility(View.GONE);
                Log.d("TAG", "llEmpty === GONE");
            }

            // The footer is added after the emptiness check, so it never counts as a post there.
            if (presenter.isShowMore())
                presenter.addFooter();

            // The adapter gets the viewed profile, or the signed-in one when no profile was
            // passed.
            if (profile == null)
                adapter = new QuestionAdapter(getActivity(), presenter.getPostList(), this, presenter.getAppSetting(),presenter.getAppSetting().getMeProfile(getContext()));
            else
                adapter = new QuestionAdapter(getActivity(), presenter.getPostList(), this, presenter.getAppSetting(),profile);

            recyclerView.setAdapter(adapter);

        } else if (presenter.isLoadingMode()) {
            llEmpty.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
            Log.d("TAG", "isLoadingMode llEmpty === GONE");
        }
    }


    /**
     * Resets to page 1, resolves userId, requests the first page when the profile may be seen, and
     * installs the refresh listener. It runs from onViewCreated and again on every swipe refresh.
     */
    public void initalizeQuestionList() {
        Log.d(TAG, "initalizeQuestionList");
        page = 1;

        try {
            // Only a userId of -1 is resolved here, and the presenter is then told that this is
            // the user's own profile. If that lookup throws, the error is ignored and userId stays
            // -1.
            if (userId == -1) {
                userId = presenter.getAppSetting().getMeProfile(getContext()).getId();
                presenter.setIsMyProfile(true);
            }
        } catch (Exception ee) {
        }
        Log.d(TAG, "id " + userId);

        // A load happens only when no profile was given, the profile is public, or it is private
        // with getShowPrivate() true. Otherwise nothing is requested. loadNewPage repeats the same
        // check.
        if (profile == null || !profile.getPrivate() || (profile.getPrivate() && profile.getShowPrivate())) {
            if (!isArticle)
                presenter.loadQuestion(userId, page);
            else
                presenter.loadArticle(userId, page);
        }

        // Every refresh calls this method again, which installs an identical listener.
        swRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once instead of when the load finishes.
                swRecyclerView.setRefreshing(false);
                page = 1;
                initalizeQuestionList();
                // The host activity's profile is refreshed only for ProfileActivity or
                // MainActivity. Other hosts are left alone.
                if (getActivity() instanceof ProfileActivity)
                    ((ProfileActivity) getActivity()).refreshProfile(false);
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).refreshProfile();
            }
        });

        swRecyclerView.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));

    }

    @Override
    public void showNoWifi(boolean show) {
        ((BaseActivity)getActivity()).showNoWifi(show);
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }


    @Override
    public void callQuestionSucces() {
        // Page 1 rebuilds the list 300 ms later, through a Handler on the calling thread's looper.
        // Later pages splice in rows around the footer.
        if (1 == page) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initializeRecyclerView();
                }
            }, 300);
        } else {
            // The old footer at footerPos is removed and rows from footerPos on are announced. The
            // list then scrolls to where the footer was, and a new footer is appended if more
            // pages remain. For example, 20 posts plus a footer give footerPos 20 and initRange
            // 21.
            presenter.removeFooter();
            adapter.notifyItemRemoved(footerPos);
            // Continuing the example: if 10 posts arrive, the list holds 30 once the footer is
            // removed, so 30 - 20 = 10 rows are announced as inserted at index 20.
            adapter.notifyItemRangeInserted(footerPos, presenter.getPostList().size() - footerPos);
            recyclerView.scrollToPosition(footerPos);
            if (presenter.isShowMore()) {
                presenter.addFooter();
                // The new footer is the last item, so its index is size - 1 after adding it.
                adapter.notifyItemInserted(presenter.getPostList().size() - 1);
            }
        }
    }

    @Override
    public void showInterstitialAd(Ads ads) {

    }

    @Override
    public void callArticleSucces() {
        // This repeats the splicing in callQuestionSucces, except that page 1 builds the list at
        // once, with no delay.
        if (1 == page)
            initializeRecyclerView();
        else {
            presenter.removeFooter();
            adapter.notifyItemRemoved(footerPos);
            adapter.notifyItemRangeInserted(footerPos, presenter.getPostList().size() - footerPos);
            recyclerView.scrollToPosition(footerPos);
            if (presenter.isShowMore()) {
                presenter.addFooter();
                adapter.notifyItemInserted(presenter.getPostList().size() - 1);
            }
        }
    }

    @Override
    public void AdapterNotifyLastPositionRemove() {
        // initRange is the item count saved by loadNewPage before the request, for example 21 for
        // 20 posts plus a footer.
        adapter.notifyItemRemoved(initRange);

    }

    @Override
    public void onCloseQuestion(Post post) {
        // The callback does not receive the changed row's position, so these handlers redraw the
        // whole list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteQuestion(Post post) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDisavowQuestion(Post post) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowQuestion(Post post) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUnfollowQuestion(Post post) {
        adapter.notifyDataSetChanged();
    }

    /**
     * The banner always follows verified. If showReslt is false, nothing else happens. Otherwise a
     * verified user gets the flag saved and AskActivity opened with request code 123. An
     * unverified user gets a dialog that can resend the verification.
     */
    @Override
    public void isVerified(boolean verified, boolean showReslt) {
        if (verified) {
            unverifiedLL.setVisibility(View.GONE);
        } else {
            unverifiedLL.setVisibility(View.VISIBLE);
        }
        if (!showReslt)
            return;

        try {
            if (verified) {
                ConfigHelper.WriteConfig(getActivity(), "user_verified", "yes");
                Intent intent = new Intent(getActivity(), AskActivity.class);
                intent.putExtras(new Bundle());
                startActivityForResult(intent, Constants.CREATE_ASK_OK);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
            } else {
                AppSetting appSetting = presenter.getAppSetting();
                DialogHelper.showDialogUnverifiedAccount(getActivity(), appSetting, new ResendVerificationListener() {
                    @Override
                    public void onClickResendVerification() {
                        presenter.resendVerification();
                    }
                });
            }
        } catch (Exception e) {
            // Any failure here is printed and then ignored, for example a null activity after the
            // fragment was detached.
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // The activity's content view stays disabled while the overlay shows, and
            // hideLoadingIndicator enables it again. Errors such as a missing activity are
            // ignored.
            getActivity().findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception ee) {
        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
            getActivity().findViewById(android.R.id.content).setEnabled(true);

        } catch (Exception ee) {
        }

    }


    @Override
    public void onClick(int footerPos) {
        // The position is saved before loading so that the success callback knows where the new
        // rows begin.
        this.footerPos = footerPos;
        loadNewPage();
    }


    @Override
    public void reportPost(Integer questionId, short reason_id, boolean isArticle) {
        Log.d(TAG, "questionId " + questionId + " reasonId " + reason_id);
        // The isArticle argument, which hides the field of the same name, chooses between the
        // question and the article report.
        if (!isArticle)
            presenter.reportsQuestion(questionId, reason_id);
        else
            presenter.reportsArticle(questionId, reason_id);
    }


    @Override
    public void onBodyClick(Post post, String url) {
        NavigationHelper.gotoQuestionOpinion(getActivity(), post, url,
                false, Constants.REMOVE_FROM_PROFILE, false);
    }

    @Override
    public void onProfileClickWithLastContent(Integer contentId, Integer contentType) {
        NavigationHelper.gotoQuestionOpinion(getActivity(), contentId,
                null, true, contentType);
    }

    @Override
    public void closeQuestion(Post post) {
        presenter.closeQuestion(post);
    }

    @Override
    public void deleteQuestion(Post post) {
        presenter.deleteQuestion(post);

    }

    @Override
    public void disavowPost(Post post) {
        presenter.disavowPost(post);
    }

    @Override
    public void followPost(Post post) {
        presenter.followPost(post);
    }

    @Override
    public void unfollowPost(Post post) {
        presenter.unfollowPost(post);
    }

    @Override
    public void onDismiss(int position, Integer postId) {
        // A negative position means the caller did not know it. The row whose adapter item id
        // matches postId is searched for, and if none matches, nothing is removed.
        if (position < 0) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if(adapter.getItemId(i) == postId){
                    position = i;
                    break;
                }
            }
        }
        if (position >= 0) {
            // The presenter's list is changed before the adapter is notified, so the adapter reads
            // the new size.
            presenter.getPostList().remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    private void loadNewPage() {
        // page is incremented before the privacy check, so it still advances when no load is
        // requested.
        page += 1;
        // The count includes the footer row.
        initRange = adapter.getItemCount();
        if (profile == null || !profile.getPrivate() || (profile.getPrivate() && profile.getShowPrivate())) {
            if (!isArticle)
                presenter.loadQuestion(userId, page);
            else
                presenter.loadArticle(userId, page);
        }
    }


    @Override
    public void scrollUp() {
        Log.d(TAG, "gotoScrollTop");
        try {
            // This does the same as gotoScrollTop and serves FragmentScrollUpInterface callers.
            recyclerView.scrollToPosition(0);
        } catch (Exception ee) {
        }
    }

}
