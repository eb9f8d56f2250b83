/*
 * Declares a public class in the article package that has no members.
 */
package com.cyranor.gag.view.activity.article;

public class ArticlePresenterImpl {

}
