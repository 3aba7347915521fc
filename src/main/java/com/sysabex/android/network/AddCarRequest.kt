/*
 * Adds a car by passing all eight string fields to the shared network service and returning its
 * response as is.
 */
package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * 添加车辆
 */
suspend fun addCarRequest(
    id: String,
    memberId: String,
    carModelId: String,
    modelName:String,
    carNum: String,
    address: String,
    longitude: String,
    latitude: String
): BaseResponse<String> {
    return NetworkApi.service.addCar(id,memberId, carModelId, modelName,carNum, address, longitude, latitude)
}
