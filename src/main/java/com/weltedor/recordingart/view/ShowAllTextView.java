/*
 * setMyText stores the full text, clears any earlier click handler and shows the text uncut, then
 * runs cut() at once or after layout. cut() lays the text out at the content width. If it runs
 * past maxShowLines, it keeps the lines before the last allowed one, shortens that last line to
 * leave room for "...全文", colours the marker, and installs a tap handler that restores mText.
 * mText holds the full text for both steps.
 */
package com.weltedor.recordingart.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * 超出行数显示“全文”的文本
 * Shows a text cut to at most the given number of lines, ending in "...全文" when it is longer;
 * a tap on a cut text shows the whole of it.
 */
public class ShowAllTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String SHOW_ALL = "全文";

    /**
     * The default of 0 means no cutting until a limit is set.
     */
    private int maxShowLines = 0;
    private CharSequence mText = "";

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 or less shows every line. Set it before the text. */
    public void setMaxShowLines(int lines) {
        this.maxShowLines = lines;
    }

    public void setMyText(CharSequence text) {
        mText = text == null ? "" : text;
        // Clears a handler left by an earlier cut, so an uncut text is not clickable.
        setOnClickListener(null);
        setClickable(false);
        setText(mText);
        if (maxShowLines <= 0) {
            return;
        }
        if (getWidth() > 0) {
            cut();
        } else {
            // Before the first layout the width is 0; posting runs cut later, and cut returns at
            // once if the width is still 0.
            post(this::cut);
        }
    }

    private void cut() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || maxShowLines <= 0) {
            return;
        }
        TextPaint paint = getPaint();
        // Uses the view's paint and line spacing, so these line breaks match the ones the view
        // itself would draw.
        StaticLayout layout = new StaticLayout(mText, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        if (layout.getLineCount() <= maxShowLines) {
            setText(mText);
            return;
        }
        // Bounds of the last allowed line; with maxShowLines 3 this is line index 2.
        int lastStart = layout.getLineStart(maxShowLines - 1);
        int lastEnd = layout.getLineEnd(maxShowLines - 1);
        // Width left for the last line's text once the marker is placed; below zero it is clamped
        // to 0.
        float room = width - paint.measureText(ELLIPSIS + SHOW_ALL);
        // Newlines are removed so a line's trailing break cannot push the marker onto a new line.
        CharSequence last = TextUtils.ellipsize(mText.subSequence(lastStart, lastEnd).toString().replace("\n", ""),
                paint, Math.max(0, room), TextUtils.TruncateAt.END);
        // ellipsize ends a shortened line with the single "…" character; that is dropped because
        // ELLIPSIS is appended after it.
        String lastText = last.toString().replace("\u2026", "");
        SpannableStringBuilder cut = new SpannableStringBuilder(mText.subSequence(0, lastStart));
        cut.append(lastText).append(ELLIPSIS);
        int start = cut.length();
        cut.append(SHOW_ALL);
        cut.setSpan(new ForegroundColorSpan(getResources().getColor(com.weltedor.recordingart.R.color.show_all_text)),
                start, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(cut);
        // A tap shows the full text once and removes the handler, so the view stops reacting to
        // taps.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setText(mText);
                setOnClickListener(null);
                setClickable(false);
            }
        });
    }
}
