/*
 * Declares what a conversation screen's presenter offers for the user set through setUserId:
 * paging and sending messages, header and footer control, blocking, unblocking and reporting that
 * user, deleting a message, and reading the loaded messages, paging state and user details.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.PrivateMessage;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.ConversationView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface ConversationPresenter extends Presenter<ConversationView> {
    void setUserId(int userId);
    void getMessages(boolean showLoadingIndicator, int direction);
    void sendMessage(String text, boolean isReSent, int position);
    AppSetting getAppSetting();
    void removeHeader();
    void addHeader();
    void blockUser();
    void unBlockUser();
    boolean canUserReport();
    boolean canUserBlock();
    String getUserName();
    int getGender();
    void addFooter();
    void deleteMessage(int id);
    ArrayList<PrivateMessage> getMessagesList();
    int getLastCountLoaded();
    boolean getShowMore();
    void reportUser(short reason, boolean blockUser);
    boolean isUserBlocked();
    User getUserProfile();
}
