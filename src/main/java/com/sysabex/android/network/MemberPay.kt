/*
 * Forwards its four strings in order to NetworkApi.service.memberPay, returning that call's
 * result.
 */
package com.sysabex.android.network

suspend fun memberPay(payClass: String, orderId: String, payMethod: String, userType: String) =
    NetworkApi.service.memberPay(payClass, orderId, payMethod, userType)
