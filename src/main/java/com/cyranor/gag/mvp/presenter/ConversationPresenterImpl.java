/*
 * Drives a one-to-one private message screen: it loads pages of a conversation from the
 * DataSourceFactory, keeps them in one ordered list shared with the view, and sends, deletes,
 * reports, blocks and unblocks against the other user. Each request runs on a new thread and
 * reports back on the Android main thread, where the callbacks update the list and the cached
 * flags and then call the ConversationView through a weak reference. A sent message first appears
 * as a local item; a successful send reloads from the server, and that reload drops the local
 * copy. Failed sends are stored by FailedMessagesHelper and merged back on the next full load.
 * setUserId and setView are expected before any request, and the injected Context must be an
 * Activity, and a BaseActivity for the offline path.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.cloud.exception.CloudException;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.Conversation;
import com.cyranor.gag.data.model.PrivateMessage;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.ConversationView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ErrorHelper;
import com.cyranor.gag.util.FailedMessagesHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * For more info about this class please see ConversationPresenter
 */


public class ConversationPresenterImpl implements ConversationPresenter {
    private final String TAG = "ConvPresenterImpl";
    private DataSourceFactory datasource;
    /**
     * Held weakly; getAppSetting is the accessor that can rebuild it from the application
     * component.
     */
    private WeakReference<AppSetting> appSetting;
    /**
     * The view is held weakly so the presenter does not keep it alive; each use checks both the
     * reference and its referent before calling it.
     */
    private WeakReference<ConversationView> view;
    /**
     * Number of messages asked for per request, in every direction.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Ordered rows shown by the view: server messages, local pending or failed messages, and
     * optional header and footer rows. getMessagesList hands out this same list, so the view and
     * presenter share every change.
     */
    private ArrayList<PrivateMessage> items = new ArrayList<>();
    /**
     * Message ids used as paging cursors for older (direction 1) and newer (direction 2) loads; 0
     * means no cursor, and null is then sent instead.
     */
    private int oldestMessage;
    private int newestMessage;
    /**
     * How many rows the last full or newer load added at the end, after sent local copies were
     * removed; read by the view through getLastCountLoaded.
     */
    private int lastCountLoaded = 0;
    /**
     * Id of the other user, sent with every request; it stays 0 until setUserId is called.
     */
    private int userId;
    private boolean showMore;
    /**
     * Cast to Activity or BaseActivity in several places, so the injected Context has to be one.
     */
    private Context activity;
    /**
     * Other participant, set only by a full load (direction 0); createLocalMessage uses it as the
     * recipient, so it is null until such a load succeeds.
     */
    private User user;
    private String userName;
    private int gender = 0;
    /**
     * These flags, userName, gender and showMore are refreshed from every conversation response
     * that reaches onNext while the view is alive.
     */
    private boolean isTargetUserBlocked = false;
    private boolean showTargetUserBlock = false;
    private boolean showTargetUserReport = false;

    /**
     * Only stores the injected collaborators; no request is made until the view calls one of the
     * actions.
     */
    @Inject
    public ConversationPresenterImpl(DataSourceFactory datasource, Context activity, AppSetting appSetting) {
        this.appSetting = new WeakReference<>(appSetting);
        this.appSetting = new WeakReference<>(appSetting);
        this.datasource = datasource;
        this.activity = activity;
    }

