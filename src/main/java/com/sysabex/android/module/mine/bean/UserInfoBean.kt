/*
 * Holds a user's profile, level artwork and account figures.
 */
package com.sysabex.android.module.mine.bean

/**
 * Every field defaults to an empty string, so numeric values such as balance arrive as text.
 */
data class UserInfoBean(
    var nickname: String = "",
    var levelName: String = "",
    var levelIcon: String = "",
    var levelBackground: String = "",//等级背景图地址
    var balance: String = "",//余额
    var couponNumber: String = "",//优惠券数量
    var integral: String = "",//积分
    var headImg: String = "",
    var score: String = ""
)
