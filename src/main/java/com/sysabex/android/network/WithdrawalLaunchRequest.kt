/*
 * Suspending pass-through to INetworkService.withdrawalLaunch; money stays a string, so no numeric
 * checks happen here.
 */
package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

suspend fun withdrawalLaunch(service: INetworkService, money: String, payMethod: String, userType: String): BaseResponse<String> =
    service.withdrawalLaunch(money, payMethod, userType)
