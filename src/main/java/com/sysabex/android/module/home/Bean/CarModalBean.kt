/*
 * Holds one car record with longitude and latitude kept as strings; every field defaults to empty.
 */
package com.sysabex.android.module.home.Bean

data class CarModalBean(
    var id: String = "",
    var modelName: String = "",
    var carNum: String = "",
    var address: String = "",
    var addressDetail: String = "",
    var longitude: String = "",
    var latitude: String = ""
)
