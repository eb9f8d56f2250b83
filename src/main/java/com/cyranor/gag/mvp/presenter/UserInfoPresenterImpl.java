/*
 * Drives a user-info screen. It copies a picked image into a local file for cropping, and gets a
 * profile picture URL from Google or Facebook sign-in. It also shows a picture and uploads it as
 * the avatar, checks username length, and runs signup followed by an optional avatar upload. The
 * view, activity and settings are held through weak references, and many callbacks return early
 * when the referent is gone, so late results are dropped. Background work runs on new threads
 * through RxJava, and most results are observed on the Android main thread. The Google client
 * token from the constructor is what resume and destroy pass back to the bridge.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.cloud.exception.CloudException;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.wrappers.AuthContent;
import com.cyranor.gag.mvp.view.UserInfoView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.GoogleApiClientBridge;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.analytics.LoginType;
import com.cyranor.gag.view.activity.BaseActivity;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own Facebook login callback and as the Google client's connection and failure
 * listener; all three Google connection callbacks below are empty.
 */
public class UserInfoPresenterImpl implements UserInfoPresenter, FacebookCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private final String TAG = "UserInfoPresenterImpl";

    /**
     * Created once per presenter; this class only hands it out through getCallbackManager and
     * never feeds results into it itself.
     */
    private CallbackManager callbackManager;
    /**
     * Null until setView is called and cleared by the garbage collector once the view is
     * unreachable, which is why callbacks test both the field and get() before use.
     */
    private WeakReference<UserInfoView> view;
    private DataSourceFactory dataSourceFactory;
    private GoogleApiClientBridge googleApiClientBridge;
    /**
     * Handle returned by the bridge's init; connect, destroy and getSignInIntent pass it back to
     * select this presenter's client.
     */
    private String googleApiClientToken;
    private WeakReference<Activity> activity;
    private final AuthenticationFactory authFactory;

    /**
     * Last Facebook profile JSON, replaced on each Graph response.
     */
    private WeakReference<JSONObject> user;
    /**
     * Set from the constructor argument; getAppSetting consults the application component only if
     * this field itself is null.
     */
    private WeakReference<AppSetting> appSetting;

    @Inject
    public UserInfoPresenterImpl(Activity activity, GoogleApiClientBridge googleApiClientBridge, DataSourceFactory dataSourceFactory,
                                 AppSetting appSetting, AuthenticationFactory authFactory) {
        this.activity = new WeakReference<>(activity);
        this.callbackManager = CallbackManager.Factory.create();
        this.dataSourceFactory = dataSourceFactory;
        this.authFactory = authFactory;
        this.googleApiClientBridge = googleApiClientBridge;
        // Registers this presenter as both connection and failure listener; connecting happens
        // later, in resume.
        this.googleApiClientToken = googleApiClientBridge.init(activity, this, this);
        this.appSetting = new WeakReference<>(appSetting);
    }

    /**
     * Copies until read returns -1, writing only the bytes each read filled, so a 2500-byte source
     * is written as 1024, 1024 and 452 bytes. Neither stream is closed here; the caller owns both.
     */
    private static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Null is a no-op and an IOException from close is swallowed, so this can run in a finally
     * block even after the success path already closed the stream, since closing a closed
     * Closeable again has no effect.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void imageSelected(final Uri picture) {
        processImageData(picture).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Wrapped so that a failure inside the error handler itself is recorded to
                        // Crashlytics instead of escaping the subscriber.
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            Log.d(TAG, "onError: " + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(String imagePath) {
                        Log.d(TAG, "onNext: " + imagePath);
                        //get image from select or camera
                        if (view == null || view.get() == null) {
                            return;
                        }
                        view.get().callCropImage(imagePath, 0);
                    }
                });
    }

    @Override
    public void resume() {
        // Connects the Google client on every resume; destroy is the matching teardown with the
        // same token.
        googleApiClientBridge.connect(googleApiClientToken);
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        googleApiClientBridge.destroy(googleApiClientToken);
    }

    @Override
    public void setView(UserInfoView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void signinGoogle() {
        if (view == null || view.get() == null) {
            return;
        }
        // The view launches this under Constants.RC_SIGN_IN, and handleSignInResult reads the
        // Intent that comes back.
        Intent signInIntent = googleApiClientBridge.getSignInIntent(googleApiClientToken);
        view.get().startActivityForResultFragment(signInIntent, Constants.RC_SIGN_IN);
    }

    private Observable<String> processImageData(final Uri picture) {
        // defer postpones saveImage until subscription, so the copy runs on the scheduler chosen
        // by subscribeOn rather than on the caller's thread. A null path becomes an IOException
        // error instead of an emitted value.
        return Observable.defer(
                () -> {
                    String path = saveImage(picture);
                    if (path == null) {
                        return Observable.<String>error(new IOException("Image could not be copied"));
                    }
                    return Observable.just(path);
                }
        );
    }

    @Override
    public String saveImage(Uri picture) {
        // Reports failure by returning null rather than throwing: when the activity is gone, or
        // when opening, copying or closing fails.
        if (activity.get() == null) {
            return null;
        }
        File file;
        String path;
        // Uses temp_photo.jpg in external storage when it is mounted, otherwise in app-private
        // files; the fixed name means each call overwrites the previous copy.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            file = new File(activity.get().getFilesDir(), "temp_photo.jpg");
        }

        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // Any failure here or in the copy, including an unreadable Uri, is caught below and
            // turns into a null result.
            inputStream = activity.get().getContentResolver().openInputStream(picture);
            fileOutputStream = new FileOutputStream(file);

            copyStream(inputStream, fileOutputStream);
            // Closed explicitly on success; the finally block repeats the close harmlessly and is
            // what releases the streams on the failure path.
            fileOutputStream.close();
            inputStream.close();
        } catch (Exception e) {
            Log.d(TAG, "catch: " + e.toString());
            return null;
        } finally {
            closeQuietly(fileOutputStream);
            closeQuietly(inputStream);
        }
        path = file.getPath();
        return path;
    }

    @Override
    public void handleSignInResult(Intent data) {
        // Only a successful result stores the account in the bridge, and only an account with a
        // photo sends that URL, with "?sz=600" appended, to the view; every other outcome just
        // logs.
        if (view == null || view.get() == null) {
            return;
        }
        GoogleSignInResult result = googleApiClientBridge.getSignInResultFromIntent(data);
        GoogleSignInAccount acct = result.getSignInAccount();
        Log.d(TAG, "handleSignInResult: " + result.getStatus().toString());
        if (result.isSuccess()) {
            Log.d(TAG, "isSuccess");
            googleApiClientBridge.setCurrentAccount(result.getSignInAccount());
            if (acct.getPhotoUrl() != null) {
                view.get().pictureFromSync(acct.getPhotoUrl() + "?sz=600");
            }
        }
    }

    @Override
    public void setImageProfile(final ImageView imageView, String url) {
        if (activity.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }

        Glide.with(activity.get())
                .load(url)
                .asBitmap()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(final Bitmap resource) {
                        imageView.setImageBitmap(resource);
                        // The upload gets its own immutable ARGB_8888 copy, so recycling it after
                        // the upload cannot touch the bitmap the ImageView is showing.
                        final Bitmap upload = resource.copy(Bitmap.Config.ARGB_8888, false);
                        dataSourceFactory.uploadAvatar(upload)
                                .subscribeOn(Schedulers.newThread())
                                .subscribe(new Subscriber<Void>() {
                                    @Override
                                    public void onCompleted() {
                                        try {
                                            // The uploaded copy is recycled once the upload ends,
                                            // whether it succeeds or fails, so it must not be used
                                            // after that.
                                            if (upload != null) {
                                                upload.recycle();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        try {
                                            try {
                                                if (upload != null) {
                                                    upload.recycle();
                                                }
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                            }
                                            System.out.println("error " + e.getLocalizedMessage());
                                        } catch (Throwable throwable) {
                                            FirebaseCrashlytics.getInstance().recordException(throwable);
                                        }
                                    }

                                    @Override
                                    public void onNext(Void result) {
                                        System.out.println("COMPLETED OK");
                                    }
                                });
                    }
                });
    }

    @Override
    public void onSuccess(Object o) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        Log.d(TAG, "onSucces Facebook");

        GraphRequest request1 = GraphRequest.newMeRequest(
                accessToken,
                (object, response) -> {
                    user = new WeakReference<>(object);
                    Log.d(TAG, user.toString());
                    try {
                        if (view == null || view.get() == null) {
                            return;
                        }
                        if (user.get() == null) {
                            return;
                        }
                        // getString throws JSONException when "id" is absent; that is caught and
                        // logged, and no picture URL is sent.
                        view.get().pictureFromSync("https://graph.facebook.com/" + user.get().getString("id") + "/picture?width=600&height=600");

                    } catch (JSONException e) {
                        Log.d(TAG, "catch: " + e.toString());
                    }
                }
        );
        Bundle parameters = new Bundle();
        parameters.putString("fields", Constants.REQUEST_FIELDS);
        request1.setParameters(parameters);
        // Asynchronous: the handler above fires later, by which time the view may already be gone,
        // hence its null checks.
        GraphRequest.executeBatchAsync(request1);

    }

    @Override
    public void onCancel() {
        Log.d(TAG, "onCancel Facebook");
    }

    @Override
    public void onError(FacebookException error) {
        try {
            Log.d(TAG, "onError Facebook");
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    /**
     * Checks only the length, inclusive at both ends. A failure calls AppSetting.translate with a
     * key, the activity and a fallback string resource, then returns false. With a minimum of 3
     * and a maximum of 20, "ab" fails as short, 20 characters pass and 21 fail as long. It also
     * returns false when the activity is gone.
     */
    public boolean validateFields(String username) {
        if (activity.get() == null) {
            return false;
        }
        final AppSetting appSetting = getAppSetting();
        int usernameMaxLength = appSetting.getUserNameMaxLength();
        int usernameMinLength = appSetting.getUserNameMinLength();

        if (username.length() < usernameMinLength) {
            appSetting.translate("username-short", activity.get(), R.string.username_short);
            return false;
        }

        if (username.length() > usernameMaxLength) {
            appSetting.translate("username-long", activity.get(), R.string.username_long);
            return false;
        }

        return true;
    }

    /**
     * Shows the loading indicator and sends the signup request. On success it records the e-mail
     * sign-up analytics event and continues with uploadImage, whose bitmap may be null.
     */
    public void signup(String grantType, String userName, String accessToken, String password, final int gender, String email, int day, int month, int year, final Bitmap bitmapImageSelected) {

        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();

        // The loading indicator shown above is hidden in onError, or by uploadImage after onNext.
        authFactory.signup(grantType, userName, accessToken, password, gender, email, day, month + 1, year)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AuthContent>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            Log.d(TAG, "onError: " + e.getMessage());
                            view.get().hideLoadingIndicator();
                            // A CloudException gives the view getFullMessage(); any other error
                            // gives getMessage(), which may be null.
                            if (e instanceof CloudException) {
                                view.get().signUpOnError(((CloudException) e).getFullMessage());
                            } else {
                                view.get().signUpOnError(e.getMessage());
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(AuthContent content) {
                        // From here signup counts as done; the avatar step that follows ends in
                        // signupComplete whether or not the upload works.
                        AnalyticsHelper.trackSignUp(activity.get(), appSetting.get(), LoginType.EMAIL);
                        uploadImage(bitmapImageSelected);
                    }
                });
    }

    /**
     * Does nothing, and leaves the indicator showing, when the activity is gone. Otherwise each
     * path with a live view hides the indicator and calls signupComplete: no network, no bitmap,
     * upload finished, or upload failed. Avatar problems therefore never block signup.
     */
    public void uploadImage(Bitmap bitmapImageSelected) {
        if (activity.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            if (view != null && view.get() != null) {
                view.get().hideLoadingIndicator();
                view.get().signupComplete();
            }
            return;
        }

        if (bitmapImageSelected == null) {
            if (view == null || view.get() == null) {
                return;
            }
            view.get().hideLoadingIndicator();
            view.get().signupComplete();
        } else {
            dataSourceFactory.uploadAvatar(bitmapImageSelected)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            Log.d(TAG, "uploadImage onCompleted");
                            view.get().hideLoadingIndicator();
                            view.get().signupComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) {
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                Log.e(TAG, "uploadImage onError: " + e.getMessage());
                                view.get().signupComplete();
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            Log.d(TAG, "uploadImage onNext");
                            view.get().hideLoadingIndicator();
                        }
                    });
        }
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null) {
            if (activity.get() == null) {
                return null;
            }
            GAGApplication gagApplication = (GAGApplication) activity.get().getApplication();
            this.appSetting = new WeakReference<>(gagApplication.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }

    @Override
    public void onNext(String s, String s1) {

    }

    @Override
    public void resendVerification() {
        if (activity.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();

        dataSourceFactory.postResendVerification().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) {
                            return;
                        }
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if (activity.get() == null) {
                            return;
                        }
                        if (getAppSetting() == null) {
                            return;
                        }
                        DialogHelper.showDialogResendVerification(activity.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                            }
                        });
                    }
                });
    }
}
