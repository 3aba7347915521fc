/*
 * Five string fields held as one value, each empty by default.
 */
package com.sysabex.android.module.mine.bean

data class MemberBean(
    var leveName: String = "",
    var integral: String = "",
    var icon: String = "",
    var levelBackground: String = "",
    var experience: String = ""
)
