package com.cyranor.gag.view.activity.article;

import com.cyranor.gag.view.activity.PostActivity;

/**
 * Post screen variant for articles: it reports itself as an article, uses recommended action type
 * 111 and request path articles.
 */
public class ArticleActivity extends PostActivity {

    public ArticleActivity() {
        super();
    }

    @Override
    public boolean isArticle() {
        return true;
    }

    @Override
    public int recommendedActionType() {
        return 111;
    }

    @Override
    public String requestPath() {
        return "articles";
    }
}
