/*
 * Dagger members injector for the fragment. Each injectMembers call takes a new presenter from the
 * provider and stores it through the base fragment's injector, so that mPresenter is set before
 * loadData uses it.
 */
package com.weltedor.recordingart.pro.fragment.jiyimovie;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;
import com.weltedor.recordingart.pro.activity.dramaactiviy.ArtDramaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtDramaFragment_MembersInjector implements
    MembersInjector<ArtDramaFragment> {
  private final Provider<ArtDramaPresenter> mPresenterProvider;

  public ArtDramaFragment_MembersInjector(Provider<ArtDramaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtDramaFragment> create(
      Provider<ArtDramaPresenter> mPresenterProvider) {
    return new ArtDramaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtDramaFragment instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
