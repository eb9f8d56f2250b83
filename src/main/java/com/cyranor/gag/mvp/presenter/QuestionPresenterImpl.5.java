package com.cyranor.gag.mvp.presenter;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import com.cyranor.gag.data.factory.DataSourceFactory;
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
 * Presenter for hiding replies and opinions and for marking or removing MHO on questions and
 * articles. Every action follows the same order: check the context and connectivity, check the
 * view, show the loader, run the request off the main thread, and handle the result on the main
 * thread.
 */
public class QuestionPresenterImpl implements QuestionPresenter {

    private DataSourceFactory dataSource;

    /**
     * Held weakly so a request still in flight does not keep the screen alive after it closes.
     * Every callback must call get() again, because the referent can be cleared between calls.
     */
    private WeakReference<PostView> view;

    /**
     * Weak for the same reason as the view. It is cast to BaseActivity for the no-network prompt
     * and the dialogs, so it must be a BaseActivity whenever those paths run.
     */
    private WeakReference<Context> context;

    /**
     * Asks the data source to hide one reply under a question and refreshes the question on
     * success. Without a connection, only the no-network prompt is shown and no request is made.
     */
    @Override
    public void concealQuestionReply(Integer questionId, Integer replyId) {
        // Checked first because both the connectivity test and the prompt dereference the context.
        if (context.get() == null) return;
        // The network check comes before the view check, so the prompt still appears when the view
        // has already been released.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        // Returns before the loader is shown, so no request starts when there is no view to show
        // its result.
        if (view == null || view.get() == null) return;


        // Hidden again only in onCompleted or onError; onNext leaves it visible.
        view.get().showLoadingIndicator();

        // The request runs on a new thread and results come back on the main thread, which the
        // view calls below need. Unsubscribing is done on the io scheduler.
        dataSource.dontWannaSeeQuestionReply(questionId, replyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    // RxJava 1 ends a stream with either onCompleted or onError, never both, so
                    // each of them hides the loader itself.
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "report reply completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Anything thrown while showing the error is recorded in Crashlytics
                        // rather than escaping from onError.
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "report reply error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        // No refresh happens when the context is gone or getAppSetting() returns
                        // null.
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;

                        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = dialog -> {
                        };

                        // Called while the loader is still visible; onCompleted hides it
                        // afterwards.
                        view.get().refreshQuestion();
                    }
                });
    }

    /**
     * Hides one reply under an article. It sends the same request as dontWannaSeeArticleReply and
     * handles the result the same way.
     */
    @Override
    public void concealArticleReply(Integer articleId, Integer replyId) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.dontWannaSeeArticleReply(articleId, replyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "report reply completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "report reply error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;

                        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = dialog -> {
                        };

                        view.get().refreshQuestion();
                    }
                });
    }

    /**
     * Hides one reply under an article and refreshes the post on success. Errors go to the view
     * through showGAGError.
     */
    @Override
    public void dontWannaSeeArticleReply(Integer articleId, Integer replyId) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.dontWannaSeeArticleReply(articleId, replyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "report reply completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "report reply error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;

                        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = dialog -> {
                        };

                        view.get().refreshQuestion();
                    }
                });
    }


    /**
     * Hides one opinion on a question. Success refreshes the question and errors are shown through
     * the view.
     */
    @Override
    public void dontWannaSeeOpinion(Integer questionId, Integer opinionId) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.dontwannaSeeOpinion(questionId, opinionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "dontwannasee opinion completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "dontwannasee opinion error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;

                        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = dialog -> {
                        };

                        view.get().refreshQuestion();
                    }
                });
    }

    /**
     * Article counterpart of dontWannaSeeOpinion, with the same checks and result handling.
     */
    @Override
    public void dontWannaSeeArticleOpinion(Integer articleId, Integer opinionId) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.dontwannaSeeArticleOpinion(articleId, opinionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "dontwannasee opinion completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "dontwannasee opinion error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;
                        if (getAppSetting() == null) return;

                        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = dialog -> {
                        };

                        view.get().refreshQuestion();
                    }
                });
    }


    /**
     * Marks a comment as MHO on a question. isOpinion is passed to the data source unchanged.
     */
    @Override
    public void markMHO(Integer postId, Integer commentId, boolean isOpinion) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.postQuestionsMHO(postId, commentId, isOpinion)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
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
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null) return;

                        // A dialog is shown only for a non-error message that has text. The
                        // refresh is tied to that dialog's dismissal, so a response without text
                        // triggers no refresh here.
                        if (!message.getError() && message.getText() != null) {
                            DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    // Runs however the dialog is closed, which is why the click
                                    // listener above can stay empty.
                                    view.get().refreshQuestion();
                                }
                            });
                        }


                    }
                });
    }

    /**
     * Reverses markMHO with the same arguments. Its result is handled the same way: refresh only
     * after the message dialog is dismissed.
     */
    @Override
    public void removeMHO(Integer postId, Integer commentId, boolean isOpinion) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.removeQuestionsMHO(postId, commentId, isOpinion)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "remove completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "remove error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null) return;

                        if (!message.getError() && message.getText() != null) {
                            // As in markMHO, the refresh waits until the dialog is dismissed.
                            DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), (dialogInterface, i) -> {

                            }, (dialogInterface) -> view.get().refreshQuestion());
                        }


                    }
                });
    }

    /**
     * Article counterpart of markMHO, with the same dialog-then-refresh handling.
     */
    @Override
    public void markArticleMHO(Integer postId, Integer commentId, boolean isOpinion) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.postArticleMHO(postId, commentId, isOpinion)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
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
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null) return;

                        if (!message.getError() && message.getText() != null) {
                            DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }, new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    view.get().refreshQuestion();
                                }
                            });
                        }


                    }
                });
    }

    /**
     * Article counterpart of removeMHO, with the same dialog-then-refresh handling.
     */
    @Override
    public void removeArticleMHO(Integer postId, Integer commentId, boolean isOpinion) {
        if (context.get() == null) return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null) return;


        view.get().showLoadingIndicator();

        dataSource.removeArticleMHO(postId, commentId, isOpinion)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get() != null) {
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl", "remove completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                Log.d("QuestionPresenterImpl", "remove error" + e.getMessage());

                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null) return;

                        if (!message.getError() && message.getText() != null) {
                            DialogHelper.showDialogSimpleMessage((BaseActivity) context.get(), getAppSetting(), message.getText(), (dialogInterface, i) -> {

                            }, (dialogInterface) -> view.get().refreshQuestion());
                        }


                    }
                });
    }

}
