/*
 * Gives callers the current Presenter through getCurrent.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.mvp.presenter.Presenter;

public interface PresenterListener {
    Presenter getCurrent();
}
