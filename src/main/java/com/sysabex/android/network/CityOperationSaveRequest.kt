/*
 * Submits a city operation application with the applicant's contact details and the province, city
 * and area names and ids.
 */
package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * 保存城市运营申请
 */
suspend fun cityOperationSaveRequest(
    userName: String,
    phone: String,
    provinceName: String,
    provinceId: String,
    cityName: String,
    cityId: String,
    area: String,
    areaId: String
): BaseResponse<String> {
    // Arguments are passed on in parameter order without checks.
    return NetworkApi.service.cityOperationSave(
        userName,
        phone,
        provinceName,
        provinceId,
        cityName,
        cityId,
        area,
        areaId
    )
}
