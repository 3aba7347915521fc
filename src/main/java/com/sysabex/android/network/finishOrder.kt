/*
 * Forwards orderId to NetworkApi.service.finishOrder and must be called from a coroutine.
 */
package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

suspend fun finishOrder(orderId: String):BaseResponse<String> = NetworkApi.service.finishOrder(orderId)
