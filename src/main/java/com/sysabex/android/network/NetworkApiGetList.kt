/*
 * Suspending pass-through that forwards userType and returns NetworkApi.service's
 * HomeCenterClassBean list response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.HomeCenterClassBean
import com.sysabex.android.network.base.BaseResponse

suspend fun getList(userType: String):BaseResponse<List<HomeCenterClassBean>> {
    return NetworkApi.service.getList(userType)
}
