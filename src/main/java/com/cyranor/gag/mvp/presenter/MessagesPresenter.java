/*
 * Declares the messages screen's presenter contract on top of Presenter<MessagesView>.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.PrivateMessage;
import com.cyranor.gag.mvp.view.MessagesView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

/**
 * Includes getters for lists of PrivateMessage, actions keyed by a conversation id or by a list
 * position plus user id, footer control, and paged loading of active conversations with a search
 * query.
 */
public interface MessagesPresenter extends Presenter<MessagesView> {
    AppSetting getAppSetting();
    ArrayList<PrivateMessage> getInboxItems();
    ArrayList<PrivateMessage> getBiBilenNetworkItems();
    ArrayList<PrivateMessage> getOthersItems();
    ArrayList<PrivateMessage> getAllMessagesItems();
    void deleteConversation(int id );
    void blockUser(int position , Integer userId);
    void reportUser(int position , Integer userId, short reportType, boolean isBlock);
    void addFooter();
    void removeFooter();
    boolean hasShowMore();
    void isVerified(MessagesView view);
    void getActiveConversations(int page, boolean showLoading, int messagesReqtype,String searchQuery);
}
