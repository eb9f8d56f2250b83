/*
 * Taps on a recommended user row or its follow button, each passing the user and position.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.User;

public interface RecommendedUserClickListener {


    void onRecommendedUserClicked(User user, int position);

    void onRecommendedUserFollowButtonClicked(User user, int position);

}
