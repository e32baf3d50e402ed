/*
 * Dagger members injector for the poll screen: it holds a Provider of the presenter, and
 * injectMembers takes one instance from it and passes it to the base activity's injectMPresenter.
 */
package com.weltedor.recordingart.pro.activity.chat.publishrating;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishRatingActivity_MembersInjector implements MembersInjector<PublishRatingActivity> {
  private final Provider<PublishRatingPresenter> mPresenterProvider;

  public PublishRatingActivity_MembersInjector(Provider<PublishRatingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishRatingActivity> create(
      Provider<PublishRatingPresenter> mPresenterProvider) {
    return new PublishRatingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishRatingActivity instance) {
    // Calls get() on each injection; whether that returns a new presenter depends on the
    // provider's binding.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
