/*
 * Supplies CalendarPresenter to Dagger. The one shared factory holds no state, and both get() and
 * newCalendarPresenter() build a fresh presenter on every call.
 */
package com.weltedor.recordingart.pro.activity.calendar;

import dagger.internal.Factory;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private static final CalendarPresenter_Factory INSTANCE = new CalendarPresenter_Factory();

  @Override
  public CalendarPresenter get() {
    return new CalendarPresenter();
  }

  public static CalendarPresenter_Factory create() {
    return INSTANCE;
  }

  public static CalendarPresenter newCalendarPresenter() {
    return new CalendarPresenter();
  }
}
