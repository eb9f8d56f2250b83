package com.cyranor.gag.data.model;

/**
 * A choice of the search filter (a time period or a sort order): its id, the name shown and the
 * value sent.
 */
public class SearchFilterTime {

    private int id;
    private String name;
    private int value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * The choice dialogs list items by their text.
     */
    @Override
    public String toString() {
        return getName();
    }
}
