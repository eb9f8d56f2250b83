package com.cyranor.gag.view.interfaces;

/**
 * One callback covers all moderation actions, told apart by postId and postType.
 */
public interface ModerateTopicActionsClickListener {
    void getModerateTopicsFromAdapter(int topicId, int postId, int postType, int position);

}
