/*
 * Holds one order record, every field being a mutable string that defaults to empty.
 */
package com.sysabex.android.module.history.bean

/**
 * With all defaults, a no-argument constructor exists, and equals and copy cover all twelve
 * fields.
 */
data class OrderBean(
    var id: String = "",
    var img: String = "",
    var name: String = "",
    var modelName: String = "",
    var carNum: String = "",
    var orderStatus: String = "",
    var createTime: String = "",
    var servicePrice: String = "",
    var otherPrice: String = "",
    var otherPay: String = "",
    var orderOverTime: String = "",
    var serviceId: String = ""
)
