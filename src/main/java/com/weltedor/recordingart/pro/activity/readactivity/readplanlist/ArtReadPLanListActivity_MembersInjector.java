/*
 * Supplies the activity's presenter: each injectMembers call takes a value from the provider and
 * passes it to the base injector, which sets the activity's presenter field. create is a plain
 * factory for this injector.
 */
package com.weltedor.recordingart.pro.activity.readactivity.readplanlist;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtReadPLanListActivity_MembersInjector implements MembersInjector<ArtReadPLanListActivity> {
  private final Provider<ReadPlanListPresenter> mPresenterProvider;

  public ArtReadPLanListActivity_MembersInjector(
      Provider<ReadPlanListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtReadPLanListActivity> create(
      Provider<ReadPlanListPresenter> mPresenterProvider) {
    return new ArtReadPLanListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtReadPLanListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
