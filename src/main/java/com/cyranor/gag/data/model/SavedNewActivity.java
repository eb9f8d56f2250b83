/*
 * Collects Replication items in one process-wide list, created on the first getInstance call.
 * addNewActivitySavedList appends items in the order given, and clearList empties the list and
 * then replaces the shared instance.
 */
package com.cyranor.gag.data.model;

import java.util.ArrayList;

public class SavedNewActivity {
    private static SavedNewActivity instance;
    private ArrayList<Replication> newActivitySavedList = new ArrayList<>();


    private SavedNewActivity() {
    }

    public static SavedNewActivity getInstance() {
        if(instance == null)
            instance = new SavedNewActivity();

        return instance;
    }

    public void addNewActivitySavedList(ArrayList<Replication> list){
        this.newActivitySavedList.addAll(list);
    }
    /**
     * clear list
     */
    public void clearList(){
        newActivitySavedList.clear();
        // The old list is emptied first, so any caller still holding it also sees it empty.
        instance = new SavedNewActivity();

    }

    public ArrayList<Replication> getNewActivitySavedList() {
        return newActivitySavedList;
    }
}
