/*
 * Dagger members injector for the activity: injectMembers takes one presenter from the provider
 * and stores it through BaseMvpActivity_MembersInjector into the mPresenter field that
 * BaseMvpActivity declares. Each injection asks the provider again, so injecting twice replaces
 * the presenter.
 */
package com.weltedor.recordingart.pro.activity.artbindingphone;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtBindingPhone_MembersInjector implements MembersInjector<ArtBindingPhone> {
  private final Provider<ArtBindingPhonePresenter> mPresenterProvider;

  public ArtBindingPhone_MembersInjector(Provider<ArtBindingPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtBindingPhone> create(
      Provider<ArtBindingPhonePresenter> mPresenterProvider) {
    return new ArtBindingPhone_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtBindingPhone instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
