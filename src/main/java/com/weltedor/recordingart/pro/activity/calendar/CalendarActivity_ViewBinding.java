/*
 * The constructor looks up each required view in the source tree, casts it and stores it in the
 * activity's fields, then routes both buttons' clicks to the activity's single onClick. unbind
 * undoes all of this and may run only once.
 */
package com.weltedor.recordingart.pro.activity.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

/**
 * ButterKnife binding that fills in the day picker's view fields and its two clicks.
 */
public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  /**
   * Kept so unbind can detach the listener; the field on the activity is nulled by then.
   */
  private View btnTitleBackView;

  private View btnCalendarSureView;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description names both the field and the
    // click method so the error points at what needs the view.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", TextView.class);
    btnTitleBackView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a quick double tap on confirm makes one chooseDay call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cvCalendar = Utils.findRequiredViewAsType(source, R.id.cv_calendar, "field 'cvCalendar'", CalendarView.class);
    target.tvCalendarDay = Utils.findRequiredViewAsType(source, R.id.tv_calendar_day, "field 'tvCalendarDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_calendar_sure, "field 'btnCalendarSure' and method 'onClick'");
    target.btnCalendarSure = Utils.castView(view, R.id.btn_calendar_sure, "field 'btnCalendarSure'", TextView.class);
    btnCalendarSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    // The target is cleared before the fields, and a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.cvCalendar = null;
    target.tvCalendarDay = null;
    target.btnCalendarSure = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous classes.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
    btnCalendarSureView.setOnClickListener(null);
    btnCalendarSureView = null;
  }
}
