/*
 * Input filter for a decimal score field. Returning an empty string rejects the typed text and
 * returning null accepts it unchanged. Out-of-range values also show a toast.
 */
package com.weltedor.recordingart.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.ToastUtil;

public class FilterEditTextScore implements InputFilter {

    private final int decimalDigits;

    /**
     * Maximum digits before the separator. A value of 0, as left by the one-argument constructor,
     * disables that limit.
     */
    private int integer;

    /**
     * @param decimalDigits 要保留的小数位
     */
    public FilterEditTextScore(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    public FilterEditTextScore(int integer, int decimalDigits) {
        this.integer = integer;
        this.decimalDigits = decimalDigits;

    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int dotPos = -1;
        int len = dest.length();
        LogUtils.e("source:"+source + "   start:"+start +"   end:"+end+"   dest:"+dest+"    dstart:"+dstart +"    dend:"+dend);
        if (!TextUtils.isEmpty(dest)) {
            // Rejects a typed character that would make the text exactly 0.0, e.g. dest 0. plus
            // source 0.
            if (TextUtils.equals("0.0", dest.toString() + source.toString())) {
                ToastUtil.showShort("至少0.1分");
                return "";
            }
        }


        //找到.的位置，如果没有。，那么dotpos一直等于-1
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }


        int length = 0;
        int i;
        for (i = 0; i < len; ++i) {
            char tempChar = dest.charAt(i);
            if (tempChar == '.' || tempChar == ',') {
                break;
            }
            length++;
        }


        // Rejects when the existing integer part is already too long. It also rejects when neither
        // text has a dot and appending would exceed the limit: with integer 1, dest 9 plus source
        // 8 gives 98, and length 2 > 1.
        if (integer != 0 && integer < length ||
                (integer != 0 && !TextUtils.isEmpty(source) && !source.toString().contains(".")
                        && !TextUtils.isEmpty(dest) && !dest.toString().contains(".") && (dest.toString() + source.toString()).length() > integer)) {
            ToastUtil.showShort("最高9.9分");
            return "";
        }


        // A dot inserted at the very start of the text is dropped.
        if (source.equals(".") && dstart == 0 && dend == 0) {
            return "";
        }


        if (dotPos >= 0) {

            //判断输入的是否为小数点
            if (source.equals(".") || source.equals(",")) {
                return "";
            }

            //判断输入的小数位数--这里注意，只要判断的是dend>dotpos就是输入的位置在.后面，这样就能确保输入的位数，而不用去计算输入前有多少位数
            if (dend <= dotPos) {
                return null;
            }
            // len - dotPos counts the separator plus the digits after it. With decimalDigits 1,
            // dest 9. gives 2 - 1 = 1, which is accepted. dest 9.5 gives 3 - 1 = 2 > 1, so a
            // further digit is refused.
            if (len - dotPos > decimalDigits) {
                return "";
            }
        }
        return null;
    }


}
