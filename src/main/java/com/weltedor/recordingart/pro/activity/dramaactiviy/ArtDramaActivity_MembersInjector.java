/*
 * Supplies ArtDramaActivity's presenter from a Dagger Provider and delegates the field assignment
 * to the base activity's injector.
 */
package com.weltedor.recordingart.pro.activity.dramaactiviy;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtDramaActivity_MembersInjector implements MembersInjector<ArtDramaActivity> {
  private final Provider<ArtDramaPresenter> mPresenterProvider;

  public ArtDramaActivity_MembersInjector(Provider<ArtDramaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtDramaActivity> create(
      Provider<ArtDramaPresenter> mPresenterProvider) {
    return new ArtDramaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtDramaActivity instance) {
    // Each injection calls get() once; whether that returns a fresh presenter depends on the
    // provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
