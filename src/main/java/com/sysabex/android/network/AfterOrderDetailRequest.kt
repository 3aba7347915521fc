/*
 * Fetches the after-sale detail for one order id through the network service, returning the parsed
 * response untouched.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.AfterSaleDetailBean
import com.sysabex.android.network.base.BaseResponse

/**
 * 售后详情
 */
suspend fun afterOrderDetailRequest(
    orderId: String
): BaseResponse<AfterSaleDetailBean> {
    return NetworkApi.service.afterOrderDetail(orderId)
}
