/*
 * Screen where the user sets feed filters: a gender choice, question, poll, popular and private
 * switches, and a topic list that can be checked one by one or all at once. onCreate injects the
 * presenter, gives it this view, fills the list from the presenter's topics and restores each
 * switch from the presenter's AppSetting. Topic state lives in the presenter; the adapter is only
 * told which rows to redraw, and the presenter calls setCheckAll, setUnCheckAll or disableChecks
 * to recolor the two bulk-action labels. Nothing is saved until the OK item writes every switch
 * and the presenter's ids into AppSetting and finishes with RESULT_OK.
 */
package com.cyranor.gag.view.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.FilterPresenter;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.FilterView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.view.adapters.FilterAdapter;
import com.cyranor.gag.view.interfaces.FilterClickListener;

import javax.inject.Inject;

public class FilterActivity extends BaseActivity implements FilterView, FilterClickListener {

    @Inject
    FilterPresenter presenter;

    @BindView(R.id.rv_filter_list)
    RecyclerView rvList;
    @BindView(R.id.t_filter_toolbar)
    Toolbar toolbar;
    @BindView(R.id.sc_filter_male)
    SwitchCompat scMale;
    @BindView(R.id.sc_filter_famele)
    SwitchCompat scFamele;
    @BindView(R.id.sc_filter_question)
    SwitchCompat scQuestion;
    @BindView(R.id.sc_filter_poll)
    SwitchCompat scPoll;
    @BindView(R.id.sc_filter_popular)
    SwitchCompat scPopular;

    @BindView(R.id.sc_filter_private)
    SwitchCompat scPrivate;

    @BindView(R.id.tv_filter_check_all)
    TextView tvCheckAll;
    @BindView(R.id.tv_filter_uncheck_all)
    TextView tvUnCheckAll;
    @BindView(R.id.ll_filter_check_all)
    LinearLayout llCheckAll;
    @BindView(R.id.ll_filter_uncheck_all)
    LinearLayout llUnCheckAll;


    /**
     * Built from the presenter's topics in initializeRecyclerView; every check change is redrawn
     * through it.
     */
    private FilterAdapter adapter;
    /**
     * Default text colors of the check-all label, read before any label is tinted purple, so
     * either label can later be put back to its normal look.
     */
    private ColorStateList oldColors;

