/*
 * Binds one customer order to a list row. It fills the image, name, car and price, then uses
 * orderStatus to pick the status label, its color, and which of three action buttons show. Taps on
 * those buttons go to the adapter's child click listener, so the screen that owns the adapter
 * decides what each press does. For status 10, the time left to pay is worked out from the order's
 * deadline and handed to TimerUtil through a class-level field before the countdown starts.
 */
package com.sysabex.android.module.history.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sysabex.android.R
import com.sysabex.android.module.history.bean.OrderBean
import com.sysabex.android.util.TimerUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.DateUtils
import com.chaopin.commoncore.utils.ImageUtils

class OrderAdapter (layoutResId: Int) : BaseQuickAdapter<OrderBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: OrderBean?) {
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val tv_see_charges = helper.getView<TextView>(R.id.tv_see_charges)
        val tv_after_sales = helper.getView<TextView>(R.id.tv_after_sales)
        val tv_sure = helper.getView<TextView>(R.id.tv_sure)
        val iv_goods = helper.getView<ImageView>(R.id.iv_goods)

        ImageUtils.getCircularPic(item!!.img, iv_goods, mContext, 10, R.mipmap.icon_car_bg)
        //商品名称
        helper.setText(R.id.tv_goods_name, item.name)
        //车辆描述
        helper.setText(R.id.tv_car_des, item.modelName + " " + item.carNum)
        //价格
        helper.setText(R.id.tv_price, "¥" + item.servicePrice)
        // Registers all three buttons for child clicks on every bind, whether or not the status
        // below shows them.
        helper.addOnClickListener(R.id.tv_see_charges, R.id.tv_after_sales, R.id.tv_sure)

        // Rows are reused, so the label is made visible again here, because status 10 may have
        // hidden it once its deadline passed.
        tv_time.visibility = View.VISIBLE
        // Status codes are strings: 0 cancelled, 10 unpaid, 20 dispatching, 30 awaiting
        // confirmation, 40 awaiting review, 50 finished. Any other code leaves the label and
        // buttons as they were last set.
        when(item.orderStatus){
            "0" -> {
                tv_time.setText("已取消")
                tv_time.setTextColor(mContext.resources.getColor(R.color.color_888888))
                tv_see_charges.visibility = View.GONE
                tv_after_sales.visibility = View.VISIBLE
                tv_sure.visibility = View.GONE
                tv_after_sales.setText("再次购买")
            }
            "10" -> {

               if (item.orderOverTime.isNotEmpty()){
                   val now = System.currentTimeMillis()//毫秒
                   // Milliseconds left to pay are the deadline, parsed to epoch milliseconds,
                   // minus now. A deadline 5 minutes ahead gives 300000, and a passed one gives
                   // zero or less, which hides the label.
                   val end = DateUtils.dateToLong(DateUtils.YmdHmsToDate(item.orderOverTime)) - now
                   if (end > 0) {
                       tv_time.visibility = View.VISIBLE
                       // millisInFuture is set through the class rather than an instance, so it is
                       // assigned before this row's timer is created, and each unpaid row
                       // overwrites it.
                       TimerUtil.millisInFuture = end
                       var timerUtil = TimerUtil(tv_time, "剩余支付时间")
                       timerUtil.halfHourTimers()
                   } else {
                       tv_time.visibility = View.GONE
                   }
               }
                tv_time.setTextColor(mContext.resources.getColor(R.color.color_ff0900))
                tv_see_charges.visibility = View.GONE
                tv_after_sales.visibility = View.VISIBLE
                tv_sure.visibility = View.VISIBLE
                tv_after_sales.setText("取消订单")
                tv_sure.setText("立即付款")
            }
            "20" -> {
                tv_time.setText("派单中")
                tv_time.setTextColor(mContext.resources.getColor(R.color.color_ff0900))
                tv_see_charges.visibility = View.GONE
                tv_after_sales.visibility = View.VISIBLE
                tv_sure.visibility = View.GONE
                tv_after_sales.setText("立即取消")
            }
            "30" -> {
                tv_time.setText("待确认")
                tv_time.setTextColor(mContext.resources.getColor(R.color.color_ff0900))
                if (item.otherPrice.isNotEmpty() && item.otherPrice.toDouble()>0)
                    tv_see_charges.visibility = View.VISIBLE else tv_see_charges.visibility = View.GONE
                tv_after_sales.visibility = View.VISIBLE
                tv_sure.visibility = View.VISIBLE
                tv_see_charges.setText("查看额外费用")
                tv_after_sales.setText("申请售后")
                tv_sure.setText("确认完成")
            }
            "40" -> {
                tv_time.setText("待评价")
                tv_time.setTextColor(mContext.resources.getColor(R.color.color_ff0900))
                tv_see_charges.visibility = View.GONE
                tv_after_sales.visibility = View.GONE
                tv_sure.visibility = View.VISIBLE
                tv_sure.setText("去评价")
            }
            "50" -> {
                tv_time.setText("已完成")
                tv_time.setTextColor(mContext.resources.getColor(R.color.color_888888))
                tv_see_charges.visibility = View.GONE
                tv_after_sales.visibility = View.VISIBLE
                tv_sure.visibility = View.GONE
                tv_after_sales.setText("查看评价")
            }
        }


    }
}
