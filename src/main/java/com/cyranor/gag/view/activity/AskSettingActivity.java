/*
 * Screen for editing the settings of a question being asked. It shows a header, privacy choices
 * and a searchable list of users to invite in one RecyclerView. On a fresh start it saves the
 * shared AskSettingManager instance to config under "ask_settings". The radio handlers edit the
 * live instance. The OK menu item keeps those edits, while the home arrow or back restores the
 * saved copy and finishes with RESULT_CANCELED. The presenter loads invitees: search text from the
 * adapter is sent back to it, and the results are handed to the adapter.
 */
package com.cyranor.gag.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.AskSetting;
import com.cyranor.gag.data.model.AskSettingM;
import com.cyranor.gag.data.model.Users;
import com.cyranor.gag.mvp.presenter.AskSettingPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.AskSettingView;
import com.cyranor.gag.util.AskSettingManager;
import com.cyranor.gag.util.AskSettingType;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.SearchActionItemRow;
import com.cyranor.gag.util.WrapContentLinearLayoutManager;
import com.cyranor.gag.view.adapters.AskSettingAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class AskSettingActivity extends BaseActivity implements AskSettingView, SearchActionItemRow {
    private final String TAG = AskSettingActivity.class.getSimpleName();

    @Inject
    AskSettingPresenterImpl presenter;

    @BindView(R.id.rv_ask_settings)
    RecyclerView recyclerView;

    @BindView(R.id.tb_ask_settings)
    Toolbar toolbar;

    private AskSettingAdapter adapter;
    private ArrayList<AskSetting> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSupportActionBar must run before initializeActionBar, which reads
        // getSupportActionBar.
        initializeToolbar();
        initializeActionBar();
        // Injection must precede initializeRecyclerView and initializePresenter, since both use
        // the presenter.
        initializeDependencyInjector();
        initializeRecyclerView();
        initializePresenter();

        initializeTranslate();

        // The snapshot is taken only on a fresh start. After recreation the earlier snapshot
        // stays, so cancelling still restores the values from before the screen first opened.
        if (savedInstanceState == null) {
            ConfigHelper.WriteObjectConfig(this, "ask_settings", AskSettingManager.getInstance());
        }
    }


    @Override
    public String getClassNameSimple(){
        return getClass().getSimpleName();
    }

    private void initializePresenter() {
        presenter.setView(this);
        // Starts an unfiltered invitee load using the same paging arguments that onSearch passes.
        presenter.getInvitees("",1,10);
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initializeActionBar() {
        ActionBar actionBar = getSupportActionBar();

        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.close_light);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_ask_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // OK keeps whatever the radio handlers already wrote into AskSettingManager and reports
        // RESULT_OK to the caller.
        if(id == R.id.action_ok) {
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
        } else if(id == android.R.id.home) {
            // The home arrow cancels: the live settings are replaced by the snapshot saved in
            // onCreate, which discards every edit made on this screen.
            AskSettingManager.setInstance((AskSettingM)ConfigHelper.ReadObjectConfig(this,"ask_settings",AskSettingM.class));
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the home arrow and finishes here without calling super.
        AskSettingManager.setInstance((AskSettingM)ConfigHelper.ReadObjectConfig(this,"ask_settings",AskSettingM.class));
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
    }

    private void initializeTranslate() {
        setTitle(presenter.getAppSetting().translate("question-settings-title", this, R.string.question_settings_title));
    }

    private void initializeRecyclerView() {

        // The list starts with three fixed rows in this order; invitee rows arrive later through
        // onInviteesCallback.
        list = new ArrayList<AskSetting>() {{
            add(new AskSetting(AskSettingType.HEADER));
            add(new AskSetting(AskSettingType.PRIVACY));
            add(new AskSetting(AskSettingType.INVITE_HEADER));
        }};

        this.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        this.adapter = new AskSettingAdapter(this, list,this,presenter.getAppSetting(),false);
        this.adapter.setInputMethodManager((InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE ));
        this.recyclerView.setAdapter(adapter);

        // Runs on the main thread 400 ms after setup. Until then the RecyclerView keeps whatever
        // descendant focusability it had.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            }
        },400);
    }

    /**
     * This only notifies the adapter. The item must already be gone from the adapter's data, or
     * RecyclerView's consistency checks can fail.
     */
    public void onClick(int pos) {
        adapter.notifyItemRemoved(pos);
    }

    @Override
    public void onInviteesCallback(Users users) {
        // Results of both the initial load and every search arrive here and are passed to the
        // adapter.
        adapter.addInviteItems(users,2);
    }

    @Override
    public void onSearch(EditText editText) {
        // Each search restarts with the same paging arguments as the initial load.
        presenter.getInvitees(editText.getText().toString(), 1, 10);
    }

    @Override
    public void onAnonimousCheckedChanged(boolean isChecked) {

    }

    /**
     * Each checked button writes its choice to the shared AskSettingManager instance at once, so
     * the change is live until a cancel restores the snapshot. For example, radio_private_none
     * turns private off and private-anonymous on, while radio_private_optional turns both off. An
     * unchecked button or an unknown id changes nothing. The cast assumes the view is a
     * RadioButton.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radio_private_all:
                if (checked) {
                    AskSettingManager.getInstance().setPrivateOption(true);
                    AskSettingManager.getInstance().setPrivateAnonimusOption(false);
                }
                break;
            case R.id.radio_private_anonymous_none:
                if (checked) {
                    AskSettingManager.getInstance().setNoanonymus(true);
                }
                break;
            case R.id.radio_private_anonymous_optional:
                if (checked) {
                    AskSettingManager.getInstance().setNoanonymus(false);
                }
                break;
            case R.id.radio_private_none:
                if (checked) {
                    AskSettingManager.getInstance().setPrivateOption(false);
                    AskSettingManager.getInstance().setPrivateAnonimusOption(true);
                }
                break;
            case R.id.radio_private_optional:
                if (checked) {
                    AskSettingManager.getInstance().setPrivateOption(false);
                    AskSettingManager.getInstance().setPrivateAnonimusOption(false);
                }
                break;
        }
    }

    /**
     * The scroll is posted 10 ms later on the main looper, so it runs after the current
     * main-thread work. Any exception from posting is swallowed.
     */
    private void moveToPosition(int position) {
        try {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollToPosition(position);
                }
            },10);
        }catch (Exception ex) {

        }
    }

    @Override
    public void onSearchFocus() {
        // Headers are recalculated first, so getPosInviteHeader returns a current position before
        // the scroll to it.
        adapter.recalculateHeaders();
        moveToPosition(adapter.getPosInviteHeader());
    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public void hideLoadingIndicator() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_ask_settings;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getObjectId() {
        // No object id is tied to this screen, so null is returned.
        return null;
    }

    @Override
    public String getScreenName() {
        return "AskSettings";
    }

    @Override
    public void showSettingTutorial() {

    }
}
