/*
 * Adds a single list refresh callback with no arguments, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface InviteQuestionView extends BaseView {
    void refreshList();
}
