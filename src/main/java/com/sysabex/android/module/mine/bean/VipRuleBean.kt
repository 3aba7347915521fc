/*
 * Holds a VIP rule's leveName, icon and maxMoney as strings, each empty by default.
 */
package com.sysabex.android.module.mine.bean

data class VipRuleBean(
    var leveName: String = "",
    var icon: String = "",
    var maxMoney: String = ""
)
