/*
 * Supplies the activity's presenter. The constructor and create only keep the provider; each
 * injectMembers call takes a GamePlanListPresenter from it and stores that presenter in mPresenter
 * through the base activity's injector.
 */
package com.weltedor.recordingart.pro.activity.gameactivity.gameplanlist;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtGamePLanListActivity_MembersInjector implements MembersInjector<ArtGamePLanListActivity> {
  private final Provider<GamePlanListPresenter> mPresenterProvider;

  public ArtGamePLanListActivity_MembersInjector(Provider<GamePlanListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtGamePLanListActivity> create(
      Provider<GamePlanListPresenter> mPresenterProvider) {
    return new ArtGamePLanListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtGamePLanListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
