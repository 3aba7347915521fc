/*
 * Suspending pass-through that sends longitude, latitude, pageNo and pageSize, all as Strings, to
 * NetworkApi.service; only their order keeps longitude before latitude.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.MasterOrderBean
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.network.base.BaseResponse

suspend fun getGrabOrderList(longitude: String,latitude: String,pageNo: String,pageSize: String):BaseResponse<ServiceListBean<MasterOrderBean>> {
    return NetworkApi.service.getGrabOrderList(longitude,latitude,pageNo,pageSize)
}
