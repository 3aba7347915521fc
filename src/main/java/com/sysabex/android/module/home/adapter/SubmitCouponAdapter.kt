/*
 * Binds each coupon row on the submit screen with its expiry, its value as a cash amount or
 * discount rate, and a selection icon. For cash vouchers the optional minimum spend is shown, and
 * the row that matches selectPosition is marked.
 */
package com.sysabex.android.module.home.adapter

import android.view.View
import android.widget.TextView
import com.sysabex.android.R
import com.sysabex.android.module.home.Bean.CouponBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SubmitCouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder> {
    constructor(layoutId: Int) : super(layoutId)

    override fun convert(helper: BaseViewHolder, couponBean: CouponBean?) {
        // tv_price_name is shown only for cash vouchers.
        val view = helper.getView<TextView>(R.id.tv_price_name)
        val view2 = helper.getView<TextView>(R.id.tv_price)
        helper.setText(R.id.tv_time, "有效期至" + couponBean!!.endTime)
        // couponType "0" is a cash voucher, anything else a discount
        if (couponBean.couponType == "0") {
            view.visibility = View.VISIBLE
            helper.setText(R.id.tv_coupon_name, couponBean.money + "元代金券")
            view2.text = couponBean.money
            if (couponBean.atLeast.toDouble()>0.00){
                helper.setText(R.id.tv_at_least, "满"+couponBean.atLeast + "元可用")
                helper.setVisible(R.id.tv_at_least,true)
            }else{
                helper.setVisible(R.id.tv_at_least,false)
            }
        } else {
            // Discounts hide the price label and the threshold, and add "折" to the amount, so "8"
            // becomes "8折".
            view.visibility = View.GONE
            helper.setText(R.id.tv_coupon_name, couponBean.money + "折")
            view2.text = couponBean.money + "折"
            helper.setVisible(R.id.tv_at_least,false)
        }

        // The selected index comes from the bean, so the caller must set selectPosition on the
        // items. Both icons are set explicitly because rows are recycled.
        if (helper.layoutPosition==couponBean.selectPosition){
            helper.setBackgroundRes(R.id.iv_select,R.mipmap.icon_select)
        }else{
            helper.setBackgroundRes(R.id.iv_select,R.mipmap.icon_select_no)
        }
    }
}
