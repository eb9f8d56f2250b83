package com.cyranor.gag.data.model;

/**
 * A draft text kept while its screen is closed, for an id and a type (e.g. an answer id and its
 * question id).
 */
public class TempText {

    private final int id;
    private final int type;
    private String text;

    public TempText(int id, int type, String text) {
        this.id = id;
        this.type = type;
        this.text = text;
    }

    public String getKey() {
        return id + "_" + type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
