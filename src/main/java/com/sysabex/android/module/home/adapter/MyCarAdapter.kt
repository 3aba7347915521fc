/*
 * Binds each car row to "model plate" text and an icon showing whether that row is the selected
 * one.
 */
package com.sysabex.android.module.home.adapter

import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.MyCarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyCarAdapter : BaseQuickAdapter<MyCarBean, BaseViewHolder> {
    constructor(layoutId: Int) : super(layoutId)

    override fun convert(helper: BaseViewHolder, myCarBean: MyCarBean?) {
        // For example, modelName "A6" and carNum "X123" give "A6 X123".
        helper.setText(R.id.tv_car_name, myCarBean!!.modelName + " " + myCarBean.carNum)
        // The selected index is read from each bean's selectPosition. The matching row gets
        // icon_select and every other row gets icon_select_no.
        if (myCarBean.selectPosition==helper.layoutPosition){
            helper.setBackgroundRes(R.id.iv_car_select,R.mipmap.icon_select)
        }else{
            helper.setBackgroundRes(R.id.iv_car_select,R.mipmap.icon_select_no)
        }

    }
}
