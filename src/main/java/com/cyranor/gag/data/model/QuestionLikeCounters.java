/*
 * Keeps one process-wide map from question id to its latest QuestionLikeCounter. The map is
 * reached through getInstance, which creates the instance on its first call. Adding a counter
 * replaces any earlier one with the same id.
 */
package com.cyranor.gag.data.model;

import java.util.HashMap;
import java.util.Map;

public class QuestionLikeCounters {


    private static QuestionLikeCounters instance = null;

    public static QuestionLikeCounters getInstance(){
        if(instance == null)
        {
            instance = new QuestionLikeCounters();

        }
        return instance;
    }

    private Map<Integer, QuestionLikeCounter> mqc = new HashMap<>();

    private QuestionLikeCounters(){

    }

    /**
     * For example, adding counters with id 7 twice keeps only the second one, and getCount counts
     * it once.
     */
    public void addQuestionLikeCounter(QuestionLikeCounter qc) {
        if (mqc.get(qc.getId()) != null) {
            mqc.remove(qc.getId());
        }
        mqc.put(qc.getId(), qc);
    }

    public QuestionLikeCounter getQuestionLikeCounterForId(int qId) {
        if(mqc == null)
        {
            QuestionLikeCounter questionCounter = new QuestionLikeCounter();
            questionCounter.setId(-1);
            questionCounter.setGirlsLikeCount(0);
            questionCounter.setGuysLikeCount(0);
            questionCounter.setLiked(false);
            return questionCounter;
        }
        // Returns null for an id that was never added, so callers must check the result.
        return mqc.get(qId);

    }

    /**
     * For an absent id, this returns a new counter with that id, zero counts and liked set to
     * false, but does not store it. Pass it to addQuestionLikeCounter to keep changes.
     */
    public QuestionLikeCounter getAlwaysQuestionCounterForId(int qId) {

        QuestionLikeCounter result = mqc.get(qId);
        if (result == null) {
            result = new QuestionLikeCounter();
            result.setId(qId);
            result.setGirlsLikeCount(0);
            result.setGuysLikeCount(0);
            result.setLiked(false);
        }
        return result;
    }


    public int getCount() {
        return mqc.size();
    }

}
