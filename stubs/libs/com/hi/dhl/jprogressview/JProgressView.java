// Stands in for JProgressView (com.hi.dhl.jprogressview), which no registry here serves: a horizontal
// rounded progress bar showing progress out of maxProgress.
package com.hi.dhl.jprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws a grey rounded track across the padded width and, over it, a rounded bar in the theme's
 * colorAccent (orange if the theme holds no colour there) whose length is progress over
 * maxProgress, clamped to 0..1; a max of zero or less draws no bar, and the height defaults to 8
 * dp plus padding.
 */
public class JProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mProgressColor;
    private final int mTrackColor = 0xFFE5E5E5;
    private int mMaxProgress = 100;
    private float mProgress;

    public JProgressView(Context context) {
        this(context, null);
    }

    public JProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        mProgressColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : 0xFFFF9800;
    }

    public JProgressView setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        invalidate();
        return this;
    }

    public JProgressView setProgress(float progress) {
        mProgress = progress;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (8 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        mPaint.setColor(mTrackColor);
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float fraction = mMaxProgress <= 0 ? 0 : Math.max(0, Math.min(1, mProgress / mMaxProgress));
        if (fraction > 0) {
            mPaint.setColor(mProgressColor);
            mRect.set(left, top, left + (right - left) * fraction, bottom);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
