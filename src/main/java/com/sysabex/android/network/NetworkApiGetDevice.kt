/*
 * Suspending pass-through that sends one id to NetworkApi.service and returns its DeviceBean
 * response.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.DeviceBean
import com.sysabex.android.network.base.BaseResponse

suspend fun getDevice(id: String):BaseResponse<DeviceBean> {
    return NetworkApi.service.getDevice(id)
}
