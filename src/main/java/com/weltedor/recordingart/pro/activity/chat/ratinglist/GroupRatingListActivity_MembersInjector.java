/*
 * Injects GroupRatingListActivity for Dagger: it holds a provider of RatingListPresenter and, in
 * injectMembers, fetches a presenter and passes it to the base activity's injector, which stores
 * it as mPresenter.
 */
package com.weltedor.recordingart.pro.activity.chat.ratinglist;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupRatingListActivity_MembersInjector
    implements MembersInjector<GroupRatingListActivity> {
  private final Provider<RatingListPresenter> mPresenterProvider;

  public GroupRatingListActivity_MembersInjector(
      Provider<RatingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupRatingListActivity> create(
      Provider<RatingListPresenter> mPresenterProvider) {
    return new GroupRatingListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupRatingListActivity instance) {
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
