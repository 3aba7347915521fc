// Stands in for pager2banner's IndicatorView (com.to.aboomy.pager2banner), which no registry here
// serves: a row of dots (or short bars, by the ratio) with the current page's one in the selected colour.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Draws one rounded mark per page in a row, with the selected page's mark in the selected colour,
 * and initIndicatorCount hides the view (GONE) for fewer than two pages. onMeasure and onDraw use
 * the same geometry: at density 2, with 3 pages, radius 3.5dp and ratio 1, the marks are 14 px
 * wide and high with 20 px gaps, so the view is 82 px wide plus padding.
 */
public class IndicatorView extends View implements Indicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mCount;
    private int mSelected;
    private float mRadius;
    private float mRatio = 1f;
    private float mSpacing;
    private int mColor = 0x88FFFFFF;
    private int mSelectedColor = 0xFFFFFFFF;
    private RelativeLayout.LayoutParams mParams;

    public IndicatorView(Context context) {
        super(context);
        mRadius = dp(3.5f);
        mSpacing = dp(10f);
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /** Half the dot height, in dp. */
    public IndicatorView setIndicatorRadius(float radius) {
        mRadius = dp(radius);
        requestLayout();
        return this;
    }

    /** Width over height of each mark: 1 draws dots, more draws rounded bars. */
    public IndicatorView setIndicatorRatio(float ratio) {
        mRatio = ratio;
        requestLayout();
        return this;
    }

    /** Gap between marks, in dp. */
    public IndicatorView setIndicatorSpacing(float spacing) {
        mSpacing = dp(spacing);
        requestLayout();
        return this;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        mParams = params;
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        mColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        mSelectedColor = color;
        invalidate();
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        mCount = pagerCount;
        if (mSelected >= pagerCount) mSelected = 0;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        return mParams;
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    private float markWidth() {
        return mRadius * 2 * mRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = mCount == 0 ? 0 : mCount * markWidth() + (mCount - 1) * mSpacing;
        setMeasuredDimension((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(),
                (int) Math.ceil(mRadius * 2) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), top = getPaddingTop();
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? mSelectedColor : mColor);
            mRect.set(left, top, left + markWidth(), top + mRadius * 2);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
            left += markWidth() + mSpacing;
        }
    }
}
