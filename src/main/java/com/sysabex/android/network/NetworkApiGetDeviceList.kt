/*
 * Suspending pass-through for a paged device list: pageNo, pageSize and typeId, all Strings, go to
 * NetworkApi.service unchanged and in order.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.DeviceBean
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.network.base.BaseResponse

suspend fun getDeviceList(pageNo: String,pageSize: String,typeId: String):BaseResponse<ServiceListBean<DeviceBean>> {
    return NetworkApi.service.getDeviceList(pageNo,pageSize,typeId)
}
