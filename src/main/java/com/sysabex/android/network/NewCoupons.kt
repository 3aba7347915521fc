package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/*
* 领取优惠卷
* */
internal suspend fun getNewCoupons(): BaseResponse<String> = NetworkApi.service.getNewCoupons()
