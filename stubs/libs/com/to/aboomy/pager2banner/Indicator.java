// Stands in for pager2banner (com.to.aboomy.pager2banner), which no registry here serves: what a
// banner needs of its page indicator.
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    /** The number of pages changed. */
    void initIndicatorCount(int pagerCount);

    View getView();

    /** Where the indicator sits inside the banner; null for bottom centre. */
    RelativeLayout.LayoutParams getParams();

    void onPageSelected(int position);
}
