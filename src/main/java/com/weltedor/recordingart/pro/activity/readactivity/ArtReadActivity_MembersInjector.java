/*
 * Gives ArtReadActivity its presenter. injectMembers takes an ArtReadPresenter from the provider
 * and passes it to BaseMvpActivity_MembersInjector.injectMPresenter to store on the activity. That
 * stored presenter is the one initData calls.
 */
package com.weltedor.recordingart.pro.activity.readactivity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtReadActivity_MembersInjector implements MembersInjector<ArtReadActivity> {
  private final Provider<ArtReadPresenter> mPresenterProvider;

  public ArtReadActivity_MembersInjector(Provider<ArtReadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtReadActivity> create(
      Provider<ArtReadPresenter> mPresenterProvider) {
    return new ArtReadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtReadActivity instance) {
    // get() is called on every injection, so whether the activity gets a shared or a new presenter
    // depends on the provider it was built with.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
