package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.PostView;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the question screen's moderation and owner actions. It holds the view and context
 * only through weak references, so every callback must cope with either having been cleared.
 */
public class QuestionPresenterImpl implements QuestionPresenter {

    private DataSourceFactory dataSource;
    private WeakReference<PostView> view;
    /**
     * The reference object itself is dereferenced without a check in every action, so it must be
     * set before any action runs. It must also wrap a BaseActivity, because of the cast done when
     * there is no connection.
     */
    private WeakReference<Context> context;

    /**
     * closeQuestion writes the Close result into this object, so it must already be non-null when
     * a close succeeds.
     */
    private Post completePost;


    /**
     * Every action follows the same order. It checks the context, then connectivity, then the
     * view, then shows the loading indicator before it subscribes, so the indicator is already up
     * before any callback can hide it.
     */
    @Override
    public void freezeQuestionOwner(Integer id, Integer type, String reason) {
        // A cleared context ends the action before any request or UI change.
        if (this.context.get() == null) {
            return;
        }

        // Without a connection only the no-wifi notice is shown and no request is sent.
        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        // With no live view the request is never sent, so the action silently does nothing.
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();

            // The request runs off the main thread, and results come back on the main thread
            // because they touch views and dialogs. The returned subscription is not kept, so the
            // request runs to the end even after the screen goes away. That is why each callback
            // re-reads the weak references.
            dataSource.freezePostOwner(id, type, reason)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        // The indicator is hidden only on completion or error. A success that
                        // emits but never completes leaves it showing.
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "freeze completed");
                            }

                        }

                        @Override public void onError(Throwable e) {
                            // A throw from inside onError would escape the stream. It is caught
                            // here and sent to Crashlytics instead.
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "freeze error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            // A missing context or app setting skips the refresh below as well as
                            // the dialog.
                            if (context.get() == null) {
                                return;
                            }

                            if (getAppSetting() == null) {
                                return;
                            }

                            // The button only dismisses the dialog, and any failure while
                            // dismissing is ignored.
                            DialogInterface.OnClickListener btnListener = new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int arg1) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e){}
                                }
                            };

                            final DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };

                            // The server reply decides between the error dialog and a plain
                            // message. Both show message.getText().
                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(),
                                        message.getText(), "",
                                        dismissListener);
                            } else {

                                DialogHelper.showDialogSimpleMessage((Activity)context.get(), getAppSetting(),
                                        message.getText(), btnListener, dismissListener);
                            }

                            // The question is refreshed after the dialog is shown, whether or not
                            // the reply was an error.
                            if (view != null && view.get() != null) {
                                view.get().refreshQuestion();
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as freezeQuestionOwner, without a reason argument. It shows the same dialogs and
     * refreshes afterwards.
     */
    @Override
    public void unfreezeQuestionOwner(Integer id, Integer type) {
        if (this.context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();

            dataSource.unFreezePostOwner(id, type)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "freeze completed");
                            }

                        }

                        @Override public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "freeze error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if (context.get() == null) {
                                return;
                            }

                            if (getAppSetting() == null) {
                                return;
                            }

                            DialogInterface.OnClickListener btnListener = new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int arg1) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e){}
                                }
                            };

                            final DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };

                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(),
                                        message.getText(), "",
                                        dismissListener);
                            } else {

                                DialogHelper.showDialogSimpleMessage((Activity)context.get(), getAppSetting(),
                                        message.getText(), btnListener, dismissListener);
                            }

                            if (view != null && view.get() != null) {
                                view.get().refreshQuestion();
                            }
                        }
                    });
        }
    }


    /**
     * Unlike freeze and unfreeze, no dialog is shown for the reply. A reply only triggers a
     * refresh, whatever its error flag.
     */
    @Override
    public void anonymizeOpinionOwner(int id, int type) {
        if (this.context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();

            // type 0 is a question, anything else an article
            if (type == 0) {
                dataSource.anonymizeOpinionOwnerQuestion(id)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Message>() {
                            @Override public void onCompleted() {
                            }

                            @Override public void onError(Throwable e) {
                                try {
                                    if (view != null && view.get() != null) {
                                        Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                                        view.get().hideLoadingIndicator();
                                        view.get().showGAGError(e);
                                    }
                                }catch (Throwable t){
                                    FirebaseCrashlytics.getInstance().recordException(t);
                                }
                            }

                            @Override
                            public void onNext(Message message) {
                                // The question branch only refreshes on success. The indicator is
                                // hidden in onError alone.
                                if (view != null && view.get() != null) {
                                    view.get().refreshQuestion();
                                }
                            }
                        });
            } else {
                dataSource.anonymizeOpinionOwnerArticle(id)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Message>() {
                            // In the article branch the indicator is also hidden on completion.
                            @Override public void onCompleted() {
                                if (view != null && view.get() != null) {
                                    view.get().hideLoadingIndicator();
                                }
                            }

                            @Override public void onError(Throwable e) {
                                try {
                                    if (view != null && view.get() != null) {
                                        Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                                        view.get().hideLoadingIndicator();
                                        view.get().showGAGError(e);
                                    }
                                }catch (Throwable t){
                                    FirebaseCrashlytics.getInstance().recordException(t);
                                }
                            }

                            @Override
                            public void onNext(Message message) {
                                if (view != null && view.get() != null) {
                                    view.get().refreshQuestion();
                                }
                            }
                        });

            }
        }
    }

    /**
     * Same flow and dialogs as freezeQuestionOwner, applied to a private answer by id.
     */
    @Override
    public void removePrivateAnswer(Integer id) {
        if (this.context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();

            dataSource.postReportsQuestionAnswerPrivate(id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "report completed");
                            }
                        }

                        @Override public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if (context.get() == null) {
                                return;
                            }

                            if (getAppSetting() == null) {
                                return;
                            }

                            DialogInterface.OnClickListener btnListener = new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int arg1) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e){}
                                }
                            };

                            final DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            };

                            if (message.getError()) {
                                DialogHelper.showDialogError((Activity) context.get(), getAppSetting(),
                                        message.getText(), "",
                                        dismissListener);
                            } else {

                                DialogHelper.showDialogSimpleMessage((Activity)context.get(), getAppSetting(),
                                        message.getText(), btnListener, dismissListener);
                            }

                            if (view != null && view.get() != null) {
                                view.get().refreshQuestion();
                            }
                        }
                    });
        }
    }

    /**
     * Closes the question. The reply's flags are written straight into completePost instead of
     * reloading the post.
     */
    @Override
    public void closeQuestion(Integer id) {
        if (this.context.get() == null) {
            return;
        }

        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();

            dataSource.putQuestionsClose(id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Close>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "report completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Close close) {
                            // The flags are copied only while the view is alive. If the screen is
                            // gone, completePost keeps its old state.
                            if (view != null && view.get() != null) {
                                // completePost is dereferenced here without a check, so a success
                                // with a null post throws inside onNext.
                                completePost.setClosed(close.isClosed());
                                completePost.setCanDelete(close.isCanDelete());
                                completePost.setCanDisavow(close.isCanDisavow());

                                // The fields are updated before refreshing, so the refreshed view
                                // sees the new closed, delete and disavow state.
                                view.get().refreshQuestion();

                            }
                        }
                    });
        }
    }

    /**
     * Deletes a question and reports the id back to the view on success. No dialog is shown.
     */
    @Override
    public void deleteQuestion(Integer id) {
        if (this.context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();
            dataSource.deleteQuestion(id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "delete completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "delete error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        // The stream is typed Void, so the view hears of the delete only if the
                        // data source actually emits an item. If it just completes, the indicator
                        // hides and nothing else happens.
                        @Override
                        public void onNext(Void avoid) {
                            if (view != null && view.get() != null) {
                                // The id is the method argument captured by the callback, not
                                // anything taken from the reply.
                                view.get().onDeleteQuestion(id);
                            }
                        }
                    });
        }
    }

    /**
     * Same shape as deleteQuestion. The view is told through onDisavowQuestion with the given id.
     */
    @Override
    public void disavowQuestion(Integer id) {
        if (this.context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();
            dataSource.disavowQuestion(id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "disavow completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "disavow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Void avoid) {
                            if (view != null && view.get() != null) {
                                view.get().onDisavowQuestion(id);
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as disavowQuestion, calling the article endpoint of the data source.
     */
    @Override
    public void disavowArticle(Integer id) {
        if (this.context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(this.context.get())) {
            ((BaseActivity)this.context.get()).showNoWifi(false);
            return;
        }
        if (this.view != null && this.view.get() != null) {
            this.view.get().showLoadingIndicator();
            dataSource.disavowArticle(id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Void>() {
                        @Override public void onCompleted() {
                            if (view != null && view.get() != null) {
                                view.get().hideLoadingIndicator();
                                Log.d("QuestionPresenterImpl", "disavow completed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view != null && view.get() != null) {
                                    Log.d("QuestionPresenterImpl", "disavow error" + e.getMessage());
                                    view.get().hideLoadingIndicator();
                                    view.get().showGAGError(e);
                                }
                            }catch (Throwable t){
                                FirebaseCrashlytics.getInstance().recordException(t);
                            }
                        }

                        @Override
                        public void onNext(Void avoid) {
                            // Articles report back through the same onDisavowQuestion callback as
                            // questions, so the view cannot tell the two apart from the call
                            // alone.
                            if (view != null && view.get() != null) {
                                view.get().onDisavowQuestion(id);
                            }
                        }
                    });
        }
    }

}
