/*
 * Passes the tapped highlight Post on to the implementer.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Post;

public interface ShoppageHighlightsItemClickListener {
    void onHighlightClicked(Post post);
}
