/*
 * Forwards order id, content and img unchanged to NetworkApi.service.orderAfterSale and returns
 * its result.
 */
package com.sysabex.android.network

suspend fun orderAfterSale(orderId: String, content: String, img: String) = NetworkApi.service.orderAfterSale(orderId, content, img)
