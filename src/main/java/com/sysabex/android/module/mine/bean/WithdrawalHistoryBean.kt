package com.sysabex.android.module.mine.bean

/**
 * 提现历史
 */
data class WithdrawalHistoryBean(
    var orderCode: String?,
    var money: String?,
    var withdrawApplyStatus: String?,
    var reason: String?,
    var payMethod: String?,
    var arriveTime: String?,
    var auditTime: String?,
    var createTime: String?,
    var id: String?,
    var currentBalance: String?,
    var serviceMoney: String?
)
