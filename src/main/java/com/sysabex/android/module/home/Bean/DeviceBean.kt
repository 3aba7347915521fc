package com.sysabex.android.module.home.Bean

/**
 * 扭蛋设备. imgArray is a comma-separated list of image URLs; deviceIntroduction is rich text.
 */
data class DeviceBean(
    var id: String = "",
    var img: String = "",
    var name: String = "",
    var briefIntroduction: String = "",
    var imgArray: String = "",
    var deviceIntroduction: String = ""
)
