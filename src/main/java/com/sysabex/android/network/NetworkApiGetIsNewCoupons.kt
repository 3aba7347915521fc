/*
 * Suspending no-argument call that returns NetworkApi.service's String-typed response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

suspend fun getIsNewCoupons(): BaseResponse<String> {
    return NetworkApi.service.getIsNewCoupons()
}
