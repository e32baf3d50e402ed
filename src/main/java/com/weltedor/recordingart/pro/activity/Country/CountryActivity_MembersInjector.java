package com.weltedor.recordingart.pro.activity.Country;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that hands the activity its CountryrPresenter through the base
 * activity's injector.
 */
public final class CountryActivity_MembersInjector implements MembersInjector<CountryActivity> {
  private final Provider<CountryrPresenter> mPresenterProvider;

  public CountryActivity_MembersInjector(Provider<CountryrPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CountryActivity> create(Provider<CountryrPresenter> mPresenterProvider) {
    return new CountryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CountryActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
