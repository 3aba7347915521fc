package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.message.bean.MessageOrderListBean
import com.sysabex.android.network.base.BaseResponse

/*
* 消息详情
* */
internal suspend fun getMessageDetail(pageNo: String, pageSize: String, smsType: String, userType: String): BaseResponse<ServiceListBean<MessageOrderListBean>> =
    NetworkApi.service.getMessageDetail(pageNo, pageSize, smsType, userType)
