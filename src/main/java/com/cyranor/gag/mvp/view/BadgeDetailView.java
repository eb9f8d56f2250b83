/*
 * Marker type that declares nothing beyond BaseView's loading and error callbacks.
 */
package com.cyranor.gag.mvp.view;

public interface BadgeDetailView extends BaseView {
}
