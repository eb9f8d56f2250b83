/*
 * Contract for the detail screen's view, which adds nothing beyond the base view interface.
 */
package com.cyranor.gag.view.fragment.last24Detail;

import com.cyranor.gag.mvp.view.BaseView;

public interface Last24DetailView extends BaseView {

}
