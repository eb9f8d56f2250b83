/*
 * Screen contract that adds one callback to the base view, for receiving last-content details.
 */
package com.cyranor.gag.view.activity.last24;

import com.cyranor.gag.data.model.LastContentDetail;
import com.cyranor.gag.mvp.view.BaseView;

public interface Last24View extends BaseView {
    void onGetLastContentDetails(LastContentDetail lastContentDetail);
}
