package com.sysabex.android.module.home.Bean

/**
 * @param allPrice 支付金额
 * @param payClass 支付方式
 * @param orderId 订单id
 */
data class OrderResultBean (
    var allPrice : String = "",
    var payClass : String = "",
    var orderId : String = ""
)
