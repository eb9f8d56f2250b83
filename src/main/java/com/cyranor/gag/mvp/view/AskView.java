/*
 * Extends BaseView with callbacks for closing, invitees, an image error, preview readiness and
 * preview display, and ask errors. The close callback carries an id string and a title, and
 * showPreview receives its parts as an ArrayList.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.Users;

import java.util.ArrayList;

public interface AskView extends BaseView {
    void closeMe(String idAsk, String title);

    void onInviteesCallback(Users invitees);

    void errorImage(String error);

    void onPreviewReady();

    void showPreview(ArrayList<QuestionPart> questionParts);

    void showAskError(String error);
}
