/*
 * Presenter for a profile screen. It loads a user's profile, uploads a cover image, follows,
 * unfollows or cancels a follow request, reports, blocks or unblocks a user, and resends
 * verification. Each network action first checks that the context is still alive and the device is
 * online, runs the request on a new thread, and hands the result on the main thread to a weakly
 * held view. The fetched profile lives in meProfile, which the image loaders and the text getters
 * read through getUserProfile. setView must come before the view-driven calls, and refreshProfile
 * depends on an earlier getProfile or setProfile having stored userId.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.ProfileView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.RefreshHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.ProfileActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfilePresenterImpl implements ProfilePresenter {
    private final String TAG = "ProfilePresenterImpl";

    /**
     * Null until setView runs. Callbacks check both this field and its referent, because the
     * screen may be gone by the time a response arrives.
     */
    private WeakReference<ProfileView> view;
    private DataSourceFactory dataSource;
    /**
     * Several methods cast the referent to BaseActivity, Activity or ProfileActivity, so those
     * paths only work when the injected Context is such an activity.
     */
    private WeakReference<Context> context;
    private WeakReference<AppSetting> appSetting;
    /**
     * Profile being shown. It is seeded from the stored own profile at construction and replaced
     * by getProfile's onNext and by setProfile. getUserProfile fills it lazily when it is null.
     */
    private User meProfile;
    /**
     * Id of the last profile requested or set; refreshProfile reloads this id. It stays null until
     * getProfile passes its guards or setProfile runs.
     */
    private Integer userId;

    /**
     * Both weak references are assigned before getAppSetting is called, because that method reads
     * the appSetting field to seed meProfile with the stored own profile.
     */
    @Inject
    public ProfilePresenterImpl(DataSourceFactory dataSource, Context context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<Context>(context);
        this.appSetting = new WeakReference<AppSetting>(appSetting);
        meProfile = getAppSetting().getMeProfile(context);
    }

    /**
     * Reads meProfile directly rather than through getUserProfile, so a null field makes this
     * return without uploading. When the device is offline the activity's no-wifi notice is shown
     * instead.
     */
    @Override
    public void uploadCoverImage(ImageView imgView ,Bitmap bitmap) {
        if (context.get() == null) {
            return;
        }

        if (meProfile == null){
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // The bitmap is shown before the upload starts, so the new cover appears at once. On error
        // only the error is reported, and the image view keeps the new bitmap.
        imgView.setImageBitmap(bitmap);

        // The upload runs on its own thread, and its callbacks are delivered on the main thread.
        dataSource.uploadCover( bitmap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any exception thrown while reporting the error is caught and sent to
                // Crashlytics, so it does not propagate on the main thread.
                try {
                    if (context.get() == null) {
                        return;
                    }
                    System.out.println("error " + e.getLocalizedMessage());
                    view.get().showGAGError(e);
                } catch (Throwable err) {
                    FirebaseCrashlytics.getInstance().recordException(err);
                }
            }

            @Override
            public void onNext(Void aVoid) {
                System.out.println("UPLOAD COMPLETED OK");
                RefreshHelper.updateRefreshMeProfile();
            }
        });
    }

    @Override

    public void setView(ProfileView view) {
        this.view = new WeakReference<>(view);
    }


    @Override
    public void refreshProfile(boolean isSynced) {
        getProfile(userId,isSynced);
    }

    @Override
    public void getProfile(int id, boolean isSynced) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null) {
            return;
        }

        if (view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();
        // The id is stored before the request is sent, so refreshProfile reloads this id even if
        // the request fails.
        userId = id;
        Log.d(TAG, "id: " + id);

        dataSource.getProfile(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {

                    @Override
                    public void onCompleted() {
                        if (view == null) {
                            return;
                        }

                        if (view.get() == null) {
                            return;
                        }

                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) {
                                return;
                            }

                            if (view.get() == null) {
                                return;
                            }

                            view.get().hideLoadingIndicator();
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable err) {
                            FirebaseCrashlytics.getInstance().recordException(err);
                        }
                    }

                    @Override
                    public void onNext(User meProfile) {

                        Log.d(TAG, "" + meProfile.getId());
                        meProfile.setPartial(false);
                        ProfilePresenterImpl.this.meProfile = meProfile;

                        if (view != null) {
                            if (view.get() != null){
                                view.get().onProfileResponse(isSynced);
                            }
                        }
                    }
                });
    }

    @Override
    public void setProfile(User user) {
        this.userId = user.getId();
        this.meProfile = user;
        if (view != null) {
            if (view.get() != null) {
                view.get().onProfileResponse(true);
                view.get().hideLoadingIndicator();
            }
        }
    }

    /*
     ** Loads the avatar and lets a tap on it open the full picture
     */
    @Override
    public void setImageProfile(ImageView imageView) {
        // The whole body sits in a try with an empty catch, so any failure while setting up the
        // load leaves the image view unchanged without reporting.
        try {
            if (getUserProfile() == null) {
                return;
            }

            // Logs the plain avatar path, while the actual load below uses the retina path from
            // getProfilePictureUrl.
            Log.d(TAG, getAppSetting().getUserAvatarDomain() + getUserProfile().getAvatar());

            if (context.get() == null) {
                return;
            }

            if (view.get() == null) {
                return;
            }

            String imageProfile = getProfilePictureUrl();
            // A non-null, non-zero avatar id calls disableProfileClick before the load. A null or
            // 0 id leaves the view's click state untouched.
            if(getUserProfile().getAvatarId() != null && getUserProfile().getAvatarId() != 0){
                view.get().disableProfileClick();
            }
            // Decodes in ARGB_8888 for full colour. Both listener callbacks return false, so Glide
            // carries on with its own handling after the listener runs.
            Glide.with(context.get())
                    .load(imageProfile)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            try {
                                if (context.get() == null) {
                                    return false;
                                }
                                if (getUserProfile() == null) {
                                    return false;
                                }
                                imageView.setImageResource(getUserProfile().getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph);
                            } catch (Exception ignore) {

                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            if (context.get() == null) {
                                return false;
                            }
                            try{
                                if (getUserProfile() == null) {
                                    return false;
                                }
                                if (view != null) {
                                    if (view.get() != null) {
                                        if (getUserProfile().getAvatarId() != null && getUserProfile().getAvatarId() > 0) {
                                            imageView.setOnClickListener(event -> view.get().showProfilePicture(getAppSetting().getUserAvatarDomain() + getUserProfile().getAvatarRetina()));
                                        } else {
                                            imageView.setOnClickListener(event -> view.get().showProfilePicture(getAppSetting().getUserAvatarDomain() + getUserProfile().getProfilePicture()));

                                        }
                                    }
                                }
                            } catch(Exception ignore){

                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }catch(Exception e){
        }
    }

    /**
     * Joins the avatar domain and the retina avatar path by plain concatenation.
     */
    private String getProfilePictureUrl(){
        return getAppSetting().getUserAvatarDomain() + getUserProfile().getAvatarRetina();
    }

    @Override
    public void setCoverImage(ImageView imageView) {
        try {
            if (getUserProfile() == null) {
                return;
            }

            Log.d(TAG, getUserProfile().getCover() != null ? getUserProfile().getCover() : " NULL");

            if (context.get() == null) {
                return;
            }

            if (getUserProfile().getCover() != null) {
                Glide.with(context.get())
                        .load(getUserProfile().getCover())
                        .asBitmap()
                        .placeholder(R.drawable.default_cover_app)
                        .listener(new RequestListener<String, Bitmap>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                try {
                                    if (context.get() == null) {
                                        return false;
                                    }
                                    if (getUserProfile() == null) {
                                        return false;
                                    }
                                    imageView.setImageResource(R.drawable.default_cover_app);
                                } catch (Exception ignore) {

                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                // Only a successful load makes the cover tappable. The cover URL
                                // is read from getUserProfile when tapped, not when loaded.
                                imageView.setOnClickListener(event -> view.get().showProfilePicture(getUserProfile().getCover()));
                                return false;
                            }
                        })
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.default_cover_app);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }

    @Override
    public void resume() {

    }


    @Override
    public User getUserProfile() {
        if (meProfile == null) {
            if (appSetting != null && context != null) {
                if(appSetting.get() != null && context.get() != null) {
                    meProfile = appSetting.get().getMeProfile(context.get());
                }
            }

            if (meProfile == null) {
                meProfile = new User();
            }
        }
        return meProfile;
    }

    @Override
    public String getUserName() {
        if (getUserProfile() == null) {
            return "";
        }
        return getUserProfile().getUserName();
    }

    @Override
    public String getUserXperMho() {
        if (getUserProfile() == null) {
            return "";
        }
        return getUserProfile().getUserXperMho();
    }

    @Override
    public String getFollowings() {
        if (context.get() == null) {
            return "";
        }

        if (getUserProfile() == null) {
            return "";
        }

        if (getUserProfile().getFollowsTotal() != null) {
            return getUserProfile().getFollowsTotal().toString();
        } else {
            return "0 ";
        }
    }

    @Override
    public String getFollowers() {
        if (context.get() == null) {
            return "";
        }

        if (getUserProfile() == null) {
            return "";
        }

        if (getUserProfile().getFollowersTotal() != null && getUserProfile().getFollowersTotal() > 0) {
            return getUserProfile().getFollowersTotal().toString();
        } else {
            return "0 ";
        }
    }

    @Override
    public void doFollow(int uId) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.follow(uId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FollowContent>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) {
                                return;
                            }

                            if (view.get() == null) {
                                return;
                            }

                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable err) {
                            FirebaseCrashlytics.getInstance().recordException(err);
                        }
                    }

                    @Override
                    public void onNext(FollowContent responseFollow) {
                        if (view != null) {
                            if (view.get() != null) {
                                // Success runs in this order: the view's onFollowSuccess, then
                                // flagging the own profile for reload, then an optional message
                                // dialog.
                                view.get().onFollowSuccess(responseFollow);
                                RefreshHelper.updateRefreshMeProfile();
                                // The server message is optional; its text is shown only when a
                                // message object is present.
                                if (responseFollow.getMessage() != null) {
                                    view.get().showSuccessDialog(responseFollow.getMessage().getText());
                                }
                            }
                        }
                    }
                });
    }


    @Override
    public void doUnFollow(int uId) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        dataSource.unFollow(uId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FollowContent>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) {
                                return;
                            }

                            if (view.get() == null) {
                                return;
                            }

                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable err) {
                            FirebaseCrashlytics.getInstance().recordException(err);
                        }
                    }

                    @Override
                    public void onNext(FollowContent responseUnFollow) {
                        if (view != null) {
                            if (view.get() != null) {
                                view.get().onUnFollowSuccess(responseUnFollow);
                                RefreshHelper.updateRefreshMeProfile();
                                if(responseUnFollow.getMessage() != null){
                                    view.get().showSuccessDialog(responseUnFollow.getMessage().getText());
                                }
                            }
                        }

                    }
                });
    }

    @Override
    public void cancelRequest(int uId) {

        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        dataSource.cancelRequest(uId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FollowContent>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) {
                                return;
                            }

                            if (view.get() == null) {
                                return;
                            }

                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable err) {
                            FirebaseCrashlytics.getInstance().recordException(err);
                        }
                    }

                    @Override
                    public void onNext(FollowContent responseUnFollow) {
                        if (view != null) {
                            if (view.get() != null) {
                                view.get().onCancelSuccess(responseUnFollow);
                            }
                        }
                    }
                });
    }

    @Override
    public AppSetting getAppSetting() {
        if(appSetting == null){
            if(context.get() == null){
                return null;
            }
            // The context is cast to Activity to reach the application object that holds the
            // dependency component.
            GAGApplication app = ((GAGApplication)((Activity)context.get()).getApplication());
            appSetting = new WeakReference<>(app.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public void reportUser(Integer userId, short reason, boolean block) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null) {
            return;
        }

        if (view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();
        dataSource.reportUser(userId, block, reason)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) {
                                return;
                            }

                            if (view.get() == null) {
                                return;
                            }

                            view.get().hideLoadingIndicator();
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable err) {
                            FirebaseCrashlytics.getInstance().recordException(err);
                        }
                    }

                    @Override
                    public void onNext(Message responseSetting) {
                        if (context.get() == null) {
                            return;
                        }
                        // Reloads the profile stored in userId, not necessarily the reported id,
                        // and does this before the dialog is built.
                        refreshProfile(true);
                        // The OK handler only dismisses the dialog and swallows any exception from
                        // that. The dismiss listener does nothing.
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        };
                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };
                        // The message's error flag picks the dialog: an error dialog with an empty
                        // second text, or a simple message with an OK handler.
                        if (responseSetting.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), responseSetting.getText(), "", dismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), responseSetting.getText(), clickListener, dismissListener);
                        }
                    }
                });
    }

    @Override
    public void resendVerification() {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null) {
            return;
        }

        if (view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();
        dataSource.postResendVerification()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {

                    @Override
                    public void onCompleted() {
                        if (view == null) {
                            return;
                        }

                        if (view.get() == null) {
                            return;
                        }

                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) {
                                return;
                            }

                            if (view.get() == null) {
                                return;
                            }

                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable err) {
                            FirebaseCrashlytics.getInstance().recordException(err);
                        }
                    }

                    @Override
                    public void onNext(Void responseSetting) {
                        if (context.get() == null) {
                            return;
                        }
                        DialogHelper.showDialogResendVerification((Activity) context.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                    }
                });
    }

    @Override
    public void blockUser(Integer id) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null) {
            return;
        }
        if (view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();
        dataSource.blockUser(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {

                    @Override
                    public void onCompleted() {
                        if (view == null) {
                            return;
                        }

                        if (view.get() == null) {
                            return;
                        }

                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) {
                                return;
                            }

                            if (view.get() == null) {
                                return;
                            }

                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                            view.get().refreshProfile(true);
                        } catch (Throwable err) {
                            FirebaseCrashlytics.getInstance().recordException(err);
                        }
                    }

                    @Override
                    public void onNext(Message responseSetting) {
                        if (view == null) {
                            return;
                        }

                        if (view.get() == null) {
                            return;
                        }
                        // The confirmation is shown only when the response is not flagged as an
                        // error, and the context is cast to ProfileActivity for it. Both dialog
                        // listeners do nothing.
                        if (!responseSetting.getError()) {
                            DialogHelper.showDialogSimpleMessage((ProfileActivity) context.get(), getAppSetting(), responseSetting.getText(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });
                        }
                        view.get().refreshProfile(true);
                    }
                });
    }

    @Override
    public String getUserAge() {
        if (getUserProfile() == null) {
            return "";
        }
        return getUserProfile().getUserAge();
    }

    @Override
    public void unblockUser(Integer id) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null) {
            return;
        }
        if (view.get() == null) {
            return;
        }
        view.get().showLoadingIndicator();
        dataSource.unBlockUser(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {

                    @Override
                    public void onCompleted() {
                        if (view == null) {
                            return;
                        }

                        if (view.get() == null) {
                            return;
                        }

                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null) {
                                return;
                            }

                            if (view.get() == null) {
                                return;
                            }

                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable err) {
                            FirebaseCrashlytics.getInstance().recordException(err);
                        }
                    }

                    @Override
                    public void onNext(Message responseSetting) {
                        if (view == null) {
                            return;
                        }

                        if (view.get() == null) {
                            return;
                        }
                        // The confirmation is shown only for a response not flagged as an error.
                        // The view's refresh that follows runs in both cases.
                        if (!responseSetting.getError()) {
                            DialogHelper.showDialogSimpleMessage((ProfileActivity) context.get(), getAppSetting(), responseSetting.getText(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });
                        }
                        view.get().refreshProfile(true);
                    }
                });
    }


    @Override
    public void destroy() {

    }
}
