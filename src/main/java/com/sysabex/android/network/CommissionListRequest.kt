/*
 * Fetches one page of commission detail entries, filtered by start date and status.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.CommissionDetailsBean
import com.sysabex.android.module.mine.bean.CommissionOrderListBean
import com.sysabex.android.network.base.BaseResponse

/**
 * 佣金明细列表
 */
suspend fun commissionListRequest(
    pageNo: String, pageSize: String,startDate:String,status: String
): BaseResponse<CommissionOrderListBean<CommissionDetailsBean>> {
    // The filters are passed on in order without checks.
    return NetworkApi.service.commissionList(pageNo, pageSize,startDate,status)
}
