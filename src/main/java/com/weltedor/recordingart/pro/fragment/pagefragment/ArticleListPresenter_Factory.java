/*
 * Supplies ArticleListPresenter instances for injection. The presenter takes no dependencies, so
 * one shared factory instance serves every caller, while get() builds a new presenter on each
 * call.
 */
package com.weltedor.recordingart.pro.fragment.pagefragment;

import dagger.internal.Factory;

public final class ArticleListPresenter_Factory implements Factory<ArticleListPresenter> {
  private static final ArticleListPresenter_Factory INSTANCE = new ArticleListPresenter_Factory();

  @Override
  public ArticleListPresenter get() {
    return new ArticleListPresenter();
  }

  public static ArticleListPresenter_Factory create() {
    return INSTANCE;
  }

  public static ArticleListPresenter newArticleListPresenter() {
    return new ArticleListPresenter();
  }
}
