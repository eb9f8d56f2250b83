package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.InviteToPost;
import com.cyranor.gag.mvp.view.InviteQuestionView;
import com.cyranor.gag.util.AppSetting;

public interface InviteQuestionPresenter extends Presenter<InviteQuestionView> {

    /**
     * On success, position is added to the invite's invitee list.
     */
    void inviteQuestion(InviteToPost post, int position);

    AppSetting getAppSetting();

    void resendVerification();
}
