/*
 * Gives AllRankingActivity its presenter from a Provider. create wraps the provider. Each
 * injectMembers call takes a presenter from that provider and passes it, along with the activity,
 * to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.weltedor.recordingart.pro.activity.mine;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;
import com.weltedor.recordingart.pro.fragment.artmine.ArtMineFgtPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllRankingActivity_MembersInjector implements MembersInjector<AllRankingActivity> {
  private final Provider<ArtMineFgtPresenter> mPresenterProvider;

  public AllRankingActivity_MembersInjector(Provider<ArtMineFgtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllRankingActivity> create(
      Provider<ArtMineFgtPresenter> mPresenterProvider) {
    return new AllRankingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllRankingActivity instance) {
    // Provider.get is called on every injection, so whether activities share one presenter depends
    // on how the provider is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
