/*
 * Suspend wrapper that forwards the order-creation fields to NetworkApi.service.createOrder and
 * returns its BaseResponse of OrderResultBean.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.OrderResultBean
import com.sysabex.android.network.base.BaseResponse

/**
 * All eleven arguments are strings passed in this same order with no checks or conversion, so any
 * change to this parameter list must also change the service call.
 */
suspend fun createOrder(serviceId:String,
                        memberCarId:String,
                        orderTimeType:String,
                        reversedDate:String,
                        couponId:String,
                        userIntegral:String,
                        linkPhone:String,
                        addressDetail:String,
                        longitude:String,
                        latitude:String,
                        address:String):BaseResponse<OrderResultBean> =
    NetworkApi.service.createOrder(serviceId, memberCarId, orderTimeType, reversedDate, couponId, userIntegral, linkPhone,addressDetail,longitude,latitude, address)
