/*
 * Passes the tapped Badge on to the implementer.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Badge;

public interface BadgeClickListener {
    void badgeClick(Badge badge);
}
