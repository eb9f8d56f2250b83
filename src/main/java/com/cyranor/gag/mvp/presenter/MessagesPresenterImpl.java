/*
 * Backs the messages screen. It loads pages of conversations from the data source with RxJava,
 * caches them in lists that the view reads back through getters, and passes delete, report, block
 * and verification calls on to the data source. Requests run on a new thread and their results
 * arrive on the main thread, where most callbacks first check that the weakly held view or
 * activity still exists. Each non-search page rebuilds the shared lists in one pass: it tags the
 * messages, copies them into the list for the requested type, merges in ads and locally stored
 * failed messages, and then gives the view the new-message counts. setView must be called before
 * any request that shows a loading indicator or delivers results.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Messages;
import com.cyranor.gag.data.model.PrivateMessage;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.MessagesView;
import com.cyranor.gag.util.AdHelper;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ConfigHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.FailedMessagesHelper;
import com.cyranor.gag.util.RefreshHelper;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.UserVerifiedListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.net.ssl.SSLException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessagesPresenterImpl implements MessagesPresenter {
    /**
     * Held weakly so the presenter does not keep a destroyed screen alive. Callers test both the
     * reference and its target before use.
     */
    private WeakReference<MessagesView> view;
    private final String TAG = "MessagesPres";
    private DataSourceFactory dataSource;
    private WeakReference<AppSetting> appSetting;
    /**
     * The display list. Besides messages it can hold ad rows, failed messages and a footer row.
     * Unlike the typed lists below, it is not pure message data.
     */
    private ArrayList<PrivateMessage> items = new ArrayList<>();
    private ArrayList<PrivateMessage> itemsInbox = new ArrayList<>();
    private ArrayList<PrivateMessage> itemsOthers = new ArrayList<>();
    /**
     * Filled only when a page is requested with type 3 and is returned by getBiBilenNetworkItems.
     */
    private ArrayList<PrivateMessage> itemsBiBilens = new ArrayList<>();
    /**
     * Copied from the server flag on each non-search page and reported by hasShowMore.
     */
    private boolean showMore = false;
    /**
     * Sent as the page size with every conversations request.
     */
    private int pageSize = 10;
    private ArrayList<String> adIds = new ArrayList<>();
    private WeakReference<Activity> context;

    /**
     * The activity and the settings are wrapped in weak references right away. The presenter never
     * owns either of them.
     */
    @Inject
    public MessagesPresenterImpl(DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.context = new WeakReference<>(context);
        this.appSetting = new WeakReference<>(appSetting);
    }

    @Override
    public void setView(MessagesView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public ArrayList<PrivateMessage> getAllMessagesItems() {
        // An empty display list is seeded from the inbox list. This seeding happens only on the
        // first read while items is still empty.
        if (this.items != null) {
            if (this.items.size() == 0)
                this.items.addAll(getInboxItems());
        }
        return this.items;
    }

    @Override
    public ArrayList<PrivateMessage> getInboxItems() {
        if (this.itemsInbox != null) {
            // An empty inbox list is swapped for a new instance. A caller that kept the earlier
            // empty instance will not see rows added later, because later additions go to the new
            // one.
            if (this.itemsInbox.size() == 0)
                this.itemsInbox = new ArrayList<>();
        }
        return this.itemsInbox;
    }

    @Override
    public ArrayList<PrivateMessage> getOthersItems() {
        if (this.itemsOthers != null) {
            if (this.itemsOthers.size() == 0)
                this.itemsOthers = new ArrayList<>();
        }
        return this.itemsOthers;
    }

    @Override
    public AppSetting getAppSetting() {
        // The reference is rebuilt from the application component only when the field itself is
        // null. A WeakReference whose target has been collected is not null, so in that case the
        // method returns null.
        if (appSetting == null) {
            if (this.context.get() == null) {
                return null;
            }

            GAGApplication app = (GAGApplication) context.get().getApplication();
            appSetting = new WeakReference<>(app.getAppComponent().appsetting());
        }

        return appSetting.get();
    }

    /**
     * A footer is a placeholder PrivateMessage with its footer flag set. Only the last element is
     * checked, so a footer anywhere else is not counted.
     */
    private boolean hasFooter() {
        boolean hasFooter = false;
        if (items.size() > 0) {

            if (items.get(items.size() - 1).isFooter()) {
                hasFooter = true;
            }
        }

        return hasFooter;
    }

    @Override
    public void addFooter() {
        // The end-of-list check keeps repeated calls from stacking several footers.
        if (!hasFooter()) {
            PrivateMessage item = new PrivateMessage();
            item.setFooter(true);
            items.add(item);
        }
    }

    @Override
    public void removeFooter() {
        // Removes the first footer found at any position and then stops. Only one footer is
        // removed per call.
        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i).isFooter()) {
                items.remove(i);
                break;
            }
        }
    }

    @Override
    public void getActiveConversations(int page, boolean showLoading, int messagesReqtype, @Nullable String searchQuery) {
        // Returns quietly if the activity is gone. With no network, the activity is cast to
        // BaseActivity to show the no-connection notice, so the activity passed in must be one.
        if (context == null)
            return;
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (showLoading)
            this.view.get().showLoadingIndicator();


        // The cast binds tighter than the addition, so the offset is truncated before one is
        // added. For example, a value of 2.5 would be sent as 3.
        int timeZoneOffset = (int) Utility.getTimeZoneOffset() + 1;
        Log.i(TAG, "getActiveConversations: time zone offset" + timeZoneOffset);

        // The request runs on a new thread, but every callback below runs on the main thread. This
        // is why the lists can be changed and the view called without locking.
        dataSource.getActiveConversations(timeZoneOffset, page, pageSize, messagesReqtype, searchQuery).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Messages>() {
                    @Override
                    public void onCompleted() {
                        // The loading indicator is hidden here for the success path and in onError
                        // for the failure path.
                        if (view == null)
                            return;
                        if (view.get() == null)
                            return;

                        view.get().hideLoadingIndicator();
                        Log.d(TAG, "Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception raised while reporting the error is caught and recorded to
                        // Crashlytics, so it cannot reach the Rx error handler.
                        try {

                            if (view == null)
                                return;
                            if (view.get() == null)
                                return;

                            view.get().hideLoadingIndicator();
                            Log.d(TAG, "onError: " + e.getMessage());
                            view.get().showGAGError(e);

                            FirebaseCrashlytics.getInstance().log("Message Error");
                            sendCrashliyticsError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(final Messages messages) {

                        // searchQuery belongs to the call that started this request. Search results
                        // go straight to the view;
                        // the cached lists, showMore and the unread counts stay as they were.
                        if (searchQuery != null) {
                            view.get().onSearchResultsChanged(messages.getMessages());
                        } else {
                            if (view == null)
                                return;
                            if (view.get() == null)
                                return;

                            if (context == null)
                                return;

                            if (context.get() == null)
                                return;
                            // hasShowMore reads this flag after the page has arrived. Search
                            // results never change it.
                            if (messages.getShowMore()) {
                                Log.i(TAG, "on next :Show more is true");
                                showMore = true;
                            } else {
                                showMore = false;
                                Log.i(TAG, "on next : Show more is false");
                            }


                            if (items == null) {
                                items = new ArrayList<>();
                                itemsInbox = new ArrayList<>();
                                itemsOthers = new ArrayList<>();
                                itemsOthers = new ArrayList<>();
                            }


                            // All four lists are emptied for every non-search page, even when the
                            // total is zero. A page with no conversations therefore leaves them
                            // empty except for any failed messages added below.
                            items.clear();
                            itemsInbox.clear();
                            itemsOthers.clear();

                            itemsBiBilens.clear();
                            // When the server reports no conversations, the message flags, the
                            // config writes, the list filling and the ad handling are all skipped.
                            // Failed messages and the view callback below still run.
                            if (messages.getTotal() != 0) {


                                /*CHECK IF It's BiBilen reqType */
                                if (messagesReqtype == 3) {
                                    /** Set all messages to BiBilen type*/
                                    for (PrivateMessage message :
                                            messages.getMessages()) {
                                        // Each message is flagged as BiBilen when messagesReqtype
                                        // is 3. These are the same objects that are then added to
                                        // items and to the typed list.
                                        message.setBiBilen(true);
                                    }

                                } else {
                                    for (PrivateMessage message :
                                            messages.getMessages()) {
                                        // For every other request type, each message is flagged as
                                        // normal instead.
                                        message.setNormal(true);
                                    }

                                }

                                // Timestamp in device local time with no zone suffix, as
                                // "yyyy-MM-dd'T'HH:mm:ss". Order matters for the writes below:
                                // MESSAGES_OLD keeps the MESSAGES_LAST that the new time replaces.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                Date date = Calendar.getInstance().getTime();
                                // MESSAGES_COUNT stores the server's new-message total for this
                                // page.
                                ConfigHelper.WriteConfig(context.get(), "MESSAGES_COUNT", messages.getTotalNew());
                                ConfigHelper.WriteConfig(context.get(), "MESSAGES_OLD", ConfigHelper.ReadConfig(context.get(), "MESSAGES_LAST"));
                                ConfigHelper.WriteConfig(context.get(), "MESSAGES_LAST", dateFormat.format(date));
                                //FOR Normal
                                items.addAll(messages.getMessages());
                                //FOR Inbox
                                if (messagesReqtype == Constants.INBOX) {

                                    // items already holds the whole page. The typed list gets the
                                    // same objects only when messagesReqtype matches INBOX, OTHERS
                                    // or 3. For any other type, only items is filled.
                                    itemsInbox.addAll(messages.getMessages());
                                }
                                //For Others
                                else if (messagesReqtype == Constants.OTHERS) {
                                    itemsOthers.addAll(messages.getMessages());
                                }
                                //For BiBilen
                                else if (messagesReqtype == 3) {
                                    itemsBiBilens.addAll(messages.getMessages());
                                }

                                // These flags are local to this response. Each case can bump its
                                // counter at most once per page, however many interstitials the
                                // page carries.
                                boolean isAdmobCounted = false;
                                boolean isDfpCounted = false;
                                boolean isAdcolonyCounted = false;
                                ArrayList<Ads> ads = messages.getAds();
                                if (ads != null) {
                                    // The loop walks the ads from last to first. With ads listed
                                    // in ascending order, each insertion index is worked out
                                    // before the earlier ads shift the list. For example, with ads
                                    // at positions 3 and 6 on ten messages, the position-6 ad goes
                                    // in at index 5 first, then the position-3 ad at index 2. The
                                    // second ad ends up after five messages.
                                    for (int i = ads.size(); i > 0; --i) {

                                        Ads ad = ads.get(i - 1);

                                        // Only ads not yet marked as added are handled.
                                        // Interstitials and AdColony ads are marked here. List ads
                                        // are not marked.
                                        if (!ad.getAdded()) {
                                            switch (ad.getAdProviderName()) {
                                                case ADMOB:


                                                    // The ads SDK is initialised before each AdMob ad is
                                                    // handled, both interstitial and inline.
                                                    MobileAds.initialize(context.get());

                                                    // An interstitial is shown straight away through
                                                    // AdHelper and never becomes a row in items.
                                                    if (ad.isInterstitial()) {
                                                        AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                                                        ad.setAdded(true);
                                                        if (!isAdmobCounted) {
                                                            AdHelper.getAdHelper().increaseCounterDFP();
                                                            isAdmobCounted = true;
                                                        }
                                                    } else {
                                                        // An inline ad is wrapped in a PrivateMessage row.
                                                        // It is inserted at index positionInPage - 1 only if
                                                        // the page has messages and the position does not
                                                        // pass the current size. With 10 rows, position 10
                                                        // lands at index 9, while position 11 is skipped.
                                                        PrivateMessage privateMessage = new PrivateMessage();
                                                        privateMessage.setAd(ad);
                                                        if (messages.getMessages().size() > 0) {
                                                            if (ad.getPositionInPage() <= items.size())
                                                                items.add(ad.getPositionInPage() - 1, privateMessage);
                                                        }

                                                    }
                                                    break;
                                                case DFP:


                                                    // DFP follows the AdMob flow, except that the SDK is
                                                    // not initialised here.
                                                    if (ad.isInterstitial()) {
                                                        AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                                                        ad.setAdded(true);
                                                        if (!isDfpCounted) {
                                                            AdHelper.getAdHelper().increaseCounterDFP();
                                                            isDfpCounted = true;
                                                        }
                                                    } else {
                                                        PrivateMessage privateMessage = new PrivateMessage();
                                                        privateMessage.setAd(ad);
                                                        if (messages.getMessages().size() > 0) {
                                                            if (ad.getPositionInPage() <= items.size())
                                                                items.add(ad.getPositionInPage() - 1, privateMessage);
                                                        }
                                                    }
                                                    break;
                                                case ADCOLONY:
                                                    // AdColony ads are always shown through AdHelper,
                                                    // whatever their interstitial flag. They are never
                                                    // inserted into items.
                                                    AdHelper.getAdHelper().showAd(context.get(), ad, null, null);
                                                    ad.setAdded(true);
                                                    if (!isAdcolonyCounted) {
                                                        AdHelper.getAdHelper().increaseCounterAdcolony();
                                                        isAdcolonyCounted = true;
                                                    }
                                                    break;
                                                case CUSTOM:

                                                    // Custom ads are only inserted as rows, under the
                                                    // same position rules as inline AdMob ads. AdHelper
                                                    // never shows them and they are not marked as added.
                                                    PrivateMessage privateMessage = new PrivateMessage();
                                                    privateMessage.setAd(ad);
                                                     if (messages.getMessages().size() > 0) {
                                                         if (ad.getPositionInPage() <= items.size())
                                                             items.add(ad.getPositionInPage() - 1, privateMessage);
                                                     }

                                                    break;

                                            }
                                        }

                                    }
                                }
                            }

                            // This runs after the ads are inserted, so failed messages always come
                            // after every ad row. It also runs for an empty page.
                            checkFailedMessages();


                            // The view gets only the three new-count values. It reads the rebuilt
                            // lists back through the getters.
                            view.get().onMessagesResponse(messages.getBibilensNew(), messages.getInboxNew(), messages.getOthersNew());
                        }
                    }
                });
    }

    /**
     * Builds an analytics event describing the failure. The profile fields and the error code are
     * added only when the stored profile can be loaded. Without a profile, the event is logged
     * with an empty bundle. The settings reference and the activity must both still be alive here.
     */
    private void sendCrashliyticsError(Throwable e) {

        String errorMessage = e.getMessage();
        User me = appSetting.get().getMeProfile(context.get());

        Bundle params = new Bundle();
        if (me != null) {

            if (me.getGender() != null) {
                params.putString("Gender", me.getGender().toString());
            }

            //Age
            if (me.getAge() != null && me.getAge() > 0) {
                // Age is sent only when it is positive, so a stored age of zero is left out.
                params.putString("Age", me.getAge().toString());
            }

            //Xper Level
            if (me.getXperLevel() != null && me.getXperLevel().length() > 0) {
                params.putString("Xper_Level", me.getXperLevel());
            }

            //Log
            if (errorMessage != null && errorMessage.length() > 0) {
                params.putString("Log", errorMessage);
            }

            // Each check is a separate if, so a later match would overwrite an earlier one. An
            // HTTP error with a code outside the five listed, such as 500, stays "Unknown". A 404
            // is sent as "404".
            String error_code = "Unknown";

            //Response code
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                if ((httpException).code() == 403) {
                    error_code = "403";
                }
                if ((httpException).code() == 404) {
                    error_code = "404";
                }
                if ((httpException).code() == 400) {
                    error_code = "400";
                }
                if ((httpException).code() == 401) {
                    error_code = "401";
                }

                if ((httpException).code() == 503) {
                    error_code = "503";
                }
            }


            if (e instanceof ProtocolException) {
                error_code = "ProtocolException";
            }

            if (e instanceof ConnectException) {
                error_code = "ConnectException";
            }

            if (e instanceof WindowManager.BadTokenException) {
                error_code = "BadTokenException";
            }

            if (e instanceof IndexOutOfBoundsException) {
                error_code = "IndexOutOfBoundsException";
            }

            if (e instanceof SSLException) {
                error_code = "SSLException";
            }

            if (e instanceof UnknownHostException) {
                error_code = "UnknownHostException";
            }

            if (e instanceof SocketTimeoutException) {
                error_code = "SocketTimeoutException";
            }

            if (e instanceof JsonSyntaxException) {
                error_code = "JsonSyntaxException";
            }

            params.putString("Error_Code", error_code);
        }

        FirebaseAnalytics.getInstance(this.context.get()).logEvent("Messages_Error_On_Messages_Response", params);

    }

    private void checkFailedMessages() {

        // Failed messages whose recipient already has a listed conversation are dropped, the rest are appended.
        ArrayList<PrivateMessage> failedMessages = FailedMessagesHelper.loadFailedMessagesUser(context.get(), -1);

        // The loop runs backwards so that removing index i does not shift entries that are still
        // to be visited. As a result, failed messages are appended in reverse of their loaded
        // order.
        for (int i = failedMessages.size() - 1; i > -1; --i) {
            boolean exist = false;
            for (int j = 0; j < items.size(); ++j) {

                // A failed message without a recipient, or a row without one, never matches, so
                // such a failed message is always appended. IDs are compared with equals, not
                // identity.
                if (failedMessages.get(i).getToUser() != null && items.get(j).getToUser() != null && failedMessages.get(i).getToUser().getId().equals(items.get(j).getToUser().getId())) {
                    exist = true;
                    break;
                }
            }

            if (exist) {
                failedMessages.remove(i);
            } else {
                // Appended rows join items right away, so later iterations test against them too.
                // For example, if failed messages F1 and F2 both go to user 7 and no conversation
                // is listed, F2 is appended first and F1 then matches it and is dropped.
                items.add(failedMessages.get(i));
            }
        }
    }

    @Override
    public void deleteConversation(int conversationId) {
        if (context == null)
            return;
        if (context.get() == null)
            return;

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // No loading indicator is shown for a delete, but an error still hides it. A successful
        // delete only shows the server's text. The cached lists are left unchanged.
        dataSource.deleteConversation(conversationId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {

                            if (view == null)
                                return;
                            if (view.get() == null)
                                return;

                            view.get().hideLoadingIndicator();
                            Log.d(TAG, "onError: " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null)
                            return;
                        if (view.get() == null)
                            return;
                        view.get().showSnackBar(message.getText());
                    }
                });
    }


    @Override
    public void reportUser(final int position, Integer userId, short reportType, final boolean isBlock) {
        if (context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null)
            return;

        this.view.get().showLoadingIndicator();

        // Like the other requests, it runs on a new thread and delivers on the main thread.
        // Unsubscription is moved to the IO scheduler.
        dataSource.reportUser(userId, isBlock, reportType).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {

                            if (view == null)
                                return;
                            if (view.get() == null)
                                return;

                            view.get().hideLoadingIndicator();
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);
                        } catch (Throwable ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null)
                            return;
                        if (view.get() == null)
                            return;

                        view.get().hideLoadingIndicator();

                        // Runs when the user confirms the dialog. Only for a block does it call
                        // onBlockSuccess with the same position whose row was already removed from
                        // items.
                        DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (view == null)
                                    return;
                                if (view.get() == null)
                                    return;

                                if (isBlock)
                                    view.get().onBlockSuccess(position);

                                try {
                                    dialog.dismiss();
                                } catch (Exception ex) {
                                }
                            }
                        };

                        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        };

                        // On a block, the row at position is removed before the dialog, unless
                        // the server flags an error. position must index items as they stand now.
                        // If the activity or settings are gone, the method returns early, and
                        // neither the dialog nor the profile refresh happens.
                        if (isBlock) {
                            if (items == null) return;
                            if (!message.getError()) items.remove(position);
                            if (context.get() == null) return;
                            if (getAppSetting() == null) return;
                        }

                        if (!message.getError()) {
                            // The confirmation dialog appears only when the server flags no error.
                            // Its OK button triggers okClickListener.
                            DialogHelper.showDialogSimpleMessage(context.get(),
                                    getAppSetting(),
                                    message.getText(),
                                    okClickListener,
                                    new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    });
                        }

                        // The profile refresh is requested even when the server flags an error,
                        // unless the block path returned early above.
                        RefreshHelper.updateRefreshMeProfile();
                    }
                });
    }

    @Override
    public void blockUser(final int position, Integer userId) {
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null)
            return;

        this.view.get().showLoadingIndicator();

        dataSource.blockUser(userId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {
                if (view == null)
                    return;
                if (view.get() == null)
                    return;

                view.get().hideLoadingIndicator();
            }

            @Override
            public void onError(Throwable e) {
                try {

                    if (view == null)
                        return;
                    if (view.get() == null)
                        return;

                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(e);
                } catch (Throwable ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }

            @Override
            public void onNext(Message message) {
                if (view == null)
                    return;
                if (view.get() == null)
                    return;

                // The dialog's buttons do nothing beyond closing it. No row is removed locally,
                // because the reload below replaces the lists.
                if (!message.getError()) {
                    DialogHelper.showDialogSimpleMessage(context.get(),
                            getAppSetting(),
                            message.getText(),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            },
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });
                }

                // The indicator is hidden here and then shown again straight away by the reload,
                // which passes showLoading as true.
                view.get().hideLoadingIndicator();

                // Reloads page 0 of all messages with no search, which rebuilds items, the typed
                // lists, the ads and the failed messages.
                getActiveConversations(0, true, Constants.ALL_MESSAGES, null);
            }
        });

    }

    @Override
    public void isVerified(final MessagesView view) {
        UserVerifiedHelper.isVerified(context.get(),
                view,
                dataSource,
                new UserVerifiedListener() {
                    @Override
                    public void onUserVerified(User user, boolean isVerify) {
                        view.isVerified(isVerify);
                    }
                });
    }

    @Override
    public ArrayList<PrivateMessage> getBiBilenNetworkItems() {
        // Works like the inbox getter: an empty list is swapped for a new instance before it is
        // returned.
        if (this.itemsBiBilens != null) {
            if (this.itemsBiBilens.size() == 0)
                this.itemsBiBilens = new ArrayList<>();
        }
        return this.itemsBiBilens;
    }


    @Override
    public void destroy() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        // Gives the view the same data source instance that this presenter uses for its requests.
        return dataSource;
    }

    @Override
    public boolean hasShowMore() {
        // Reflects only the last non-search page. The value stays false until the first page
        // arrives.
        return showMore;
    }


}
