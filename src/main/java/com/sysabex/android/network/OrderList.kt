package com.sysabex.android.network

import com.sysabex.android.module.history.bean.OrderBean
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.network.base.BaseResponse

/*
* 订单列表
* */
internal suspend fun getOrderList(pageNo: String, pageSize: String, orderStatus: String): BaseResponse<ServiceListBean<OrderBean>> =
    NetworkApi.service.getOrderList(pageNo, pageSize, orderStatus)
