package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.AnswerEdit;
import com.cyranor.gag.data.model.Brand;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.PostView;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.UploadAskImageHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for Answer & Question screen.
 */

public class QuestionPresenterImpl implements QuestionPresenter {

    /**
     * Set elsewhere and never reassigned in this class; every request below goes through this
     * source.
     */
    private DataSourceFactory dataSource;
    /**
     * Held weakly so that a request still in flight does not keep the screen alive. Each callback
     * re-reads view.get(), because the screen may be gone by the time the result arrives.
     */
    private WeakReference<PostView> view;
    /**
     * The activity that owns the screen, also held weakly. The no-network path casts it to
     * BaseActivity, and dialogs and navigation cast it to Activity, so it must be a BaseActivity.
     */
    private WeakReference<Context> context;

    private int sortTypeGuys;
    private int sortTypeGirls;

    private int pageGuy;
    private int pageGirl;

    private String opinion;

    @Override
    public void reportComment(Integer id, Integer questionId, short reportPostType) {
        // Bails out before anything else, because the network check and the no-wifi prompt both
        // need a live context.
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // Without a view the report is not sent at all. This keeps showLoadingIndicator paired
        // with the hide calls in onCompleted and onError.
        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();

            // Work runs on a new thread and results come back on the main thread, so every view
            // and dialog call in the subscriber runs on the UI thread.
            dataSource.reportComment(id,questionId,reportPostType)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl","report completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Anything thrown while showing the error is recorded in Crashlytics
                            // instead of escaping from onError.
                            try {
                                if (view == null || view.get() == null) return;
                                Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            // The server message is shown in a plain dialog whose click and
                            // dismiss listeners do nothing, so the dialog only closes. It is
                            // skipped when the context or app setting is gone.
                            if(context.get() == null) { return; }
                            if(getAppSetting() == null) { return; }
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(),
                                    getAppSetting(),message.getText(), new DialogInterface.OnClickListener(){
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    });
                        }
                    });
        }
    }


    @Override
    public void reportArticleComment(Integer id, Integer questionId, short reportPostType) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // Same flow as reportComment, but for an article comment; only the data-source call
        // differs.
        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSource.reportArticleComment(id,questionId,reportPostType)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            Log.d("QuestionPresenterImpl","report completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) return;
                                Log.d("QuestionPresenterImpl", "report error" + e.getMessage());
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if(context.get() == null) { return; }
                            if(getAppSetting() == null) { return; }
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(),
                                    getAppSetting(),message.getText(), new DialogInterface.OnClickListener(){
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    });
                        }
                    });
        }
    }

    @Override
    public void uploadImage(Bitmap bitmap, int position, UploadAskImageHelper helper, UploadAskImageHelper.Type imageType, boolean isEdit){
        // With no app setting the upload is silently skipped; the helper does the actual upload
        // with the given position, type and edit flag.
        if(getAppSetting() == null) { return; }
        helper.uploadImage(bitmap, position, getAppSetting(), dataSource,imageType, isEdit);
    }

    /**
     * to unfollow a user
     *
     * @param userId
     */
    @Override
    public void doUnFollow(int userId) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // Unlike the report calls, this request is sent even when no view is attached, and no
        // loading indicator is shown.
        dataSource.unFollow(userId)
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
                            if (view != null && view.get() != null) {
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(FollowContent followContent) {
                        // On success the question is reloaded so the view shows the new follow
                        // state; the FollowContent itself is not read.
                        if (view != null && view.get() != null) {
                            view.get().refreshQuestion();
                        }
                    }
                });

    }

    /**
     * to unfollow(cancel request) a user
     *
     * @param userId
     */
    @Override
    public void cancelRequest(int userId) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // Same flow as doUnFollow, but it withdraws a pending follow request; success reloads the
        // question.
        dataSource.cancelRequest(userId)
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
                            if (view != null && view.get() != null) {
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(FollowContent followContent) {
                        if (view != null && view.get() != null) {
                            view.get().refreshQuestion();
                        }
                    }
                });

    }

    @Override
    public void doFollow(int userId) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // Same flow as doUnFollow; success reloads the question.
        dataSource.follow(userId)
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
                            if (view != null && view.get() != null) {
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(FollowContent followContent) {
                        if (view != null && view.get() != null) {
                            view.get().refreshQuestion();
                        }
                    }
                });
    }


    /**
     * Does nothing; follow changes go through doFollow, doUnFollow and cancelRequest.
     */
    @Override
    public void onUnFollowUser(String authorName) {

    }

    @Override
    public void onEditOpinionClick(Integer opinionId, QuestionPart questionPart, boolean isArticle) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // The edit screen is opened only after the server answers this request, so a failed
        // request shows the error and does not navigate.
        dataSource.editOpinion(opinionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AnswerEdit>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(AnswerEdit opinion) {
                        if(context.get() == null) { return; }
                        if(getAppSetting() == null) { return; }
                        // questionPart.getCompletePost() must be a Question here, or the cast
                        // below throws ClassCastException. isArticle is passed through unchanged.
                        NavigationHelper.gotoEditOpinion(isArticle, (Activity) context.get(),
                                questionPart.getCompletePost().getId(),
                                questionPart.getCompletePost().getTitle(),
                                (Question) questionPart.getCompletePost(),
                                questionPart.getCompletePost().getCanPostOpinion(),
                                false,
                                52,
                                false,
                                false,
                                false,
                                true,opinion);

                    }
                });
    }

    @Override
    public void onDeleteOpinionClick(Integer opinionId, QuestionPart questionPart, boolean directToAuthor) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // On success the question is reloaded so the deleted opinion disappears; the Void result
        // carries nothing.
        dataSource.deleteOpinion(opinionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // The refresh needs both a live context and an app setting; if either is
                        // missing, the delete still stands on the server but the screen is not
                        // updated.
                        if(context.get() == null) { return; }
                        if(getAppSetting() == null) { return; }
                        view.get().refreshQuestion();

                    }
                });
    }

    @Override
    public void onDeleteArticleOpinionClick(Integer articleOpinionId, QuestionPart questionPart, boolean directToAuthor) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        // Same flow as onDeleteOpinionClick, but with the article-opinion endpoint.
        dataSource.deleteArticleOpinion(articleOpinionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view != null && view.get() != null) {
                                System.out.println("call on error " + e.getMessage());
                                view.get().showGAGError(e);
                            }
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        if(context.get() == null) { return; }
                        if(getAppSetting() == null) { return; }
                        view.get().refreshQuestion();
                    }
                });
    }


    @Override
    public void blockAnonymousQuestionAskerUser(Integer id, Integer userIdMd5) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        // Without a view the block request is not sent, which keeps the loading indicator
        // balanced.
        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            dataSource.blockAnonymousQuestionAskerUser(id, userIdMd5)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();

                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) return;
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if (view == null || view.get() == null) return;
                            // The confirmation dialog appears only when the message is not flagged
                            // as an error, but the question is refreshed in both cases.
                            if (message.getError() != true) {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(),
                                        getAppSetting(),message.getText(), new DialogInterface.OnClickListener(){
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        }, dialog -> {

                                        });
                            }

                            view.get().refreshQuestion();

                        }
                    });
        }
    }

    @Override
    public void blockAnonymousArticleAskerUser(Integer id, Integer userIdMd5) {
        if(context.get() == null) { return; }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }

        if (view != null && view.get() != null) {
            view.get().showLoadingIndicator();
            // The request, the dialog and the refresh are all the same as in
            // blockAnonymousQuestionAskerUser.
            dataSource.blockAnonymousQuestionAskerUser(id, userIdMd5)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Message>() {
                        @Override
                        public void onCompleted() {
                            if (view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();

                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (view == null || view.get() == null) return;
                                view.get().hideLoadingIndicator();
                                view.get().showGAGError(e);
                            } catch (Throwable throwable) {
                                FirebaseCrashlytics.getInstance().recordException(throwable);
                            }
                        }

                        @Override
                        public void onNext(Message message) {
                            if (view == null || view.get() == null) return;
                            if (message.getError() != true) {
                                DialogHelper.showDialogSimpleMessage((Activity) context.get(),
                                        getAppSetting(),message.getText(), new DialogInterface.OnClickListener(){
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        }, dialog -> {

                                        });
                            }

                            view.get().refreshQuestion();

                        }
                    });
        }
    }

    /**
     * No subscriptions are stored, so pause, resume and destroy have nothing to cancel. Requests
     * still running finish on their own and find the view through the weak reference.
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
     * Returns the first brand whose id equals the given id. It returns null when there is no app
     * setting, no brand list, or no match. A null id never matches, since equals(null) is false.
     */
    private Brand getBrandByBrandId(Integer id) {
        if (getAppSetting() != null && getAppSetting().getBrands() != null) {
            ArrayList<Brand> brands = getAppSetting().getBrands();
            for (Brand brand : brands) {
                if (brand.getId().equals(id)) {
                    return brand;
                }
            }
        }
        return null;
    }

    public DataSourceFactory getDataSource() {
        return dataSource;
    }

    public void setSortTypeGuy(int sortTypeGuys) {
        this.sortTypeGuys = sortTypeGuys;
    }

    public void setSortTypeGirl(int sortTypeGirls) {
        this.sortTypeGirls = sortTypeGirls;
    }

    public void setPageGuy(int pageGuy) {
        this.pageGuy = pageGuy;
    }

    public void setPageGirl(int pageGirl) {
        this.pageGirl = pageGirl;
    }

    @Override
    public void setOpinion(String T_opinion) {
        this.opinion = T_opinion;
    }

}
