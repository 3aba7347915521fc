/*
 * Requests a balance top-up of the given amount and returns the recharge data from the service.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.RechargeBean
import com.sysabex.android.network.base.BaseResponse

/**
 * 余额充值
 */
suspend fun balanceRechargeRequest(
    amount: String
): BaseResponse<RechargeBean> {
    return NetworkApi.service.balanceRecharge(amount)
}
