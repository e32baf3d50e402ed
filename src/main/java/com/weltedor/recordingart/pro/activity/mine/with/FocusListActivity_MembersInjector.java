/*
 * Fills the mPresenter field that FocusListActivity inherits from BaseMvpActivity. The Provider
 * given at creation is asked for a FocusPresenter each time injectMembers runs, and
 * BaseMvpActivity's static injector stores it on the instance.
 */
package com.weltedor.recordingart.pro.activity.mine.with;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusListActivity_MembersInjector implements MembersInjector<FocusListActivity> {
  private final Provider<FocusPresenter> mPresenterProvider;

  public FocusListActivity_MembersInjector(Provider<FocusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FocusListActivity> create(Provider<FocusPresenter> mPresenterProvider) {
    return new FocusListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FocusListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
