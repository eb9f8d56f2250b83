/*
 * Holds a question id with its like counts from girls and guys and whether the current user has
 * liked it; QuestionLikeCounters stores these by id, and every field starts at 0 or false.
 */
package com.cyranor.gag.data.model;

public class QuestionLikeCounter {
    private int id;
    private int girlsLikeCount;
    private int guysLikeCount;
    private boolean isLiked;

    public int getGirlsLikeCount() {
        return girlsLikeCount;
    }

    public int getGuysLikeCount() {
        return guysLikeCount;
    }

    public int getId() {
        return id;
    }

    public void setGirlsLikeCount(int girlsLikeCount) {
        this.girlsLikeCount = girlsLikeCount;
    }

    public void setGuysLikeCount(int guysLikeCount) {
        this.guysLikeCount = guysLikeCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }
}
