// Stand-in for Android-PickerView (not served here): the settings a TimePickerBuilder collects for its TimePickerView.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    /** Which wheels to show: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String textContentTitle;
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true;
}
