/*
 * Holds six string fields for one order, each empty by default, so it can be built without
 * arguments.
 */
package com.sysabex.android.module.mine.bean

data class DistributionOrderBean(
    var serviceName: String = "",
    var level: String = "",
    var buyMemberName: String = "",
    var orderPrice: String = "",
    var commissionOrderStatus: String = "",
    var serviceImg: String = ""
)
