package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.CouponBean
import com.sysabex.android.network.base.BaseResponse

//获取可使用的优惠券
suspend  fun getCanUseList(price: String): BaseResponse<List<CouponBean>> =
    NetworkApi.service.getCanUseList(price)
