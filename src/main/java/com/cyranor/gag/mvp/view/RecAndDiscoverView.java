package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.Question;

import java.util.ArrayList;

public interface RecAndDiscoverView extends BaseView {
    /**
     * Carries the recommended questions that the presenter loaded.
     */
    void updateDiscover(ArrayList<Question> recomendeds);
}
