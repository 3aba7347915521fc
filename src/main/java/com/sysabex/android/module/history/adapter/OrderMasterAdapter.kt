/*
 * Binds one service order to a row in the master's list: car image, service, phone, price,
 * estimated income, address and car. The order time type first labels the row as an immediate or a
 * booked wash and shows the booked date only for booked ones. orderMasterStatus then replaces that
 * label for known codes and sets which action buttons show. Button taps reach the adapter's child
 * click listener.
 */
package com.sysabex.android.module.history.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.MasterOrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils

class OrderMasterAdapter (layoutResId: Int) : BaseQuickAdapter<MasterOrderBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MasterOrderBean?) {

        // The map icon is registered as well, so it reports taps even though no status below
        // changes it.
        helper.addOnClickListener(R.id.tv_add_charges,R.id.tv_start_service,R.id.iv_see_map)

        var iv_car_img = helper.getView<ImageView>(R.id.iv_car_img)
        var tv_time = helper.getView<TextView>(R.id.tv_time)

        ImageUtils.getPic(item!!.img, iv_car_img, mContext)
        helper.setText(R.id.tv_service_name, item.serviceName)
        helper.setText(R.id.tv_phone, item.phone)
        helper.setText(R.id.tv_service_price, "¥" + item.actualServicePrice)
        helper.setText(R.id.tv_estimate_income, "预计收益：¥" + item.estimateIncome)
        // Address and address detail are joined with no separator.
        helper.setText(R.id.tv_car_address, item.address + item.addressDetail)
        helper.setText(R.id.tv_car_type, item.modelName + " " + item.carNum)
        // Type 10 means an immediate wash, shown without a time; any other type counts as booked.
        if(item.orderTimeType=="10"){
            tv_time.visibility= View.GONE
            helper.setText(R.id.tv_service_type, "立即洗车")
        }else{
            tv_time.visibility= View.VISIBLE
            tv_time.setText(item.reversedDate)
            helper.setText(R.id.tv_service_type, "预约洗车")
        }

        // For codes 0 to 30 this overwrites the tv_service_type text set above, so the wash-type
        // label stays only for other codes.
        when(item.orderMasterStatus){
            "0" -> {helper.setText(R.id.tv_service_type, "待接单")
                helper.setVisible(R.id.tv_add_charges, false)
                helper.setVisible(R.id.tv_start_service, false)
            }
            "10" -> {helper.setText(R.id.tv_service_type, "待服务")
                helper.setVisible(R.id.tv_start_service, true)
                helper.setVisible(R.id.tv_add_charges, false)
                helper.setText(R.id.tv_start_service, "开始服务")}
            "20" -> {helper.setText(R.id.tv_service_type, "服务中")
                helper.setVisible(R.id.tv_start_service, true)
                helper.setVisible(R.id.tv_add_charges, true)
                helper.setText(R.id.tv_start_service, "确认完成")}
            "30" -> {helper.setText(R.id.tv_service_type, "已完成")
                helper.setVisible(R.id.tv_start_service, true)
                helper.setVisible(R.id.tv_add_charges, false)
                helper.setText(R.id.tv_start_service, "查看服务记录")}
        }
    }
}
