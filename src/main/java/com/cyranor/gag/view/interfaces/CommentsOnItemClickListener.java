package com.cyranor.gag.view.interfaces;

/**
 * removePrivate takes a comment id. reportComment takes a comment id with a short reason.
 */
public interface CommentsOnItemClickListener {
    void removePrivate(Integer commentId);

    void reportComment(Integer commentId, short reason);

}
