package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.MyCarBean
import com.sysabex.android.network.base.BaseResponse

//获取车辆信息列表
suspend  fun getCarList(): BaseResponse<List<MyCarBean>> = NetworkApi.service.getCarList()
