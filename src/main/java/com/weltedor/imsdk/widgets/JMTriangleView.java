/*
 * Draws a filled triangle with its apex at the top centre and its base along the bottom edge, in a
 * colour from the fColor attribute or a translucent black default. onMeasure builds the Path from
 * the spec sizes and dispatchDraw paints it, so nothing is drawn until a measure pass with
 * positive width and height has run.
 */
package com.weltedor.imsdk.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import io.rong.imkit.R;

public class JMTriangleView extends View {

    private static final int COLOR_DEFAULT = 0xB4000000; //70% black

    private int mColor = COLOR_DEFAULT;

    private Path mPath;
    private Paint mPen;

    public JMTriangleView(Context context) {
        this(context, null);
    }

    public JMTriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JMTriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.JMTriangleView);
        mColor = typedArray.getColor(R.styleable.JMTriangleView_fColor, COLOR_DEFAULT);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // The path is rebuilt only for positive sizes. Paint and Path are created together on the
        // first such pass, so mColor is copied into the Paint once, at that moment.
        if (width > 0 && height > 0) {
            if (mPen == null) {
                mPen = new Paint(Paint.ANTI_ALIAS_FLAG);
                mPen.setColor(mColor);

                mPath = new Path();
            }
            mPath.reset();
            // The vertices are bottom-left, top-centre and bottom-right. For a 40x20 spec the path
            // runs from (0,20) to (20,0) to (40,20) and then closes.
            mPath.moveTo(0, height);
            mPath.lineTo(width / 2, 0);
            mPath.lineTo(width, height);
            mPath.close();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // mPath stays null until a measure pass has seen a positive size, and mPen is created
        // alongside it, so this one check guards both.
        if (mPath != null) {
            canvas.drawPath(mPath, mPen);
        }

    }
}
