package com.cyranor.gag.view.activity.article;

import com.cyranor.gag.data.model.Article;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

/**
 * Article presenter contract: load by id with optional loading indicator, set or read the full
 * article, and read its QuestionPart list and settings.
 */
public interface ArticlePresenter extends Presenter<ArticleView> {
    void getArticle(Integer id, boolean showLoading);
    Article getCompleteArticle();
    AppSetting getAppSetting();
    ArrayList<QuestionPart> getArticleArray();
    void setArticle(Article article);
}
