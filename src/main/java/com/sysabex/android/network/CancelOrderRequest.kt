/*
 * Cancels an order by id and returns the service's response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * 取消订单
 */
suspend fun cancelOrderRequest(
    orderId: String
): BaseResponse<String> {
    return NetworkApi.service.cancelOrder(orderId)
}
