package com.cyranor.gag.data.model;

import java.util.ArrayList;

/**
 * The users of a conversation, passed to another screen as JSON.
 */
public class ListOfUsers {

    private ArrayList<User> item;

    public ArrayList<User> getItem() {
        return item;
    }

    public void setItem(ArrayList<User> item) {
        this.item = item;
    }
}
