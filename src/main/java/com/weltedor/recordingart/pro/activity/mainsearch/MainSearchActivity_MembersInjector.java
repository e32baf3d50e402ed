/*
 * Sets up a MainSearchActivity for injection by handing it a presenter taken from a Provider.
 */
package com.weltedor.recordingart.pro.activity.mainsearch;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSearchActivity_MembersInjector implements MembersInjector<MainSearchActivity> {
  private final Provider<MainSearchPresenter> mPresenterProvider;

  public MainSearchActivity_MembersInjector(Provider<MainSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainSearchActivity> create(
      Provider<MainSearchPresenter> mPresenterProvider) {
    return new MainSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainSearchActivity instance) {
    // Calls the Provider again on each injection and stores the result in the presenter field that
    // the activity inherits from BaseMvpActivity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
