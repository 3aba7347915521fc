/*
 * Forwards carId to NetworkApi.service.deleteMemberCar and returns its BaseResponse of String.
 */
package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

suspend fun deleteMemberCar(carId: String):BaseResponse<String> = NetworkApi.service.deleteMemberCar(carId)
