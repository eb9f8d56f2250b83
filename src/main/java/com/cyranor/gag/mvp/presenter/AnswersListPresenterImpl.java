/*
 * Loads a user's answers a page at a time and handles the actions on them: reporting an answer,
 * liking or disliking it, resending verification and checking whether the user is verified. Each
 * request goes through the data source factory, runs on a new thread and delivers its callbacks on
 * the Android main thread. The callbacks update the shared answers list and tell the view through
 * methods such as hideLoadingIndicator, showGAGError and callAnswersSucces. The view, context and
 * app setting are held only through weak references, so every callback checks them again and stops
 * quietly once they are gone. setIsMyProfile must already be set when a page arrives, because the
 * flag is stamped on that page's items at that moment.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.LikeStats;
import com.cyranor.gag.data.model.Opinion;
import com.cyranor.gag.data.model.Opinions;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.AnswersListView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.UserVerifiedHelper;
import com.cyranor.gag.util.UserVerifiedListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnswersListPresenterImpl implements AnswersListPresenter {
    private final String TAG = "AnswersListImpl";

    /**
     * The placeholder row that addFooter appends; removeFooter later removes this same instance
     * from the list.
     */
    private Opinion footer;
    /**
     * The most recent page response. After a page has been merged, only its show-more flag is
     * read, by isShowMore.
     */
    private Opinions opinions;
    /**
     * The answers gathered from all pages loaded so far. getAnswersList returns this very object,
     * so callers holding it see every later add, clear and remove.
     */
    private ArrayList<Opinion> opinionsList;
    /**
     * Copied onto each Opinion as its page is loaded. Changing it later does not touch rows that
     * are already in the list.
     */
    private boolean isMyProfile = false;

    /**
     * Null until setView is called, and its referent may be collected later, so every use checks
     * both levels.
     */
    private WeakReference<AnswersListView> view;
    private WeakReference<AppSetting> appSetting;

    private DataSourceFactory dataSourceFactory;
    /**
     * Cast to BaseActivity and to Activity in several places, so the injected Context must be an
     * Activity that extends BaseActivity.
     */
    private WeakReference<Context> context;

    @Inject
    public AnswersListPresenterImpl(DataSourceFactory dataSourceFactory, AppSetting appSetting, Context context) {
        this.dataSourceFactory = dataSourceFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);
    }

    @Override
    public void setView(AnswersListView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setIsMyProfile(boolean isMyProfile) {
        this.isMyProfile = isMyProfile;
    }

    @Override
    public void loadAnswers(Integer userId, final Integer page) {
        // Without a context, neither the network check nor any dialog can work, so the call stops
        // silently.
        if (context.get() == null)
            return;
        // When offline, the activity shows its no-connection UI and no request is made.
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        // Only the first page shows the loading indicator. Later pages load without it.
        if (page==1 && view != null && view.get() != null) view.get().showLoadingIndicator();

        // Work runs on a fresh thread and the results are observed on the main thread, so the list
        // changes and view calls below all happen on the UI thread.
        dataSourceFactory.getAnswers(userId, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Opinions>() {
                    @Override
                    public void onCompleted() {
                        if (view != null && view.get()!=null)
                            view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown while reporting the error to the view is recorded to
                        // Crashlytics instead of being rethrown.
                        try {
                            if (view == null|| view.get()==null)
                                return;
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        }catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Opinions opinions) {
                        Log.d(TAG, "complete call " + opinions.getOpinions().size());
                        Log.d(TAG, "complete call page" + String.valueOf(page));

                        if (view != null && view.get() != null)
                            view.get().hideLoadingIndicator();
                        // Page 1 replaces the whole list, while other pages append to it. Example:
                        // page 1 with 10 items gives a list of 10, and then page 2 with 8 items
                        // makes it 18.
                        if (page == 1) {
                            AnswersListPresenterImpl.this.opinions = opinions;
                            // The old list is emptied before it is replaced, so any caller still
                            // holding the old reference sees no stale rows.
                            if (opinionsList != null)
                                opinionsList.clear();
                            opinionsList = opinions.getOpinions();
                            for (int i = 0; i < opinionsList.size(); i++) {
                                opinionsList.get(i).setIsMyProfile(isMyProfile);
                            }

                        } else {
                            // The response is still replaced here, so isShowMore reflects the
                            // newest page, but its items are appended to the existing list.
                            AnswersListPresenterImpl.this.opinions = opinions;
                            for (Opinion op: opinions.getOpinions()){
                                op.setIsMyProfile(isMyProfile);
                                opinionsList.add(op);
                            }
                        }

                        // The view is notified only after the list has been updated, so it can
                        // read getAnswersList and see the merged rows.
                        if (view!=null && view.get()!=null)
                            view.get().callAnswersSucces();
                    }
                });
    }

    /**
     * Appends at most one footer at the end of the list. Repeated calls add nothing while the last
     * row is already a footer.
     */
    @Override
    public void addFooter() {
        if (!hasFooter()) {
            footer = new Opinion();
            footer.setIsFooter(true);
            opinionsList.add(footer);
        }
    }

    /**
     * True only when the last row is a footer. An empty list makes get(-1) throw, and the catch
     * turns that into false.
     */
    private boolean hasFooter() {
        try {
            return opinionsList.get(opinionsList.size() - 1).isFooter();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Removes the stored footer instance. ArrayList.remove(Object) leaves the list unchanged if
     * the footer is not in it.
     */
    @Override
    public void removeFooter() {
        opinionsList.remove(footer);
    }

    @Override
    public ArrayList<Opinion> getAnswersList() {
        return opinionsList;
    }

    /**
     * Depends on the most recent page received, whether it replaced the list or was appended to
     * it.
     */
    @Override
    public boolean isShowMore() {
        return opinions.getShowMore();
    }

    @Override
    public AppSetting getAppSetting() {
        // When the field is null, an AppSetting is fetched from the application's component, which
        // needs the context to be an Activity whose application is GAGApplication. The returned
        // referent can still be null after collection, which is why callers check the result.
        if (appSetting==null) {
            if (context.get()==null) return null;
            GAGApplication gagApplication = (GAGApplication) ((Activity) context.get()).getApplication();
            appSetting = new WeakReference<>(gagApplication.getAppComponent().appsetting());
        }
        return appSetting.get();
    }

    @Override
    public void resendVerification() {
        if (context.get() == null)
            return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        // Unlike loadAnswers, this requires a live view before it starts, because it shows the
        // loading indicator at once.
        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();
        dataSourceFactory.postResendVerification()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        if (view!=null && view.get()!=null)
                            view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null|| view.get()==null)
                                return;
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        }catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Void void1) {
                        // On success it shows the resend-verification dialog, but only if both the
                        // activity and the settings are still available.
                        if (context.get() == null)
                            return;
                        if (getAppSetting()==null) return;
                        DialogHelper.showDialogResendVerification((Activity) context.get(), getAppSetting(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                            }
                        });
                    }
                });
    }

    @Override
    public void reportAnswer(Integer questionId, Integer answerId, short reason) {
        if (context.get() == null)
            return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if (view == null || view.get() == null)
            return;
        view.get().showLoadingIndicator();
        // The reason code goes to the data source unchanged.
        dataSourceFactory.reportOpinion(questionId, answerId,reason)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view!=null && view.get()!=null) {
                            view.get().hideLoadingIndicator();
                            Log.d(TAG, "report completed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null|| view.get()==null)
                                return;
                            Log.d(TAG, "report error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        }catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null)
                            return;
                        // The reply text from the server is shown in a simple dialog, and its
                        // button only dismisses the dialog.
                        DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Failures while dismissing are ignored, so a window that is
                                // already closing cannot crash the click handler.
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                    }
                });
    }

    /**
     * Sends an agree or disagree vote for one opinion. On success it updates that opinion's
     * LikeStats in place and redraws only its row. Unlike the other requests, it shows no loading
     * indicator.
     */
    @Override
    public void likeDislike(final Opinion opinion, final boolean agree, final int position) {
        final Integer id = opinion.getId();
        final Integer postId = opinion.getPostId();
        if (context.get() == null)
            return;
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        dataSourceFactory.answerLike(id, postId, agree)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "report completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null|| view.get()==null)
                                return;
                            Log.d(TAG, "report error" + e.getMessage());
                            view.get().showGAGError(e);
                        }catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (context.get() == null) return;
                        if (getAppSetting()==null) return;

                        final DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }
                            }
                        };
                        final DialogInterface.OnDismissListener dismissListener =new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };

                        // A message marked as an error is shown as an error dialog, and any other
                        // message as a plain dialog. The local count update below runs after
                        // either one.
                        if (message.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), clickListener, dismissListener);
                        }

                        // An empty message means the vote went through: update the local counts by the user's gender
                        if (message!=null && StringHelper.IsNullOrEmpty(message.getText())) {
                            // Each counter is split by the current user's gender, which is read
                            // again from the profile at every step. Example: a female user who had
                            // disagreed taps agree, so girls-agree goes up by 1, votedAgree and
                            // voted are set, girls-disagree goes down by 1 and votedDisagree is
                            // cleared.
                            LikeStats likeStats = opinion.getLikeStats();

                            // Agree works as a toggle: it adds an agree vote if there is none, and
                            // otherwise withdraws the existing one.
                            if (agree) {
                                if (!likeStats.getVotedAgree()) {
                                    if (context.get()==null) return;
                                    if (getAppSetting()==null) return;
                                    if (getAppSetting().getMeProfile(context.get())
                                            .getGender() == Constants.GENDER_FEMALE) {
                                        likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() + 1);
                                    } else {
                                        likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() + 1);
                                    }
                                    likeStats.setVotedAgree(true);
                                    likeStats.setVoted(true);
                                    // Switching from disagree to agree also takes back the earlier
                                    // disagree vote, so the user is counted on only one side.
                                    if (likeStats.getVotedDisagree()) {
                                        if (context.get()==null) return;
                                        if (getAppSetting()==null) return;
                                        if (getAppSetting().getMeProfile(context.get())
                                                .getGender() == Constants.GENDER_FEMALE) {
                                            likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() - 1);
                                        } else {
                                            likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() - 1);
                                        }
                                        likeStats.setVotedDisagree(false);
                                    }
                                } else {
                                    // A second agree tap withdraws the vote. It also clears voted,
                                    // so the opinion no longer counts as voted on.
                                    if (context.get()==null) return;
                                    if (getAppSetting()==null) return;
                                    if (getAppSetting().getMeProfile(context.get())
                                            .getGender() == Constants.GENDER_FEMALE) {
                                        likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() - 1);
                                    } else {
                                        likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() - 1);
                                    }
                                    likeStats.setVotedAgree(false);
                                    likeStats.setVoted(false);
                                }

                            } else {
                                // This mirrors the agree branch with the agree and disagree
                                // counters and flags swapped.
                                if (!likeStats.getVotedDisagree()) {
                                    if (context.get()==null) return;
                                    if (getAppSetting()==null) return;
                                    if (getAppSetting().getMeProfile(context.get())
                                            .getGender() == Constants.GENDER_FEMALE) {
                                        likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() + 1);
                                    } else {
                                        likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() + 1);
                                    }
                                    likeStats.setVotedDisagree(true);
                                    likeStats.setVoted(true);
                                    if (likeStats.getVotedAgree()) {
                                        if (context.get()==null) return;
                                        if (getAppSetting()==null) return;
                                        if (getAppSetting().getMeProfile(context.get())
                                                .getGender() == Constants.GENDER_FEMALE) {
                                            likeStats.setGirlsAgreeVotes(likeStats.getGirlsAgreeVotes() - 1);
                                        } else {
                                            likeStats.setGuysAgreeVotes(likeStats.getGuysAgreeVotes() - 1);
                                        }
                                        likeStats.setVotedAgree(false);
                                    }
                                } else {
                                    if (context.get()==null) return;
                                    if (getAppSetting()==null) return;
                                    if (getAppSetting().getMeProfile(context.get())
                                            .getGender() == Constants.GENDER_FEMALE) {
                                        likeStats.setGirlsDisagreeVotes(likeStats.getGirlsDisagreeVotes() - 1);
                                    } else {
                                        likeStats.setGuysDisagreeVotes(likeStats.getGuysDisagreeVotes() - 1);
                                    }
                                    likeStats.setVotedDisagree(false);
                                    likeStats.setVoted(false);
                                }
                            }

                            // Only the row at the position the caller passed in is refreshed. The
                            // list itself is not reloaded.
                            if (view!=null && view.get()!=null)
                                view.get().refreshOpinionPosition(position);

                        }
                    }
                });
    }

    @Override
    public void isVerified(final AnswersListView view) {
        // The result goes to the view passed in as an argument, not to the weakly held one set
        // through setView.
        UserVerifiedHelper.isVerified(context.get(), view, dataSourceFactory, new UserVerifiedListener() {
            @Override
            public void onUserVerified(User user, boolean isVerified) {
                view.isVerified(isVerified);
            }
        });
    }

    @Override
    public DataSourceFactory getDataSource() {
        return dataSourceFactory;
    }
}
