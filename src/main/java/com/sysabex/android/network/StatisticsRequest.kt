/*
 * Fetches a StatisticsBean from NetworkApi.service without arguments and returns the wrapped
 * response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.StatisticsBean
import com.sysabex.android.network.base.BaseResponse

suspend fun statisticsRequest(): BaseResponse<StatisticsBean> {
    return NetworkApi.service.getStatistics()
}
