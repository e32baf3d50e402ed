/*
 * Sets the fragment's presenter during injection. injectMembers takes one presenter from the
 * provider and stores it through the base fragment's injector. The presenter is therefore only
 * available after the fragment's component has injected it, as initInject does.
 */
package com.weltedor.recordingart.pro.fragment.pagefragment;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagerFragment_MembersInjector implements MembersInjector<PagerFragment> {
  private final Provider<ArticleListPresenter> mPresenterProvider;

  public PagerFragment_MembersInjector(Provider<ArticleListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PagerFragment> create(
      Provider<ArticleListPresenter> mPresenterProvider) {
    return new PagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PagerFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
