package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.AliWxTransferByMemberBean
import com.sysabex.android.network.base.BaseResponse

/**
 * 设置提现微信号
 * @param wxOpenId String
 * @param aliRealName String
 * @param aliPhone String
 * @return BaseResponse<AliWxTransferByMemberBean>
 */
suspend fun setAliWxTransferByMember(
    wxOpenId: String,
    aliRealName: String,
    aliPhone: String
): BaseResponse<AliWxTransferByMemberBean> {
    // Three String arguments in the service's order; swapping any two would still compile
    // unnoticed.
    return NetworkApi.service.setAliWxTransferByMember(wxOpenId, aliRealName, aliPhone)
}
