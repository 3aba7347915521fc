/*
 * Suspending pass-through that forwards userType to NetworkApi.service and returns its
 * MasterProfitBean response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.MasterProfitBean
import com.sysabex.android.network.base.BaseResponse

suspend fun getCommissionDetail(userType: String):BaseResponse<MasterProfitBean> {
    return NetworkApi.service.getCommissionDetail(userType)
}
