/*
 * Holds one order's service record as strings that default to empty: front, side and interior
 * images taken at the start and at the end, plus an extra price, its explanation and its images.
 */
package com.sysabex.android.module.history.bean

data class ServiceInfoBean(
    var id: String = "",
    var orderId: String = "",
    var startFrontViewImg: String = "",
    var startSideViewImg: String = "",
    var startInteriorImg: String = "",
    var endFrontViewImg: String = "",
    var endSideViewImg: String = "",
    var endInteriorImg: String = "",
    var otherPrice: String = "",
    var otherExplain: String = "",
    var otherImgs: String = "",
)
