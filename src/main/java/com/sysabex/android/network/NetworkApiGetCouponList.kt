/*
 * Suspending pass-through that forwards state, pageNo and pageSize unchanged to
 * NetworkApi.service; all are Strings, so only their order matches them up.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.CouponBean
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.network.base.BaseResponse

suspend fun getCouponList(state: String,pageNo: String,pageSize: String): BaseResponse<ServiceListBean<CouponBean>> {
    return NetworkApi.service.getCouponList(state,pageNo,pageSize)
}
