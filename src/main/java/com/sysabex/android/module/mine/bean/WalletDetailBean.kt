/*
 * Groups WalletDetailListBean entries under one belongDate; both fields default to empty values.
 */
package com.sysabex.android.module.mine.bean

data class WalletDetailBean(
    var belongDate: String = "",
    var userBalanceLog: MutableList<WalletDetailListBean> = mutableListOf()
)
