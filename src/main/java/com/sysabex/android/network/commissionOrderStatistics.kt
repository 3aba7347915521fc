/*
 * Suspend wrapper that fetches commission order statistics from NetworkApi.service and returns its
 * BaseResponse unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.CommissionOrderStatisticsBean
import com.sysabex.android.network.base.BaseResponse

suspend  fun commissionOrderStatistics():BaseResponse<CommissionOrderStatisticsBean> =
    NetworkApi.service.commissionOrderStatistics()
