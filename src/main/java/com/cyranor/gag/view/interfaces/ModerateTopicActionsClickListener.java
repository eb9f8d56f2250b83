package com.cyranor.gag.view.interfaces;

/**
 * One callback covers all moderation actions, told apart by status and actionType.
 */
public interface ModerateTopicActionsClickListener {
    void getModerateTopicsFromAdapter(int topicId, int status, int actionType, int position);

}
