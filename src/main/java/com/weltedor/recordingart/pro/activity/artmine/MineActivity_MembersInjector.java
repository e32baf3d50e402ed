/*
 * Fills MineActivity's presenter from a Provider. The constructor and create only store the
 * provider, and each injectMembers call takes one presenter from it and passes it with the
 * activity to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.weltedor.recordingart.pro.activity.artmine;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;
import com.weltedor.recordingart.pro.fragment.artmine.ArtMineFgtPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<ArtMineFgtPresenter> mPresenterProvider;

  public MineActivity_MembersInjector(Provider<ArtMineFgtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineActivity> create(
      Provider<ArtMineFgtPresenter> mPresenterProvider) {
    return new MineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    // Asks the provider again on every call, so whether activities share one presenter depends on
    // the provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
