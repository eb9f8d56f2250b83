/*
 * Drives the edit-profile screen: it fetches the signed-in user's profile, sends notification and
 * privacy toggles, copies a picked image to a temporary file for cropping, loads and uploads the
 * avatar, links or unlinks social providers and resends the verification email. Each network call
 * subscribes on a new thread, observes on the main thread and reports failures to the view,
 * recording with Crashlytics any exception thrown while reporting. The activity, view and
 * AppSetting are held only through weak references, so most entry points first check that the
 * activity is still alive. The cached meProfile is set by the constructor, replaced by getProfile
 * and setImageProfile, and read by the avatar code.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.EditProfileView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.GoogleApiClientBridge;
import com.cyranor.gag.util.RefreshHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.dialog.BadgeDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditProfilePresenterImpl implements EditProfilePresenter {
    private final String TAG = "EditProfilePresenterImpl";
    /**
     * Set only by setView, so it is null until then.
     */
    private WeakReference<EditProfileView> view;
    private DataSourceFactory dataSourceFactory;
    /**
     * Also cast to BaseActivity for fragment transactions, the no-network notice and
     * runOnUiThread; the weak reference does not keep the activity reachable.
     */
    private WeakReference<Activity> context;
    private WeakReference<AppSetting> appSetting;
    /**
     * May be null if AppSetting had no stored profile; getUserProfile fills it lazily in that
     * case.
     */
    private User meProfile;

    @Inject
    public EditProfilePresenterImpl(DataSourceFactory dataSource, Activity context, GoogleApiClientBridge googleApiClientBridge, AppSetting appSetting) {
        this.dataSourceFactory = dataSource;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);

        // getAppSetting() reads the weak references, so both must be assigned first; the profile
        // lookup itself uses the strong context parameter.
        this.meProfile = getAppSetting().getMeProfile(context);
    }

    @Override
    public void getProfile() {
        // The request runs on a new thread and results arrive on the main thread. The form loads
        // only after a successful fetch; a failure is shown instead.
        dataSourceFactory.getMeUserProfile().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Skips reporting when no view was set or it has been collected.
                            if (view == null || view.get() == null) {
                                return;
                            }
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(User meProfile) {

                        // Replaces the cached profile so getUserProfile and the avatar code see
                        // the fetched copy.
                        EditProfilePresenterImpl.this.meProfile = meProfile;

                        // Requires that setView has been called and the view is still reachable.
                        EditProfilePresenterImpl.this.view.get().loadForm(true);

                        // Each newly earned badge opens its own dialog, so two badges open two;
                        // the activity must be a BaseActivity to supply the fragment manager.
                        if (meProfile.getNewEarnedBadges() != null) {
                            for (Badge b : meProfile.getNewEarnedBadges() ) {
                                BadgeDialog.newInstance(b).show(((BaseActivity) context.get()).getSupportFragmentManager().beginTransaction(), "BadgeDialog");
                            }
                        }
                    }
                });
    }

    /**
     * Resolves the profile in order: cached value, then the three-argument AppSetting lookup, then
     * an empty User. It returns null only when the activity has been collected; otherwise the
     * result is non-null, e.g. with no stored profile the caller gets a blank User that is also
     * cached.
     */
    public User getUserProfile() {
        if (meProfile == null) {

            if (context.get() == null)
                return null;

            if (getAppSetting() != null)
                meProfile = getAppSetting().getMeProfile(context.get(), dataSourceFactory, null);

            if (meProfile == null)
                meProfile= new User();
        }
        return meProfile;
    }

    @Override
    public void makeProfilePrivate(Boolean isPrivate) {
    }

    @Override
    public void emailWeeklyDigest(Boolean isPrivate) {
    }

    @Override
    public void emailActivityNotifications(Boolean isPrivate) {
    }

    @Override
    public void changePassword() {
    }

    @Override
    public void changeEmail() {
    }

    @Override
    public void terminateAccount() {
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }

    /**
     * Refetches the profile on every resume, so the form reloads each time the screen comes back.
     */
    @Override
    public void resume() {
        this.getProfile();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(EditProfileView view) {
        // Held weakly so the presenter does not keep the view reachable.
        this.view = new WeakReference<>(view);
    }

    @Override
    public void onNext(String email) {
    }

    @Override
    public void connectWithGoogle() {

    }

    @Override
    public void connectWithFacebok() {

    }

    @Override
    public void imageSelected(Uri uri) {

        // The file copy runs on a new thread through processImageData; its path goes to the view's
        // crop step, and a copy failure arrives in onError.
        processImageData(uri)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) {
                                return;
                            }

                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(String imagePath) {
                        if (view == null || view.get() == null) {
                            return;
                        }
                        view.get().callCropImage(imagePath, 0);
                    }
                });

    }


    @Override
    public AppSetting getAppSetting() {
        // Falls back to the application's component only when no reference is held; a held
        // reference can still yield null once its referent is collected, so callers check for
        // null.
        if (appSetting == null) {
            if (context.get() == null)
                return null;
            // Requires the activity's application to be a GAGApplication.
            GAGApplication app = (GAGApplication) context.get().getApplication();
            appSetting = new WeakReference<>(app.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    /**
     * Stores the given profile, then loads its avatar; passing null makes getUserProfile below
     * reload the profile from AppSetting or fall back to an empty User.
     */
    public void setImageProfile(final ImageView imageView ,User meProfile) {
        this.meProfile = meProfile;

        if (context.get() == null)
            return;

        if (getAppSetting() == null)
            return;

        Log.d(TAG, getAppSetting().getUserAvatarDomain() + getUserProfile().getAvatar());
        // The URL is plain concatenation with no separator added: avatar domain D and avatar path
        // a.jpg give D + "a.jpg".
        Glide.with(this.context.get())
                .load(getAppSetting().getUserAvatarDomain() + getUserProfile().getAvatar())
                .asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        // On load failure a placeholder is chosen by gender: GENDER_FEMALE gets
                        // the female drawable, any other value the male one.
                        if (getUserProfile().getGender() == Constants.GENDER_FEMALE) {
                            imageView.setImageResource(R.drawable.anonymousfph);
                        } else {
                            imageView.setImageResource(R.drawable.anonymousmph);
                        }
                        // Returning false lets Glide carry on with its own failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false after setting the bitmap means the target also receives
                        // it.
                        imageView.setImageBitmap(resource);
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void putNotification(final String setting, final boolean on) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.putNotification(setting, on)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "call on Completed ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (context.get() == null)
                                return;
                            Log.d(TAG, "call on error " + e.getMessage());

                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if (context.get() == null)
                            return;

                        if (getAppSetting() == null)
                            return;

                        // This profile comes from AppSetting, not from the meProfile field.
                        User me = getAppSetting().getMeProfile(context.get());
                        // The name is matched case-insensitively against five string resources; a
                        // name matching none is still sent but changes nothing locally. For
                        // example, the emailWeeklyDigest text with on=true calls only
                        // setEmailWeeklyDigest(true).
                        if(setting.equalsIgnoreCase(context.get().getString(R.string.emailActivityNotifications)) ){
                            me.getSettings().setEmailActivityNotifications(on);
                        }else if(setting.equalsIgnoreCase( context.get().getString(R.string.emailWeeklyDigest))) {
                            me.getSettings().setEmailWeeklyDigest(on);
                        }else if(setting.equalsIgnoreCase(context.get().getString(R.string.privacyProfilePrivate))) {
                            me.getSettings().setPrivacyProfilePrivate(on);
                        }else if(setting.equalsIgnoreCase(context.get().getString(R.string.privacyOnlyFollowingMessages))) {
                            me.getSettings().setPrivacyOnlyFollowingMessages(on);

                        }else if(setting.equalsIgnoreCase(context.get().getString(R.string.privacyDoNotMention))) {
                            me.getSettings().setPrivacyDoNotMention(on);
                        }

                    }
                });
    }


    private Observable<String> processImageData(final Uri uri) {
        // defer delays saveImage until subscription, so it runs on the thread chosen by
        // subscribeOn; Observable.just(saveImage(uri)) alone would copy the file on the calling
        // thread before the chain existed.
        return Observable.defer(() -> Observable.just(saveImage(uri)));
    }

    @Override
    public String saveImage(Uri uri) {

        if (context.get() == null)
            return "";

        FileOutputStream out = null;

        File imageFile = null;
        // Uses the external storage root when it is mounted, otherwise the app's private files
        // directory.
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            imageFile = new File(Environment.getExternalStorageDirectory(),
                    "temp_photo.jpg");
        } else {

            imageFile = new File(context.get().getFilesDir(),
                    "temp_photo.jpg");
        }

        // Copy errors are logged and rethrown, so the path is returned only when the copy
        // succeeded.
        InputStream imageStream = null;
        try {
            imageStream = context.get().getContentResolver().openInputStream(uri);
            out = new FileOutputStream(imageFile);
            copyStream(imageStream, out);
            // Closing inside the try lets a failure on close reach the catch; the finally block
            // closes both again, which is what releases them when the copy throws first.
            out.close();
            imageStream.close();


        } catch (Exception e) {
            Log.d(TAG, "catch: " + e.toString());
            // Wrapping in RuntimeException lets the exception leave saveImage, which declares
            // none, and reach onError in imageSelected.
            throw new RuntimeException(e);
        } finally {
            closeQuietly(imageStream);
            closeQuietly(out);
        }


        return imageFile.getPath();
    }

    /**
     * Null-safe close that swallows IOException, so cleanup in a finally block cannot replace an
     * exception already being thrown.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Copies until read returns -1, writing only the bytes each read filled, e.g. reads of 1024,
     * 1024 and 452 bytes for a 2500-byte source. Neither stream is closed here.
     */
    private static void copyStream(InputStream input, OutputStream output) throws IOException {

        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    @Override
    public void setImageProfile(final ImageView imageView,String imagePath) {

        if (context.get() == null)
            return;

        if (meProfile == null)
            return;

        Glide.with(this.context.get())
                .load(imagePath)
                .asBitmap()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        setImageProfile(imageView,resource);
                    }
                });
    }

    /**
     * Shows the bitmap immediately, before the upload finishes. The chain's callbacks are
     * delivered on the main thread.
     */
    @Override
    public void setImageProfile(final ImageView imageView,final Bitmap bitmap) {

        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        imageView.setImageBitmap(bitmap);

        // Upload errors go to the view; the bitmap already shown stays in place.
        dataSourceFactory.uploadAvatar( bitmap).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (context.get() == null)
                                return;

                            System.out.println("error " + e.getLocalizedMessage());

                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if (context.get() == null)
                            return;

                        if (getAppSetting() == null)
                            return;

                        System.out.println("COMPLETED OK");
                        ((BaseActivity)context.get()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String message = getAppSetting().translate("profile_pic_success", context.get(), R.string.profile_pic_success);

                                DialogHelper.showDialogSimpleMessage(context.get(), getAppSetting(), message,
                                        (dilog, which) -> {
                                        }, dialog -> {
                                        });
                                String url = getAppSetting().getUserAvatarDomain() + getUserProfile().getAvatarRetina();
                                System.out.println(url);
                                view.get().setProfilePreview(url);
                            }
                        });
                        // Asks RefreshHelper to refresh the signed-in profile after a successful
                        // upload.
                        RefreshHelper.updateRefreshMeProfile();
                    }
                });

    }

    /**
     * Links the provider with the given token on the server; success needs no UI change here and
     * failures go to the view. Uses the same activity and connectivity guards as putNotification.
     */
    @Override
    public void connectSocial(String provider, String token) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.connectSocial(provider,token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (context.get() == null)
                                return;

                            System.out.println("error " + e.getLocalizedMessage());

                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }
    /**
     * Unlinks the provider, with the same guards and error handling as connectSocial.
     */
    @Override
    public void deleteConnectSocial(String provider) {
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSourceFactory.deleteConnectSocial(provider).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (context.get() == null)
                                return;

                            System.out.println("error " + e.getLocalizedMessage());

                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }
    /**
     * The loading indicator is shown before the request and hidden in onCompleted or onError;
     * onNext shows the resend-verification dialog.
     */
    @Override
    public void resendVerification() {

        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (context.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();
        dataSourceFactory.postResendVerification()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (context.get() == null) {
                            return;
                        }

                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (context.get() == null) {
                                return;
                            }

                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if (context.get() == null) {
                            return;
                        }

                        if (getAppSetting() == null)
                            return;

                        // The dismiss listener does nothing, so closing the dialog has no further
                        // effect.
                        DialogHelper.showDialogResendVerification(context.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                    }
                });
    }

}
