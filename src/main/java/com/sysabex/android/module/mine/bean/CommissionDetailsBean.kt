package com.sysabex.android.module.mine.bean

/** 会员单位佣金明细列表
 * @param buyMemberName	string	会员信息
 * @param amount	string	佣金
 * @param orderPrice	string	订单金额
 * @param commissionStatus	string	佣金 状态
 */
data class CommissionDetailsBean(
    var buyMemberName : String = "",
    var amount : String = "",
    var orderPrice : String = "",
    var commissionStatus : String = "",

)
