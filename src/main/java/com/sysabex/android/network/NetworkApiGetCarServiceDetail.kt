/*
 * Suspending pass-through that sends serviceId unchanged to NetworkApi.service and returns its
 * ServiceDetailBean response as is.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.ServiceDetailBean
import com.sysabex.android.network.base.BaseResponse

suspend fun getCarServiceDetail(serviceId: String):BaseResponse<ServiceDetailBean> {
    return NetworkApi.service.getCarServiceDetail(serviceId)
}
