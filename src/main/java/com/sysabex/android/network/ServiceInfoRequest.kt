/*
 * Fetches service info for the given order id through NetworkApi.service and returns the wrapped
 * response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.history.bean.ServiceInfoBean
import com.sysabex.android.network.base.BaseResponse

suspend fun serviceInfoRequest(orderId: String): BaseResponse<ServiceInfoBean> {
    return NetworkApi.service.getServiceInfo(orderId)
}
