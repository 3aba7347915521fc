/*
 * Suspend wrapper around NetworkApi.service.commissionRanking, whose response carries
 * DistributionRankBean entries inside a ServiceListBean.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.mine.bean.DistributionRankBean
import com.sysabex.android.network.base.BaseResponse

suspend  fun commissionRanking():BaseResponse<ServiceListBean<DistributionRankBean>> =
    NetworkApi.service.commissionRanking()
