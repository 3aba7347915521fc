package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.MemberBean
import com.sysabex.android.network.base.BaseResponse

/*
* 用户端用户Vip
* */
internal suspend fun getMemberVip(): BaseResponse<MemberBean> = NetworkApi.service.getMemberVip()
