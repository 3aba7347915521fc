/*
 * Fetches a list of UserTypeBean entries from NetworkApi.service with no arguments and returns the
 * wrapped response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.UserTypeBean
import com.sysabex.android.network.base.BaseResponse

suspend fun userTypeRequest(): BaseResponse<List<UserTypeBean>> {
    return NetworkApi.service.getUserType()
}
