package com.weltedor.recordingart.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the presenter field of a BaseMvpActivity after the activity
 * instance exists.
 */
public final class BaseMvpActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseMvpActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMvpActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<T> instance) {
    // A fresh presenter is taken from the provider on every injection, so injecting twice replaces
    // the earlier one.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct field write, so mPresenter must stay non-private and visible in this package.
   */
  public static <T extends BasePresenter> void injectMPresenter(
      BaseMvpActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
