package com.sysabex.android.module.home.Bean

//分享金钱数与百分比
data class ShareNumBean(
    var money:String?,
    var allPer:String?
)
