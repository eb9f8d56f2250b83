/*
 * Lets the user pick friends to invite to a post, filtered by the gender passed in, and search by
 * typed text through the presenter. Each result is filtered in onInvitesCallback and added to the
 * adapter, which starts with one header row. Each invite is sent at once as a question or article
 * invite. On OK or up, the adapter's chosen users are copied into the InviteFriendsManager
 * singleton and the screen finishes with RESULT_OK.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.InviteFriend;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.model.Users;
import com.cyranor.gag.mvp.presenter.InviteFriendsPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.InviteFriendsView;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.IFSearchActionItemRow;
import com.cyranor.gag.util.InviteFriendType;
import com.cyranor.gag.util.InviteFriendsManager;
import com.cyranor.gag.view.adapters.InviteFriendsAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class InviteFriendsActivity extends BaseActivity implements InviteFriendsView,IFSearchActionItemRow {

    @Inject
    InviteFriendsPresenterImpl presenter;

    @BindView(R.id.tb_invites_friends) Toolbar toolbar;
    @BindView(R.id.rv_invites_friends) RecyclerView recyclerView;

    private final String TAG=InviteFriendsActivity.class.getSimpleName();

    private InviteFriendsAdapter adapter;
    private ArrayList<InviteFriend> list;
    /**
     * Holds the INVITE_FRIEND_TYPE extra, or ASK_SETTINGS when the extra is absent. It picks the
     * title, the screen name and the invite call.
     */
    private String inviteFriendsType;

    /**
     * Gender filter for results. Constants.GENDER_BOTH keeps every user.
     */
    private int opinionGender;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();

        if(bundle!=null) {
            inviteFriendsType = bundle.getString("INVITE_FRIEND_TYPE", "ASK_SETTINGS");
            opinionGender=bundle.getInt("gender", Constants.GENDER_BOTH);
        }

        // The order matters. Injection must come before initializeRecyclerView, which reads app
        // settings from the presenter. The adapter must exist before initializePresenter starts
        // the first load, whose result goes to adapter.addInviteItems.
        initializeToolbar();
        initializeActionBar();
        initializeDependencyInjector();
        initializeRecyclerView();
        initializePresenter();
        initializeTranslate();

        // Runs after initializeActionBar, so the up indicator set there ends up hidden.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public String getClassNameSimple() {
        return InviteFriendsActivity.this.getClass().getSimpleName();
    }

    @Override
    public String getScreenName() {
        // Any type other than ARTICLE, including the ASK_SETTINGS default, reports QuestionInvite.
        if(inviteFriendsType.equalsIgnoreCase("ARTICLE"))
            return "ArticleInvite";
        else
            return "QuestionInvite";
    }

    @Override
    public Presenter getCurrent(){return presenter;}

    @Override
    public String getObjectId() {
        return null;
    }

    private void initializePresenter() {
        presenter.setView(this);
        // The first load uses an empty search text. onSearch repeats this call with the typed
        // text.
        presenter.getInvites("", 1,10);
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(InviteFriendsActivity.this);
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    private void initializeActionBar() {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.close_light);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ask_settings, menu);
        MenuItem menuItem = menu.findItem(R.id.action_ok);

        menuItem.setTitle(presenter.getAppSetting().translate("ok-button-android",this, R.string.ok_button_android));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_ok) {
            // Both OK and up hand the adapter's chosen users to InviteFriendsManager before
            // finishing with RESULT_OK.
            InviteFriendsManager.getInstance().setInviteUsers(adapter.getInviteUsers());
            setResult(RESULT_OK);
            finish();
            hideSoftKeyboard();
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
            return true;
        } else if (i == android.R.id.home) {
            InviteFriendsManager.getInstance().setInviteUsers(adapter.getInviteUsers());
            setResult(RESULT_OK);
            finish();
            hideSoftKeyboard();
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public void hideLoadingIndicator() {

    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
    }

    private void initializeTranslate() {
        // This is an exact, case-sensitive match, so only QUESTION gets the question settings
        // title, while inviteFriend compares ignoring case.
        if("QUESTION".equals(inviteFriendsType))
            setTitle(presenter.getAppSetting().translate("question-settings-title",this, R.string.question_settings_title));
        else
            setTitle(presenter.getAppSetting().translate("invite-friends-title",this, R.string.invite_friends_title));
    }

    @Override
    public void onBackPressed() {
        // Unlike OK and up, back neither copies the chosen users to InviteFriendsManager nor sets
        // RESULT_OK.
        super.onBackPressed();
        hideSoftKeyboard();
    }


    private void initializeRecyclerView() {

        // The list starts with a single INVITE_HEADER item before any users arrive.
        list = new ArrayList<InviteFriend>(){{ add(new InviteFriend(InviteFriendType.INVITE_HEADER)); }};

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        adapter = new InviteFriendsAdapter(this,list,this,presenter.getAppSetting());

        recyclerView.setAdapter(adapter);
    }

    public void onClick(int position) {
        // Only notifies the adapter; the row at that position must already be gone from the
        // adapter's data.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onInvitesCallback(Users users) {

        // With opinionGender set to GENDER_BOTH, every user is kept. With any other value, only
        // users of exactly that gender remain.
        ArrayList<User> newUserList = new ArrayList<>();
        for (int i=0;i<users.getItem().size();i++){
            User user = users.getItem().get(i);
            if(user.getGender()==opinionGender){
                newUserList.add(user);
            }else if(opinionGender==Constants.GENDER_BOTH){
                newUserList.add(user);
            }
        }
        // Replaces the item list inside the received Users object before the adapter adds it.
        users.setItem(newUserList);
        adapter.addInviteItems(users);
    }

    @Override
    public void onSearch(EditText editText) {
        // Each search reuses the other arguments of the first load.
        presenter.getInvites(editText.getText().toString(), 1,10);
    }

    @Override
    public void inviteFriend(User user) {

        // The post id comes from the InviteFriendsManager singleton, not from this screen's
        // extras.
        if(inviteFriendsType.equalsIgnoreCase("QUESTION"))
            presenter.inviteFriend(InviteFriendsManager.getInstance().getPostId(),user.getId());
        else
            presenter.inviteFriendArticle(InviteFriendsManager.getInstance().getPostId(),user.getId());
    }
}
