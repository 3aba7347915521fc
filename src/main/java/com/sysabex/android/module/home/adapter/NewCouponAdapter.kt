package com.sysabex.android.module.home.adapter

import com.sysabex.android.module.home.Bean.CouponBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Coupon items only supply the row count. Each row shows the layout's static content.
 */
class NewCouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder> {
    constructor(layoutId:Int):super(layoutId)
    override fun convert(helper: BaseViewHolder, couponBean: CouponBean?) {
        // Items are shown with the layout only; nothing is bound
    }
}
