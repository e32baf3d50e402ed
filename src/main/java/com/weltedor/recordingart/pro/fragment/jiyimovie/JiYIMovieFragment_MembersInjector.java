/*
 * Gives a JiYIMovieFragment its presenter. It holds the provider from construction and, on each
 * injectMembers call, takes one presenter from it and hands it to the base fragment's injector.
 */
package com.weltedor.recordingart.pro.fragment.jiyimovie;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.ArtMoviePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiYIMovieFragment_MembersInjector
    implements MembersInjector<JiYIMovieFragment> {
  private final Provider<ArtMoviePresenter> mPresenterProvider;

  public JiYIMovieFragment_MembersInjector(Provider<ArtMoviePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JiYIMovieFragment> create(
      Provider<ArtMoviePresenter> mPresenterProvider) {
    return new JiYIMovieFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JiYIMovieFragment instance) {
    // This is reached when the fragment's initInject calls inject on its fragment component.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
