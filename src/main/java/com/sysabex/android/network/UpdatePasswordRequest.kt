package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * Forwards the old and new password, in that order, unchanged to INetworkService.updatePassword.
 */
suspend fun updatePassword(service: INetworkService, oldPwd: String, newPwd: String): BaseResponse<String> =
    service.updatePassword(oldPwd, newPwd)
