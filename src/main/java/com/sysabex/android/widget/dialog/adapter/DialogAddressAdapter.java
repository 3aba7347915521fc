/*
 * Renders each AddressBean as a row showing its name, and darkens the text when the bean's stored
 * position matches the row's layout position.
 */
package com.sysabex.android.widget.dialog.adapter;

import com.sysabex.android.R;
import com.sysabex.android.widget.dialog.bean.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DialogAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {


    public DialogAddressAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // A null item leaves the recycled row untouched, so it keeps the text and color it last
        // showed.
        if (item != null) {
            if(item.getPosition() == helper.getLayoutPosition()){
                helper.setTextColor(R.id.tv_address_name,mContext.getResources().getColor(R.color.color_333333));
            }else{
                helper.setTextColor(R.id.tv_address_name,mContext.getResources().getColor(R.color.color_666666));
            }
            helper.setText(R.id.tv_address_name, item.getName());
        }
    }
}
