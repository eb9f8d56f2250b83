/*
 * Shows a list of invites, read as JSON from the launching intent's "invite_question" extra, in a
 * RecyclerView, and returns the items field as JSON in the activity result when the screen closes.
 * onCreate makes the toolbar the action bar before styling it, and injects before any step that
 * reads presenter. The adapter is given this activity as its row listener, so invite taps reach
 * inviteQuestion, which forwards them to the presenter with the user id from the intent. The
 * presenter drives the loading overlay and refreshList through the view interface.
 */
package com.cyranor.gag.view.activity;

import android.content.Intent;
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
import com.cyranor.gag.data.model.InviteToPost;
import com.cyranor.gag.mvp.presenter.InviteQuestionPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.InviteQuestionView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.InviteQuestionActionItemRow;
import com.cyranor.gag.view.adapters.InviteQuestionAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class InviteQuestionActivity extends BaseActivity implements InviteQuestionView, InviteQuestionActionItemRow {

    @Inject
    InviteQuestionPresenter presenter;

    @BindView(R.id.rv_invites_question)
    RecyclerView recyclerView;

    @BindView(R.id.tb_invites_question)
    Toolbar toolbar;

    @BindView(R.id.progressView)
    RelativeLayout progressView;

    private InviteQuestionAdapter adapter;

    ArrayList<InviteToPost> items;
    Integer userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: the toolbar must already be the support action bar when
        // initializeActionBar reads getSupportActionBar, and injection must run before the
        // recycler, presenter and translate steps, which all use presenter.
        initializeToolbar();
        initializeActionBar();
        initializeDependencyInjector();
        initializeRecyclerView();
        initializePresenter();
        initializeTranslate();
    }

    @Override
    public String getObjectId() {
        // Reads the id from the intent on every call and also stores it in userId; with no
        // "user_id" extra, Bundle.getInt yields 0, so this returns "0".
        userId = getIntent().getExtras().getInt("user_id");
        return Integer.toString(userId);
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    private void initializeDependencyInjector() {
        this.getPresenterComponent().inject(this);
    }


    private void initializeActionBar() {
        //set escape action
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // The up button is drawn with a close icon; its press arrives in onOptionsItemSelected
            // as android.R.id.home.
            supportActionBar.setHomeAsUpIndicator(R.drawable.close_light);
        }
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
    }

    private void initializeTranslate() {
        AppSetting appSetting = presenter.getAppSetting();
        // The title comes from AppSetting.translate with the key "invite-list", with
        // R.string.invite_list passed alongside it.
        setTitle(appSetting.translate("invite-list", InviteQuestionActivity.this, R.string.invite_list));
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeRecyclerView() {
        Bundle bundle = getIntent().getExtras();
        userId = bundle.getInt("user_id");
        try {
            // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
            // InviteToPost objects instead of untyped maps.
            Type itemType = new TypeToken<ArrayList<InviteToPost>>() {
            }.getType();
            // A missing extra makes getString return null, for which Gson returns null. If parsing
            // throws, the catch leaves items unchanged, so the adapter can receive a null list.
            items = new Gson().fromJson(bundle.getString("invite_question"), itemType);
        } catch (Exception | Error e) {
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The activity is passed twice, once as the context and once as the row-action listener
        // whose callbacks land in this class.
        adapter = new InviteQuestionAdapter(this, userId, items, presenter.getAppSetting(), this);
        recyclerView.setAdapter(adapter);
    }

    public void onClick(int position) {
        // This only notifies the adapter of a removal at position; this method does not change
        // items.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    /**
     * Back also returns the list through sendData, which sets the result before the base back
     * handling finishes the screen (a result set after finishing is not delivered).
     */
    @Override
    public void onBackPressed() {
        sendData();
        super.onBackPressed();
    }

    private void sendData(){
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        // The same key as the incoming extra is used, so the caller reads the list back the same
        // way. Gson writes a null list as the text "null".
        bundle.putString("invite_question",new Gson().toJson(items));
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK,returnIntent);
        // Because finish happens here, the home button closes the screen with the result already
        // set. The slide-out animation is given after finish so it applies to this exit.
        finish();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                sendData();
                // Returning true consumes the event, so the base handling of home does not also
                // run.
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // Disabling the content root together with showing the overlay marks a request in
            // flight; hideLoadingIndicator undoes both in the reverse order.
            View currentFocus = findViewById(android.R.id.content);
            currentFocus.setEnabled(false);
            this.progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {

        }

    }

    @Override
    public void hideLoadingIndicator() {
        try {
            this.progressView.setVisibility(View.GONE);
            View currentFocus = findViewById(android.R.id.content);
            currentFocus.setEnabled(true);
        } catch (Exception | Error e) {

        }

    }

    @Override
    public void refreshList() {
        // Redraws every row after the presenter reports that the list changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void inviteQuestion(InviteToPost item) {
        // The user id is the value read from the intent in initializeRecyclerView.
        presenter.inviteQuestion(item, userId);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_invite_question;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getScreenName() {
        return "QuestionViewInvite";
    }
}
