/*
 * Fetches a ShareNumBean from NetworkApi.service with no arguments and returns the wrapped
 * response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.ShareNumBean
import com.sysabex.android.network.base.BaseResponse

suspend fun shareNumRequest(): BaseResponse<ShareNumBean> {
    return NetworkApi.service.getShareNum()
}
