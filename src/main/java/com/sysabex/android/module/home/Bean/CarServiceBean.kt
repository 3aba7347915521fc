/*
 * Holds one service entry as four strings, each defaulting to empty.
 */
package com.sysabex.android.module.home.Bean

data class CarServiceBean(
    var name: String = "",
    var briefIntroduction: String = "",
    var img: String = "",
    var serviceId: String = ""
)
