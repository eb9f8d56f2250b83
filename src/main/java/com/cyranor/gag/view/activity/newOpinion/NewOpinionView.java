/*
 * Callbacks the new-opinion presenter uses to push results to the screen: loaded posts,
 * verification status, mention suggestions, errors and closing.
 */
package com.cyranor.gag.view.activity.newOpinion;

import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface NewOpinionView extends BaseView {

    void showError();
    void onPostResponse(Post post);

    void closeMe();
    void onIfUserVerify(int type, boolean isVerified);
    void onSuggestionsChanged(final List<User> suggestedUsers);
    void onClickedBibilenSatisfied();
    void onClosedBibilenSatisfied();

    /**
     * Takes an ArrayList, unlike onSuggestionsChanged, which accepts any List.
     */
    void onPopUpSuggestionsChange(ArrayList<User> suggestedUsers);
}
