/*
 * Supplies the activity's presenter: injectMembers asks mPresenterProvider for a presenter and
 * hands it to the base activity's injection, which stores it as mPresenter.
 */
package com.weltedor.recordingart.pro.activity.sportactivity.sportplanlist;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtSportPLanListActivity_MembersInjector
    implements MembersInjector<ArtSportPLanListActivity> {
  private final Provider<SportPlanListPresenter> mPresenterProvider;

  public ArtSportPLanListActivity_MembersInjector(
      Provider<SportPlanListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtSportPLanListActivity> create(
      Provider<SportPlanListPresenter> mPresenterProvider) {
    return new ArtSportPLanListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtSportPLanListActivity instance) {
    // A presenter is requested from the provider on each injectMembers call.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
