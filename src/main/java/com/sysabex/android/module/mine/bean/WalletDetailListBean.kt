package com.sysabex.android.module.mine.bean

/**
 * 账单
 */
data class WalletDetailListBean(
    var changeBalance: String = "",
    var changeDesc: String = "",
    var tradeType: String = "",
    var createTime: String = ""
)
