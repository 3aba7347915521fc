// Stands in for XTabLayout (com.androidkun.xtablayout), which no registry here serves: a row of text
// tabs with an underline on the selected one, a selection listener, and a link to an androidx ViewPager
// (tabs from the adapter's page titles, kept in step with the current page both ways).
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public final class Tab {
        private CharSequence mText;
        private int mPosition = -1;
        private final TextView mView;

        private Tab() {
            mView = new TextView(getContext());
            mView.setGravity(Gravity.CENTER);
            mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mView.setSingleLine(true);
            int pad = dp(12);
            mView.setPadding(pad, 0, pad, 0);
            mView.setOnClickListener(v -> selectTab(this));
        }

        public Tab setText(CharSequence text) {
            mText = text;
            mView.setText(text);
            return this;
        }

        public CharSequence getText() {
            return mText;
        }

        public int getPosition() {
            return mPosition;
        }

    }

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSelectedColor;
    private final int mNormalColor = 0xFF666666;
    private Tab mSelectedTab;
    private OnTabSelectedListener mListener;

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private final DataSetObserver mPagerObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }
    };
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < mTabs.size() && mSelectedTab != mTabs.get(position)) {
                selectTab(mTabs.get(position));
            }
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Attributes from XML reach only HorizontalScrollView here; the library's XTabLayout reads its
     * own xTab styling attributes (indicator, text colors, tab mode) from them, while this stub
     * ignores them and uses the theme's accent color for the selected tab and a fixed gray for the
     * others.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedValue value = new TypedValue();
        mSelectedColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : 0xFFFF6A00;
        mIndicatorPaint.setColor(mSelectedColor);
        setMinimumHeight(dp(44));
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public Tab newTab() {
        return new Tab();
    }

    /** Adds the tab at the end; the first tab added is selected. */
    public void addTab(Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.mView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        updateTabWidths();
        styleTab(tab);
        if (mTabs.size() == 1) selectTab(tab);
    }

    private void removeAllTabs() {
        mStrip.removeAllViews();
        mTabs.clear();
        mSelectedTab = null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /** Tabs become the pager's page titles; choosing a tab turns the page and turning the page chooses the tab. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
            if (mPagerAdapter != null) mPagerAdapter.unregisterDataSetObserver(mPagerObserver);
        }
        mViewPager = viewPager;
        mPagerAdapter = null;
        if (viewPager == null) {
            removeAllTabs();
            return;
        }
        mPagerAdapter = viewPager.getAdapter();
        if (mPagerAdapter != null) mPagerAdapter.registerDataSetObserver(mPagerObserver);
        viewPager.addOnPageChangeListener(mPageListener);
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) return;
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            addTab(newTab().setText(mPagerAdapter.getPageTitle(i)));
        }
        int current = mViewPager.getCurrentItem();
        if (current >= 0 && current < mTabs.size()) selectTab(mTabs.get(current));
    }

    void selectTab(Tab tab) {
        Tab old = mSelectedTab;
        if (old == tab) {
            if (tab != null && mListener != null) mListener.onTabReselected(tab);
            return;
        }
        mSelectedTab = tab;
        if (old != null) {
            styleTab(old);
            if (mListener != null) mListener.onTabUnselected(old);
        }
        if (tab != null) {
            styleTab(tab);
            if (mViewPager != null && mViewPager.getCurrentItem() != tab.mPosition) mViewPager.setCurrentItem(tab.mPosition);
            if (mListener != null) mListener.onTabSelected(tab);
            final View v = tab.mView;
            post(() -> smoothScrollTo(Math.max(0, v.getLeft() - (getWidth() - v.getWidth()) / 2), 0));
        }
        invalidate();
    }

    private void styleTab(Tab tab) {
        boolean selected = tab == mSelectedTab;
        tab.mView.setTextColor(selected ? mSelectedColor : mNormalColor);
        tab.mView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        tab.mView.setSelected(selected);
    }

    /** Few tabs share the width evenly; many keep their own width and scroll. */
    private void updateTabWidths() {
        // The stub chooses between evenly shared and scrolling tabs by count alone, with up to
        // five sharing the width; the library takes this from its xTabMode setting.
        boolean fill = mTabs.size() <= 5;
        for (Tab t : mTabs) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) t.mView.getLayoutParams();
            lp.width = fill ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.weight = fill ? 1f : 0f;
            t.mView.setLayoutParams(lp);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelectedTab == null) return;
        View v = mSelectedTab.mView;
        if (v.getWidth() == 0) return;
        // The underline is a fixed bar 20dp wide and 2dp high, centered under the tab, where the
        // library sizes and colors its indicator from its attributes.
        int lineWidth = Math.min(dp(20), v.getWidth());
        int left = v.getLeft() + (v.getWidth() - lineWidth) / 2;
        int height = dp(2);
        canvas.drawRect(left, getHeight() - height, left + lineWidth, getHeight(), mIndicatorPaint);
    }
}
