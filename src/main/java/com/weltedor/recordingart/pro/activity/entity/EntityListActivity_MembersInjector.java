/*
 * Supplies an EntityListActivity with its presenter. The injector keeps a Provider of
 * EntityPresenter, and each injectMembers call takes one instance from it and passes it, with the
 * activity, to the base MVP activity's presenter injector.
 */
package com.weltedor.recordingart.pro.activity.entity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityListActivity_MembersInjector implements MembersInjector<EntityListActivity> {
  private final Provider<EntityPresenter> mPresenterProvider;

  public EntityListActivity_MembersInjector(Provider<EntityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntityListActivity> create(
      Provider<EntityPresenter> mPresenterProvider) {
    return new EntityListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntityListActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends only on
    // the provider given to create.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
