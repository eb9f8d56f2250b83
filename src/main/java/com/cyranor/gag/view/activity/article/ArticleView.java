package com.cyranor.gag.view.activity.article;

import com.cyranor.gag.mvp.view.BaseView;

/**
 * View contract for the article screen, adding nothing to BaseView.
 */
public interface ArticleView extends BaseView {}
