/*
 * Fetches a share URL string, always passing the fixed argument "20" to getShareUrl.
 */
package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

suspend fun shareUrlRequest(): BaseResponse<String> {
    return NetworkApi.service.getShareUrl("20")
}
