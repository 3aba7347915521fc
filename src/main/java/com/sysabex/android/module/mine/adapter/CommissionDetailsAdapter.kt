/*
 * Fills a commission-detail row with the order price, the buyer name and the earned amount, plus a
 * coloured status label. Each money value is prefixed with ¥.
 */
package com.sysabex.android.module.mine.adapter

import android.widget.TextView
import com.sysabex.android.R
import com.sysabex.android.module.mine.bean.CommissionDetailsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommissionDetailsAdapter(layoutId: Int) : BaseQuickAdapter<CommissionDetailsBean, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, commissionDetailsBean: CommissionDetailsBean?) {
        val tvStatus=helper.getView<TextView>(R.id.tv_order_status)
        // Status "0" (cancelled) and "20" (credited) are grey, and only "10" (awaiting credit)
        // uses color_fc343b. The item is asserted non-null, so a null item throws here.
        when (commissionDetailsBean!!.commissionStatus) {
            "0" -> {
                tvStatus.text="已取消"
                tvStatus.setTextColor(mContext.resources.getColor(R.color.color_999999))

            }
            "10" -> {
                tvStatus.text="待入账"
                tvStatus.setTextColor(mContext.resources.getColor(R.color.color_fc343b))
            }
            "20" -> {
                tvStatus.text="已入账"
                tvStatus.setTextColor(mContext.resources.getColor(R.color.color_999999))

            }

        }
        helper.setText(R.id.tv_order_money, "¥"+commissionDetailsBean.orderPrice)
        helper.setText(R.id.tv_buy_name, commissionDetailsBean.buyMemberName)
        helper.setText(R.id.tv_get_money, "¥"+ commissionDetailsBean.amount)


    }
}
