/*
 * A BaseView that also receives row taps with an id and a user.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.BaseView;

public interface ItemRowAction extends BaseView {
    void onClick(int id, User user);
}
