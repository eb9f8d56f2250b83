package com.cyranor.gag.view.interfaces;

/**
 * Every action identifies the topic by topic id and row position.
 */
public interface DiscoverTopicClickListener {
    void onTopicClicked(int position,int topicId);

    void onSelectInterest(int position, int topicId);

    void onUnSelectInterest(int position, int topicId);

    void onBlockInterest(int position, int topicId);

    void onUnBlockInterest(int position, int topicId);

}
