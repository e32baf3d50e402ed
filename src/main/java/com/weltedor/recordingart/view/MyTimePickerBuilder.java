package com.weltedor.recordingart.view;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * 时间选择器构造
 * The app's date picker builder: the library's builder, with taps outside the picker closing
 * it; callers chain the library's setters on it.
 */
public class MyTimePickerBuilder extends TimePickerBuilder {

    public MyTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
        // Set in the constructor, so a caller that chains setOutSideCancelable(false) afterwards
        // still wins.
        setOutSideCancelable(true);
    }
}
