/*
 * Holds a private count, a gender code and a visibility flag, all given at construction and
 * changeable through setters without checks.
 */
package com.cyranor.gag.data.model;

import java.io.Serializable;

public class QuestionPrivate implements Serializable{
    private static final long serialVersionUID = 4954537626699707063L;

    private int privateCount;

    private int privateGender;

    /**
     * Read and written through getIsVisible and setIsVisible, although the field itself is spelled
     * isvisible.
     */
    private boolean isvisible;

    /**
     * No validation: negative counts or any gender int are kept as given.
     */
    public QuestionPrivate(int privateCount, int privateGender, boolean isvisible) {
        this.privateCount = privateCount;
        this.privateGender = privateGender;
        this.isvisible = isvisible;
    }

    public boolean getIsVisible() {
        return isvisible;
    }

    public int getPrivateCount() {
        return privateCount;
    }

    public int getPrivateGender() {
        return privateGender;
    }

    public void setIsVisible(boolean isvisible) {
        this.isvisible = isvisible;
    }

    public void setPrivateCount(int privateCount) {
        this.privateCount = privateCount;
    }

    public void setPrivateGender(int privateGender) {
        this.privateGender = privateGender;
    }
}
