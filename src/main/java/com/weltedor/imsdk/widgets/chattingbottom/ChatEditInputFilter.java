/*
 * Caps the total length of an edit field at a fixed count of chars by trimming or rejecting
 * incoming text in filter.
 */
package com.weltedor.imsdk.widgets.chattingbottom;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.weltedor.imsdk.utils.LogUtils;

public class ChatEditInputFilter implements InputFilter {

    private final int mLimit;
    private final Context mContext;
    private int mResToast;

    /** @param limit 限制字数（中文也算字）
     * */
    public ChatEditInputFilter(Context context, int limit) {
        mLimit = limit;
        mContext = context;
    }

    public void setMsg(int resId) {
        mResToast = resId;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        LogUtils.d("filter---source", source.toString());
        // keep is the room left once the replaced range is removed. With limit 10, a dest length
        // of 8 and 2 chars being replaced, keep is 10-(8-2)=4, so a 6-char insert is cut to its
        // first 4 chars.
        int keep = mLimit - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            LogUtils.d("EditInputFilter---keep:", "" + keep);
            // An empty result rejects the whole insertion because no room is left.
            return "";
        } else if (keep >= end - start) {
            LogUtils.d("EditInputFilter---keep:", "" + keep);
            return null; // 字符未超过限制时，返回null，则字符正常显示
        } else {
            LogUtils.d("EditInputFilter---keep:", "" + keep);
            return source.subSequence(start, start + keep);
        }
    }
}
