/*
 * Keeps one process-wide map from question id to its latest QuestionCounter. The map is reached
 * through getInstance, which creates the instance on its first call and returns the same one
 * afterward. Adding a counter replaces any earlier one with the same id.
 */
package com.cyranor.gag.data.model;

import java.util.HashMap;
import java.util.Map;

public class QuestionCounters {


    private static QuestionCounters instance = null;

    public static QuestionCounters getInstance(){
        if(instance == null)
        {
            instance = new QuestionCounters();

        }
        return instance;
    }

    private Map<Integer, QuestionCounter> mqc = new HashMap<>();

    private QuestionCounters(){

    }

    /**
     * For example, adding a counter with id 5 twice leaves one entry holding the second object, so
     * getCount stays 1.
     */
    public void addQuestionCounter(QuestionCounter qc) {
        if (mqc.get(qc.getId()) != null) {
            mqc.remove(qc.getId());
        }
        mqc.put(qc.getId(), qc);
    }

    public QuestionCounter getQuestionCounterForId(int qId) {
        if(mqc == null)
        {
            QuestionCounter questionCounter = new QuestionCounter();
            questionCounter.setId(-1);
            questionCounter.setGirlsAnswers(0);
            questionCounter.setGuysAnswers(0);
            return questionCounter;
        }
        // HashMap.get returns null for an id that was never added, so callers must check the
        // result.
        return mqc.get(qId);

    }

    /**
     * For an absent id such as 42, this returns a new counter with id 42 and zero counts but does
     * not store it. Changes to that object are lost unless it is passed to addQuestionCounter.
     */
    public QuestionCounter getAlwaysQuestionCounterForId(int qId) {

        QuestionCounter result = mqc.get(qId);
        if (result == null) {
            result = new QuestionCounter();
            result.setId(qId);
            result.setGirlsAnswers(0);
            result.setGuysAnswers(0);
        }
        return result;
    }


    public int getCount() {
        return mqc.size();
    }

}
