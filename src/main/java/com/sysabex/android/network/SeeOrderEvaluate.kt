/*
 * Suspends while NetworkApi.service fetches the EvaluateBean for orderId, so it is callable only
 * from a coroutine, and returns that response directly.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.EvaluateBean
import com.sysabex.android.network.base.BaseResponse

/**
 * 看订单评价
 * @param orderId String
 * @return BaseResponse<EvaluateBean>
 */
suspend fun seeOrderEvaluate(orderId: String): BaseResponse<EvaluateBean> {
    return NetworkApi.service.seeOrderEvaluate(orderId)
}
