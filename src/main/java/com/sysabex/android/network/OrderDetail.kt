package com.sysabex.android.network

import com.sysabex.android.module.history.bean.OrderDetailBean
import com.sysabex.android.network.base.BaseResponse

/*
* 订单详情
* */
internal suspend fun getOrderDetail(orderId: String): BaseResponse<OrderDetailBean> = NetworkApi.service.getOrderDetail(orderId)
