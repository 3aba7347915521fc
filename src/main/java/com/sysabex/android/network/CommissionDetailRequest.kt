/*
 * Fetches commission details for the given user type, returning the service response as is.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.CommissionDetailBean
import com.sysabex.android.network.base.BaseResponse

/**
 * 佣金明细
 */
suspend fun commissionDetailRequest(
    userType: String
): BaseResponse<CommissionDetailBean> {
    return NetworkApi.service.commissionDetail(userType)
}
