/*
 * Marker type that the presenter holds for the More screen; it declares no methods.
 */
package com.cyranor.gag.view.fragment.more;

public interface MoreView {
}
