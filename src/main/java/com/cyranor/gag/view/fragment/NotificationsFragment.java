/*
 * Shows a vertical list in a RecyclerView with a progress overlay on top. onViewCreated injects
 * dependencies, runs presenter setup and then attaches a linear layout manager and the adapter
 * field to the list. The loading-indicator methods toggle the overlay and enable or disable the
 * activity's content root together.
 */
package com.cyranor.gag.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.MainActivityPresenterImpl;
import com.cyranor.gag.view.adapters.ActivityAdapter;
import com.cyranor.gag.view.interfaces.ItemRowAction;

public class NotificationsFragment extends BaseFragment implements ItemRowAction {
    private final String Tag = "NotificationsFragment";

    @BindView(R.id.progressViewActivity)
    RelativeLayout progressView;
    @BindView(R.id.rv_activity_list)
    RecyclerView recyclerView;

    private MainActivityPresenterImpl presenter;
    private ActivityAdapter adapter;

    @Override
    protected int getFragmentLayout() {
        return R.layout.activity_activity;
    }

    @Override
    public String getScreenName() {
        return "Settings_Notifications";
    }

    @Override
    public void resendVerification() {
        // Delegates straight to the presenter field.
        presenter.resendVerification();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler view is configured last, after injection and presenter setup, because it
        // reads the adapter field.
        initializeDependencyInjector();
        initializePresenter();
        initializeRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    private void initializeRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoadingIndicator() {
        // Any exception is swallowed, for example when the fragment has no activity or its views
        // are unbound, so a late call becomes a no-op.
        try {
            // The content root is disabled while the overlay is visible. hideLoadingIndicator
            // undoes both steps in reverse order.
            getActivity().findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
            getActivity().findViewById(android.R.id.content).setEnabled(true);
        } catch (Exception ignored) {
        }
    }

    private void initializePresenter() {

    }

    @Override
    public void onClick(int id, User children) {

    }

}
