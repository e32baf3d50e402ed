package com.weltedor.recordingart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 六边形图片
 * A picture cut to a pointy-topped regular hexagon centred in the view. Its side is a, so it is
 * 2a high and a·√3 wide; rows of them interlock when each row overlaps the one above by a/2.
 * A selected hexagon gets a coloured outline.
 */
public class HexagonImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float a;
    private boolean isSelect;

    public HexagonImageView(Context context) {
        this(context, null);
    }

    public HexagonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The picture fills the whole view before the hexagon cuts it.
        setScaleType(ScaleType.CENTER_CROP);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.parseColor("#FF8A00"));
        // The stroke is centred on the path, so 2px of it lies outside the hexagon.
        mBorderPaint.setStrokeWidth(4f);
    }

    /**
     * The hexagon's side length in pixels, known once the view is measured.
     */
    public float getA() {
        return a;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The largest hexagon that fits both ways: a√3 ≤ w and 2a ≤ h. For 200×200, min(115.5,
        // 100) = 100.
        a = Math.min(w / (float) Math.sqrt(3), h / 2f);
        float cx = w / 2f;
        float cy = h / 2f;
        mPath.reset();
        for (int i = 0; i < 6; i++) {
            // Corners every 60°, starting at the top.
            double angle = Math.toRadians(60 * i - 90);
            float x = cx + (float) (a * Math.cos(angle));
            float y = cy + (float) (a * Math.sin(angle));
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // The clip is set before the picture draws and undone before the outline, so the outer
        // half of the stroke is not cut off.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (isSelect) {
            canvas.drawPath(mPath, mBorderPaint);
        }
    }
}
