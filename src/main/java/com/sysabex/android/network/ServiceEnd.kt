package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * 服务完成
 * @param orderId String
 * @param endFrontViewImg String
 * @param endSideViewImg String
 * @param endInteriorImg String
 * @return BaseResponse<String>
 */
suspend fun serviceEnd(
    orderId: String,
    endFrontViewImg: String,
    endSideViewImg: String,
    endInteriorImg: String
): BaseResponse<String> {
    // All arguments are Strings, so a swapped order still compiles; keep the service's parameter
    // order.
    return NetworkApi.service.serviceEnd(
        orderId,
        endFrontViewImg,
        endSideViewImg,
        endInteriorImg
    )
}
