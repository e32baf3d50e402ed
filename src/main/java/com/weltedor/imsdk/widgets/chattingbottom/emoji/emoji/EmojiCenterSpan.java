/*
 * ImageSpan that draws its drawable centred in the text line. getSize reports font metrics that
 * give the line a height matching the drawable, and draw centres the drawable between the line's
 * top and bottom. The drawable's bounds must be set before the span is measured, since both
 * methods read them.
 */
package com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 与文本垂直居中对齐的表情 ImageSpan
 */
public class EmojiCenterSpan extends ImageSpan {

    public EmojiCenterSpan(Drawable d) {
        super(d);
    }

    /**
     * 改变文本内部的 Spannable 的一些个 度量尺寸
     * 通过控制 Paint.FontMetricsInt 参数,实现了 ImageSpan 相对于文本居中对齐
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();//得到Drawable的尺寸
        // Worked example: a drawable 40 high with a font 32 high gives drHalfHeight 20 and
        // fontQuarter 8, so ascent is -28 and descent is 12. The line then spans 40 pixels, the
        // drawable's height, and the quarter terms only shift it around the baseline.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;//获得系统默认字体高度
            int drHalfHeight = (rect.bottom - rect.top) / 2;//drawable高度的一半
            int fontQuarter = fontHeight / 4;
            int top = drHalfHeight - fontQuarter;
            int bottom = drHalfHeight + fontQuarter;
            //居中显示  解决text与图片text垂直居中对齐问题
            fm.ascent = -bottom;
            fm.top = fm.ascent;
            fm.bottom = top;
            fm.descent = top;
        }
        // The width is the bounds' right edge, which equals the width only when bounds start at x
        // 0, as setBounds(0, 0, size, size) in EmojiParser does.
        return rect.right;
    }

    /**
     * 在行内垂直居中绘制 Drawable
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();//得到drawables的宽高
        canvas.save();
        // Example: a line from top 0 to bottom 50 with a drawable 40 high gives (50 - 40) / 2 + 0
        // = 5, leaving 5 pixels above and below.
        int transY = ((bottom - top) - rect.bottom) / 2 + top;//计算y平移 绘制图片位置居中
        canvas.translate(x, transY);//绘制时平移一段距离
        d.draw(canvas);// 绘制
        // restore undoes the translate, so text drawn after the span is not shifted.
        canvas.restore();
    }

}
