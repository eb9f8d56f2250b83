/*
 * Contract for a topic-filter presenter. It exposes the topics, the selected ids, single and bulk
 * check changes, and all-checked or none-checked queries for a FilterView.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.mvp.view.FilterView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;
import java.util.List;

public interface FilterPresenter extends Presenter<FilterView> {
    AppSetting getAppSetting();

    ArrayList<Topic> getTopics();

    List<Integer> getIds();

    void onCheck(int position);

    void onUnCheck(int position);

    boolean isAllCheck();

    boolean isAllUnCheck();

    void checkAll();

    void unChekAll();
}
