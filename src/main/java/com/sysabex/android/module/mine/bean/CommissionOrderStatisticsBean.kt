package com.sysabex.android.module.mine.bean

/** 会员单位订单统计
 * @param teamOrderCount	String		会员单位团队订单量
 * @param firstLevelOrderCount	String		会员单位下级1级订单量
 * @param secondLevelOrderCount	String		会员单位下级2级订单量
 * @param teamOrderAmount	String		会员单位团队订单总金额
 * @param firstLevelOrderAmount	String		会员单位下级1级订单总金额
 * @param secondLevelOrderAmount	String		会员单位下级2级订单总金额
 */
data class CommissionOrderStatisticsBean(
    var teamOrderCount: String = "",
    var firstLevelOrderCount: String = "",
    var secondLevelOrderCount: String = "",
    var teamOrderAmount: String = "",
    var firstLevelOrderAmount: String = "",
    var secondLevelOrderAmount: String = ""
)
