/*
 * Actions on a question page. Most pass the Question itself, while reporting and dismissing pass
 * its id.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.User;

public interface ViewPgeClickListener {

    void onUnfollowClick(Question question);
    void onFollowClick(Question question);
    void onOpinionClick(Question question);
    void onCloseClick(Question question);
    void onDisavowClick(Question question);
    void onDeleteClick(Question question);
    void onQuestionClick(Question question);
    void onProfileClick(User user);
    void reportQuestion(Integer questionId,short reason);
    /**
     * Dismissal gives the page position along with the question id.
     */
    void onDismiss(int position, Integer questionId);

    /**
     * Receives the page position once its animation finishes.
     */
    void onAnimationEnd(int position);
}
