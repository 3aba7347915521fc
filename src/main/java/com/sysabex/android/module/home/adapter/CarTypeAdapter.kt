/*
 * Binds each car type row to its name and shows the check mark only on the row whose position
 * matches the item's selectPosition.
 */
package com.sysabex.android.module.home.adapter

import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.CarTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CarTypeAdapter: BaseQuickAdapter<CarTypeBean,BaseViewHolder>{
    constructor(layoutId:Int):super(layoutId)
    override fun convert(helper: BaseViewHolder, carTypeBean: CarTypeBean?) {
        helper.setText(R.id.tv_car_type,carTypeBean!!.name)
        // The check mark reads the selected index from each bean, so the caller must keep
        // selectPosition up to date. For example, with selectPosition 2, only row 2 shows
        // iv_select. Both branches set visibility because rows are recycled.
        if (carTypeBean.selectPosition==helper.layoutPosition){
            helper.setVisible(R.id.iv_select,true)
        }else{
            helper.setVisible(R.id.iv_select,false)
        }
    }
}
