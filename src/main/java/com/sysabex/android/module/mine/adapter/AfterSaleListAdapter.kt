/*
 * Binds one after-sale record per list row: image, service name, price, car model and plate, and a
 * status label. The status label's text, its colour and the two action buttons all follow
 * afterSaleStatus. Taps on the withdraw and view-details buttons are not handled here. They are
 * registered as child clicks, so the hosting screen receives them through the adapter's
 * child-click listener.
 */
package com.sysabex.android.module.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sysabex.android.R
import com.sysabex.android.module.mine.bean.AfterSaleListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaopin.commoncore.utils.ImageUtils

class AfterSaleListAdapter(layoutId: Int) : BaseQuickAdapter<AfterSaleListBean, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, orderBean: AfterSaleListBean?) {
        val ivCarImg = helper.getView<ImageView>(R.id.iv_car_img)
        val tvWithdraw= helper.getView<TextView>(R.id.tv_withdraw)
        val tvSeeAfterSales= helper.getView<TextView>(R.id.tv_see_after_sales)
        // The item is asserted non-null, so a null item throws here before any view is filled.
        ImageUtils.getCircularPic(orderBean!!.img,ivCarImg,mContext,10,R.mipmap.icon_car_bg)


        helper.setText(R.id.tv_service_name, orderBean.name)
        helper.setText(R.id.tv_price, "¥"+orderBean.servicePrice)
        // Model and plate are joined by one space, e.g. "Model X" and "A123" give "Model X A123".
        helper.setText(R.id.tv_car_type, orderBean.modelName+" "+orderBean.carNum)
       // Only status "10" (in progress) shows the status in red and makes the withdraw and view
       // buttons visible. Statuses "0", "20" and "30" (cancelled, finished, refused) use grey and
       // hide both buttons.
       when(orderBean.afterSaleStatus){
            "0" -> {

                helper.setText(R.id.tv_after_sales_state, "已取消")
                helper.setTextColor(R.id.tv_after_sales_state, mContext.resources.getColor(R.color.color_666666))
                tvWithdraw.visibility=View.GONE
                tvSeeAfterSales.visibility=View.GONE
            }
           "10" -> {

               helper.setText(R.id.tv_after_sales_state, "处理中")
               helper.setTextColor(R.id.tv_after_sales_state, mContext.resources.getColor(R.color.color_ff0900))
               tvWithdraw.visibility=View.VISIBLE
               tvSeeAfterSales.visibility=View.VISIBLE
            }
           "20" -> {

               helper.setText(R.id.tv_after_sales_state, "已完成")
               helper.setTextColor(R.id.tv_after_sales_state, mContext.resources.getColor(R.color.color_666666))
               tvWithdraw.visibility=View.GONE
               tvSeeAfterSales.visibility=View.GONE
            }
           "30" -> {

               helper.setText(R.id.tv_after_sales_state, "已拒绝")
               helper.setTextColor(R.id.tv_after_sales_state, mContext.resources.getColor(R.color.color_666666))
               tvWithdraw.visibility=View.GONE
               tvSeeAfterSales.visibility=View.GONE
            }

        }

        helper.addOnClickListener(R.id.tv_see_after_sales,R.id.tv_withdraw)



    }


}
