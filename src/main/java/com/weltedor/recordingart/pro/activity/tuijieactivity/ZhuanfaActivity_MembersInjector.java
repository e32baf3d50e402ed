/*
 * Injects the presenter into ZhuanfaActivity: injectMembers asks the stored Provider for a
 * presenter and passes it to BaseMvpActivity_MembersInjector.injectMPresenter. create is a static
 * shortcut for the constructor.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhuanfaActivity_MembersInjector implements MembersInjector<ZhuanfaActivity> {
  private final Provider<ZhuanfaPresenter> mPresenterProvider;

  public ZhuanfaActivity_MembersInjector(Provider<ZhuanfaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZhuanfaActivity> create(
      Provider<ZhuanfaPresenter> mPresenterProvider) {
    return new ZhuanfaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZhuanfaActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
