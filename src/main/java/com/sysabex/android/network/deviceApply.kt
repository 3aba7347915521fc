/*
 * Suspend wrapper that passes name, phone and deviceId unchanged to
 * NetworkApi.service.deviceApply.
 */
package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

suspend  fun deviceApply(name: String,phone: String,deviceId: String):BaseResponse<String> =
    NetworkApi.service.deviceApply(name, phone, deviceId)
