/*
 * Dagger members injector for RatingDetailActivity: it keeps a presenter provider, and
 * injectMembers asks it for a presenter on each call and passes the result to the base activity's
 * injector, which sets the inherited mPresenter.
 */
package com.weltedor.recordingart.pro.activity.chat.ratingdetail;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingDetailActivity_MembersInjector implements MembersInjector<RatingDetailActivity> {
  private final Provider<RatingDetailPresenter> mPresenterProvider;

  public RatingDetailActivity_MembersInjector(Provider<RatingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor; neither fetches a presenter until injectMembers runs.
   */
  public static MembersInjector<RatingDetailActivity> create(
      Provider<RatingDetailPresenter> mPresenterProvider) {
    return new RatingDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RatingDetailActivity instance) {
    BaseMvpActivity_MembersInjector.<RatingDetailPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
