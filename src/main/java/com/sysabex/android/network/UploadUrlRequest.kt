/*
 * Fetches a VersionBean through getUploadUrl on NetworkApi.service, with no arguments, and returns
 * the wrapped response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.VersionBean
import com.sysabex.android.network.base.BaseResponse

suspend fun uploadUrlRequest(): BaseResponse<VersionBean> {
    return NetworkApi.service.getUploadUrl()
}
