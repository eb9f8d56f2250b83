/*
 * Pairs a show count with a gender code, both set by the constructor and replaceable through
 * setters; nothing checks either value, and instances are Java-serializable.
 */
package com.cyranor.gag.data.model;

import java.io.Serializable;

public class QuestionShowMore implements Serializable {
    private static final long serialVersionUID = 1177715583004613637L;

    private int showCount;

    private int gender;

    public QuestionShowMore(int showCount, int gender) {
        this.showCount = showCount;
        this.gender = gender;
    }

    public int getGender() {
        return gender;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }
}
