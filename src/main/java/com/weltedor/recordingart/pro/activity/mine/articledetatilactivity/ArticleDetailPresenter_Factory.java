/*
 * Dagger factory for ArticleDetailPresenter that creates a new presenter on every get call. It
 * needs no dependencies, so a single shared factory instance is enough.
 */
package com.weltedor.recordingart.pro.activity.mine.articledetatilactivity;

import dagger.internal.Factory;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  /**
   * The factory holds no state, so create always returns this one instance.
   */
  private static final ArticleDetailPresenter_Factory INSTANCE = new ArticleDetailPresenter_Factory();

  @Override
  public ArticleDetailPresenter get() {
    return new ArticleDetailPresenter();
  }

  public static ArticleDetailPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a presenter directly, the same way get does, without going through the factory object.
   */
  public static ArticleDetailPresenter newArticleDetailPresenter() {
    return new ArticleDetailPresenter();
  }
}
