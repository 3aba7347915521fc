package com.sysabex.android.network

import com.sysabex.android.module.mine.bean.AliWxTransferByMemberBean
import com.sysabex.android.network.base.BaseResponse

//查询收益提现
suspend  fun getAliWxTransferByMember():BaseResponse<AliWxTransferByMemberBean>
        = NetworkApi.service.getAliWxTransferByMember()
