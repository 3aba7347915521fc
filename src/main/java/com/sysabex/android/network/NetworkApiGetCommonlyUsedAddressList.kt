/*
 * Suspending call with no arguments that returns NetworkApi.service's CarBean list response
 * unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.CarBean
import com.sysabex.android.network.base.BaseResponse

suspend fun getCommonlyUsedAddressList():BaseResponse<List<CarBean>> {
    return NetworkApi.service.getCommonlyUsedAddressList()
}