    private final String TAG = FilterActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: the presenter is null until injected, it needs this view before use,
        // and the adapter must exist before the filter listeners refresh it.
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        initializeRecyclerView();
        initializeFilters();
        initializeTranslate();
    }


    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        presenter.getAppSetting();

        return true;
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Closing with the navigation icon discards every change: the result is
            // RESULT_CANCELED and AppSetting is left untouched.
            case android.R.id.home://this is home button
                setResult(RESULT_CANCELED);
                finish();
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                return true;
            case R.id.menu_filter_ok:

                Log.d(TAG, "OK " + adapter.getCheckedItems());
                int gender = -1; //-1 means no thing checked.
                // Female is tested first, but the switch listeners turn the other one off whenever
                // one is turned on, so male on alone gives GENDER_GUYS and both off keeps -1.
                if (scFamele.isChecked())
                    gender = Constants.GENDER_GIRLS;
                else if (scMale.isChecked())
                    gender = Constants.GENDER_GUYS;

                boolean isFilterQuestion = scQuestion.isChecked();
                boolean isFilterPoll = scPoll.isChecked();
                boolean isFilterPopular = scPopular.isChecked();
                boolean isFilterPrivate = scPrivate.isChecked();

                // The topic selection comes from presenter.getIds(), the presenter's state, not
                // from the adapter; the calling screen learns of the change only through
                // RESULT_OK.
                presenter.getAppSetting().setFilters(gender, isFilterQuestion, isFilterPoll, isFilterPopular, isFilterPrivate, presenter.getIds());
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
        // The close icon is set on the toolbar and as the up indicator; tapping it arrives in
        // onOptionsItemSelected as android.R.id.home.
        toolbar.setNavigationIcon(R.drawable.close_light);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_light);
        }
    }

    private void initializeRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(rvList.getContext()));
        // This activity is passed twice, as context and as the FilterClickListener, so row taps
        // come back to onCheck and onUnCheck.
        adapter = new FilterAdapter(this, presenter.getTopics(), this);
        rvList.setAdapter(adapter);
    }

    private void initializeFilters() {

        oldColors = tvCheckAll.getTextColors();

        // Any saved gender other than GENDER_GIRLS or GENDER_GUYS, including the -1 written by the
        // OK action, leaves both switches off.
        switch (presenter.getAppSetting().getFilterGender()) {
            case Constants.GENDER_GIRLS://female
                scMale.setChecked(false);
                scFamele.setChecked(true);
                break;
            case Constants.GENDER_GUYS://male
                scMale.setChecked(true);
                scFamele.setChecked(false);
                break;
            default:
                scMale.setChecked(false);
                scFamele.setChecked(false);
                break;
        }

        // Turning one gender switch on turns the other off, which fires that switch's listener
        // with isChecked false, a no-op, so there is no loop; the listeners are attached after the
        // saved values so restoring them does not trigger this.
        scMale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && scFamele.isChecked()) {
                    scFamele.setChecked(false);
            }

        });

        scFamele.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && scMale.isChecked()) {
                    scMale.setChecked(false);
            }

        });

        scQuestion.setChecked(presenter.getAppSetting().isFilterQuestion());
        scPoll.setChecked(presenter.getAppSetting().isFilterPoll());
        scPopular.setChecked(presenter.getAppSetting().isFilterPopular());
        scPrivate.setChecked(presenter.getAppSetting().isFilterPrivate());

        // Popular and question exclude each other the same way; the saved values above are applied
        // before these listeners exist, so that restore does not pass through the exclusion.
        scPopular.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && scQuestion.isChecked())
                scQuestion.setChecked(false);
        });

        scQuestion.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && scPopular.isChecked())
                scPopular.setChecked(false);
        });

        // Purple marks the bulk action that would change something: if not every topic is checked,
        // check-all is tinted; otherwise, if not all are unchecked, uncheck-all is; if both tests
        // hold, both keep the default color.
        if (!presenter.isAllCheck()) {
            tvCheckAll.setTextColor(ColorHelper.getColor(this, R.color.purple));
            tvUnCheckAll.setTextColor(oldColors);
        } else {
            if (!presenter.isAllUnCheck()) {
                tvCheckAll.setTextColor(oldColors);
                tvUnCheckAll.setTextColor(ColorHelper.getColor(this, R.color.purple));
            } else {
                tvCheckAll.setTextColor(oldColors);
                tvUnCheckAll.setTextColor(oldColors);
            }
        }

        // The whole row is the click target; the presenter changes every topic, so the full list
        // is redrawn.
        llCheckAll.setOnClickListener(view -> {
            presenter.checkAll();
            adapter.notifyDataSetChanged();
        });

        llUnCheckAll.setOnClickListener(view -> {
            presenter.unChekAll();
            adapter.notifyDataSetChanged();
        });

    }

    private void initializeTranslate() {
        AppSetting appSetting = presenter.getAppSetting();
        // Each label is looked up in AppSetting by a key, with a string resource passed as well,
        // and replaces the layout's text.
        setTitle(appSetting.translate("filter-title", this, R.string.filter_title));
        ((TextView) findViewById(R.id.tv_filter_male)).setText(appSetting.translate("male-filter", this, R.string.male_filter));
        ((TextView) findViewById(R.id.tv_filter_female)).setText(appSetting.translate("female-filter", this, R.string.female_filter));
        ((TextView) findViewById(R.id.tv_filter_poll)).setText(appSetting.translate("poll-filter", this, R.string.poll_filter));
        ((TextView) findViewById(R.id.tv_filter_private)).setText(appSetting.translate("private-filter", this, R.string.private_filter));
        ((TextView) findViewById(R.id.tv_filter_popular)).setText(appSetting.translate("popular-filter", this, R.string.popular_filter));
        ((TextView) findViewById(R.id.tv_filter_no_opinion)).setText(appSetting.translate("no-opinion-filter", this, R.string.no_opinion_filter));
        ((TextView) findViewById(R.id.tv_filter_check_all)).setText(appSetting.translate("select-all-topics", this, R.string.select_all_topics));
        ((TextView) findViewById(R.id.tv_filter_uncheck_all)).setText(appSetting.translate("unselect-all-topics", this, R.string.unselect_all_topics));

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_filter;
    }


    @Override
    public Presenter getCurrent() {
        return presenter;
    }


    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getObjectId() {
        return null;
    }


    //---------------------------------------------- From FilterClickListener ------------------------------------//

    @Override
    public void onCheck(int position) {
        // The presenter owns the checked state; only the tapped row is redrawn afterwards.
        presenter.onCheck(position);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onUnCheck(int position) {
        presenter.onUnCheck(position);
        adapter.notifyItemChanged(position);
    }

    //--------------------------------------- End From FilterClickListener ---------------------------------------//

    @Override
    public void showLoadingIndicator() {
        //hide in this view
    }

    @Override
    public void hideLoadingIndicator() {
        //hide in this view
    }


    /**
     * Called when all topics are checked: check-all returns to default and is disabled, while
     * uncheck-all is tinted and enabled.
     */
    @Override
    public void setCheckAll() {

        tvCheckAll.setTextColor(oldColors);

        tvUnCheckAll.setTextColor(ColorHelper.getColor(this, R.color.purple));

        tvCheckAll.setEnabled(false);

        tvUnCheckAll.setEnabled(true);
    }


    @Override
    public void setUnCheckAll() {
        // Mirror of setCheckAll for when no topic is checked.
        tvCheckAll.setTextColor(ColorHelper.getColor(this, R.color.purple));

        tvUnCheckAll.setTextColor(oldColors);

        tvCheckAll.setEnabled(true);

        tvUnCheckAll.setEnabled(false);
    }

    @Override
    public void disableChecks() {

        // Neither bulk action is highlighted, and both stay enabled.
        tvCheckAll.setTextColor(oldColors);

        tvUnCheckAll.setTextColor(oldColors);

        tvCheckAll.setEnabled(true);

        tvUnCheckAll.setEnabled(true);

    }
}
