/*
 * Three string fields for one ranked entry, all empty by default.
 */
package com.sysabex.android.module.mine.bean

data class DistributionRankBean(
    var headImg: String = "",
    var nickname: String = "",
    var allAmount: String = ""
)
