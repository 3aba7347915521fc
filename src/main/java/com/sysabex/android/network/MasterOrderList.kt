package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.MasterOrderBean
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.network.base.BaseResponse

/*
* 技师订单列表
* */
internal suspend fun getMasterOrderList(orderStatus: String,
                                        pageNo: String,
                                        pageSize: String ): BaseResponse<ServiceListBean<MasterOrderBean>> =
    NetworkApi.service.getMasterOrderList(orderStatus, pageNo, pageSize)
