package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.FacebookFormatVideo;
import com.cyranor.gag.data.model.FacebookVideo;
import com.cyranor.gag.data.model.LikeOwnerListResponse;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.QuestionLikeCounter;
import com.cyranor.gag.data.model.QuestionLikeCounters;
import com.cyranor.gag.data.model.VineVideo;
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
 * Presenter for a question or article screen. It holds the view and context in weak references, so
 * an unfinished request does not keep the screen alive. Every callback rechecks them and stops
 * quietly if either has been cleared.
 */
public class QuestionPresenterImpl implements QuestionPresenter {

    private WeakReference<PostView> view;

    private DataSourceFactory dataSource;

    private WeakReference<Context> context;

    /**
     * Post whose like state the like handlers toggle. It must be set before any like response
     * arrives.
     */
    private Post completePost;

    @Override
    public void followQuestion(final Integer questionId) {
        // Checks run in this order. With no context, nothing happens. With no network, the offline
        // notice is shown and nothing is sent. With no view, nothing is sent. Only after all three
        // is the loading indicator shown.
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();

        // Work runs on a new thread, and results come back on the main thread, where the view and
        // dialogs are used.
        dataSource.followQuestion(questionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {

                if (view == null || view.get() == null) {
                    return;
                }

                // The indicator is hidden only here or in onError, so it stays up while onNext
                // shows its dialog.
                view.get().hideLoadingIndicator();

                Log.d("QuestionPresenterImpl", "follow completed");

            }

            @Override
            public void onError(Throwable e) {
                // Any exception thrown while reporting the error goes to Crashlytics instead of
                // leaving the subscriber.
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    Log.d("QuestionPresenterImpl", "follow error" + e.getMessage());

                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Message message) {
                if (view == null || view.get() == null) {
                    return;
                }
                if (context.get() == null) return;
                // Without an app setting, no dialog is shown and the view is not told of the
                // result.
                if (getAppSetting() == null) return;
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // A failure while closing the dialog is ignored, so a click never throws
                        // out of the listener.
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                };
                DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                };
                // An error message gets the error dialog, which takes only the dismiss listener.
                // Any other message gets a simple dialog that closes on click.
                if (message.getError()) {
                    // The context must be an Activity for the dialog, or this cast throws.
                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                } else {
                    DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                }

                // The view is told of the follow even when the server message reports an error;
                // only the dialog differs. It is not told if the view, context or app setting was
                // missing above.
                view.get().onFollowQuestion(questionId);
            }
        });

    }

    @Override
    public void unfollowQuestion(final Integer questionId) {
        // Same check order as followQuestion: context, then network, then view.
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();

        dataSource.unfollowQuestion(questionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {

                if (view == null || view.get() == null) {
                    return;
                }

                view.get().hideLoadingIndicator();

                Log.d("QuestionPresenterImpl", "unfollow completed");

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    Log.d("QuestionPresenterImpl", "unfollow error" + e.getMessage());

                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Message message) {
                if (view == null || view.get() == null) {
                    return;
                }
                if (context.get() == null) return;
                if (getAppSetting() == null) return;
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                };
                DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                };
                if (message.getError()) {
                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                } else {
                    DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                }

                view.get().onUnfollowQuestion(questionId);

            }
        });
    }

    @Override
    public void followArticle(final Integer articleId) {
        // Same check order as followQuestion: context, then network, then view.
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();

        dataSource.followArticle(articleId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {

                if (view == null || view.get() == null) {
                    return;
                }

                view.get().hideLoadingIndicator();

                Log.d("QuestionPresenterImpl", "follow completed");

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    Log.d("QuestionPresenterImpl", "follow error" + e.getMessage());

                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Message message) {
                if (view == null || view.get() == null) {
                    return;
                }
                if (context.get() == null) return;
                if (getAppSetting() == null) return;
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                };
                DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                };
                if (message.getError()) {
                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                } else {
                    DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                }

                // An article follow reports back through the question callback, passing the
                // article id.
                view.get().onFollowQuestion(articleId);

            }
        });

    }

    @Override
    public void unfollowArticle(final Integer articleId) {
        // Same check order as followQuestion: context, then network, then view.
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view == null || view.get() == null) {
            return;
        }

        view.get().showLoadingIndicator();

        dataSource.unfollowArticle(articleId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Message>() {
            @Override
            public void onCompleted() {

                if (view == null || view.get() == null) {
                    return;
                }

                view.get().hideLoadingIndicator();

                Log.d("QuestionPresenterImpl", "unfollow completed");

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    Log.d("QuestionPresenterImpl", "unfollow error" + e.getMessage());

                    view.get().hideLoadingIndicator();
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Message message) {
                if (view == null || view.get() == null) {
                    return;
                }
                if (context.get() == null) return;
                if (getAppSetting() == null) return;
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                };
                DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                };
                if (message.getError()) {
                    DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", onDismissListener);
                } else {
                    DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), onClickListener, onDismissListener);
                }

                // An article unfollow reports back through the question callback, passing the
                // article id.
                view.get().onUnfollowQuestion(articleId);

            }
        });
    }

    @Override
    public void questionLike(final Integer id) {
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // Likes show no loading indicator and send even when the view is gone. The view is
        // refreshed only from onNext, and completion does nothing.
        dataSource.questionLike(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Void n) {

                if (view == null || view.get() == null) {
                    return;
                }


                QuestionLikeCounters counters = QuestionLikeCounters.getInstance();
                // The counter is keyed by the loaded post's id, not by the id argument. So
                // completePost must already hold the same post when this response arrives; if it
                // is null, this line throws.
                QuestionLikeCounter counter = counters.getAlwaysQuestionCounterForId(completePost.getId());

                // The new state is the inverse of the post's voted flag: a post loaded with voted
                // true becomes liked false, and false becomes true. The flag comes from
                // completePost, since the server reply carries no body.
                counter.setLiked(!completePost.getLikeStats().getVoted());

                // Writing the counter back into the shared QuestionLikeCounters instance keeps the
                // toggled state beyond this presenter.
                counters.addQuestionLikeCounter(counter);

                view.get().refreshQuestion();
            }
        });
    }

    @Override
    public void articleLike(final Integer id) {
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // Same flow as questionLike: no loading indicator, and the refresh happens only in onNext.
        dataSource.articleLike(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(Void n) {

                if (view == null || view.get() == null) {
                    return;
                }


                QuestionLikeCounters counters = QuestionLikeCounters.getInstance();
                // Articles use the same question counters, also keyed by completePost's id rather
                // than the id argument.
                QuestionLikeCounter counter = counters.getAlwaysQuestionCounterForId(completePost.getId());

                counter.setLiked(!completePost.getLikeStats().getVoted());

                counters.addQuestionLikeCounter(counter);

                view.get().refreshQuestion();
            }
        });
    }

    @Override
    public void getQuestionLikedUsers(final Integer id, Integer page) {
        if (context.get() == null) return;

        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // The page number is passed through unchanged. Each response's like owners go to the view
        // as received.
        dataSource.getQuestionLikedUsers(id, page).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<LikeOwnerListResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(LikeOwnerListResponse obj) {
                if (view == null || view.get() == null) {
                    return;
                }

                // Nothing reaches the view on error except the error display; completion does
                // nothing.
                view.get().setLikedUsers(obj.getLikeOwners());
            }
        });
    }

    @Override
    public void getArticleLikedUsers(final Integer id, Integer page) {
        if (context.get() == null) return;

        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.getArticleLikedUsers(id, page).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<LikeOwnerListResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(LikeOwnerListResponse obj) {
                if (view == null || view.get() == null) {
                    return;
                }

                view.get().setLikedUsers(obj.getLikeOwners());
            }
        });
    }

    @Override
    public void getVineImage(final ContentElement ce) {
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.vineImage(ce.getVideoId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<VineVideo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(VineVideo obj) {
                // The thumbnail is stored on the element before the view check, so the element
                // keeps it even when the view is gone.
                ce.setVideoImgUrl(obj.getThumbnail_url());

                if (view == null || view.get() == null) {
                    return;
                }

                view.get().onQuestionVideoImage(ce);
            }
        });
    }

    @Override
    public void getFacebookImage(final ContentElement ce) {
        if (context.get() == null) return;
        // Check Internet Connection
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        dataSource.facebookImage(ce.getVideoId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new Subscriber<FacebookVideo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (view == null || view.get() == null) {
                        return;
                    }
                    view.get().showGAGError(e);
                } catch (Throwable e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
            }

            @Override
            public void onNext(FacebookVideo obj) {

                // An empty format list gives index -1 on the next line. That exception, and a
                // failed cast, are caught and ignored below, so the element gets no picture and
                // the view is not called.
                try {
                    // The last format entry is used for the preview picture
                    ce.setVideoImgUrl(((FacebookFormatVideo) obj.getFormat().get(obj.getFormat().size() - 1)).getPicture());
                    if (view == null || view.get() == null) {
                        return;
                    }

                    view.get().onQuestionVideoImage(ce);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
