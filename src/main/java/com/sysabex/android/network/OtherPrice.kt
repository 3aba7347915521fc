package com.sysabex.android.network

import com.sysabex.android.module.history.bean.AdditionalCostsBean
import com.sysabex.android.network.base.BaseResponse

/*
* 加项详情
* */
internal suspend fun getOtherPrice(orderId: String): BaseResponse<AdditionalCostsBean> = NetworkApi.service.getOtherPrice(orderId)
