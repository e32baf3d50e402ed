/*
 * Dagger members injector for ArticleDetailActivity: it keeps a provider of ArticleDetailPresenter
 * and, when injectMembers runs, passes one presenter from it to the base MVP activity's setter,
 * where the activity's mPresenter lives.
 */
package com.weltedor.recordingart.pro.activity.mine.articledetatilactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector
    implements MembersInjector<ArticleDetailActivity> {
  private final Provider<ArticleDetailPresenter> mPresenterProvider;

  public ArticleDetailActivity_MembersInjector(
      Provider<ArticleDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<ArticleDetailPresenter> mPresenterProvider) {
    return new ArticleDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // Runs when the activity calls inject on its component; mPresenter is null until this has
    // happened.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
