/*
 * Fetches a list of AddressBean entries for the given pid through NetworkApi.service and returns
 * the wrapped response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse
import com.sysabex.android.widget.dialog.bean.AddressBean

suspend fun threeLevelAddressRequest(pid: String): BaseResponse<List<AddressBean>> {
    return NetworkApi.service.getThreeLevelAddress(pid)
}
