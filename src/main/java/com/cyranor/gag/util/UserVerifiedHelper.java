/*
 * Reports whether the current user is verified. It checks a stored config flag first, and only if
 * that flag is not "yes" does it fetch the user's profile from the data source. A stored "yes"
 * answers at once with a null user. Otherwise a loading indicator shows while the request runs on
 * a new thread, and results arrive on the main thread. Once the server reports no pending
 * verification, the flag is written, so later calls skip the request.
 */
package com.cyranor.gag.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.BaseView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserVerifiedHelper {
    public static void isVerified(@NonNull Context context, @NonNull BaseView view, @NonNull DataSourceFactory dataSource, @Nullable UserVerifiedListener listener){

        if(ConfigHelper.ReadConfig(context, "user_verified").equals("yes")){ // meaning that she's verified
            if (listener != null) listener.onUserVerified(null,true);
            return;
        }

        view.showLoadingIndicator();
        WeakReference<Context> wrContext = new WeakReference<>(context);
        dataSource.getMeUserProfile().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the indicator is hidden; the listener is never called, so
                        // the caller gets no answer.
                        try {
                            view.hideLoadingIndicator();
                        } catch (Throwable tr) {
                            FirebaseCrashlytics.getInstance().recordException(tr);
                        }
                    }

                    @Override
                    public void onNext(User user) {
                        if(!user.getPendingVerification()){ // meaning that she's verified
                            // If the context was collected, the method returns before the listener
                            // too, so the answer is lost.
                            if (wrContext.get() == null) return;
                            ConfigHelper.WriteConfig(wrContext.get(),"user_verified","yes");
                        }
                        // Verified means not pending. This path passes the fetched user, whereas
                        // the stored-flag path passes null.
                        if (listener != null) listener.onUserVerified(user, !user.getPendingVerification()); // if pending verification means that she's not verified
                    }
                });

    }
}
