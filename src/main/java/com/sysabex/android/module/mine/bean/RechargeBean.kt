/*
 * Holds a recharge order's amount, payment type and order id, all nullable strings.
 */
package com.sysabex.android.module.mine.bean

data class RechargeBean (
    /**
     * 支付金额
     */
    var allPrice: String?,
    /**
     * 支付类型
     */
    var payClass: String?,
    /**
     * 订单id
     */
    var orderId: String?
)
