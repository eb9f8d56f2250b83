package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.InviteToPost;
import com.cyranor.gag.mvp.view.InviteQuestionView;
import com.cyranor.gag.util.AppSetting;

public interface InviteQuestionPresenter extends Presenter<InviteQuestionView> {

    /**
     * On success, userId is added to the invite's invitee list.
     */
    void inviteQuestion(InviteToPost invite, int userId);

    AppSetting getAppSetting();

    void resendVerification();
}
