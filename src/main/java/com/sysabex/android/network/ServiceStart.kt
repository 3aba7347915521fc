package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * 服务开始
 * @param orderId String
 * @param startFrontViewImg String
 * @param startSideViewImg String
 * @param startInteriorImg String
 * @return BaseResponse<String>
 */
suspend fun serviceStart(
    orderId: String,
    startFrontViewImg: String,
    startSideViewImg: String,
    startInteriorImg: String
): BaseResponse<String> {
    // Photos go in the same order as serviceEnd: front, side, interior. All are Strings, so a swap
    // still compiles.
    return NetworkApi.service.serviceStart(
        orderId,
        startFrontViewImg,
        startSideViewImg,
        startInteriorImg
    )
}