    @Override
    public void setView(ConversationView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Falls back to the application's injection component when the field is null, which needs
     * activity to be an Activity whose application is a GAGApplication.
     */
    @Override
    public AppSetting getAppSetting() {
        if (appSetting == null) {
            GAGApplication application = (GAGApplication) ((Activity) activity).getApplication();
            this.appSetting = new WeakReference<>(application.getAppComponent().appsetting());
        }
        return appSetting.get();
    }


    /**
     * Loads one page and merges it into items; direction 0 is a full load, 1 fetches messages
     * before oldestMessage and 2 fetches messages after newestMessage.
     */
    @Override
    public void getMessages(boolean showLoadingIndicator, int direction) {
        // When offline, the no-wifi notice is shown and nothing is requested, so the view gets no
        // callback at all.
        if (!Utility.isInternetAvailable(activity)) {
            ((BaseActivity) activity).showNoWifi(false);
            return;
        }
        // If an indicator is asked for but the view is gone, the load is skipped; without an
        // indicator it runs even with no view, but the callbacks then discard the result.
        if (showLoadingIndicator) {
            if (view != null && view.get() != null)
                this.view.get().showLoadingIndicator();
            else
                return;
        }
        // The request carries the value from Utility.getTimeZoneOffset, cast to int and plus one.
        int offset = (int) (Utility.getTimeZoneOffset()) + 1;
        int target = 0;
        // Any direction other than 1 or 2 leaves target at 0, so the request is sent with a null
        // cursor.
        if (direction == 1) // old
            target = oldestMessage;
        else if (direction == 2)
            target = newestMessage;

        // A zero cursor is sent as null; for example, a first load with direction 0 sends null,
        // and a later direction 1 call with oldestMessage 57 sends 57.
        datasource.getConversation(userId, offset, PAGE_SIZE, target != 0 ? target : null, direction).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Conversation>() {
                               @Override
                               public void onCompleted() {

                                   // Runs after onNext, even when onNext caught an exception, so
                                   // the indicator is hidden on a normal end.
                                   if (view != null && view.get() != null) {
                                       view.get().hideLoadingIndicator();
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Errors thrown while reporting to the view are recorded in
                                   // Crashlytics instead of escaping the callback.
                                   try {
                                       if (view != null && view.get() != null) {
                                           view.get().hideLoadingIndicator();

                                           Log.e(TAG, String.valueOf(e.getMessage()));
                                           view.get().showGAGError(e);
                                       }
                                   } catch (Throwable t) {
                                       FirebaseCrashlytics.getInstance().recordException(t);
                                   }
                               }

                               @Override
                               public void onNext(Conversation conversation) {
                                   try {
                                       // With no view the response is dropped whole: cursors,
                                       // flags and items stay as they were.
                                       if (view != null && view.get() != null) {
                                           // Only a full load resets both cursors and the
                                           // recipient; paging loads move just their own cursor
                                           // further down.
                                           if (direction == 0) {
                                               oldestMessage = conversation.getOldestMessageId();
                                               newestMessage = conversation.getNewestMessageId();
                                               user = conversation.getToUser();
                                               // items is cleared only when it holds nothing but
                                               // local rows (or is empty); once a server message is
                                               // present, a full load appends to what is already
                                               // there.
                                               if (itemsAreLocal())
                                                   items.clear();
                                               if (conversation.getMessages() == null)
                                                   conversation.setMessages(new ArrayList<>());
                                               // Failed sends stored for this user are put in front
                                               // of the server batch, so a full load can yield rows
                                               // even when the server returns none.
                                               conversation.getMessages().addAll(0, FailedMessagesHelper.loadFailedMessagesUser(activity, conversation.getToUser().getId()));
                                           }
                                           userName = conversation.getToUser().getUserName();
                                           gender = conversation.getToUser().getGender();
                                           isTargetUserBlocked = conversation.isTargetUserBlocked();
                                           showTargetUserBlock = conversation.isShowTargetUserBlock();
                                           showTargetUserReport = conversation.isShowTargetUserReport();
                                           showMore = conversation.isShowMore();

                                           // On an empty batch the cursors set here stay
                                           // unchanged, so the next older or newer call reuses the
                                           // same cursor.
                                           if (conversation.getMessages().size() == 0) {
                                               lastCountLoaded = 0;
                                               view.get().checkEmptyConversation();
                                               view.get().onMessagesResponse(direction, new ArrayList<>());
                                               return;
                                           }

                                           // Newer loads move newestMessage forward only when the
                                           // batch is not empty.
                                           if (direction == 2) {
                                               newestMessage = conversation.getNewestMessageId();
                                           }

                                           // Every row from this response, including restored
                                           // failed messages, is marked normal.
                                           for (PrivateMessage item : conversation.getMessages())
                                               item.setNormal(true);

                                           // Each message is inserted at index 0 in turn, so the
                                           // batch ends up reversed above the existing rows; a
                                           // batch [a, b, c] gives c, b, a, then the old rows.
                                           if (direction == 1) { // load old
                                               oldestMessage = conversation.getOldestMessageId();
                                               for (int i = 0; i < conversation.getMessages().size(); i++) {
                                                   items.add(0, conversation.getMessages().get(i));
                                               }

                                           } else {
                                               // Walking the batch from its end also reverses it,
                                               // here appended after the existing rows.
                                               for (int i = conversation.getMessages().size() - 1; i > -1; i--) {
                                                   items.add(conversation.getMessages().get(i));
                                               }
                                               // After the server copies are appended, local rows
                                               // already marked sent are removed; lastCountLoaded
                                               // then counts the rows from the lowest removed index
                                               // to the end. Example: 5 server rows, a sent local
                                               // row at 5, 2 rows appended give size 8; removing
                                               // index 5 leaves 7, so 7 - 5 = 2.
                                               int lastSelectionPosition = removeSentLocalMsgs(); // handle local
                                               if (lastSelectionPosition == -1) { // no sent local messages removed
                                                   lastCountLoaded = conversation.getMessages().size();
                                               } else {
                                                   lastCountLoaded = items.size() - lastSelectionPosition;
                                               }
                                           }
                                           // The view receives the batch as the server returned
                                           // it, not the reversed order stored in items.
                                           view.get().onMessagesResponse(direction, conversation.getMessages());
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }

                );
    }

    /**
     * Only the last row is checked, so a footer placed elsewhere is not seen.
     */
    private boolean hasFooter() {
        if (items.size() > 0) {
            return items.get(items.size() - 1).isFooter();
        }
        return false;
    }

    /**
     * Appends a footer row at most once in a row; an existing footer at the end blocks a second
     * one.
     */
    @Override
    public void addFooter() {
        if (!hasFooter()) {
            PrivateMessage footer = new PrivateMessage();
            footer.setFooter(true);
            items.add(footer);
        }
    }

    /**
     * Only index 0 is checked, as addHeader is the one place headers are inserted.
     */
    private boolean hasHeader() {
        if (items.size() > 0) {
            return items.get(0).isHeader();
        }
        return false;
    }

    /**
     * Inserts a header row at index 0 unless one is already there, shifting every other row down
     * by one.
     */
    @Override
    public void addHeader() {
        if (!hasHeader()) {
            PrivateMessage header = new PrivateMessage();
            header.setHeader(true);
            items.add(0, header);
        }
    }

    /**
     * Removes the first header row found anywhere in the list and stops.
     */
    @Override
    public void removeHeader() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader()) {
                items.remove(i);
                break;
            }
        }
    }

    /**
     * Reports the other user, optionally also blocking them, and shows the server's text as a
     * dialog.
     */
    @Override
    public void reportUser(short reason, boolean blockUser) {
        if (!Utility.isInternetAvailable(activity)) {
            ((BaseActivity) activity).showNoWifi(false);
            return;
        }
        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            // The reason and block flag are passed as given, for the user set by setUserId.
            datasource.reportUser(userId, blockUser, reason).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Message>() {
                                   @Override
                                   public void onCompleted() {

                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       try {
                                           if (view != null && view.get() != null) {
                                               view.get().hideLoadingIndicator();
                                               System.out.println("call on error " + e.getMessage());
                                               view.get().showGAGError(e);
                                           }
                                       } catch (Throwable t) {
                                           FirebaseCrashlytics.getInstance().recordException(t);
                                       }
                                   }

                                   @Override
                                   public void onNext(Message message) {

                                       // The click listener just closes the dialog, ignoring any
                                       // exception from dismiss; the dismiss listener does
                                       // nothing.
                                       final DialogInterface.OnClickListener mOnClickListener = new DialogInterface.OnClickListener() {
                                           @Override
                                           public void onClick(DialogInterface dialog, int which) {
                                               try {
                                                   dialog.dismiss();
                                               } catch (Exception ignored) {
                                               }
                                           }
                                       };

                                       final DialogInterface.OnDismissListener mOnDismissListener = new DialogInterface.OnDismissListener() {
                                           @Override
                                           public void onDismiss(DialogInterface dialog) {
                                           }
                                       };
                                       // A response flagged as error is shown in the error dialog
                                       // with an empty second text; otherwise as a plain message
                                       // with the listeners above.
                                       if (message.getError())
                                           DialogHelper.showDialogError((Activity) activity, getAppSetting(), message.getText(), "", mOnDismissListener);
                                       else
                                           DialogHelper.showDialogSimpleMessage((Activity) activity, getAppSetting(), message.getText(), mOnClickListener, mOnDismissListener);
                                       // The indicator is hidden here, as onCompleted is empty for
                                       // this request.
                                       view.get().hideLoadingIndicator();
                                   }
                               }
                    );
        }
    }

    /**
     * Blocks the other user and records it locally only when the server response is not flagged as
     * an error.
     */
    @Override
    public void blockUser() {
        if (!Utility.isInternetAvailable(activity)) {
            ((BaseActivity) activity).showNoWifi(false);
            return;
        }
        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            // Block state lives in isTargetUserBlocked; later full loads overwrite it from the
            // server.
            datasource.blockUser(userId).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Message>() {
                                   @Override
                                   public void onCompleted() {


                                       // Hides the indicator again after onNext; this is harmless
                                       // when it is already hidden.
                                       if (view != null && view.get() != null) {
                                           view.get().hideLoadingIndicator();
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       try {
                                           if (view != null && view.get() != null) {
                                               view.get().hideLoadingIndicator();

                                               view.get().showGAGError(e);
                                           }
                                       } catch (Throwable t) {
                                           FirebaseCrashlytics.getInstance().recordException(t);
                                       }
                                   }

                                   @Override
                                   public void onNext(Message message) {
                                       if (view != null && view.get() != null) {
                                           // The user is marked blocked only when the response is
                                           // not flagged as an error. An error response shows its
                                           // text as an error dialog.
                                           if (!message.getError()) {
                                               isTargetUserBlocked = true;
                                               DialogHelper.showDialogSimpleMessage((BaseActivity) activity, getAppSetting(), message.getText(),
                                                       new DialogInterface.OnClickListener() {
                                                           @Override
                                                           public void onClick(DialogInterface dialogInterface, int i) {

                                                           }
                                                       }, new DialogInterface.OnDismissListener() {
                                                           @Override
                                                           public void onDismiss(DialogInterface dialog) {

                                                           }
                                                       });
                                           } else {
                                               DialogHelper.showDialogError((BaseActivity) activity, getAppSetting(), message.getText(), "",
                                                       (DialogInterface.OnDismissListener) DialogInterface::dismiss);
                                           }


                                           view.get().hideLoadingIndicator();
                                       }
                                   }
                               }
                    );
        }
    }

    /**
     * Unblocks the other user; the local block flag is cleared and the view's menu rebuilt.
     */
    @Override
    public void unBlockUser() {
        if (!Utility.isInternetAvailable(activity)) {
            ((BaseActivity) activity).showNoWifi(false);
            return;
        }
        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            datasource.unBlockUser(userId).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Message>() {
                                   @Override
                                   public void onCompleted() {


                                       if (view != null && view.get() != null) {
                                           view.get().hideLoadingIndicator();
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       try {
                                           if (view != null && view.get() != null) {
                                               view.get().hideLoadingIndicator();

                                               view.get().showGAGError(e);
                                           }
                                       } catch (Throwable t) {
                                           FirebaseCrashlytics.getInstance().recordException(t);
                                       }
                                   }

                                   @Override
                                   public void onNext(Message message) {
                                       if (view != null && view.get() != null) {
                                           // Only a response not flagged as error shows a dialog;
                                           // an error response shows nothing.
                                           if (!message.getError()) {
                                               DialogHelper.showDialogSimpleMessage((BaseActivity) activity, getAppSetting(), message.getText(),
                                                       new DialogInterface.OnClickListener() {
                                                           @Override
                                                           public void onClick(DialogInterface dialogInterface, int i) {

                                                           }
                                                       }, new DialogInterface.OnDismissListener() {
                                                           @Override
                                                           public void onDismiss(DialogInterface dialog) {

                                                           }
                                                       });
                                           }
                                           // Set to false for both error and non-error responses,
                                           // and initializeMenu then lets the view rebuild its
                                           // menu from it.
                                           isTargetUserBlocked = false;
                                           view.get().initializeMenu();
                                           view.get().hideLoadingIndicator();
                                       }
                                   }
                               }
                    );
        }
    }

    /**
     * Deletes one message by server id; the list is not changed here, and no loading indicator is
     * shown.
     */
    @Override
    public void deleteMessage(int id) {
        if (!Utility.isInternetAvailable(activity)) {
            ((BaseActivity) activity).showNoWifi(false);
            return;
        }
        datasource.deleteMessage(id).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Message>() {
                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   try {
                                       if (view != null && view.get() != null) {
                                           Log.e(TAG, String.valueOf(e.getMessage()));

                                           view.get().showGAGError(e);
                                       }
                                   } catch (Throwable t) {
                                       FirebaseCrashlytics.getInstance().recordException(t);
                                   }
                               }

                               @Override
                               public void onNext(Message message) {
                                   if (view != null && view.get() != null) {
                                       // The response text goes to a snackbar whether or not it is
                                       // flagged as an error.
                                       view.get().showSnackbar(message.getText());
                                   }
                               }
                           }

                );
    }

    /**
     * Sends text to the current user; isReSent marks a retry of the failed row at position.
     */
    @Override
    public void sendMessage(String text, boolean isReSent, int position) {
        if (!Utility.isInternetAvailable(activity)) {
            ((BaseActivity) activity).showNoWifi(false);
            return;
        }
        if (view != null && view.get() != null) {
            final PrivateMessage msg;
            // A new message is appended as a local item at the end; the error path looks it up
            // again, as older messages or a header may be inserted before it meanwhile. A resend
            // reuses the item at position and shows it as sent again while the request runs.
            if (!isReSent) {
                msg = createLocalMessage(text);
                items.add(msg);
                view.get().refreshUI(true, 0);
            } else {
                msg = items.get(position);
                msg.setSent(true);
                view.get().refreshUI(false, position);
            }
            // Only the text is sent; the local row stays tied to this request through the captured
            // msg.
            datasource.sendMessage(text, userId).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Message>() {
                                   @Override
                                   public void onCompleted() {

                                       if (view != null) {
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       try {
                                           // ErrorHelper's code decides which branch runs; the
                                           // row's current index is taken now because rows may
                                           // have shifted since the send started.
                                           int type = ErrorHelper.getErrorCode(e);
                                           int msgPos = items.indexOf(msg);
                                           // Any 5xx CloudException drops the pending item from
                                           // the list and the view. ErrorHelper also gives 500 for
                                           // an error without an HTTP code, such as a network
                                           // failure; that one goes to the retry path below.
                                           if (e instanceof CloudException && type >= 500 && type < 600) {
                                               // The title is only used for code 186, which removes
                                               // the row and shows the server's own text under that
                                               // title.
                                               String title = getAppSetting().translate("blocked-dialog-title", activity, R.string.blocked_dialog_title);
                                               int code = ((CloudException) e).getFullMessage().getCode();
                                               if (code == 186) {
                                                   items.remove(msgPos);
                                                   view.get().removeItem(msgPos);
                                                   DialogHelper.showDialogError((BaseActivity) activity, getAppSetting(), title, ((CloudException) e).getFullMessage().getText(),
                                                           (DialogInterface.OnDismissListener) DialogInterface::dismiss);
                                               } else {
                                                   // Other 5xx codes show the error against the
                                                   // original position and isReSent, then drop the row.
                                                   view.get().showMessageError(ErrorHelper.getErrorMessage(e), isReSent, position);
                                                   items.remove(msgPos);
                                                   view.get().removeItem(msgPos);
                                               }
                                           } else {

                                               Log.e(TAG, String.valueOf(e.getMessage()));
                                               // Outside the 5xx branch the row stays in the list,
                                               // marked unsent so the view can offer a retry.
                                               msg.setSent(false);
                                               // Only a first send is stored as failed; a resend is
                                               // not saved again here.
                                               if (!isReSent) {
                                                   if (e instanceof CloudException) {
                                                       // CloudException codes 186 and 248 remove the row
                                                       // instead of storing it; any other code is stored
                                                       // and refreshed.
                                                       if (((CloudException) e).getFullMessage().getCode() != 186 && ((CloudException) e).getFullMessage().getCode() != 248) {
                                                           FailedMessagesHelper.saveFailedMessage(activity, msg);
                                                           if (view != null && view.get() != null) {
                                                               view.get().refreshUI(false, msgPos);
                                                           } else
                                                               return;
                                                       } else {
                                                           if (view != null && view.get() != null) {
                                                               items.remove(msgPos);
                                                               view.get().removeItem(msgPos);
                                                           } else return;
                                                       }
                                                   } else {
                                                       // Errors that are not CloudException, such as
                                                       // network failures, are stored for retry as well.
                                                       FailedMessagesHelper.saveFailedMessage(activity, msg);
                                                       if (view != null && view.get() != null) {
                                                           view.get().refreshUI(false, msgPos);
                                                       } else return;
                                                   }
                                               }
                                               // Reached after a store or removal, and for every
                                               // resend error; the generic error is shown and the
                                               // row at msgPos refreshed.
                                               if (view != null && view.get() != null) {
                                                   view.get().showGAGError(e);
                                                   view.get().refreshUI(false, msgPos);
                                               }

                                           }
                                       } catch (Throwable t) {
                                           FirebaseCrashlytics.getInstance().recordException(t);
                                       }
                                   }

                                   @Override
                                   public void onNext(Message message) {
                                       // The row is marked sent so the reload below treats it as
                                       // replaced by its server copy.
                                       msg.setSent(true);
                                       if (isReSent) {
                                           // A successful resend deletes the stored failed copy by
                                           // its local id.
                                           FailedMessagesHelper.removeFailedMessage(activity, msg.getLocalId());
                                       }
                                       // With server rows present, a newer load appends the new
                                       // message and removeSentLocalMsgs drops this local copy;
                                       // with only local rows, a full load clears items and
                                       // rebuilds it.
                                       if (!items.isEmpty() && !itemsAreLocal())
                                           getMessages(false, 2);
                                       else getMessages(false, 0);
                                   }

                               }

                    );
        }
    }

    /**
     * Scans from the end so removing index i never shifts the lower indices still to be checked;
     * returns the lowest removed index, or -1 when none was removed.
     */
    private int removeSentLocalMsgs() {
        int index = -1;
        for (int i = items.size() - 1; i > -1; i--) { // from down
            if (items.get(i).isLocal() && items.get(i).isSent()) { // remove it
                items.remove(i);
                index = i;
            }
        }
        return index;
    }

    /**
     * True when every row is local, which includes an empty list.
     */
    private boolean itemsAreLocal() {
        for (PrivateMessage item : items)
            if (!item.isLocal()) return false;
        return true;
    }

    /**
     * Builds the optimistic row for a new send: one paragraph content element holding the text,
     * stamped with the current local time.
     */
    private PrivateMessage createLocalMessage(String text) {
        PrivateMessage privateMessage;
        ArrayList<ContentElement> contentElements = new ArrayList<>();
        ContentElement contentElement = new ContentElement();
        contentElement.setContent(text);
        contentElement.setType(Constants.ContentElements.PARAGRAPH);
        contentElements.add(contentElement);
        privateMessage = new PrivateMessage();
        privateMessage.setText(text);
        privateMessage.setContentElements(contentElements);
        privateMessage.setPostedOn(getTodayDate());
        Log.i(TAG, "createLocalMessage: date:" + "**" + getTodayDate());
        // The sender is the profile from AppSetting; the recipient is user, which stays null until
        // a full load has set it.
        privateMessage.setFromUser(appSetting.get().getMeProfile(activity));
        privateMessage.setToUser(user);
        privateMessage.setMine(true);
        privateMessage.setNewForUser(false);
        // Local marks it for removeSentLocalMsgs and itemsAreLocal; mine and not new fit a message
        // the user wrote.
        privateMessage.setLocal(true);
        privateMessage.setNormal(true);
        return privateMessage;
    }

    /**
     * Builds a local-time timestamp as yyyy-MM-ddTHH:mm:ss with no zone suffix.
     */
    private String getTodayDate() {
        Calendar now = Calendar.getInstance();
        String dd = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
        String mm = String.valueOf(now.get(Calendar.MONTH) + 1);
        String yyyy = String.valueOf(now.get(Calendar.YEAR));
        String hh = String.valueOf(now.get(Calendar.HOUR_OF_DAY));
        String min = String.valueOf(now.get(Calendar.MINUTE));
        String sec = String.valueOf(now.get(Calendar.SECOND));

        // Each part is padded to two digits; Calendar.MONTH starts at 0, hence the +1, so month
        // index 2 becomes 03, and the time 9:07:03 becomes 09:07:03.
        return yyyy + "-" + (mm.length() < 2 ? "0" + mm : mm) + "-" + (dd.length() < 2 ? "0" + dd : dd) + "T" + (hh.length() < 2 ? "0" + hh : hh) + ":" + (min.length() < 2 ? "0" + min : min) + ":" + (sec.length() < 2 ? "0" + sec : sec);
    }

    /**
     * No subscription is kept by the presenter, so nothing is cancelled here; requests in flight
     * still call back.
     */
    @Override
    public void destroy() {

    }

    @Override
    public void pause() {
    }


    @Override
    public void resume() {
    }

    /**
     * Returns the live list, so changes made by the view are seen by the presenter and the other
     * way round.
     */
    @Override
    public ArrayList<PrivateMessage> getMessagesList() {
        if (items != null) {
            return items;
        }
        return new ArrayList<>();
    }

    @Override
    public DataSourceFactory getDataSource() {
        return datasource;
    }

    @Override
    public int getLastCountLoaded() {
        return lastCountLoaded;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public int getGender() {
        return gender;
    }

    @Override
    public boolean isUserBlocked() {
        return isTargetUserBlocked;
    }

    /**
     * Sets the user every later request targets; it does not reset items or the cursors.
     */
    @Override
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public boolean getShowMore() {
        return showMore;
    }

    @Override
    public boolean canUserBlock() {
        return showTargetUserBlock;
    }

    @Override
    public boolean canUserReport() {
        return showTargetUserReport;
    }

    @Override
    public User getUserProfile() {
        return user;
    }
}
