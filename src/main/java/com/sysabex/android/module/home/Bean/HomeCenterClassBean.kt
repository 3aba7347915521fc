package com.sysabex.android.module.home.Bean

/**
 * 首页功能分类列表集合Bean
 * **/
data class HomeCenterClassBean(
    var id: String = "",
    var title: String = "",
    var cover: String = "",
    var type: String = ""
)
