/*
 * Binds each PoiItem to a list row built from the given layout, showing only its title.
 */
package com.sysabex.android.widget;

import com.amap.api.services.core.PoiItem;
import com.sysabex.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PopupLittleAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public PopupLittleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // The layout passed to the constructor must contain a tv_test view.
        helper.setText(R.id.tv_test,item.getTitle());
    }
}
