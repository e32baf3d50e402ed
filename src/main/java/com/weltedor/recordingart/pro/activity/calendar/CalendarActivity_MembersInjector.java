/*
 * Injects CalendarActivity's presenter. Each injectMembers call takes a value from the provider
 * and hands it to the base activity's injector.
 */
package com.weltedor.recordingart.pro.activity.calendar;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that hands the activity its CalendarPresenter through the base
 * activity's injector.
 */
public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<CalendarPresenter> mPresenterProvider;

  public CalendarActivity_MembersInjector(Provider<CalendarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalendarActivity> create(Provider<CalendarPresenter> mPresenterProvider) {
    return new CalendarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    // The provider is read on every call, so whether a shared or a new presenter arrives depends
    // on the provider bound in the component, not on this class.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
