/*
 * Shows one reply, passed as JSON through intent extras, with a list of users under a white-titled
 * toolbar. onCreate injects the presenter, sets itself as the presenter's view and sets up the
 * toolbar. It then reads the title, the reply ("answer") and the user list ("lusers") from the
 * extras. Parse failures leave values null, and the steps that depend on them are skipped. Links
 * in the reply open through a custom-tabs helper, whose service is bound in onStart and unbound in
 * onStop. The presenter supplies translated strings through getAppSetting.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.ListOfUsers;
import com.cyranor.gag.data.model.Replication;
import com.cyranor.gag.mvp.presenter.AnswerSettingsPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.BaseView;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.CustomLinkMovementMethod;
import com.cyranor.gag.util.EllipsizingTextView;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.adapters.AnswerSettingsAdapter;
import com.cyranor.gag.view.interfaces.AnswersSettingsOnItemClickListener;
import com.google.gson.Gson;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import javax.inject.Inject;

public class AnswerSettingsActivity extends BaseActivity implements BaseView,
        AnswersSettingsOnItemClickListener {

    private final String TAG = "AnswerSettingsActivity";

    @Inject
    AnswerSettingsPresenter presenter;
    @BindView(R.id.t_profile_toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_comments)
    EllipsizingTextView tvComments;

    @BindView(R.id.progressView)
    RelativeLayout progressView;

    @BindView(R.id.tv_comments_title)
    EmojiconTextView tvTitle;

    @BindView(R.id.rv_users)
    RecyclerView rvUsers;

    private Replication replication;

    private AnswerSettingsAdapter adapter;
    /**
     * Starts as an empty list but is later replaced by the parsed list or set to null.
     */
    private ListOfUsers users = new ListOfUsers();
    private CustomTabActivityHelper mCustomTabActivityHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onStart so that the service binding there has an object to use.
        mCustomTabActivityHelper = new CustomTabActivityHelper();



        // Must run before initializePresenter, which calls a method on the injected presenter;
        // translations later in onCreate also come from it.
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();

        Bundle extras = getIntent().getExtras();

        // Needs extras. A missing or empty title hides the title view instead.
        String answerQuestionTitle = extras.getString("answer_question_title");

        if (answerQuestionTitle != null && !answerQuestionTitle.isEmpty()){
            tvTitle.setText(Utility.htmlEscapeWithSmiles(answerQuestionTitle));
        }else{
            tvTitle.setVisibility(View.GONE);
        }
        // A missing "answer" key makes Gson return null, and a parse failure is caught; both leave
        // replication null, which skips everything below.
        try {
            replication = new Gson().fromJson(extras.getString("answer"), Replication.class);
        }catch (Exception | Error x){
            replication = null;
        }

        if (replication != null) {
            tvComments.setText(Utility.htmlEscapeWithSmiles(replication.getContent()));
            tvComments.setMovementMethod(new CustomLinkMovementMethod(this, mCustomTabActivityHelper));

            String userName;
            if (replication.getOwner().getAge() != null) {
                userName = replication.getOwner().getUserName();
            } else {
                userName = replication.getOwner().getUserName();
            }

            // The translated title is set only when the reply was parsed.
            setTitle(presenter.getAppSetting().translate("conversation-settings-title", this, R.string.conversation_settings_title));

            try {
                // The list is set up inside the try, so a missing "lusers" (null from Gson) makes
                // users.getItem() throw, and the catch sets users to null with no adapter
                // attached.
                users  = new Gson().fromJson(extras.getString("lusers"), ListOfUsers.class);

                initializeRecyclerView();
            }catch (Exception | Error x){
                users = null;
            }

            toolbar.setSubtitleTextColor(ColorHelper.getColor(this, R.color.white));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Bound here and unbound in onStop, so the service connection follows the visible
        // lifetime.
        mCustomTabActivityHelper.bindCustomTabsService(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCustomTabActivityHelper.unbindCustomTabsService(this);
    }
 
    @Override
    public String getObjectId() {
        // Reads "answer_id" as an int and returns it as text; a missing key gives "0".
        return Integer.toString(getIntent().getExtras().getInt("answer_id"));
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reports RESULT_CANCELED to the caller, hides the keyboard and slides out to the right,
        // like the up button.
        setResult(RESULT_CANCELED);
        this.finish();
        hideSoftKeyboard();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_light);
        }
        toolbar.setTitleTextColor(ColorHelper.getColor(this, R.color.white));
    }

    /**
     * A vertical, non-reversed list of the parsed users; this activity receives item clicks, and
     * the presenter's AppSetting supplies the adapter's texts.
     */
    private void initializeRecyclerView() {

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(rvUsers.getContext(),
                LinearLayoutManager.VERTICAL, false);

        rvUsers.setLayoutManager(linearLayoutManager);

        adapter = new AnswerSettingsAdapter(this, users.getItem(), this, presenter.getAppSetting());

        rvUsers.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            // Consumed without any action.
            case R.id.menu_question_settings:
                return true;
            case android.R.id.home:
                // Same steps as back, except the keyboard is hidden first and the result is set
                // before finishing.
                hideSoftKeyboard();
                setResult(RESULT_CANCELED);
                this.finish();
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showLoadingIndicator() {
        // Disables the root content view and shows the overlay; any Exception or Error along the
        // way is swallowed, so callers are not interrupted.
        try {
            findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        }catch (Exception | Error x){

        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            // Reverses showLoadingIndicator: hides the overlay, then enables the content again.
            progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        }catch (Exception | Error x){

        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_answer_settings;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getScreenName() {
        return "OpinionRepliesSettings";
    }

    @Override
    public void resendVerification() {

    }


    /**
     * Item clicks from the adapter are accepted and ignored.
     */
    @Override
    public void onClick(int itemPosition) {

    }
}
