/*
 * Shows a user's activity totals (opinions, views, average word count, replies, questions,
 * articles) for a period picked in a spinner. After the view is created, the fragment injects its
 * presenter, registers itself as the presenter's view, then fills the spinner and preselects an
 * entry. Each selection becomes a start/end date pair passed to the presenter's bibilenstats call.
 * The presenter replies through showLoadingIndicator, hideLoadingIndicator and getBibilenstats,
 * and getBibilenstats writes the response values into the bound text views.
 */
package com.cyranor.gag.view.fragment.myActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.BibilenStatsResponse;
import com.cyranor.gag.view.fragment.BaseFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class MyActivityFragment extends BaseFragment implements MyActivityView , AdapterView.OnItemSelectedListener {

    @BindView(R.id.spinner)
    Spinner spinner;
    /**
     * Both label arrays share one order, so an index picked in either build maps to the same date
     * range in onItemSelected.
     */
    String[] datesKs = {"D\u00fcn","Son 7 G\u00fcn","Son Ay","T\u00fcm Zamanlar"};
    String[] datesGag = {"Yesterday","Last 7 days","Last month","All Time"};
    @BindView(R.id.txtTotalOpinionValue)
    TextView txtTotalOpinionValue;
    @BindView(R.id.txtTotalViewsValue)
    TextView txtTotalViewsValue;
    @BindView(R.id.txtOpinionAverageWordCountValue)
    TextView txtOpinionAverageWordCountValue;
    @BindView(R.id.txtTotalReplyValue)
    TextView txtTotalReplyValue;
    @BindView(R.id.txtQuestionTotalValue)
    TextView txtQuestionTotalValue;
    @BindView(R.id.txtArticleTotalValue)
    TextView txtArticleTotalValue;

    @BindView(R.id.progressViewMyActivity)
    RelativeLayout progressView;
    public boolean isShown;

    @Inject
    MyActivityPresenterImpl presenter;
    public MyActivityFragment() {
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection and presenter wiring must come before setSpinner, because a spinner selection
        // calls the presenter, which needs its injected instance and this view already set.
        initializeDependencyInjector();
        initializePresenter();
        setSpinner();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_my_activity;
    }

    @Override
    public void resendVerification() {
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    /*
    .0. Dün
    .1. Son 7 Gün
    .2. Son Ay
    .3. Tüm Zamanlar
    */

    private void setSpinner(){

        spinner.setOnItemSelectedListener(this);
        String[] dates;
        // The build flags choose only the label language; the index-to-range mapping is the same
        // for both arrays.
        if (BuildConfig.isKS || BuildConfig.isKSDev)
            dates = datesKs;
        else
            dates = datesGag;

        ArrayAdapter<String> adapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, dates) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // Drops only the left padding of the collapsed spinner item so its text sits flush
                // left; top, right and bottom padding are kept.
                v.setPadding(0,v.getPaddingTop(),v.getPaddingRight(),v.getPaddingBottom());
                return v;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        // Preselects index 1 (last 7 days), which leads onItemSelected to load that range when the
        // spinner first shows.
        spinner.setSelection(1);
    }

    /**
     * Steps back seven calendar days from now and formats the result as two-digit month, two-digit
     * day and four-digit year, separated by dots.
     */
    private String getLast7Days() {
        Calendar c = GregorianCalendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_YEAR,-7);
        Date date = c.getTime();
        return DateFormat.format("MM.dd.yyyy", date).toString();
    }

    private String getToday() {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        return DateFormat.format("MM.dd.yyyy", date).toString();
    }

    private String getYesterday(){
        Calendar c = GregorianCalendar.getInstance();
        c.setTime(new Date());
        // Adding -1 to the day field moves back exactly one day and rolls over month and year
        // boundaries as needed.
        c.add(Calendar.DAY_OF_WEEK, -1);
        Date date = c.getTime();
        return DateFormat.format("MM.dd.yyyy", date).toString();
    }

    private String getLastMonth() {
        Calendar c = GregorianCalendar.getInstance();
        c.setTime(new Date());
        // Moves back one calendar month; Calendar clamps the day, so day 31 lands on the last day
        // of a shorter month.
        c.add(Calendar.MONTH,-1);
        Date date = c.getTime();
        return DateFormat.format("MM.dd.yyyy", date).toString();
    }

    @Override
    public void getBibilenstats(BibilenStatsResponse response) {
        // Each value is shown through String.valueOf, so no locale grouping or other formatting is
        // applied.
        txtTotalOpinionValue.setText(String.valueOf(response.getTotalOpinion()));
        txtTotalViewsValue.setText(String.valueOf(response.getTotalViews()));
        txtOpinionAverageWordCountValue.setText(String.valueOf(response.getOpinionAverageWordCount()));
        txtTotalReplyValue.setText(String.valueOf(response.getTotalReply()));
        txtQuestionTotalValue.setText(String.valueOf(response.getQuestionTotal()));
        txtArticleTotalValue.setText(String.valueOf(response.getArticleTotal()));

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void showLoadingIndicator() {
        try {
            // Disabling the content root while the progress view shows blocks input. Any exception
            // or error is swallowed, for example when the fragment is detached and getActivity()
            // returns null.
            View v = getActivity().findViewById(android.R.id.content);
            if (v != null){
                v.setEnabled(false);
            }
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error ignored ) {

        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            // Reverses showLoadingIndicator by hiding the progress first and then re-enabling the
            // content root; failures are swallowed the same way.
            progressView.setVisibility(View.GONE);
            View v = getActivity().findViewById(android.R.id.content);
            if (v != null){
                v.setEnabled(true);
            }
        } catch (Exception | Error ignored) {

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int selectedItem, long id) {
        ((TextView) adapterView.getChildAt(0)).setTextColor(Color.parseColor("#2b414f"));
        // Index 0 asks for yesterday to today, 1 for the last seven days to today and 2 for the
        // last month to today; 3 passes null for both bounds to ask for all time.
        switch (selectedItem){
            case 0:
                presenter.bibilenstats(getYesterday(),getToday());
                break;
            case 1:
                presenter.bibilenstats(getLast7Days(),getToday());
                break;
            case 2:
                presenter.bibilenstats(getLastMonth(),getToday());
                break;
            case 3:
                presenter.bibilenstats(null,null);
                break;
        }
    }
}
