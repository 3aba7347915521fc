package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * 验证是否加分
 * @param shareType String 类型
 * @param url String 分享链接
 * @return BaseResponse<String>
 */
suspend fun setShareAddScore(shareType: String, url: String): BaseResponse<String> {
    // Order is shareType, then url; both are Strings, so a swap still compiles.
    return NetworkApi.service.setShareAddScore(shareType, url)
}
