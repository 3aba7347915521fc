/*
 * Suspending wrapper that forwards the paging arguments and userType unchanged to
 * INetworkService.withdrawalGetPage, returning a paged withdrawal history response; exceptions are
 * not caught here.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.mine.bean.WithdrawalHistoryBean
import com.sysabex.android.network.base.BaseResponse

suspend fun withdrawalGetPage(
    service: INetworkService,
    pageNo: String,
    pageSize: String,
    userType: String
): BaseResponse<ServiceListBean<WithdrawalHistoryBean>> =
    service.withdrawalGetPage(pageNo, pageSize, userType)
