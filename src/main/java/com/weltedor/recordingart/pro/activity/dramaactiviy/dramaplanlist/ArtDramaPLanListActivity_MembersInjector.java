/*
 * Supplies the activity's presenter. injectMembers takes a presenter from the provider and passes
 * it to the base activity's presenter setter, and create builds an injector around a given
 * provider.
 */
package com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtDramaPLanListActivity_MembersInjector
    implements MembersInjector<ArtDramaPLanListActivity> {
  private final Provider<DramaPlanListPresenter> mPresenterProvider;

  public ArtDramaPLanListActivity_MembersInjector(
      Provider<DramaPlanListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtDramaPLanListActivity> create(
      Provider<DramaPlanListPresenter> mPresenterProvider) {
    return new ArtDramaPLanListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtDramaPLanListActivity instance) {
    // get() is called on each injection; whether each call returns a new presenter depends on how
    // the provider is bound.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
