/*
 * Holds profile earnings and team counts as text; every field defaults to empty, so construction
 * needs no arguments.
 */
package com.sysabex.android.module.mine.bean

data class StatisticsBean(
    var headImg: String = "",
    var nickname: String = "",
    var allAmount: String = "",//总收益
    var waitAmount: String = "",//待提现
    var teamSize: String = "",//我的团队
    var firstLevelSize: String = "",//一级用户
    var secondLevelSize: String = ""//二级用户
)
