/*
 * Shows a read-only list of topics handed in through the launching intent, under a title that is
 * translated and then has the user's name filled in. onCreate runs injection, title translation,
 * list setup, toolbar setup and action bar setup in that order, and the action bar step comes
 * after the toolbar is installed so that getSupportActionBar returns that toolbar. The topics, the
 * name and the id all come from intent extras, and getCurrent returns null. The interest callbacks
 * that the adapter receives from this activity all have empty bodies.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.adapters.ProfileTopicAdapter;
import com.cyranor.gag.view.interfaces.InterestClickListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProfileTopicActivity extends BaseActivity implements InterestClickListener {

    private final String TAG = "ProfileInfluencerTopicActivity";

@BindView(R.id.rv_interest_list)
    RecyclerView rvList;

  @BindView(R.id.t_interest_toolbar)
    Toolbar toolbar;

  private ProfileTopicAdapter adapter;
  private LinearLayoutManager linearLayoutManager;

  @Override
  @Inject
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeDependencyInjector();
    initializePresenter();
    initializeTranslate();
    initializeRecyclerView();
    initializeToolbar();
    initializeActionBar();
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_interest;
  }

  @Override
  public Presenter getCurrent() {
    // Returns null; no presenter is created or injected for this screen.
    return null;
  }

  @Override
  public void resendVerification() {

  }

  @Override
  public String getObjectId() {
    // Reads "user_id" as an int and returns it as a decimal string; Bundle.getInt yields 0 for a
    // missing key, so an absent id becomes "0".
    return Integer.toString(getIntent().getExtras().getInt("user_id"));
  }


  @Override
  public String getClassNameSimple() {
    return getClass().getSimpleName();
  }

  @Override
  public String getScreenName() {
    return null;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_interest, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The up arrow closes the screen with RESULT_CANCELED and uses the same slide-out animation
    // as back.
    if (id == android.R.id.home) {
      setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // super finishes the activity first; the override then replaces the default exit animation
    // with the slide-out to the right that the up arrow also uses.
    super.onBackPressed();
      overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
  }

  private void initializeDependencyInjector() {
    getPresenterComponent().inject(this);
  }

  private void initializePresenter() {
  }

  private void initializeTranslate() {
    // Looks up the text under key "influencer-topics", passing the local string resource alongside
    // it, then String.replace substitutes every "[username]" with the name: with text
    // "[username]'s topics" and user_name "sam", the title becomes "sam's topics".
    AppSetting appSetting = ((GAGApplication) getApplication()).getAppComponent().appsetting();
    String userName = getIntent().getExtras().getString("user_name");
    setTitle(appSetting.translate("influencer-topics", this, R.string.influencer_topics).replace("[username]", userName));
  }

  private void initializeActionBar() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  /**
   * Installs the bound toolbar as the support action bar; before this call getSupportActionBar
   * would not return the toolbar, so the up arrow could not be enabled on it.
   */
  private void initializeToolbar() {
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  private void initializeRecyclerView() {

    Bundle bundle = getIntent().getExtras();
    // The extra is read as a raw ArrayList and passed to the adapter unchanged; no element type is
    // enforced at this point.
    ArrayList interested = (ArrayList) bundle.getSerializable("TOPIC_LIST");

    // Without a "TOPIC_LIST" extra neither a layout manager nor an adapter is set, so the list
    // shows nothing.
    if (interested != null) {
      linearLayoutManager = new LinearLayoutManager(rvList.getContext());
      rvList.setLayoutManager(linearLayoutManager);
      // The activity serves both as context and as InterestClickListener, and since its four
      // callbacks below are empty, block and select actions from rows have no effect on this
      // screen.
      adapter = new ProfileTopicAdapter(this, interested, this);
      rvList.setAdapter(adapter);
    }

  }

  @Override
  public void onBlockInterest(int position, int interestId) {

  }

  @Override
  public void onUnBlockInterest(int position, int interestId) {

  }

  @Override
  public void onSelectInterest(int position, int interestId) {

  }

  @Override
  public void onUnSelectInterest(int position, int interestId) {

  }
}
