/*
 * Forwards all five strings, score also passed as a string, to NetworkApi.service.orderEvaluate
 * and returns its result.
 */
package com.sysabex.android.network

suspend fun orderEvaluate(orderId: String, content: String,
                          img: String, score: String,
                          serviceId: String) =
    NetworkApi.service.orderEvaluate(orderId, content, img, score, serviceId)
