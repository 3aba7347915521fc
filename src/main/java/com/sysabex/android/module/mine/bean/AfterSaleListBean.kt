/*
 * Holds one after-sale list row, with its car and price fields kept as strings; every field
 * defaults to empty, so the class can be built with no arguments.
 */
package com.sysabex.android.module.mine.bean

data class AfterSaleListBean(
    var id: String = "",
    var img: String = "", // 图片
    var name: String = "",
    var modelName: String = "", // 车型
    var carNum: String = "", // 车牌号
    var orderStatus: String = "",
    var createTime: String = "",
    var servicePrice: String = "",
    var otherPrice: String = "",
    var afterSaleStatus: String = "" // 售后状态
)
