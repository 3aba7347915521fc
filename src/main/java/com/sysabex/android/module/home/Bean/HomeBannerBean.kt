/*
 * Holds one home banner entry as five text fields, each defaulting to empty.
 */
package com.sysabex.android.module.home.Bean

data class HomeBannerBean(
    var imgUrl: String = "",
    var type: String = "",
    var name: String = "",
    var sort: String = "",
    var link: String = ""
)
