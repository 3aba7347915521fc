/*
 * Binds one saved car per row: a name line built from model and plate, an optional address line,
 * and edit and delete buttons that reach the host as child clicks.
 */
package com.sysabex.android.module.mine.adapter

import android.view.View
import android.widget.TextView
import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.MyCarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CarListAdapter(layoutId: Int) : BaseQuickAdapter<MyCarBean, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, carListBean: MyCarBean?) {
        val tvCarAddress=helper.getView<TextView>(R.id.tv_car_address)
        val viewLine1=helper.getView<View>(R.id.view_line1)
        // A null or empty address hides both the address text and its separator line. Otherwise
        // address and detailAddress are concatenated with nothing between them, e.g. "Street 1"
        // and "Unit 2" give "Street 1Unit 2".
        if (carListBean!!.address.isNullOrEmpty()){
            tvCarAddress.visibility=View.GONE
            viewLine1.visibility=View.GONE
        }else{
            tvCarAddress.visibility=View.VISIBLE
            viewLine1.visibility=View.VISIBLE
            helper.setText(R.id.tv_car_address,carListBean.address+carListBean.detailAddress)
        }
        helper.setText(R.id.tv_car_name, carListBean.modelName+" "+carListBean.carNum)
        helper.addOnClickListener(R.id.tv_edit,R.id.tv_delete)
    }



}
