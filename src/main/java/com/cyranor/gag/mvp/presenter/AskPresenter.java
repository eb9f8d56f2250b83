/*
 * The presenter contract for the ask screen, bound to an AskView through Presenter. It covers
 * settings access, resending verification, previewing and submitting an Ask, topic and AI title
 * choices, paged invitee lookup, and uploading and clearing images.
 */
package com.cyranor.gag.mvp.presenter;

import android.graphics.Bitmap;

import com.cyranor.gag.data.model.Ask;
import com.cyranor.gag.data.model.ImageData;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.AskView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.UploadAskImageHelper;

import java.util.ArrayList;

public interface AskPresenter extends Presenter<AskView>{
    AppSetting getAppSetting();
    void resendVerification();
    void questionPreview();
    void newAsk(Ask ask);
    void setSelectedTopicId(Integer selectedTopicId);
    void setAiTitleChecked(boolean aiTitleChecked);
    void getInvitees(String name, int page, int pageSize);
    void createAskPreview(User user, Ask ask, ArrayList<ImageData> imageDatas);
    void uploadImage(Bitmap bitmap, int requestCode, UploadAskImageHelper uploadAskImageHelper);
    void deleteAllUploadImages();
}
