/*
 * Loads recommended questions for a RecAndDiscoverView. loadRecomended checks connectivity, then
 * starts two independent tasks: a Firebase instance-id lookup, whose token goes to
 * AuthenticationFactory, and a recommendation request to DataSourceFactory. The received list is
 * stored in a field and pushed to the view. The view is held strongly, and setView must be called
 * before a response arrives, because onNext uses the view without checking it.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.util.Log;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.mvp.view.RecAndDiscoverView;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A {@link RecAndDiscoverPresenter} implementation.
 *
 */
public class RecAndDiscoverPresenterImpl implements RecAndDiscoverPresenter {

    private final String TAG = "RecAndDiscoverPresenter";
    private RecAndDiscoverView view;
    private DataSourceFactory dataSourceFactory;
    /**
     * This is null until the first successful load, and each later load replaces it with the
     * newest list.
     */
    private ArrayList<Question> recomendedsList;
    private AuthenticationFactory authFactory;
    private final Activity activity;

    @Inject
    public RecAndDiscoverPresenterImpl( Activity activity, AuthenticationFactory authFactory, DataSourceFactory dataSourceFactory){
        this.activity = activity;
        this.dataSourceFactory = dataSourceFactory;
        this.authFactory = authFactory;
    }

    @Override
    public void loadRecomended() {
        // When offline, the Activity is cast to BaseActivity for the no-connection notice, and
        // nothing is requested, including token registration.
        if (!Utility.isInternetAvailable(activity)){
            ((BaseActivity)activity).showNoWifi(false);
            return;
        }

        // The listener is registered against the Activity, so Play Services removes it when the
        // Activity stops. The lookup runs alongside the recommendation request and does not delay
        // it.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(activity, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        // Every successful lookup passes the token on, so each call to
                        // loadRecomended repeats the registration.
                        authFactory.obtainGCMRegID(newToken);
                    }
                });
        // The request runs on a new thread; onNext and onError run on the main thread, where the
        // view may be updated.
        dataSourceFactory.getRecomended().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<Question>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null view or a failure inside showGAGError is caught here and recorded
                        // in Crashlytics rather than crashing the main thread.
                        try {
                            Log.d(TAG, "call on error " + e.getMessage());
                            view.showGAGError(e);
                        }catch (Throwable ex){
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(ArrayList<Question> recomendedsList) {
                        Log.d("Splash", "complete call " + recomendedsList.size());
                        // The parameter shadows the field, so the qualified this is needed to
                        // store the result. The view is given the same list.
                        RecAndDiscoverPresenterImpl.this.recomendedsList = recomendedsList;
                        view.updateDiscover(recomendedsList);

                    }
                });
    }

    @Override
    public void setView(RecAndDiscoverView presenterView) {
        // The view is stored directly, so callbacks use whichever view is set when they fire, and
        // the presenter keeps it reachable until it is replaced.
        this.view = presenterView;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public DataSourceFactory getDataSource() {
        return this.dataSourceFactory;
    }
}
