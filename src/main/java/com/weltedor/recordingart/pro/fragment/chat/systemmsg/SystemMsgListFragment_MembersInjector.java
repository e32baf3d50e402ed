package com.weltedor.recordingart.pro.fragment.chat.systemmsg;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that gives the fragment its presenter through the base fragment's field.
 */
public final class SystemMsgListFragment_MembersInjector implements MembersInjector<SystemMsgListFragment> {
  private final Provider<SystemMsgPresenter> mPresenterProvider;

  public SystemMsgListFragment_MembersInjector(Provider<SystemMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemMsgListFragment> create(
      Provider<SystemMsgPresenter> mPresenterProvider) {
    return new SystemMsgListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMsgListFragment instance) {
    // A fresh presenter is taken from the provider on each injection; how long it lives depends on
    // the provider's scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
