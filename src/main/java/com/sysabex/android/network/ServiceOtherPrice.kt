package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * 其他加价
 * @param orderId String
 * @param otherPrice String 金额
 * @param otherExplain String 描述
 * @param otherImgs String 图片 多个
 * @return BaseResponse<String>
 */
suspend fun serviceOtherPrice(
    orderId: String,
    otherPrice: String,
    otherExplain: String,
    otherImgs: String
): BaseResponse<String> {
    // Every argument is a String, so keep this order; the compiler cannot catch a swap.
    return NetworkApi.service.serviceOtherPrice(
        orderId,
        otherPrice,
        otherExplain,
        otherImgs
    )
}
