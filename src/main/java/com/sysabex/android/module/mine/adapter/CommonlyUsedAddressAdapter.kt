/*
 * Lists commonly used addresses, with a tick image marking the chosen one.
 */
package com.sysabex.android.module.mine.adapter

import android.widget.ImageView
import com.sysabex.android.R
import com.sysabex.android.module.mine.bean.CarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommonlyUsedAddressAdapter(layoutId: Int) : BaseQuickAdapter<CarBean, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, carBean: CarBean?) {

        helper.setText(R.id.tv_address,carBean!!.addressDetail)


        val ivSelect= helper.getView<ImageView>(R.id.iv_select)
        // A row counts as selected when its layout position equals the selectPosition stored on
        // its own item. The caller therefore writes the chosen index into the items and rebinds.
        // For example, selectPosition 2 ticks only the third row.
        if (helper.layoutPosition==carBean.selectPosition){
            ivSelect.background = mContext.resources.getDrawable(R.mipmap.icon_select,null)
        }else{
            ivSelect.background = mContext.resources.getDrawable(R.mipmap.icon_select_no,null)
        }

    }

}
