/*
 * Keeps a topic filter selection as two pieces of state: the topics, each with its own checked
 * flag, and a list of selected topic ids. The constructor fills both from the saved filter ids in
 * AppSetting. Check and uncheck calls update the flag and the id list together, then tell the view
 * whether all, none or a boundary number of topics are selected. The topic objects come from
 * appSetting.getTopics(), so changing their flags changes those shared instances.
 */
package com.cyranor.gag.mvp.presenter;

import android.util.Log;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.mvp.view.FilterView;
import com.cyranor.gag.util.AppSetting;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterPresenterImpl implements FilterPresenter {

    private WeakReference<FilterView> view;

    private final String TAG = "FilterPresenterImpl";

    private ArrayList<Topic> topics;
    private List<Integer> ids;
    private WeakReference<AppSetting> appSetting;

    @Inject
    public FilterPresenterImpl(AppSetting appSetting) {
        this.appSetting = new WeakReference<>(appSetting);
        topics = new ArrayList<>();

        if (appSetting.getFilterTopics() != null) {
            // The saved ids are copied, so later changes here do not alter the list AppSetting
            // returned.
            ids = new ArrayList<>(appSetting.getFilterTopics());
        }

        if (topics == null) return;
        // getIds() creates an empty list when nothing was saved; the inner loop then never runs,
        // and each topic keeps the checked flag it already had.
        if (getIds() != null) {
            for (Topic topic : appSetting.getTopics()) {
                for (int id : getIds()) {
                    // The flag is reset before each comparison and set again on a match. Example:
                    // ids [3, 7] and topic 7 ends up checked on the second pass.
                    topic.setIsChecked(false);
                    if (id == topic.getId()) {
                        topic.setIsChecked(true);
                        break;
                    }
                }
                topics.add(topic);
            }
        } else {
            for (Topic topic : appSetting.getTopics()) {
                topics.add(topic);
            }
        }
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        return null;
    }

    @Override
    public void setView(FilterView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void destroy() {

    }

    @Override
    public AppSetting getAppSetting() {
        return appSetting.get();
    }

    @Override
    public ArrayList<Topic> getTopics() {
        if (topics == null) topics = new ArrayList<>();
        return topics;
    }

    @Override
    public List<Integer> getIds() {
        if (ids == null) ids = new ArrayList<>();
        return ids;
    }

    @Override
    public void onCheck(int position) {
        if (topics == null) return;
        // Without an attached view this method changes nothing, unlike onUnCheck, which updates
        // the state before checking the view.
        if (view == null) return;
        if (view.get() == null) return;
        topics.get(position).setIsChecked(true);
        // The id is appended without a duplicate check, so this should be called only for a
        // position that is not already checked.
        getIds().add(topics.get(position).getId());
        Log.d(TAG, "topics ids " + getIds().toString());

        if (isAllCheck()) {
            view.get().setCheckAll();
        } else if (ids == null) {
            return;
        } else {
            // Example: after checking the first topic of five, ids has size 1 and the view is told
            // to disable checks.
            if (ids.size() == 1) {
                view.get().disableChecks();
            }
        }

    }

    @Override
    public void onUnCheck(int position) {
        if (topics == null) return;

        topics.get(position).setIsChecked(false);
        Log.d(TAG, "topics ids " + getIds().toString());
        Log.d(TAG, "topic id " + topics.get(position).getId());
        // Iterating from the end means removing an element does not shift entries still to be
        // visited, and every copy of the id is removed.
        for (int i = getIds().size() - 1; i >= 0; i--) {
            if (getIds().get(i).equals(topics.get(position).getId())) {
                getIds().remove(i);
            }
        }
        if (view == null) return;
        if (view.get() == null) return;
        Log.d(TAG, "topics ids " + getIds().toString());

        if (isAllUnCheck()) {
            view.get().setUnCheckAll();
        } else if (getIds().size() == topics.size() - 1) {
            view.get().disableChecks();
        }
    }

    @Override
    public boolean isAllCheck() {
        try {
            if ((getIds() != null)) {
                // Only the counts are compared; a null topics list throws, is caught, and gives
                // false.
                if (topics.size() == ids.size()) return true;
                else return false;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public boolean isAllUnCheck() {
        if ((getIds() == null) || (getIds().size() == 0)) return true;
        else return false;
    }

    @Override
    public void checkAll() {
        // The ids are cleared before the view check, so without a view this leaves an empty
        // selection and every flag unchanged.
        getIds().clear();
        if (this.topics == null) return;
        if (view == null) return;
        if (view.get() == null) return;
        for (int i = 0; i < topics.size(); i++) {
            topics.get(i).setIsChecked(true);
            getIds().add(topics.get(i).getId());
        }
        view.get().setCheckAll();
    }

    @Override
    public void unChekAll() {
        if (this.ids != null) getIds().clear();
        // The old list is emptied and then replaced, so a list taken earlier from getIds() is
        // empty and is no longer the one this presenter updates.
        ids = new ArrayList<>();

        if (topics == null) return;
        for (int i = 0; i < topics.size(); i++) {
            topics.get(i).setIsChecked(false);
        }

        if (view == null) return;
        if (view.get() == null) return;
        view.get().setUnCheckAll();
    }


}
