package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.PrivateMessage;

import java.util.ArrayList;

public interface ConversationView extends BaseView {
    /**
     * Shares its name with MessagesView.onMessagesResponse(int, int, int) but not its signature,
     * so a class implementing both needs both methods.
     */
    void onMessagesResponse(int direction, ArrayList<PrivateMessage> messages);

    void initializeMenu();

    void removeItem(int position);

    /**
     * position is a plain int; the interface puts no lower bound on it.
     */
    void refreshUI(boolean isNewMessage, int position);

    void checkEmptyConversation();

    void showSnackbar(String error);

    void showMessageError(String error, boolean fromResend, int position);
}
