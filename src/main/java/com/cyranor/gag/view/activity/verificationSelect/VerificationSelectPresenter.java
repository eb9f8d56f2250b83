package com.cyranor.gag.view.activity.verificationSelect;

import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.BaseViewUserVerification;
import com.cyranor.gag.util.AppSetting;

/**
 * Presenter for the screen where a new user picks how to verify the account. The e-mail choice
 * sends the verification mail again; the view hears back through resendVerificationSent, and
 * through onIfUserVerify once it asks whether the account is verified by now.
 */
public interface VerificationSelectPresenter extends Presenter<BaseViewUserVerification> {

    AppSetting getAppSetting();

    /**
     * Own profile of the user, whose e-mail address the verification mail goes to.
     */
    User getUserProfile();

    void resendVerification();

    void checkIfUserVerify(int which);
}
