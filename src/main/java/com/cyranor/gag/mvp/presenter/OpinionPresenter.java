/*
 * Declares what the opinion screen needs from its presenter: checking whether the user is verified
 * and resending verification, checking badges, voting in a poll, loading and updating a question,
 * and posting an opinion with privacy, anonymity and media. It also covers uploading an image
 * through UploadAskImageHelper. getQuestionArray gives the question as QuestionPart items, and
 * getAppSetting gives the shared settings.
 */
package com.cyranor.gag.mvp.presenter;

import android.graphics.Bitmap;

import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.mvp.view.OpinionView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.UploadAskImageHelper;

import java.util.ArrayList;
import java.util.List;

public interface OpinionPresenter extends Presenter<OpinionView> {
    void checkIfUserVerify(int fromType);
    void resendVerification();
    void checkBadges();
    void pollVote(Integer pollId);
    void getQuestion(Integer questionId);
    /**
     * Takes the question id, body text, privacy and anonymity flags, the loaded question and
     * attached media.
     */
    void addOpinion( Integer questionId,
                     String text,
                     Boolean isPrivate,
                     Boolean isAnonymous,
                     Question completeQuestion,
                     List<String> media);
    void uploadImage(Bitmap bitmap, int requestCode, UploadAskImageHelper uploadAskImageHelper, UploadAskImageHelper.Type type);
    ArrayList<QuestionPart> getQuestionArray();
    void updateQuestion(Integer questionId, String text);
    AppSetting getAppSetting();
}
