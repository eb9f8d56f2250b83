/*
 * Runs the main screen's user data through a data source: the signed-in profile, other users'
 * profiles, notification and message counts, verification and cover uploads. Each request
 * subscribes on a new thread and observes on the Android main thread, then reports to a weakly
 * held view. The signed-in profile is cached in meProfile: it is loaded from the app setting at
 * construction and replaced and saved back after each successful profile fetch. Getters read that
 * cache and fall back to stored config values when reading it throws. Context, view and setting
 * are weak references, so most methods check them first and return quietly when they are gone.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.data.model.BaseNotification;
import com.cyranor.gag.data.model.Messages;
import com.cyranor.gag.data.model.Notification;
import com.cyranor.gag.data.model.Token;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.MainActivityView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.RefreshHelper;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.UserVerifiedListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.dialog.BadgeDialog;
import com.cyranor.gag.view.login.LoginActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter whose fields are shared by every anonymous subscriber and listener below; callbacks
 * re-read the weak references on arrival because the activity may be gone by then.
 */
public class MainActivityPresenterImpl implements MainActivityPresenter {
    private final String TAG = "MAPresenterImpl";

    private DataSourceFactory dataSource;
    /**
     * Null until setView is called, so every callback checks both the reference and its referent
     * before touching the view.
     */
    private WeakReference<MainActivityView> view;
    private AuthenticationFactory authFactory;
    /**
     * Expected to hold an Activity, in practice a BaseActivity, because the offline branches,
     * getAppSetting and logout cast it.
     */
    private WeakReference<Context> context;
    /**
     * Cached signed-in user; getUserProfile fills it lazily when the constructor found nothing
     * stored.
     */
    private User meProfile = null;
    private WeakReference<AppSetting> appSetting = null;



