/*
 * Fetches one page of evaluations for a service, passing the service id and paging values as
 * strings to NetworkApi.service and returning the wrapped response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.EvaluateBean
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.network.base.BaseResponse

suspend fun serviceEvaluateDetailRequest(
    serviceId: String,
    pageNo: String,
    pageSize: String,
): BaseResponse<ServiceListBean<EvaluateBean>> {
    return NetworkApi.service.getServiceEvaluateDetail(serviceId, pageNo, pageSize)
}
