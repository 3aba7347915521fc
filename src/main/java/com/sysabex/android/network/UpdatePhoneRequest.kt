package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * Suspending pass-through that sends the phone and check code to INetworkService.updatePhone
 * without validation.
 */
suspend fun updatePhone(service: INetworkService, phone: String, checkCode: String): BaseResponse<String> =
    service.updatePhone(phone, checkCode)