    /**
     * Reads the stored profile right away, so getUserProfile can answer without a network call; a
     * null result is filled in lazily later.
     */
    @Inject
    public MainActivityPresenterImpl(DataSourceFactory dataSource, AuthenticationFactory authFactory, Context context, AppSetting appSetting1) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting1);
        this.authFactory = authFactory;

        meProfile = appSetting1.getMeProfile(context);
    }

    /**
     * The rebuild branch runs only when the reference field itself is null; a cleared referent
     * still returns null from appSetting.get().
     */
    @Override
    public AppSetting getAppSetting() {
        if(appSetting == null) {
            if(context.get() == null) {
                return null;
            }
            // Falls back to the setting held by the application component
            GAGApplication gagApplication = ((GAGApplication)((Activity)context.get()).getApplication());
            appSetting = new WeakReference<>(gagApplication.getAppComponent().appsetting());

        }
        return appSetting.get();
    }

    /**
     * Must be called before any request whose results should reach the screen; responses that
     * arrive while no view is set are dropped.
     */
    @Override
    public void setView(MainActivityView presenterView) {
        view = new WeakReference<>(presenterView);
    }

    /**
     * pause, resume and destroy do no work; subscriptions are not stored here, so none are
     * cancelled by them.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Fires two independent requests, one for the notification list and badge and one for active
     * conversations; each writes counts into config and then asks the view to redraw its activity
     * icon, so the icon may refresh twice in either order.
     */
    @Override
    public void updateNotificationIcon() {
        if(context.get()==null){
            return;
        }
        // Offline, the activity shows its no-wifi notice and neither request is made; the cast
        // requires the context to be a BaseActivity.
        if (!Utility.isInternetAvailable(context.get() )) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        // getUserProfile substitutes an empty User when nothing is stored, so this check fails
        // only when the context has been collected.
        if(getUserProfile()!=null) {
            dataSource.getMyNotifications(getUserProfile().getId(), 1, 1).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseNotification>() {
                        @Override
                        public void onCompleted() {
                            if(view!=null && view.get()!=null) {
                                view.get().hideLoadingIndicator();
                                Log.d("", "getMyNotifications-> onCompleted");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if(view==null || view.get()==null){
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                Log.d(TAG,"getMyNotifications-> onError: " + e.getMessage());
                                System.out.println("call on error " + e.getMessage());

                                view.get().showGAGError(e);
                            }catch (Throwable e1){
                                FirebaseCrashlytics.getInstance().recordException(e1);
                            }
                        }

                        @Override
                        public void onNext(BaseNotification baseNotification) {
                            Log.d(TAG, "MainActivityPresenterImpl notif REQUEST ");

                            // First pass only logs whether each notification was viewed; the
                            // config writes happen in the second pass.
                            for (Notification notify : baseNotification.getNotification()) {
                                if (notify.getViewed()) {
                                    Log.d(TAG, "notif = " + notify.getContent() + "true");
                                } else {
                                    Log.d(TAG, "notif = " + notify.getContent() + "false");
                                }
                            }

                            Log.d(TAG, "notif badge= " + baseNotification.getBadge());
                            // For each notification, a viewed one sets NOTIFICATION_OLD to its
                            // time, and NOTIFICATION_LAST is always set to its time. Example: an
                            // unviewed item with time W, stored OLD V different from W, makes LAST
                            // W and OLD V unequal, so OLD becomes W and both counts take the
                            // badge. A viewed item makes LAST equal OLD, and the counts are
                            // written unless the badge is "0", which leaves earlier counts
                            // untouched.
                            for (Notification notify : baseNotification.getNotification()) {
                                Log.v(TAG, notify.getWhen().toString());
                                // A collected context ends onNext entirely, skipping the icon
                                // refresh below as well as the remaining notifications.
                                if(context.get()==null){
                                    return;
                                }
                                if (notify.getViewed()) {
                                    ConfigHelper.WriteConfig(context.get(), "NOTIFICATION_OLD", notify.getWhen());
                                }
                                ConfigHelper.WriteConfig(context.get(), "NOTIFICATION_LAST", notify.getWhen());
                                // Both sides are read back from config as strings, so the times
                                // are compared by their stored text, ignoring case.
                                if (ConfigHelper.ReadConfig(context.get(), "NOTIFICATION_LAST").equalsIgnoreCase(ConfigHelper.ReadConfig(context.get(), "NOTIFICATION_OLD"))) {
                                    if (baseNotification.getBadge().equalsIgnoreCase("0")) {
                                        continue;
                                    }
                                    ConfigHelper.WriteConfig(context.get(), "NOTIFICATION_COUNT", baseNotification.getBadge());
                                    ConfigHelper.WriteConfig(context.get(), "notification_count_more", baseNotification.getBadge());
                                    continue;
                                }
                                ConfigHelper.WriteConfig(context.get(), "NOTIFICATION_OLD", notify.getWhen());
                                ConfigHelper.WriteConfig(context.get(), "NOTIFICATION_COUNT", baseNotification.getBadge());
                                ConfigHelper.WriteConfig(context.get(), "notification_count_more", baseNotification.getBadge());
                            }

                            // After the loop the badge is written to notification_count_more once
                            // more whenever it is non-null, even for an empty list, so the icon
                            // refresh reads the latest badge.
                            if(view!=null && view.get()!=null) {
                                if (baseNotification.getBadge() != null)
                                    ConfigHelper.WriteConfig(context.get(), "notification_count_more", baseNotification.getBadge());
                                view.get().refreshActivityIcon();
                            }
                        }
                    });
            // Runs in parallel with the notification request; its only effect is storing the
            // new-message total under MESSAGES_COUNT before the icon refresh.
            dataSource.getActiveConversations((int) Utility.getTimeZoneOffset(), 1, 10, 0, null).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Messages>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if(view==null || view.get()==null){
                                    return;
                                }
                                view.get().hideLoadingIndicator();
                                Log.d(TAG,"getMyNotifications-> onError: " + e.getMessage());
                                view.get().showGAGError(e);
                            }catch (Throwable e1){
                                FirebaseCrashlytics.getInstance().recordException(e1);
                            }
                        }

                        @Override
                        public void onNext(Messages messages) {
                            // Stores the total as it arrives; the icon refresh below then picks it
                            // up along with the notification counts.
                            ConfigHelper.WriteConfig(context.get(), "MESSAGES_COUNT", messages.getTotalNew());
                            if(view!=null && view.get()!=null) {
                                view.get().refreshActivityIcon();
                            }
                        }
                    });
        }
    }

    /**
     * Fire-and-forget delete: success only logs, and errors are shown through the view when one is
     * attached.
     */
    @Override
    public void deleteNotifications(Integer typeId, Integer objectId) {
        if(context.get()==null){
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        // unsubscribeOn moves the unsubscribe work off the main thread onto the io scheduler.
        dataSource.deleteNotifications(typeId, objectId, false)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG,"onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view==null || view.get()==null){
                                return;
                            }
                            Log.d(TAG,"call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        }catch (Throwable e1){
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        Log.d(TAG,"onNext");
                    }
                });
    }

    /**
     * Shows the loading indicator, which onCompleted or onError hides again. On success the user
     * is cached and saved, the view gets onMeResponse, counts are refreshed and badge dialogs
     * open. On failure the view still gets onMeResponse with the stored profile, so the screen can
     * go on with cached data.
     */
    @Override
    public void getMeUserProfile(final boolean isRefreshProfile) {
        if(context.get()==null){
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        // The view is required here, unlike updateNotificationIcon, because the loading indicator
        // is shown before subscribing.
        if(view==null || view.get()==null){
            return;
        }
        view.get().showLoadingIndicator();
        dataSource.getMeUserProfile().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {

                        if(view!=null && view.get()!=null)
                            view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view==null || view.get()==null){
                                return;
                            }
                            view.get().hideLoadingIndicator();
                            if(context.get()==null){
                                return;
                            }
                            System.out.println("call on error " + e.getMessage());
                            // Reloads the stored profile and saves it back through getUserProfile.
                            // If nothing was stored, getUserProfile tries the three-argument
                            // getMeProfile and otherwise builds an empty User, and that result is
                            // what gets saved.
                            meProfile = getAppSetting().getMeProfile(context.get());
                            getAppSetting().setMeProfile(context.get(), getUserProfile());
                            view.get().onMeResponse(isRefreshProfile);

                        }catch (Throwable e1){
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(User user) {
                        // The response is only cached when context, view and setting are all still
                        // present; otherwise the fetched user is dropped.
                        if (context.get()==null)
                            return;
                        if ( (view != null) && (view.get() != null) ) {
                            if(getAppSetting()!=null) {
                                Log.d(TAG, "" + user.getId());
                                meProfile = user;
                                getAppSetting().setMeProfile(context.get(), user);
                                view.get().onMeResponse(isRefreshProfile);
                                // Called after meProfile is replaced, so the notification request
                                // uses the fresh user's id.
                                updateNotificationIcon();

                                if (user.getNewEarnedBadges() != null) {
                                    // Opens one dialog per newly earned badge, all under the same
                                    // fragment tag; a null list opens none.
                                    for (Badge temp : user.getNewEarnedBadges()) {
                                        BadgeDialog.newInstance(temp)
                                                .show(((BaseActivity) context.get()).getSupportFragmentManager().beginTransaction(), "BadgeDialog");

                                    }
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Loads another user's profile by numeric id and hands it to onProfileResponse; unlike
     * getMeUserProfile it does not touch the cache.
     */
    @Override
    public void getProfile(int id) {
        if(context.get()==null){
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if(view==null || view.get()==null){
            return;
        }
        view.get().showLoadingIndicator();
        Log.d(TAG,"id: " +  id );
        dataSource.getProfile(id).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {

                        if(view!=null && view.get()!=null)
                            view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view==null || view.get()==null){
                                return;
                            }
                            view.get().hideLoadingIndicator();

                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        }catch (Throwable e1){
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(User  user) {
                        if ( (view != null) && (view.get() != null) ) {
                            Log.d(TAG,"" +  user.getId());
                            view.get().onProfileResponse(user);
                        }
                    }
                });
    }

    /**
     * Same flow as getProfile but looks the user up by name; the result is not cached either.
     */
    @Override
    public void getProfileByName(String username) {
        if(context.get()==null){
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if(view==null || view.get()==null){
            return;
        }
        view.get().showLoadingIndicator();
        Log.d(TAG,"id: " +  username );

        dataSource.getProfileByName(username).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {

                        if(view!=null && view.get()!=null)
                            view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view==null || view.get()==null){
                                return;
                            }
                            view.get().hideLoadingIndicator();

                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        }catch (Throwable e1){
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(User  user) {
                        if ( (view != null) && (view.get() != null) ) {
                            Log.d(TAG,"" +  user.getId());
                            view.get().onProfileResponse(user);
                        }
                    }
                });
    }

    /**
     * Wraps the raw token string in a Token body before posting; only onNext tells the view
     * verification succeeded.
     */
    @Override
    public void sendVerificationToken(String token) {

        if(context.get()==null){
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if(view==null || view.get()==null){
            return;
        }
        view.get().showLoadingIndicator();
        Token  token2 = new Token();
        token2.setToken(token);
        Log.d(TAG,"posting verification token");

        dataSource.postToken(token2).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if(view!=null && view.get()!=null)
                            view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view==null || view.get()==null){
                                return;
                            }
                            view.get().hideLoadingIndicator();
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        }catch (Throwable e1){
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if ( (view != null) && (view.get() != null) ) {
                            view.get().onVerificationSuccess();
                        }
                    }
                });
    }

    /**
     * Loads the cached user's avatar into the given view and wires a click that opens the full
     * picture. A load failure shows an anonymous placeholder chosen by gender. Any exception while
     * building the request is swallowed, leaving the view as it was.
     */
    @Override
    public void setImageProfile(final ImageView imageViewProfile) {
        if(context.get()==null){
            return;
        }
        if(getUserProfile()==null){
            return;
        }
        if (view.get()==null){
            return;
        }
        try {
            String imagePath = getProfilePictureUrl();
            // An avatar id that is non-null and non-zero asks the view to disable its profile
            // click; for example id 5 disables it, while id 0 or null leaves it enabled.
            if(getUserProfile().getAvatarId() != null && getUserProfile().getAvatarId()!=0){
                view.get().disableProfileClick();
            }
            Log.d(TAG,getAppSetting().getUserAvatarDomain()+ getUserProfile().getAvatarRetina());
            Glide.with(context.get()).load(imagePath)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888).listener(new RequestListener<String, Bitmap>() {
                @Override
                public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {

                    // Boxing the constant and calling equals lets a null gender fall through to
                    // the else branch, so users with no gender get the second placeholder.
                    if(Integer.valueOf(Constants.GENDER_FEMALE).equals(getUserProfile().getGender())) {
                        imageViewProfile.setImageResource(R.drawable.anonymousfph);
                    }else {
                        imageViewProfile.setImageResource(R.drawable.anonymousmph);
                    }


                    // Returning false lets the image library continue its normal failure handling
                    // after the placeholder is set.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap bitmap, String s, Target<Bitmap> target, boolean b, boolean b1) {
                    if(context.get()==null){
                        return false;
                    }
                    try {
                        if (getUserProfile() == null) {
                            return false;
                        }

                        if (view != null && view.get() != null) {

                            // Example: avatar id 5 opens domain plus avatar retina; id 0, a
                            // negative id or null opens domain plus profile picture. Both URLs are
                            // built at click time from the current cache.
                            if (getUserProfile().getAvatarId() != null && getUserProfile().getAvatarId() > 0) {
                                imageViewProfile.setOnClickListener(v -> view.get().showProfilePicture(getAppSetting().getUserAvatarDomain() + getUserProfile().getAvatarRetina()));
                            } else {
                                imageViewProfile.setOnClickListener(v -> view.get().showProfilePicture(getAppSetting().getUserAvatarDomain() + getUserProfile().getProfilePicture()));
                            }
                        }
                    }catch (Exception e){

                    }
                    // Returning false lets the library place the decoded bitmap into the view
                    // itself; the listener only adds the click behaviour. Exceptions while wiring
                    // it are swallowed.
                    return false;
                }
            }).into(imageViewProfile);
        }catch (Exception u){

        }
    }

    /**
     * Plain concatenation with no separator added: a domain "d/" and retina path "a.jpg" give
     * "d/a.jpg", so the domain must carry its own trailing separator.
     */
    private String getProfilePictureUrl() {
        String imagePath =getAppSetting().getUserAvatarDomain()+ getUserProfile().getAvatarRetina();

        return imagePath;
    }

    /**
     * With no cover the default drawable is set directly; otherwise the cover loads with the
     * default as placeholder and on failure. A successful load makes a click open the cover URL.
     * Exceptions are swallowed.
     */
    @Override
    public void setCoverImage(final ImageView imageView) {
        try {
            if (getUserProfile() == null) {
                return;
            }
            Log.d(TAG, getUserProfile().getCover() != null ? getUserProfile().getCover() : " NULL");
            if (context.get() == null) {
                return;
            }
            if(getUserProfile().getCover()!=null) {
                Glide.with(context.get()).
                        load(getUserProfile().getCover()).
                        asBitmap().
                        placeholder(R.drawable.default_cover_app)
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
                                    // Resets to the default cover only while context and profile
                                    // are still present; returning false leaves the rest of the
                                    // failure handling to the library.
                                    imageView.setImageResource(R.drawable.default_cover_app);
                                } catch (Exception e1) {

                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap bitmap, String s, Target<Bitmap> target, boolean b, boolean b1) {
                                imageView.setOnClickListener(v -> view.get().showProfilePicture(getUserProfile().getCover()));
                                return false;
                            }
                        }).into(imageView);
            }else {
                imageView.setImageResource(R.drawable.default_cover_app);
            }
        }catch (Exception e){

        }

    }



    /**
     * Requires meProfile rather than getUserProfile, so it does nothing until some profile has
     * been cached.
     */
    @Override
    public void uploadCoverImage(ImageView imageView, Bitmap smallImage) {
        if(context.get()==null){
            return;
        }
        if(meProfile==null){
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // Shows the chosen bitmap before the upload starts; a failed upload reports an error but
        // leaves this bitmap in place.
        imageView.setImageBitmap(smallImage);

        // With observeOn, these callbacks run on the main thread and not on the upload thread.
        dataSource.uploadCover(smallImage).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                try {
                    if(context.get()==null){
                        return;
                    }

                    System.out.println("error " + e.getLocalizedMessage());
                    view.get().showGAGError(e);
                }catch (Throwable e1){
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Void aVoid) {

                System.out.println("UPLOAD COMPLETED OK");
                // Only flags that the signed-in profile needs reloading; the new cover URL arrives
                // with a later profile fetch.
                RefreshHelper.updateRefreshMeProfile();


            }
        });
    }

    /**
     * Returns null only when meProfile is unset and the context is gone. Otherwise an empty User
     * replaces a missing profile and is cached, so later calls return that empty User without
     * asking the setting again until a fetch replaces it.
     */
    @Override
    public User getUserProfile() {
        if(meProfile == null) {
            if(context.get()==null){
                return null;
            }
            if(getAppSetting()!=null){
                meProfile = getAppSetting().getMeProfile(context.get(), dataSource, null);
            }
            if (meProfile == null)
                meProfile = new User();
        }
        return meProfile;
    }

    /**
     * Only an exception triggers the config fallback; a profile whose user name is null returns
     * null rather than the stored "user_name" value.
     */
    @Override
    public String getUserName() {
        try {
            return getUserProfile().getUserName();
        }catch (Exception e){
            if(context.get()==null){
                return "";
            }
            return ConfigHelper.ReadConfig(context.get(), "user_name");
        }
    }

    /**
     * Unlike the other getters there is no config fallback, so any failure yields an empty string.
     */
    @Override
    public String getUserAge() {
        try {
            return getUserProfile().getUserAge();
        }catch (Exception e){
        }
        return "";
    }

    @Override
    public String getUserXperMho() {
        try {
            return getUserProfile().getUserXperMho();
        }catch (Exception e){
            if(context.get()==null){
                return "";
            }

            return ConfigHelper.ReadConfig(context.get(), "xper_mho");
        }
    }

    /**
     * A null follows total makes toString throw, which routes to the "follows_total" config value;
     * a total of 12 returns "12".
     */
    @Override
    public String getFollows() {
        if(context.get()==null){
            return "";
        }
        try {
            return getUserProfile().getFollowsTotal().toString();
        }catch (Exception e){
            if(context.get()==null){
                return "";
            }

            return ConfigHelper.ReadConfig(context.get(), "follows_total");
        }
    }

    /**
     * Same pattern as getFollows, falling back to the "followers_total" config value when the
     * total is missing.
     */
    @Override
    public String getFollowers() {
        if(context.get()==null){
            return "";
        }
        try {
            return getUserProfile().getFollowersTotal().toString();
        }catch (Exception e){
            if(context.get()==null){
                return "";
            }
            return ConfigHelper.ReadConfig(context.get(), "followers_total");
        }
    }

    /**
     * Clears authentication before starting the login screen. NEW_TASK with CLEAR_TASK empties the
     * back stack, and the current activity is finished, so back cannot return to the signed-in
     * screen; the context must be an Activity.
     */
    public void logout() {
        if(context.get()==null){
            return;
        }
        authFactory.logOut();
        Intent intent = new Intent().setClass(context.get(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.get().startActivity(intent);
        ((Activity) context.get()).finish();
    }

    /**
     * Delegates the check to the helper. A returned user replaces the cache and is saved, and
     * withNavigation passes through unchanged so the view can decide where to go.
     */
    public void checkIfUserVerify(final int withNavigation) {
        if(context.get()==null){
            return;
        }
        if(view==null || view.get()==null){
            return;
        }
        UserVerifiedHelper.isVerified(context.get(), view.get(), dataSource, new UserVerifiedListener() {
            @Override
            public void onUserVerified(User user, boolean isUserVerified) {
                if(user!=null){
                    meProfile = user;
                    // getUserProfile here returns the user just assigned, so the saved value is
                    // the fresh one.
                    getAppSetting().setMeProfile(context.get(), getUserProfile());
                }
                if ( (view != null) && (view.get() != null) ) {
                    view.get().onIfUserVerify(withNavigation, isUserVerified);
                }
            }
        });
    }

    /**
     * Shows the loading indicator before posting; the view's resendVerificationSent runs only on
     * onNext, errors go to showGAGError.
     */
    @Override
    public void resendVerification() {
        if(context.get()==null){
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if(view==null || view.get()==null){
            return;
        }
        view.get().showLoadingIndicator();

        dataSource.postResendVerification().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if(view!=null && view.get()!=null)
                            view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if(view==null || view.get()==null){
                                return;
                            }
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        }catch (Throwable e1){
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if ( (view != null) && (view.get() != null) ) {
                            view.get().resendVerificationSent();
                        }
                    }
                });
    }

    /**
     * Delegates straight to the authentication factory; no cached presenter state is consulted.
     */
    public boolean isLoggedIn() {
        return authFactory.isLoggedIn();
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSource;
    }

    /**
     * Passes the presenter's own weak context reference, so the task sees the activity disappear
     * at the same moment the presenter does; the font URL comes from the app setting.
     */
    public void downloadTopicIcons(){
        new DownloadAsync(context).execute(getAppSetting().getIconsFont());
    }

    // Downloads the topic icons font into the app's external files directory
    private static class DownloadAsync extends AsyncTask<String, Void, String> {
        /**
         * Shared with the presenter; a collected context makes the file step below throw, and that
         * exception is swallowed.
         */
        private WeakReference<Context> context;

        DownloadAsync(WeakReference<Context> context){
            this.context = context;
        }
        /**
         * Reads the content length from one connection, then opens a second stream and reads
         * exactly that many bytes. When the server reports no length, the -1 value makes the array
         * allocation throw and no file is written; every failure is silently swallowed.
         */
        @Override
        protected String doInBackground(String... aurl) {
            String input = aurl[0];
            try {
                URL url = new URL(input);
                int lenghtOfFile = url.openConnection().getContentLength();

                final DataInputStream stream = new DataInputStream(url.openStream());
                byte[] data;
                try {
                    data = new byte[lenghtOfFile];

                    // readFully blocks until the whole buffer is filled and throws if the stream
                    // ends early, so a truncated download never reaches the file.
                    stream.readFully(data); // read the full data buffer
                } finally {
                    stream.close();
                }

                // Written to the app-specific external files directory, overwriting any earlier
                // copy of the same name on each successful run.
                File file = new File(context.get().getExternalFilesDir(null), "gag_topic_icons_font.ttf");
                FileOutputStream fos=new FileOutputStream(file);
                fos.write(data);
                fos.close();
            } catch (Exception e) {
            }


            // The returned text is handed to onPostExecute, which does nothing with it.
            return "some message";
        }

        @Override
        protected void onPostExecute(String message) {

        }
    }

}
