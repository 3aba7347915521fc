/*
 * Suspending wrapper that passes page number and size unchanged to INetworkService.superPage and
 * returns its paged MyTeamBean response.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.mine.bean.MyTeamBean
import com.sysabex.android.network.base.BaseResponse

suspend fun superPage(service: INetworkService, pageNo: String, pageSize: String): BaseResponse<ServiceListBean<MyTeamBean>> =
    service.superPage(pageNo, pageSize)
