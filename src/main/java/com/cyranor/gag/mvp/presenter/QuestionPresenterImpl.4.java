package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.core.content.ContextCompat;
import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.GAnswers;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.QuestionShowMore;
import com.cyranor.gag.data.model.Replication;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.mvp.view.PostView;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuestionPresenterImpl implements QuestionPresenter {

    /**
     * Weak references keep the presenter from holding the activity and view alive. Every use
     * rechecks get() because either can be cleared at any time.
     */
    private WeakReference<PostView> view;
    private DataSourceFactory dataSource;
    private Post completePost;
    private ArrayList<QuestionPart> questionArray;
    private WeakReference<Context> context;
    private int sortTypeGuys,sortTypeGirls;
    private boolean haveGuyMho,haveGirlMho;

    private void setGirlsComments(){
        // Any exception in this method is swallowed. A failure partway through leaves
        // questionArray holding whatever was already appended, for example a header with no
        // answers under it.
        try{
//            girls comment header
            if(completePost ==null){
                return;
            }

            GAnswers girlsAnswers = completePost.getGirlsAnswers();
            // A null answers object counts as zero. getItems() is expected to be non-null whenever
            // the answers object exists.
            int girlsCount = girlsAnswers!=null? completePost.getGirlsAnswers().getItems().size():0;

            // The header is added when visible answers exist, and also when only private answers
            // exist. In the second case it appears with no answer rows under it.
            if((completePost.getShowGirlsSection() && girlsCount>0) || completePost.getGirlAnswerPrivateCount()>0) {
                if (context.get() == null) {
                    return;
                }

                QuestionPart questionPartGirlsHeader = new QuestionPart(
                        1,
                        completePost,
                        null,
                        null,
                        null,
                        getAppSetting().translate("girls-said-section", context.get(), R.string.girls_said_section),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
                questionPartGirlsHeader.setTypeHeader(0);
                questionPartGirlsHeader.setSortType(0);
                if (getAppSetting() == null) {
                    return;
                }

                if (getAppSetting().getAnswerSortTypes()!=null){
                    // The sort type is reset to the first configured entry each time the section
                    // is built. An empty list throws here, and the surrounding catch ends the
                    // method before the header is added.
                    sortTypeGirls = getAppSetting().getAnswerSortTypes().get(0).getId();
                    if (context.get() == null) {return;}
                    questionPartGirlsHeader.setCustomColor(ContextCompat.getColor(context.get(), R.color.pink));
                    // Sorting is enabled only with two or more answers, because a single answer
                    // has no order to change.
                    if(girlsCount>1){
                        questionPartGirlsHeader.setSorting(true);
                    }
                }

                // Returns before the header is added, so no answers are appended either.
                if (questionArray == null) {
                    return;
                }
                questionArray.add(questionPartGirlsHeader);
                // The header has just been appended, so size() - 1 is its position. That index is
                // only valid while nothing is inserted ahead of it in questionArray.
                completePost.setGirlsSectionIndex(questionArray.size() - 1);
            }

            if(questionArray == null){return;}

            if (completePost.getGirlsAnswers()!=null) {
                Iterator<Replication> iter;
                iter = completePost.getGirlsAnswers().getItems().iterator();
                while (iter.hasNext()) {
                    Replication replication = iter.next();
                    QuestionPart questionPart = new QuestionPart(
                            6,
                            completePost,
                            null,
                            null,
                            null,
                            "",
                            null,
                            null,
                            replication,
                            null,
                            null,
                            null);
                    questionArray.add(questionPart);

                }

                if(completePost.getGirlsAnswers().getShowMore()){
                    // Remaining count for the show-more row is the total girls' answers, minus one
                    // when haveGirlMho is set, minus the answers already loaded by page. For
                    // example, 25 answers with haveGirlMho set, page 1 and page size 10 give 25 -
                    // 1 - 10 = 14.
                    int remainItems = completePost.getGirlAnswerCount()-(haveGirlMho==true? 1:0) - (completePost.getGirlsAnswers().getPageNumber()*completePost.getGirlsAnswers().getPageSize());
                    // The second argument is 0 for the girls' section and 1 for the guys' section,
                    // matching the header's typeHeader values.
                    QuestionShowMore questionShowMore = new QuestionShowMore(remainItems,0);
                    QuestionPart questionPart = new QuestionPart(
                            7,
                            completePost,
                            null,
                            null,
                            null,
                            "",
                            null,
                            null,
                            null,
                            null,
                            questionShowMore,
                            null);
                    questionArray.add(questionPart);
                }

            }

            // Passes true when there are no girls' answers, the list is empty, or there is no
            // further page to load. Passes false only when answers are shown and more can still be
            // loaded.
            setPrivateGirlComment(completePost.getGirlsAnswers()==null || completePost.getGirlsAnswers().getItems().size()<=0 || !(completePost.getGirlsAnswers().getShowMore())?true:false);
        }catch (Exception e){}


    }



    private void setGuysComments(){
        // Any exception is swallowed here as well, so questionArray may be left partly filled when
        // a step throws.
        try{
            if(completePost ==null){
                return;
            }

            GAnswers guysAnswers = completePost.getGuysAnswers();
            final int guysCount = guysAnswers!=null? completePost.getGuysAnswers().getItems().size():0;

            if((completePost.getShowGuysSection() && guysCount>0) || completePost.getGuyAnswerPrivateCount()>0) {
                // Guys comment header
                if (context.get() == null) {
                    return;
                }
                // Checked before translate() is called for the header title, since that call goes
                // through the app settings.
                if (getAppSetting() == null) {
                    return;
                }

                QuestionPart questionPartGuysHeader = new QuestionPart(
                        1,
                        completePost,
                        null,
                        null,
                        null,
                        getAppSetting().translate("guys-said-section", context.get(), R.string.guys_said_section),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
                questionPartGuysHeader.setTypeHeader(1);
                questionPartGuysHeader.setSortType(0);
                if (getAppSetting().getAnswerSortTypes()!=null){
                    // Resets the guys' sort type to the first configured entry. An empty list
                    // throws, and the catch then skips the header and all answers.
                    sortTypeGuys = getAppSetting().getAnswerSortTypes().get(0).getId();
                    if (context.get() == null) {return;}
                    questionPartGuysHeader.setCustomColor(ContextCompat.getColor(context.get(), R.color.blue));
                    if(guysCount>1){
                        questionPartGuysHeader.setSorting(true);
                    }
                }

                if (questionArray == null) {
                    return;
                }
                questionArray.add(questionPartGuysHeader);
                // Records the guys' header position right after appending it, so it is only valid
                // while nothing is inserted ahead of it.
                completePost.setGuysSectionIndex(questionArray.size() - 1);
            }

            // Without a list there is nowhere to add answers, and the private-comment flag is not
            // updated either.
            if(questionArray == null){return;}

            //            add all guys answers items to array
            if (completePost.getGuysAnswers()!=null){
                Iterator<Replication> iterGuys = completePost.getGuysAnswers().getItems().iterator();
                while (iterGuys.hasNext()) {
                    Replication replicationGuys = iterGuys.next();


                    QuestionPart questionPartGuys = new QuestionPart(
                            6,
                            completePost,
                            null,
                            null,
                            null,
                            "",
                            null,
                            null,
                            replicationGuys,
                            null,
                            null,
                            null);
                    questionArray.add(questionPartGuys);
                }

                if(completePost.getGuysAnswers().getShowMore()){
                    // Same remaining-count rule as the girls' section. For example, 12 guys'
                    // answers without haveGuyMho, page 1 and page size 5 give 12 - 0 - 5 = 7.
                    int remainItems = completePost.getGuyAnswerCount()-(haveGuyMho?1:0) - (completePost.getGuysAnswers().getPageNumber()*completePost.getGuysAnswers().getPageSize()) ;
                    QuestionShowMore questionShowMore = new QuestionShowMore(remainItems,1);
                    QuestionPart questionPartGuys = new QuestionPart(
                            7,
                            completePost,
                            null,
                            null,
                            null,
                            "",
                            null,
                            null,
                            null,
                            null,
                            questionShowMore,
                            null);
                    questionArray.add(questionPartGuys);
                }


            }



            // Passes true when there are no guys' answers, the list is empty, or no further page
            // exists. Passes false only while more answers can still be loaded.
            setPrivateGuyComment(completePost.getGuysAnswers()==null || completePost.getGuysAnswers().getItems().size()<=0 || !(completePost.getGuysAnswers().getShowMore())?true:false);

        }catch (Exception e){}


    }

    /**
     * Adds the girls' best-answer header and rows. This method has no catch, so a null best-answer
     * list or null owner throws to the caller.
     */
    private void setMhoGirl(int girlsCount){
        if (context.get() == null) {
            return;
        }

        if(completePost ==null){
            return;
        }

        if (getAppSetting() == null) {
            return;
        }
        if (questionArray == null) {
            return;
        }

        QuestionPart questionPartMhoHeader;
        ArrayList<Replication> mhoReplications = new ArrayList<>();
        // Only non-superb best answers from owners with gender 0 count here. Superb ones are
        // listed separately by setBibot.
        for (int index = 0;index <completePost.getBestAnswers().size();index++){
            Replication mho = completePost.getBestAnswers().get(index);
            if (mho.getOwner().getGender() == 0 && !mho.getSuperb()){
                mhoReplications.add(mho);
            }
        }
        // Picks the plural title for more than one entry and the singular title otherwise,
        // including when there are none.
        String title = mhoReplications.size()>1 ? getAppSetting().translate("mho-girl-section", context.get(), R.string.mho_girl_section) : getAppSetting().translate("mho-girl-section-one", context.get(), R.string.mho_girl_section_one);
        questionPartMhoHeader = new QuestionPart(
                10,
                completePost,
                null,
                null,
                null,
                title,
                null,
                null,
                null,
                null,
                null,
                null);
        questionPartMhoHeader.setTypeHeader(5);
        questionPartMhoHeader.setCustomColor(ContextCompat.getColor(context.get(), R.color.pink));
        // The header is appended before its rows are known and is removed again below if no row
        // qualifies.
        questionArray.add(questionPartMhoHeader);

        QuestionPart questionPartMho;
        ArrayList<Replication> mho = completePost.getBestAnswers();
        QuestionPart lastQuestionPartMho = null;
        // Scans the best answers a second time with the same filter as above, this time appending
        // the matching rows.
        for (int index = 0;index <mho.size();index++){
            Replication mhos = mho.get(index);
            if (mhos.getOwner().getGender() == 0 && !mhos.getSuperb()){
                questionPartMho = new QuestionPart(
                        5,
                        completePost,
                        null,
                        null,
                        null,
                        "",
                        null,
                        null,
                        mhos,
                        null,
                        null,
                        null);
                questionArray.add(questionPartMho);
                lastQuestionPartMho = questionPartMho;
            }
        }

        // No qualifying best answer was found, so the header is taken out so it does not stand
        // alone.
        if(lastQuestionPartMho == null){
            questionArray.remove(questionPartMhoHeader);
        }
    }


    /**
     * Adds a header followed by every superb best answer, regardless of owner gender. Unlike the
     * best-answer sections, the header stays even when no entry is superb.
     */
    private void setBibot(){
        if (context.get() == null) {
            return;
        }

        if(completePost ==null){
            return;
        }

        if (getAppSetting() == null) {
            return;
        }
        if (questionArray == null) {
            return;
        }

        QuestionPart questionPartBibotHeader;
        questionPartBibotHeader = new QuestionPart(
                33,
                completePost,
                null,
                null,
                null,
                "",
                null,
                null,
                null,
                null,
                null,
                null);
        questionPartBibotHeader.setTypeHeader(7);
        questionPartBibotHeader.setCustomColor(ContextCompat.getColor(context.get(), R.color.blue));
        questionArray.add(questionPartBibotHeader);

        QuestionPart questionPartBibot ;
        ArrayList<Replication> bibot = completePost.getBestAnswers();
        // Only the superb flag is checked, so both genders appear together under this header.
        for (int index = 0;index <bibot.size();index++){
            Replication singlebibot = bibot.get(index);
            if (singlebibot.getSuperb()){
                questionPartBibot = new QuestionPart(
                        5,
                        completePost,
                        null,
                        null,
                        null,
                        "",
                        null,
                        null,
                        singlebibot,
                        null,
                        null,
                        null);
                questionArray.add(questionPartBibot);

            }
        }


    }

    /**
     * Mirror of setMhoGirl for owners with gender 1, with the blue colour and typeHeader 6.
     */
    private void setMhoGuy(int guysCount){
        if (context.get() == null) {
            return;
        }

        if(completePost ==null){
            return;
        }

        if (getAppSetting() == null) {
            return;
        }
        if (questionArray == null) {
            return;
        }

        QuestionPart questionPartMhoHeader;
        ArrayList<Replication> mhoReplications = new ArrayList<>();
        // Counts only non-superb best answers from owners with gender 1. Superb ones are left to
        // setBibot.
        for (int index = 0;index <completePost.getBestAnswers().size();index++){
            Replication mho = completePost.getBestAnswers().get(index);
            if (mho.getOwner().getGender() == 1 && !mho.getSuperb()){
                mhoReplications.add(mho);
            }
        }
        String title = mhoReplications.size()>1 ? getAppSetting().translate("mho-guy-section", context.get(), R.string.mho_guy_section) : getAppSetting().translate("mho-guy-section-one", context.get(), R.string.mho_guy_section_one);

        questionPartMhoHeader = new QuestionPart(
                10,
                completePost,
                null,
                null,
                null,
                title,
                null,
                null,
                null,
                null,
                null,
                null);
        questionPartMhoHeader.setTypeHeader(6);
        questionPartMhoHeader.setCustomColor(ContextCompat.getColor(context.get(), R.color.blue));
        questionArray.add(questionPartMhoHeader);

        QuestionPart questionPartMho;
        ArrayList<Replication> mho = completePost.getBestAnswers();
        QuestionPart lastQuestionPartMho = null;
        for (int index = 0;index <mho.size();index++){
            Replication mhos = mho.get(index);
            if (mhos.getOwner().getGender() == 1 && !mhos.getSuperb()){
                questionPartMho = new QuestionPart(
                        5,
                        completePost,
                        null,
                        null,
                        null,
                        "",
                        null,
                        null,
                        mhos,
                        null,
                        null,
                        null);
                questionArray.add(questionPartMho);
                lastQuestionPartMho = questionPartMho;
            }
        }

        // Removes the header again when no best answer from a guy qualified.
        if(lastQuestionPartMho == null){
            questionArray.remove(questionPartMhoHeader);
        }

    }




    @Override
    public void pollVote(Integer selectedIndex) {
        if (context.get() == null) {
            return;
        }
        // When offline, the context is cast to BaseActivity to show the no-connection message. The
        // context must therefore be a BaseActivity.
        if (!Utility.isInternetAvailable(context.get())){
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        if ((view == null) || (view.get() == null)) return;
        view.get().showLoadingIndicator();

        if(completePost==null){return;}

        // The request runs off the main thread. Results are delivered on the main thread so the
        // view can be updated directly.
        dataSource.postQuestionsVotepoll(completePost.getId(),selectedIndex)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        // Rx ends with either onCompleted or onError, so the loading indicator is
                        // hidden on both paths.
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors thrown while the view shows the failure are recorded rather than
                        // allowed to propagate from the callback.
                        try {
                            if (view == null || view.get() == null) return;
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        }catch (Throwable throwable){
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(Message message) {
                        if (view == null || view.get() == null) return;
                        view.get().refreshQuestion();

                        if(completePost==null){return;}

                        // The cached counters take the post's current answer counts. These are
                        // read from completePost as held by this presenter, not from the refreshed
                        // question.
                        QuestionCounters questionCounters = QuestionCounters.getInstance();
                        QuestionCounter counter = questionCounters.getAlwaysQuestionCounterForId(completePost.getId());
                        counter.setGuysAnswers(completePost.getGuyAnswerCount());
                        counter.setGirlsAnswers(completePost.getGirlAnswerCount());
                        questionCounters.addQuestionCounter(counter);
                        // Both listeners are empty, so closing the dialog has no further effect.
                        DialogHelper.showDialogSimpleMessage((BaseActivity)context.get(), getAppSetting(), message.getText(), new DialogInterface.OnClickListener() {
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

    @Override
    public void reportOpinion(Integer opinionId, Integer action, short report) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())){
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        if ((view == null) || (view.get() == null)) return;
        view.get().showLoadingIndicator();
        // Same threading and loading-indicator handling as pollVote.
        dataSource.reportOpinion(opinionId, action, report).subscribeOn(Schedulers.newThread())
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
                            Log.d("QuestionPresenterImpl","report error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        }catch (Throwable throwable){
                            FirebaseCrashlytics.getInstance().recordException(throwable);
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
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                }catch (Exception ignore){}
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };
                        // The response's error flag chooses between the error dialog and the plain
                        // message dialog.
                        if (message.getError()){
                            DialogHelper.showDialogError((Activity)context.get(),getAppSetting(),message.getText(),"",dismissListener);
                        }else{
                            DialogHelper.showDialogSimpleMessage((Activity)context.get(),getAppSetting(),message.getText(),clickListener,dismissListener);
                        }
                    }
                });

    }

    @Override
    public void reportArticleOpinion(Integer opinionId, Integer action, short report) {
        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())) {
            ((BaseActivity) context.get()).showNoWifi(false);
            return;
        }
        if ((view == null) || (view.get() == null)) return;
        view.get().showLoadingIndicator();

        // Article opinions use their own data-source call but the same flow as reportOpinion.
        dataSource.reportArticleOpinion(opinionId, action, report).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                        Log.d("QuestionPresenterImpl", "report completed");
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
                        if (context.get() == null) {
                            return;
                        }
                        if (getAppSetting() == null) {
                            return;
                        }
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception ignore) {
                                }
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };
                        if (message.getError()) {
                            DialogHelper.showDialogError((Activity) context.get(), getAppSetting(), message.getText(), "", dismissListener);
                        } else {
                            DialogHelper.showDialogSimpleMessage((Activity) context.get(), getAppSetting(), message.getText(), clickListener, dismissListener);
                        }
                    }
                });

    }

    @Override
    public void dontWannaSeeQuestionReply(Integer replyId, Integer postId) {

        if (context.get() == null) {
            return;
        }
        if (!Utility.isInternetAvailable(context.get())){
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }
        if ((view == null) || (view.get() == null)) return;
        view.get().showLoadingIndicator();
        // Same threading and connectivity handling as the report methods. On success, the question
        // is reloaded instead of showing a dialog.
        dataSource.dontWannaSeeQuestionReply(replyId, postId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (view == null || view.get() == null) return;
                        view.get().hideLoadingIndicator();
                        Log.d("QuestionPresenterImpl", "report reply completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (view == null || view.get() == null) return;
                            Log.d("QuestionPresenterImpl", "report reply error" + e.getMessage());
                            view.get().hideLoadingIndicator();
                            view.get().showGAGError(e);
                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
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

                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };

                        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        };
                        // The question is reloaded so the hidden reply no longer appears.
                        view.get().refreshQuestion();
                    }
                });

    }

}
