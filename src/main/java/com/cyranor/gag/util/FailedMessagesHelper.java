/*
 * Keeps unsent private messages as one JSON list stored under the config key "FAILED_MESSAGES"
 * through ConfigHelper. Each method reads and deserializes the whole list with Gson, and treats a
 * missing or empty value as an empty list. Save and remove methods then change the list and write
 * all of it back, while loadFailedMessagesUser only reads. Messages are grouped either by their
 * local id or by the id of their recipient user.
 */
package com.cyranor.gag.util;

import android.content.Context;

import com.cyranor.gag.data.model.PrivateMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public class FailedMessagesHelper {

    /**
     * Appends without a duplicate check, so saving the same message twice stores it twice.
     */
    public static void saveFailedMessage(Context context, PrivateMessage message)
    {
        Type type = new TypeToken<ArrayList<PrivateMessage>>(){}.getType();
        ArrayList<PrivateMessage> messagesFailed = new Gson().fromJson(ConfigHelper.ReadConfig(context, "FAILED_MESSAGES"), type);

        if(messagesFailed == null)
            messagesFailed = new ArrayList<PrivateMessage>();

        messagesFailed.add(message);

        ConfigHelper.WriteConfig(context, "FAILED_MESSAGES", new Gson().toJson(messagesFailed, type));
    }

    public static void removeFailedMessage(Context context, long messageLocalId)
    {
        Type type = new TypeToken<ArrayList<PrivateMessage>>(){}.getType();
        ArrayList<PrivateMessage> messagesFailed = new Gson().fromJson(ConfigHelper.ReadConfig(context, "FAILED_MESSAGES"), type);

        if(messagesFailed == null)
            messagesFailed = new ArrayList<PrivateMessage>();

        // Walking from the end lets remove(i) shift later items without skipping any, so every
        // entry with a matching local id is dropped.
        for(int i=messagesFailed.size()-1; i > -1; i--)
        {
            if(messageLocalId == messagesFailed.get(i).getLocalId())
                messagesFailed.remove(i);
        }

        ConfigHelper.WriteConfig(context, "FAILED_MESSAGES", new Gson().toJson(messagesFailed, type));
    }

    /**
     * Returns the stored messages whose recipient id equals destId, or all of them when destId is
     * -1; nothing is written back. Example: with messages to users 3, 5 and 3 and destId 3, the
     * two messages to user 3 come back.
     */
    public static ArrayList<PrivateMessage> loadFailedMessagesUser(Context context, int destId)
    {
        Type type = new TypeToken<ArrayList<PrivateMessage>>(){}.getType();
        ArrayList<PrivateMessage> messagesFailed = new Gson().fromJson(ConfigHelper.ReadConfig(context, "FAILED_MESSAGES"), type);

        if(messagesFailed == null)
            messagesFailed = new ArrayList<PrivateMessage>();
        else if(destId == -1) //if destId is -1 load all failed messages
            return messagesFailed;
        else
        {
            Iterator<PrivateMessage> iterator = messagesFailed.iterator();
            while(iterator.hasNext())
            {
                // Assumes every stored message has a non-null recipient, since getToUser() is
                // dereferenced directly.
                if(iterator.next().getToUser().getId() != destId)
                {
                    iterator.remove();
                }
            }
        }

        return messagesFailed;
    }

    /**
     * Drops every stored message addressed to destID, then saves the shortened list.
     */
    public static void removeFailedConversation(Context context, int destID)
    {
        Type type = new TypeToken<ArrayList<PrivateMessage>>(){}.getType();
        ArrayList<PrivateMessage> messagesFailed = new Gson().fromJson(ConfigHelper.ReadConfig(context, "FAILED_MESSAGES"), type);

        if(messagesFailed == null)
            messagesFailed = new ArrayList<PrivateMessage>();

        for(int i=messagesFailed.size()-1; i > -1; i--)
        {
            if(destID == messagesFailed.get(i).getToUser().getId())
                messagesFailed.remove(i);
        }

        ConfigHelper.WriteConfig(context, "FAILED_MESSAGES", new Gson().toJson(messagesFailed, type));
    }
}
