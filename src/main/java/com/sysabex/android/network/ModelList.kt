package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.CarTypeBean
import com.sysabex.android.network.base.BaseResponse

/*
* 车型
* */
internal suspend fun getModelList(): BaseResponse<List<CarTypeBean>> = NetworkApi.service.getModelList()
