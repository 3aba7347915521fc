/*
 * Binds each order card: car image, service name, phone, estimated income, distance, address, car
 * model with plate, and immediate or booked timing. It also registers the grab-order button so the
 * caller's item child click listener receives its taps.
 */
package com.sysabex.android.module.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.MasterOrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils

class HomeMasterOrderAdapter : BaseQuickAdapter<MasterOrderBean, BaseViewHolder> {
    constructor(layoutId: Int) : super(layoutId)

    override fun convert(helper: BaseViewHolder, masterOrderBean: MasterOrderBean?) {
        val carImg = helper.getView<ImageView>(R.id.iv_car_img)
        val timeView = helper.getView<TextView>(R.id.tv_time)
        ImageUtils.getPic(masterOrderBean!!.img,carImg,mContext)
        helper.setText(R.id.tv_service_name,masterOrderBean.serviceName)
        helper.setText(R.id.tv_phone,masterOrderBean.phone)
        // For example, estimateIncome "35" is shown as "预计收益：¥35".
        helper.setText(R.id.tv_estimate_income,"预计收益：¥"+masterOrderBean.estimateIncome)
        // dis is in metres; shown in km above 1000
        if (masterOrderBean.dis.toInt() >1000){
            helper.setText(R.id.tv_distance,(masterOrderBean.dis.toInt() / 1000).toString()+"km")
        }else{
            helper.setText(R.id.tv_distance,masterOrderBean.dis+"m")

        }

        // The address and its detail are joined with no separator between them.
        helper.setText(R.id.tv_car_address,masterOrderBean.address+masterOrderBean.addressDetail)
        helper.setText(R.id.tv_car_type,masterOrderBean.modelName+" "+masterOrderBean.carNum)
        // When orderTimeType is "10", the time view is hidden and the row is labelled immediate.
        // Otherwise reversedDate is shown under the booking label. Both branches set visibility
        // because cards are recycled.
        if (masterOrderBean.orderTimeType=="10"){
            timeView.visibility = View.GONE
            helper.setText(R.id.tv_service_type,"立即洗车")
        }else{
            timeView.visibility = View.VISIBLE
            timeView.text = masterOrderBean.reversedDate
            helper.setText(R.id.tv_service_type,"预约洗车")
        }
        // A tap on tv_get_order goes to the adapter's child click listener, not to the item click
        // listener.
        helper.addOnClickListener(R.id.tv_get_order)

    }
}
