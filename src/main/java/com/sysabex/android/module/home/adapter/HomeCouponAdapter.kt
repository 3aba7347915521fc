/*
 * Binds each coupon card on the home screen. Cash vouchers show the amount and, when it is above
 * zero, the minimum spend. Discounts show the rate with "折", and the minimum-spend line is hidden.
 */
package com.sysabex.android.module.home.adapter

import android.widget.TextView
import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.CouponBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeCouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder> {
    constructor(layoutId: Int) : super(layoutId)

    override fun convert(helper: BaseViewHolder, couponBean: CouponBean?) {
        val view = helper.getView<TextView>(R.id.tv_coupon_price)
        // couponType "0" is a cash voucher, anything else a discount
        if (couponBean!!.couponType == "0") {
            helper.setText(R.id.tv_coupon_name, couponBean.money + "元代金券")
            view.text = couponBean.money
            // The threshold is converted with toFloat. A value of 0 or less hides the line, and
            // both branches set visibility so that recycled cards stay correct.
            if (couponBean.atLeast.toFloat()>0f){
                helper.setText(R.id.tv_at_least, "满"+couponBean.atLeast + "元可用")
                helper.setVisible(R.id.tv_at_least,true)
            }else{
                helper.setVisible(R.id.tv_at_least,false)
            }

        } else {
            // For example, money "8" is shown as "8折". No threshold is shown for discounts.
            helper.setText(R.id.tv_coupon_name, couponBean.money + "折")
            view.text = couponBean.money + "折"
            helper.setVisible(R.id.tv_at_least,false)
        }
    }
}
