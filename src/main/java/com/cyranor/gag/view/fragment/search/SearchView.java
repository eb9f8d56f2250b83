/*
 * Adds to BaseView the callbacks for loaded search results, the user's verification state and a
 * closed post.
 */
package com.cyranor.gag.view.fragment.search;

import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.mvp.view.BaseView;

public interface SearchView extends BaseView {

    void callDiscoverSucces(boolean following);

    void isVerified(boolean verified);

    void onCloseSucces(Integer postId, Close close);
}
