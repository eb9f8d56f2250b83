/*
 * Pairs an AskSettingType with an optional User; both can be replaced through setters, and the
 * pair can go through Java serialization.
 */
package com.cyranor.gag.data.model;

import com.cyranor.gag.util.AskSettingType;

import java.io.Serializable;

public class AskSetting implements Serializable {
    private static final long serialVersionUID = 2831695696298120668L;

    private AskSettingType type;
    private User item;

    /**
     * Leaves item null, so getItem returns null until setItem is called.
     */
    public AskSetting(AskSettingType type) {
        this.type = type;
    }

    public AskSetting(AskSettingType type, User item) {
        this.type = type;
        this.item = item;
    }


    public User getItem() {
        return item;
    }

    /**
     * @return the type
     */
    public AskSettingType getType() {
        return type;
    }

    public void setItem(User item) {
        this.item = item;
    }

    /**
     * @param type the type to set
     */
    public void setType(AskSettingType type) {
        this.type = type;
    }
}
