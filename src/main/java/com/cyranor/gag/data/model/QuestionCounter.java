/*
 * A plain holder that pairs a question id with its answer counts from girls and guys;
 * QuestionCounters stores these by id, and every int field starts at 0.
 */
package com.cyranor.gag.data.model;

public class QuestionCounter {
    private int id;
    private int girlsAnswers;
    private int guysAnswers;

    public int getGirlsAnswers() {
        return girlsAnswers;
    }

    public int getGuysAnswers() {
        return guysAnswers;
    }

    public int getId() {
        return id;
    }

    public void setGirlsAnswers(int girlsAnswers) {
        this.girlsAnswers = girlsAnswers;
    }

    public void setGuysAnswers(int guysAnswers) {
        this.guysAnswers = guysAnswers;
    }

    public void setId(int id) {
        this.id = id;
    }
}
