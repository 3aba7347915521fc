/*
 * Fetches submit-order details for a service, forwarding coupon, integral and location values to
 * NetworkApi.service.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.SubmitDetailBean
import com.sysabex.android.network.base.BaseResponse

suspend fun submitOrderDetailRequest(
    serviceId: String,
    couponId: String,
    userIntegral: String,
    lng: String,
    lat: String,
): BaseResponse<SubmitDetailBean> {
    // All five arguments are plain strings, so the compiler cannot catch a swapped pair such as
    // lng and lat.
    return NetworkApi.service.getSubmitOrderDetail(serviceId, couponId, userIntegral, lng, lat)
}
