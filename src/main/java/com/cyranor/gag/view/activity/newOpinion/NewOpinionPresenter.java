package com.cyranor.gag.view.activity.newOpinion;

import android.graphics.Bitmap;
import android.net.Uri;

import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.UploadAskImageHelper;
import com.cyranor.gag.util.UploadVideoHelper;
import com.cyranor.gag.util.UploadVoiceHelper;

import java.io.File;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Operations the new-opinion screen asks for. Their outcomes come back through NewOpinionView.
 */
public interface NewOpinionPresenter extends Presenter<NewOpinionView>{
    AppSetting getAppSetting();
    void getPost(boolean isArticle, Integer postId);
    /**
     * The trailing opinionId may be null, and the boxed Boolean flags can be null too. Implementations
     * must handle both.
     */
    void addOpinion(int id, String content, Boolean privateTxt, Boolean anonymous, Post post, List<String> photos, @Nullable Integer opinionId);
    void checkIfUserVerify(int type);
    /**
     * This is the article variant of addOpinion and takes no question id argument.
     */
    void addOpinionToArticle(String content, Boolean privateTxt, Boolean anonymous, Post post, List<String> photos, @Nullable Integer id);
    void getSuggestions(int postId,int postType, String keyword, boolean fromPopUp);
    void uploadImage(Bitmap bitmap, int requestCode, UploadAskImageHelper picHelper, UploadAskImageHelper.Type typeImage);
    void uploadVideo(Uri videoUri, UploadVideoHelper uploadVideoHelper, File file);
    void checkBadges();
    void uploadAudio(UploadVoiceHelper uploadVoiceHelper);
    void resendVerification();

}
