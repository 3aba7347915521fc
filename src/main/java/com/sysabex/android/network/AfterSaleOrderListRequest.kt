/*
 * Loads one page of after-sale orders as a ServiceListBean.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.mine.bean.AfterSaleListBean
import com.sysabex.android.network.base.BaseResponse

/**
 * Page number and size are passed on as strings, unchanged.
 */
suspend fun afterSaleOrderListRequest(
    pageNo: String, pageSize: String
): BaseResponse<ServiceListBean<AfterSaleListBean>> {
    return NetworkApi.service.afterSaleOrderList(pageNo, pageSize)
}
