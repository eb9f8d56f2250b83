/*
 * Adds callbacks for a list load, a per-position refresh, removing the last item and a
 * verification flag, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface AnswersListView extends BaseView {
    void callAnswersSucces();

    void refreshOpinionPosition(int position);

    void AdapterNotifyLastPositionRemove();

    void isVerified(boolean verified);
}
