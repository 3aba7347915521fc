/*
 * Suspending pass-through that forwards userType to NetworkApi.service and returns its
 * UserInfoBean response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.UserInfoBean
import com.sysabex.android.network.base.BaseResponse

suspend fun getInfo(userType: String):BaseResponse<UserInfoBean> {
    return NetworkApi.service.getInfo(userType)
}
