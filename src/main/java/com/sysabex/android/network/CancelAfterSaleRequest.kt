/*
 * Cancels an after-sale order by id through the network service.
 */
package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * 取消售后单
 */
suspend fun cancelAfterSaleRequest(
    orderId: String
): BaseResponse<String> {
    return NetworkApi.service.cancelAfterSale(orderId)
}
