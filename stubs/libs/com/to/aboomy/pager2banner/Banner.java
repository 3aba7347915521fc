// Stands in for pager2banner's Banner (com.to.aboomy.pager2banner), which no registry here serves: a
// ViewPager2 showing the pages of a RecyclerView adapter, an indicator over it, and automatic turning to
// the next page (back to the first after the last) every autoTurningTime ms, paused while touched.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {

    private final ViewPager2 mViewPager2;
    private Indicator mIndicator;
    private RecyclerView.Adapter<?> mAdapter;
    private long mAutoTurningTime = 3000;
    private boolean mTurning;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            int count = getPageCount();
            if (count > 1) {
                int next = (mViewPager2.getCurrentItem() + 1) % count;
                mViewPager2.setCurrentItem(next, next != 0);
            }
            postDelayed(this, mAutoTurningTime);
        }
    };

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pagesChanged();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager2 = new ViewPager2(context);
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) mIndicator.onPageSelected(position);
            }
        });
        addView(mViewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setIndicator(Indicator indicator) {
        if (mIndicator != null) removeView(mIndicator.getView());
        mIndicator = indicator;
        if (indicator != null) {
            LayoutParams params = indicator.getParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.addRule(ALIGN_PARENT_BOTTOM);
                params.addRule(CENTER_HORIZONTAL);
            }
            addView(indicator.getView(), params);
            indicator.initIndicatorCount(getPageCount());
            indicator.onPageSelected(mViewPager2.getCurrentItem());
        }
        return this;
    }

    public long getAutoTurningTime() {
        return mAutoTurningTime;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        mAutoTurningTime = autoTurningTime;
        if (mTurning) startTurning();
        return this;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mDataObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(mDataObserver);
        mViewPager2.setAdapter(adapter);
        pagesChanged();
    }

    private int getPageCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private void pagesChanged() {
        if (mIndicator != null) {
            mIndicator.initIndicatorCount(getPageCount());
            mIndicator.onPageSelected(mViewPager2.getCurrentItem());
        }
        if (isAttachedToWindow()) startTurning();
    }

    private void startTurning() {
        removeCallbacks(mTurnTask);
        mTurning = getPageCount() > 1 && mAutoTurningTime > 0;
        if (mTurning) postDelayed(mTurnTask, mAutoTurningTime);
    }

    private void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }
}
