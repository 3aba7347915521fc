package com.sysabex.android.network

import com.sysabex.android.module.message.bean.MessageBean
import com.sysabex.android.network.base.BaseResponse

/*
* 消息首页列表
* */
internal suspend fun getMessageList(userType: String): BaseResponse<List<MessageBean>> = NetworkApi.service.getMessageList(userType)
