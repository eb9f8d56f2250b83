/*
 * Base presenter contract tied to a BaseView subtype, exposing the data source and lifecycle
 * hooks.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.view.BaseView;

public interface Presenter<T extends BaseView> {
    void setView(T view);
    DataSourceFactory getDataSource();
    void resume();
    void pause();
    void destroy();
}
