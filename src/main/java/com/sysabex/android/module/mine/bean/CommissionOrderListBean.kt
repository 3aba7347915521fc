package com.sysabex.android.module.mine.bean

import com.sysabex.android.module.home.Bean.ServiceListBean

/** 会员单位佣金明细列表
 * @param earningsAmount	string	佣金账余额 总金额
 * @param page    ServiceListBean		会员下级会员消费列表
 */
data class CommissionOrderListBean<T>(
    var earningsAmount : String = "",

    var page : ServiceListBean<T> = ServiceListBean(),
)
