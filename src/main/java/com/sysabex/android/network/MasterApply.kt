package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.MasterBean
import com.sysabex.android.network.base.BaseResponse

/*
 * 申请技师
 * */
internal suspend fun getMasterApply(): BaseResponse<MasterBean> = NetworkApi.service.getMasterApply()
