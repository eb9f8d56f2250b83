/*
 * View callback that receives the loaded activity stats response.
 */
package com.cyranor.gag.view.fragment.myActivity;

import com.cyranor.gag.data.model.BibilenStatsResponse;
import com.cyranor.gag.mvp.view.BaseView;

public interface MyActivityView extends BaseView {
    void getBibilenstats(BibilenStatsResponse response);
}
