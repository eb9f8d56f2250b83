/*
 * Lists one user's opinions in a paged RecyclerView. An injected AnswersListPresenter holds the
 * list and reports back through the AnswersListView callbacks. onCreate reads the user id,
 * own-profile flag and profile from the arguments. onViewCreated then injects the presenter,
 * attaches this view and loads page 1, falling back to the signed-in user when no id or profile
 * was given. The first successful load builds the adapter and the empty state; later pages are
 * added around a footer row, and tapping that row requests the next page. Private profiles load
 * only when showPrivate is set.
 */
package com.cyranor.gag.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Opinion;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.AnswersListPresenter;
import com.cyranor.gag.mvp.view.AnswersListView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.ProfileActivity;
import com.cyranor.gag.view.adapters.AnswersAdapter;
import com.cyranor.gag.view.interfaces.AnswersOnItemClickListener;
import com.cyranor.gag.view.interfaces.FragmentScrollUpInterface;
import com.cyranor.gag.view.interfaces.NavigationListener;

import javax.inject.Inject;

public class AnswersListFragment extends BaseFragment implements AnswersListView, AnswersOnItemClickListener , FragmentScrollUpInterface , NavigationListener {
    private final String TAG = AnswersListFragment.class.getSimpleName();

    /**
     * itsMe is stored in the arguments, so it is kept when the system recreates the fragment.
     */
    public static AnswersListFragment newInstance(int userId , boolean isMyProfile , User profile){
        AnswersListFragment fragment = new AnswersListFragment();
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        args.putBoolean("its_me", isMyProfile);
        args.putSerializable("profile" , profile);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Current page. While it is 1, a successful load rebuilds the whole list instead of appending
     * rows.
     */
    private int page = 1;
    /**
     * -1 means no user id was passed, and initalizeQuestionList replaces it with the signed-in
     * user's id.
     */
    private int userId = -1;
    private AnswersAdapter adapter;
    private boolean itsMe = false;

    private User profile;



    @Inject
    AnswersListPresenter presenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.ll_answers_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_answers_empty_title)
    TextView tvEmptyTitle;

    @BindView(R.id.tv_answers_empty_description)
    TextView tvEmptyDescription;
    @BindView(R.id.unverifiedLL)
    LinearLayout unverifiedLL;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swRecyclerView;

