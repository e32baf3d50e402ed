/*
 * Dagger members injector for MyRatingListActivity: it holds a provider of RatingListPresenter
 * and, when injectMembers runs, takes one presenter from it and passes it to the base MVP
 * activity's presenter setter. The activity's presenter is therefore set in that base class and
 * not on the activity itself.
 */
package com.weltedor.recordingart.pro.activity.mine;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;
import com.weltedor.recordingart.pro.activity.chat.ratinglist.RatingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRatingListActivity_MembersInjector implements MembersInjector<MyRatingListActivity> {
  private final Provider<RatingListPresenter> mPresenterProvider;

  public MyRatingListActivity_MembersInjector(Provider<RatingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyRatingListActivity> create(
      Provider<RatingListPresenter> mPresenterProvider) {
    return new MyRatingListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyRatingListActivity instance) {
    // Each injection asks the provider again, so whether activities share one presenter depends on
    // how the provider is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
