package com.garralin.internal.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A question: its text, how it is answered (one choice, several choices or a free text) and its
 * answers. The answers may be shuffled, all but the last one or the last anchorLastCount staying
 * in place.
 */
public final class Question {
    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private QuestionType type;
    @SerializedName("title")
    private String title;
    @SerializedName("answers")
    private List<Answer> answers;
    @SerializedName("shuffleAnswers")
    private boolean shuffleAnswers;
    @SerializedName("anchorLast")
    private boolean anchorLast;
    @SerializedName("anchorLastCount")
    private int anchorLastCount;
    @SerializedName("next")
    private Node nextNode;

    public Question(long id, QuestionType type, String title, List<Answer> answers, boolean shuffleAnswers,
                    boolean anchorLast, int anchorLastCount, Node nextNode) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.answers = answers;
        this.shuffleAnswers = shuffleAnswers;
        this.anchorLast = anchorLast;
        this.anchorLastCount = anchorLastCount;
        this.nextNode = nextNode;
    }

    public long id() {
        return id;
    }

    public QuestionType type() {
        return type != null ? type : QuestionType.SINGLE;
    }

    public String title() {
        return title;
    }

    public List<Answer> answerList() {
        return answers != null ? Collections.unmodifiableList(answers) : Collections.<Answer>emptyList();
    }

    public boolean shouldShuffleAnswers() {
        return shuffleAnswers;
    }

    public boolean anchorLast() {
        return anchorLast;
    }

    public int anchorLastCount() {
        return anchorLastCount;
    }

    public Node nextNode() {
        return nextNode;
    }

    /**
     * This question with the answers in the given order.
     */
    public Question withAnswers(List<Answer> answers) {
        return new Question(id, type, title, new ArrayList<>(answers), shuffleAnswers, anchorLast, anchorLastCount,
                nextNode);
    }
}
