/*
 * Contract for a presenter that logs out or cancels the account with a reason id and optional
 * custom text.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.CancelAccountView;
import com.cyranor.gag.util.AppSetting;

public interface CancelAccountPresenter extends Presenter<CancelAccountView> {
    void logout();
    void cancelAccount(Integer reasonId, String customReason);
    AppSetting getAppSetting();
}
