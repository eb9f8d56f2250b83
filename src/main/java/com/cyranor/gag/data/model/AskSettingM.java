/*
 * Keeps the option state for asking a question. Privacy and anonymity flags, a gender target and
 * invited user ids sit in private fields, and five public radio-button flags sit beside them.
 * init() resets only the private fields and clearClicks() resets only the radio flags, so a full
 * reset needs both calls. No method ties the radio flags to the private options.
 */
package com.cyranor.gag.data.model;

import com.cyranor.gag.util.Constants;

import java.io.Serializable;
import java.util.ArrayList;

public class AskSettingM implements Serializable {


    private static final long serialVersionUID = 3507086120506133655L;
    private boolean privateOption = false;
    private boolean privateAnonimusOption = false;
    private boolean anonymus = false;
    private boolean noanonymus = false;


    //Radio buttons Ask Options
    public boolean radio_private_optional = false;
    /**
     * The only radio flag that starts true; clearClicks() sets it to false as well.
     */
    public boolean radio_private_none = true;
    public boolean radio_private_all = false;
    public boolean radio_private_anonymous_optional = false;
    public boolean radio_private_anonymous_none = false;


    private int genderTarget = Constants.GENDER_BOTH;
    /**
     * Null stands for no invited users; getInviteUsers returns null in that state, and toString
     * prints "{EMPTY}" for it.
     */
    private ArrayList<Integer> inviteUsers = null;

    @Override
    public String toString() {
        // Leaves out noanonymus and all radio flags.
        return "AskSettingM{" +
                "privateOption='" + privateOption + '\'' +
                ", privateAnonimusOption='" + privateAnonimusOption + '\'' +
                ", anonymus=" + anonymus +
                ", genderTarget=" + genderTarget +
                ", inviteUsers=" + (inviteUsers == null ? "{EMPTY}" : inviteUsers.toString() + '}')  ;
    }

    /**
     * Sets privateAnonimusOption to true, unlike its field initializer of false, so a fresh object
     * and one after init() differ in that flag. Radio flags are left as they are.
     */
    public void init()
    {
        setPrivateOption(false);
        setPrivateAnonimusOption(true);
        setAnonymus(false);
        setNoanonymus(false);
        setGenderTarget(Constants.GENDER_BOTH);
        setInviteUsers(null);
    }

    /**
     * Sets every radio flag to false, so no radio flag is true after this call until the caller
     * sets one.
     */
    public void clearClicks(){
        radio_private_optional = false;
        radio_private_none = false;
        radio_private_all = false;
        radio_private_anonymous_optional = false;
        radio_private_anonymous_none = false;
    }

    public int getGenderTarget() {
        return genderTarget;
    }

    public ArrayList<Integer> getInviteUsers() {
        return inviteUsers;
    }

    public boolean getPrivateAnonimusOption() {
        return privateAnonimusOption;
    }

    public boolean getPrivateOption() {
        return privateOption;
    }

    public boolean isAnonymus() {
        return anonymus;
    }

    public boolean isNoanonymus() {
        return noanonymus;
    }

    public void setAnonymus(boolean anonymus) {
        this.anonymus = anonymus;
    }

    public void setGenderTarget(int genderTarget) {
        this.genderTarget = genderTarget;
    }

    public void setInviteUsers(ArrayList<Integer> inviteUsers) {
        this.inviteUsers = inviteUsers;
    }

    public void setNoanonymus(boolean noanonymus) {
        this.noanonymus = noanonymus;
    }

    public void setPrivateAnonimusOption(boolean privateAnonimusOption) {
        this.privateAnonimusOption = privateAnonimusOption;
    }

    public void setPrivateOption(boolean privateOption) {
        this.privateOption = privateOption;
    }
}
