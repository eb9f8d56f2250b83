package com.cyranor.gag.view.interfaces;

/**
 * removePrivate takes a question id. reportComment takes a comment id with a short reason.
 */
public interface CommentsOnItemClickListener {
    void removePrivate(Integer questionId);

    void reportComment(Integer commentId, short reason);

}
