/*
 * Marker type that adds nothing to BaseView's loading and error callbacks.
 */
package com.cyranor.gag.mvp.view;

public interface AboutView extends BaseView {
}
