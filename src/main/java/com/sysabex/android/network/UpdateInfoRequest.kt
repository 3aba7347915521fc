package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * Suspending pass-through to INetworkService.updateInfo, with nothing validated, caught or
 * transformed here.
 */
suspend fun updateInfo(service: INetworkService, headImg: String, nickname: String): BaseResponse<String> =
    service.updateInfo(headImg, nickname)
