package com.sysabex.android.network

import com.sysabex.android.network.base.BaseNetworkApi

/**
 * Each method wraps exactly one service call in getResult, so outcome handling stays in that base
 * method.
 */
class NetworkApi : BaseNetworkApi<INetworkService>() {
    suspend fun getMemberVip() = getResult { getMemberVip2() }
    suspend fun getVipRule() = getResult { getVipRule2() }
    suspend fun getStatistics()= getResult { getStatistics2() }
    suspend fun deleteMemberCar(carId: String)=getResult { deleteMemberCar2(carId) }
    suspend fun cityOperationSave(
        userName: String,
        phone: String,
        provinceName: String,
        provinceId: String,
        cityName: String,
        cityId: String,
        area: String,
        areaId: String
    ) = getResult {
        // Every argument is a String passed by position, so a swapped pair still compiles; keep
        // this order identical to cityOperationSave2's parameter list.
        cityOperationSave2(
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

    suspend fun orderEvaluate(
        orderId: String,
        content:  String,
        img: String,
        score: String,
        serviceId: String
    ) =
        getResult { orderEvaluate2(orderId, content, img,score,serviceId) }

    suspend fun seeOrderEvaluate(orderId: String) = getResult { seeOrderEvaluate2(orderId) }
    suspend fun orderAfterSale(
        orderId: String,
        content:  String,
        img: String,
    ) =
        getResult { orderAfterSale2(orderId, content,img) }
    suspend fun updateInfo(headImg:String,nickname:String) = getResult { updateInfo2(headImg,nickname) }

    suspend fun afterOrderDetail(orderId: String)= getResult { afterOrderDetail2(orderId) }
    suspend fun getCouponList(
        state: String,
        pageNo: String,
        pageSize: String
    ) =
        getResult { getCouponList2(state, pageNo, pageSize) }

    /**
     * Paging and filter values stay Strings and are forwarded unchanged; callers convert numbers
     * themselves, and nothing here checks for empty or out-of-range values.
     */
    suspend fun getWalletList(
        way: String,
        type: String,
        userType: String,
        pageNo: String,
        pageSize: String
    ) =
        getResult { getWalletList2(way, type,userType,pageNo, pageSize) }

}
