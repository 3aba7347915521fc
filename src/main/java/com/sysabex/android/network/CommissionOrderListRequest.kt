/*
 * Queries distribution orders from a start date and status, with no paging parameters.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.CommissionOrderListBean
import com.sysabex.android.module.mine.bean.DistributionOrderBean
import com.sysabex.android.network.base.BaseResponse

/**
 * 分销订单查询
 */
suspend fun commissionOrderListRequest(
    startDate:String,status: String
): BaseResponse<CommissionOrderListBean<DistributionOrderBean>> {
    // The result uses CommissionOrderListBean, here holding DistributionOrderBean entries.
    return NetworkApi.service.commissionOrderList( startDate,status)
}
