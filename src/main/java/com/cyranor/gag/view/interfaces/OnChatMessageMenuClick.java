package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.User;

/**
 * Message ids are long while user ids are int. resendMsg takes the message text as a String.
 */
public interface OnChatMessageMenuClick {
    void deleteMessage(long id);

    void onProfileClick(User user);

    void resendMsg(String text,long localId);

    void report(int position,User user, short reason, boolean blockAndReport);

    void block(int position, User user);

    void setFooterPos(int position);

    void onQuestionClick(Post post);
}
