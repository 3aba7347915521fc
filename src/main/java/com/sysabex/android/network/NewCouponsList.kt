package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.CouponBean
import com.sysabex.android.network.base.BaseResponse

/*
* 新用户优惠券列表
* */
internal suspend fun getNewCouponsList(): BaseResponse<List<CouponBean>> = NetworkApi.service.getNewCouponsList()
