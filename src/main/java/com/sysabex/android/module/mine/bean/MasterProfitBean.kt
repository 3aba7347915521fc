/*
 * Three nullable amount strings with no defaults, so every construction must pass all three.
 */
package com.sysabex.android.module.mine.bean

data class MasterProfitBean(
    var allAmount: String?,
    var waitAmount: String?,
    var canUseAmount: String?
)
