/*
 * Fetches a list of VipRuleBean entries from NetworkApi.service with no arguments; any exception
 * from the call propagates to the caller.
 */
package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.VipRuleBean
import com.sysabex.android.network.base.BaseResponse

suspend fun vipRuleRequest(): BaseResponse<List<VipRuleBean>> {
    return NetworkApi.service.getVipRule()
}
