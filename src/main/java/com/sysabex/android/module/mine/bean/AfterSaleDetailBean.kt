/*
 * Holds an after-sale note, an image string and an order id, each defaulting to empty.
 */
package com.sysabex.android.module.mine.bean

data class AfterSaleDetailBean(
    var note: String = "",
    var imgs: String = "",
    var orderId: String = ""
)
