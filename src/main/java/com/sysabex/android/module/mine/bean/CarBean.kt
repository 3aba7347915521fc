/*
 * Mutable holder for an address, its detail text and map coordinates kept as strings.
 */
package com.sysabex.android.module.mine.bean

/**
 * With no arguments, strings are blank and selectPosition is -1.
 */
data class CarBean (
    var address: String = "",  // 地址汉字
    var longitude: String = "", // 地图经度
    var latitude: String = "", // 地图纬度
    var addressDetail: String = "", // 详细地址
    var selectPosition:Int = -1
)
