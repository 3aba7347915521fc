package com.sysabex.android.module.mine.bean

/** 佣金账余额明细
 * @param allAmount    累计佣金	String
 * @param waitAmount    待入账佣金	String
 * @param canUseAmount    可用佣金	String
 */
data class CommissionDetailBean(
    var allAmount : String = "", // 累计佣金
    var waitAmount : String = "", // 待入账佣金
    var canUseAmount : String = "", // 可用佣金
)
