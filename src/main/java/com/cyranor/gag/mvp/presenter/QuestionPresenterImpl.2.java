package com.cyranor.gag.mvp.presenter;
import android.content.Context;
import android.util.Log;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.GAnswers;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.QuestionShowMore;
import com.cyranor.gag.data.model.Replication;
import com.cyranor.gag.mvp.view.PostView;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for a question screen that pages girls' and guys' answers into one flat list of parts.
 */
public class QuestionPresenterImpl implements QuestionPresenter {

    private WeakReference<Context> context;

    private Post completePost;
    private ArrayList<QuestionPart> questionArray;

    private WeakReference<PostView> view;

    private DataSourceFactory dataSource;

    private int pageGuy ;
    private int pageGirl ;

    private String pageIdGuy;
    private String pageIdGirl;

    private int sortTypeGuys;
    private int sortTypeGirls;

    private int addPosition;

    private boolean haveGirlMho;


    /**
     * Show more answers from the list by requesting the next page of answers for the given gender
     * (0 = girls, 1 = guys).
     * */
    @Override
    public void showMoreArticle(final int position, int postID, final int gender, final boolean cleanList) {

        if (context.get() == null) return;
        if(!Utility.isInternetAvailable(context.get())){
            ((BaseActivity)context.get()).showNoWifi(false);
            return;
        }


        // Kept in a field so the callback inserts where the tapped row was, unless a clean reload
        // moves it.
        addPosition = position;

        // The page counter for the chosen gender is pre-incremented, so each call asks for the
        // next page. The page id string must parse as an integer, or Integer.valueOf throws before
        // any request is sent.
        dataSource.getArticleAnswers(postID, gender, (gender == 0?sortTypeGirls:sortTypeGuys), (gender == 0 ? ++pageGirl : ++pageGuy), Integer.valueOf(gender == 0 ? pageIdGirl :pageIdGuy)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<GAnswers>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure while reporting the error is recorded to Crashlytics instead
                        // of escaping the callback.
                        try {
                            if (view == null || view.get() == null) return;
                            System.out.println("call on error " + e.getMessage());
                            view.get().showGAGError(e);

                        } catch (Throwable throwable) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }

                    @Override
                    public void onNext(GAnswers answers) {
                        int newPosition = position;
                        int startPosition;
                        Log.d("QuestionPresenterImpl","PageSize: " + answers.getPageSize() +
                                "PageNumber: " + answers.getPageNumber() +
                                "ShowMore: " + answers.getShowMore());
                        switch (gender) {
                            case 0:
                                // A clean reload first removes this gender's answer rows and
                                // show-more row, then inserts from the index where they started.
                                if (cleanList) {
                                    startPosition = cleanList(0);
                                    newPosition = startPosition;
                                    addPosition = newPosition;
                                }
                                // By this point cleanList may already have removed rows, so
                                // returning here leaves them removed with no view notification.
                                if (completePost == null) return;
                                completePost.getGirlsAnswers().setShowMore(answers.getShowMore());
                                completePost.getGirlsAnswers().setPageNumber(answers.getPageNumber());
                                for (Replication replication : answers.getItems()) {
                                    completePost.getGirlsAnswers().getItems().add(replication);
                                    QuestionPart questionPart = new QuestionPart(6,completePost,null,null,null,"",null,null,replication,null,null,null);
                                    if (questionArray == null) return;
                                    // Inserting shifts later rows down, and advancing addPosition
                                    // keeps the new answers in server order.
                                    questionArray.add(addPosition,questionPart);
                                    addPosition++;
                                }

                                // When no further page exists, the first private-question part of
                                // this gender is made visible.
                                if (!answers.getShowMore()) {
                                    if (questionArray == null) return;
                                    for (QuestionPart questionPart : questionArray) {
                                        if (questionPart.getQuestionPrivate() != null
                                                && questionPart.getQuestionPrivate().getPrivateGender() == 0) {
                                            questionPart.getQuestionPrivate().setIsVisible(true);
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 1:
                                if (cleanList) {
                                    startPosition = cleanList(1);
                                    newPosition = startPosition;
                                    addPosition = newPosition;
                                }
                                if (completePost == null) return;
                                completePost.getGuysAnswers().setShowMore(answers.getShowMore());
                                completePost.getGuysAnswers().setPageNumber(answers.getPageNumber());

                                for (Replication replication: answers.getItems()) {
                                    completePost.getGuysAnswers().getItems().add(replication);
                                    QuestionPart questionPart = new QuestionPart(6,completePost,null,null,null,"",null,null,replication,null,null,null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition,questionPart);
                                    addPosition++;
                                }

                                if (!answers.getShowMore()) {
                                    if (questionArray == null) return;
                                    for (QuestionPart questionPart : questionArray) {
                                        if (questionPart.getQuestionPrivate() != null
                                                && questionPart.getQuestionPrivate().getPrivateGender() == 1) {
                                            questionPart.getQuestionPrivate().setIsVisible(true);
                                            break;
                                        }
                                    }
                                }
                                break;
                            default:
                        }
                        if (answers.getShowMore()) {
                            switch (gender) {
                                case 0:
                                    if (completePost == null) return;
                                    // Remaining count is the total girls' answers, minus one when
                                    // haveGirlMho is set, minus the answers already paged in.
                                    // Example: 25 answers, haveGirlMho set, page 2 of size 10
                                    // gives 25 - 1 - 20 = 4.
                                    QuestionShowMore questionShowMore = new QuestionShowMore((completePost.getGirlAnswerCount()-(haveGirlMho?1:0)) -(completePost.getGirlsAnswers().getPageNumber() * completePost.getGirlsAnswers().getPageSize()),0);
                                    QuestionPart questionPart = new QuestionPart(7,completePost,null,null,null,"",null,null,null,null,questionShowMore,null);
                                    if (questionArray == null) return;
                                    // addPosition is not advanced here, so the show-more row lands
                                    // right after the last inserted answer.
                                    questionArray.add(addPosition,questionPart);
                                    break;
                                case 1:
                                    if (completePost == null) return;
                                    QuestionShowMore questionShowMore1 = new QuestionShowMore((completePost.getGuyAnswerCount()-(haveGirlMho?1:0)) - (completePost.getGuysAnswers().getPageNumber() * completePost.getGuysAnswers().getPageSize()),1);
                                    QuestionPart questionPart1 = new QuestionPart(7,completePost,null,null,null,"",null,null,null,null,questionShowMore1,null);
                                    if (questionArray == null) return;
                                    questionArray.add(addPosition,questionPart1);
                                    break;
                            }
                        }

                        if (questionArray == null) return;
                        if (view != null && view.get() != null) {
                            // The range runs to the end of the whole list because every row after
                            // newPosition has shifted.
                            view.get().notifyAnswersInserter(newPosition,questionArray.size()-1);
                        }
                    }
                });
    }


    /**
     * to clean the question item list, to prepare the addition of inserted items.
     * */
    private int cleanList(int gender){
        int startPos = -1;
        int count=0;
        boolean flag = false;
        switch (gender){
            // startPos starts at -1 and advances until the first matching row, so it ends on that
            // row's index. Only the first contiguous run of this gender's type 6 rows is counted,
            // because the scan stops at the first non-match after it.
            case 0:
                if (completePost == null) { return startPos;}
                if (questionArray == null) return startPos;
                // Clearing the model's answers lets the reloaded page replace them rather than
                // append to them.
                completePost.getGirlsAnswers().getItems().clear();
                for (QuestionPart questionPart: questionArray) {
                    if(!flag) {
                        startPos++;
                    }
                    // Type 6 rows are assumed to carry a replication with an owner.
                    if (questionPart.getType() == 6 && questionPart.getReplication().getOwner().getGender() == 0) {
                        count++;
                        flag = true;
                    }else if(flag){
                        break;
                    }
                }
                break;
            case 1:
                if (completePost == null) return startPos;
                if (questionArray == null) return startPos;
                completePost.getGuysAnswers().getItems().clear();
                for (QuestionPart questionPart: questionArray) {
                    if(!flag) {
                        startPos++;
                    }
                    if(questionPart.getType() == 6 && questionPart.getReplication().getOwner().getGender() == 1) {
                        count++;
                        flag=true;
                    }else if(flag){
                        break;
                    }
                }
                break;
             default:
        }
        if (questionArray == null) return startPos;
        for (int x =0 ; x < count;x++){
            // Removing at the same index repeatedly works because each removal shifts the later
            // rows down.
            questionArray.remove(startPos);
        }
        //to remove showmore item
        if(questionArray.size() > startPos && questionArray.get(startPos).getType() == 7){
            questionArray.remove(startPos);
        }

        return startPos;
    }


    /**
     * To remove an answer item from the list.
     * */
    @Override
    public void removeItem(int item) {
        if (questionArray == null) return;
        // An index at or past the end is ignored.
        if (questionArray.size() <= item) return;
        questionArray.remove(item);
    }
}
