/*
 * Suspending pass-through that hands pageNo, pageSize and modelId, all Strings, to
 * NetworkApi.service in the same order.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.ServiceTypeBean
import com.sysabex.android.network.base.BaseResponse

suspend fun getCarServiceList(pageNo: String,pageSize: String,modelId: String):BaseResponse<ServiceTypeBean> {
    return NetworkApi.service.getCarServiceList(pageNo,pageSize,modelId)
}