    @BindView(R.id.progressViewAnswer)
    RelativeLayout progressView;
    /**
     * Position of the footer the user tapped, set in onClick before the next page is requested.
     */
    private int footerPos;
    /**
     * Adapter item count, footer included, captured just before the next page is requested.
     */
    private int initRange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getInt("user_id");
            itsMe = getArguments().getBoolean("its_me");
            this.profile = (User) getArguments().getSerializable("profile");
        }
    }

    public boolean isShown;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first, because initializePresenter and the list setup both use the
        // presenter field.
        initializeDependencyInjector();
        initializePresenter();
        initalizeQuestionList();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_answers_list;
    }

    @Override
    public String getScreenName() {
        // Picks the analytics screen name by whether userId belongs to the signed-in user.
        if(presenter.getAppSetting().getMeProfile(getActivity()).getId().equals(this.userId))
            return "YourProfile_Opinions";
        else
            return "OtherProfile_Opinions";
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        // Before the first successful load there is no adapter, so only the presenter is resumed.
        // After that, the rows are redrawn and verification is checked again.
        if (adapter == null)
            return;
        adapter.notifyDataSetChanged();
        presenter.isVerified(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void gotoScrollTop() {
        Log.d(TAG, "gotoScrollTop");
        try {
            recyclerView.scrollToPosition(0);
        } catch (Exception ignored) {

        }
    }


    private void initializeRecyclerView() {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        swRecyclerView.setRefreshing(false);
        AppSetting appSetting = presenter.getAppSetting();
        // A null list means nothing has loaded yet, so no adapter is built and the adapter stays
        // null.
        if (null == presenter.getAnswersList()) {
            return;
        }
        if (presenter.getAnswersList().size() == 0) {
            if (profile == null) {
                tvEmptyTitle.setText(appSetting.translate("other-opinions-empty-title", getContext(),R.string.other_opinions_empty_title).replace("[username]", profile.getUserName()));
                String emptySub = appSetting.translate("other-opinions-empty-subtitle", getContext(),R.string.other_opinions_empty_subtitle);
                tvEmptyDescription.setText(emptySub);
            } else {
                if (itsMe) {
                    tvEmptyTitle.setText(appSetting.translate("my-opinions-empty-title", getContext(),R.string.my_opinions_empty_title));
                    tvEmptyDescription.setText(appSetting.translate("my-questions-empty-subtitle", getContext(),R.string.my_opinions_empty_subtitle));
                } else {
                    tvEmptyTitle.setText(appSetting.translate("other-opinions-empty-title", getContext(),R.string.other_opinions_empty_title).replace("[username]", profile.getUserName()));
                    String emptySub = appSetting.translate("other-opinions-empty-subtitle", getContext(),R.string.other_opinions_empty_subtitle);
                    // Fills the pronoun placeholder by gender: for a female profile "[him]" is
                    // dropped and "[her]" becomes "her", and otherwise the reverse. For example,
                    // "ask [him][her]" becomes "ask her".
                    if (profile.getGender() == Constants.GENDER_FEMALE)
                        emptySub = emptySub.replace("[him]", "").replace("[her]", "her");
                    else
                        emptySub = emptySub.replace("[her]", "").replace("[him]", "him");

                    tvEmptyDescription.setText(emptySub);

                }
            }
            llEmpty.setVisibility(View.VISIBLE);

        } else {
            llEmpty.setVisibility(View.GONE);
        }

        // The footer is appended before the adapter is created, so it is part of the first set of
        // rows.
        if (presenter.isShowMore())
            presenter.addFooter();

        // The adapter is given the signed-in user's profile when none was passed, and the passed
        // profile otherwise.
        if (profile == null) {
            adapter = new AnswersAdapter(getActivity(), presenter.getAnswersList(), this, presenter.getAppSetting(), presenter.getAppSetting().getMeProfile(getContext()));
        }else{
            adapter = new AnswersAdapter(getActivity(), presenter.getAnswersList(), this, presenter.getAppSetting(),profile);
        }
        recyclerView.setAdapter( adapter );
    }

    public void initalizeQuestionList() {
        try {
            Log.d(TAG, "initalizeAnswerList");
            // Resetting to 1 makes the next callAnswersSucces rebuild the list from scratch, which
            // is what a swipe refresh relies on.
            page = 1;
            if (userId == -1) {
                userId = presenter.getAppSetting().getMeProfile(getContext()).getId();
                presenter.setIsMyProfile(true);
            }
            if (profile == null) {
                profile = presenter.getAppSetting().getMeProfile(getContext());
            }

            // Requests answers only for a public profile, or for a private one with showPrivate
            // set. Otherwise no request is made and the list is never built.
            if ((!profile.getPrivate()) || (profile.getPrivate() && profile.getShowPrivate())) {
                presenter.loadAnswers(userId, page);
            }

            // Each call registers the listener again. A refresh reloads page 1 and asks a
            // ProfileActivity or MainActivity host to refresh its profile.
            swRecyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swRecyclerView.setRefreshing(false);
                    page = 1;
                    initalizeQuestionList();
                    if (getActivity() instanceof ProfileActivity)
                        ((ProfileActivity) getActivity()).refreshProfile(false);
                    if (getActivity() instanceof MainActivity)
                        ((MainActivity) getActivity()).refreshProfile();
                }
            });

            swRecyclerView.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));
        } catch (Exception ignored) {

        }
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    public void callAnswersSucces() {

        // Page 1 builds the adapter and the empty state; later pages are added in place.
        if (1 == page){
            initializeRecyclerView();
        }else {

            // Order matters: remove the old footer, insert the new rows from footerPos, where the
            // footer stood, then append a new footer if more pages remain. For example, 10 rows
            // plus a footer give footerPos 10 and initRange 11.
            presenter.removeFooter();

            adapter.notifyItemRemoved(footerPos);
            // Inserts the rows from footerPos to the end. For example, with the footer at 10 and
            // 20 rows after it is removed, 10 rows are inserted at position 10.
            adapter.notifyItemRangeInserted(footerPos, presenter.getAnswersList().size() - footerPos);
            recyclerView.scrollToPosition(footerPos);
            if (presenter.isShowMore()) {
                presenter.addFooter();
                // The new footer is the last element, so its position is size minus one.
                adapter.notifyItemInserted(presenter.getAnswersList().size() - 1);
            }

        }

    }


    @Override
    public void AdapterNotifyLastPositionRemove() {
        // Reports a removal at initRange, the item count captured when the page was requested.
        adapter.notifyItemRemoved(initRange);
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // Disables the activity's content view while loading. Any Exception or Error here,
            // such as no attached activity, is ignored.
            View target = getActivity().findViewById(android.R.id.content);
            if (target != null) {
                target.setEnabled(false);
            }
            progressView.setVisibility(View.VISIBLE);
        }catch (Exception | Error ignored){

        }

    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
            // Re-enables the content view disabled in showLoadingIndicator.
            View target = getActivity().findViewById(android.R.id.content);
            if (target != null) {
                target.setEnabled(true);
            }
        }catch (Exception | Error ignored){

        }

    }

    @Override
    public void onClick(int pos) {
        // The tapped position is stored first, so callAnswersSucces knows where the old footer
        // stood.
        footerPos = pos;
        loadNewPage();
    }

    @Override
    public void onReportOpinion(final Opinion opinion) {
        // The reason chosen in the report dialog is sent to the presenter with the opinion's post
        // id and its own id.
        DialogHelper.showReportOpinion(getActivity() , presenter.getAppSetting(), opinion.getPostType() , new OnReportReasonListener() {
            @Override
            public void onClick(short reason, boolean isReport) {
                presenter.reportAnswer(opinion.getPostId(), opinion.getId(), reason);
            }
        });
    }

    private void loadNewPage() {
        // The page is advanced before the request, and initRange is captured from the current
        // adapter.
        page += 1;
        // Captured before the request: the item count, footer included.
        initRange = adapter.getItemCount();

        // Same privacy rule as the first load; when it blocks, the page counter has still been
        // advanced.
        if ((!profile.getPrivate()) || (profile.getPrivate() && profile.getShowPrivate())) {
            presenter.loadAnswers(userId,page);
        }
    }

    @Override
    public void showNoWifi(boolean show) {
        ((BaseActivity)getActivity()).showNoWifi(show);
    }

    @Override
    public void likeDislikeClick( Opinion opinion , Boolean like,int pos) {
        // The row position is passed along so the presenter can later call refreshOpinionPosition
        // for that row.
        presenter.likeDislike(opinion,like,pos);
    }

    @Override
    public void refreshOpinionPosition(int pos) {
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void isVerified(boolean verified) {
        // The unverified banner shows only when the account is not verified.
        unverifiedLL.setVisibility(verified ? View.GONE : View.VISIBLE);
    }

    @Override
    public void scrollUp() {
        Log.d(TAG, "gotoScrollTop");
        try {
            recyclerView.scrollToPosition(0);
        } catch (Exception ignored) {
        }
    }
}
