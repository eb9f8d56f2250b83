/*
 * Callbacks for the profile actions, two of which receive the target User.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

import com.cyranor.gag.data.model.User;

public interface OnBibilenProfileButtonsClickedListener {
    void onBibilenProfileClicked(User user);
    void onMakeAppointmentClicked(User user);
    void onAskToBibilenClicked();
}
