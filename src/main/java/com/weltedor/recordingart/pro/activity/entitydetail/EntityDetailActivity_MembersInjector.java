/*
 * Gives an EntityDetailActivity its presenter. create wraps a Provider of EntityDetailPresenter,
 * and injectMembers takes one instance from it and passes it, along with the activity, to the base
 * MVP activity's presenter injector.
 */
package com.weltedor.recordingart.pro.activity.entitydetail;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityDetailActivity_MembersInjector implements MembersInjector<EntityDetailActivity> {
  private final Provider<EntityDetailPresenter> mPresenterProvider;

  public EntityDetailActivity_MembersInjector(Provider<EntityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntityDetailActivity> create(
      Provider<EntityDetailPresenter> mPresenterProvider) {
    return new EntityDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntityDetailActivity instance) {
    // One get() per injection, so whether two activities receive the same presenter is decided by
    // the provider passed to create.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
