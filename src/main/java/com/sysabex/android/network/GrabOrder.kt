/*
 * Passes the order id to NetworkApi.service.grabOrder and returns whatever that call returns.
 */
package com.sysabex.android.network

suspend fun grabOrder(orderId: String) = NetworkApi.service.grabOrder(orderId)
