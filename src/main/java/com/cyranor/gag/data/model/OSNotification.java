/*
 * Holds one notification record: an int id, a detail text, object and type ids, and a list of user
 * ids that the constructor seeds with a single entry.
 */
package com.cyranor.gag.data.model;

import java.util.ArrayList;

public class OSNotification {
    String detail;
    int id;
    String objectId;
    String typeId;
    /**
     * Starts empty and gets exactly one element from the constructor, which is null if userId is
     * null; getUsers hands out this same list, so callers adding to it change this object.
     */
    ArrayList<String> users = new ArrayList<>();

    public OSNotification(int id,String detail, String userId, String objectId, String typeId) {
        this.detail = detail;
        this.objectId = objectId;
        this.typeId = typeId;
        this.users.add(userId);
        this.id = id;
    }

    public String getDetail() {
        return detail;
    }

    public int getId() {
        return id;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getTypeId() {
        return typeId;
    }

    public ArrayList<String> getUsers() {
        return users;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUsers(ArrayList<String> users) {
        this.users = users;
    }
}
