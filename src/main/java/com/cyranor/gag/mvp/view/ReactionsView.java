/*
 * Adds a callback for the liked-users list and one for a follow change carrying a FollowContent,
 * on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.LikeOwner;

import java.util.ArrayList;

public interface ReactionsView extends BaseView {
    void onLikedUsersResponse(ArrayList<LikeOwner> likeOwners);

    void onFollowChanged(FollowContent followContent);

}
