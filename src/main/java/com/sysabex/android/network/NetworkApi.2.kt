package com.sysabex.android.network

import com.sysabex.android.module.history.bean.AdditionalCostsBean
import com.sysabex.android.module.history.bean.OrderBean
import com.sysabex.android.module.history.bean.OrderDetailBean
import com.sysabex.android.module.home.Bean.CarTypeBean
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.home.Bean.SubmitDetailBean
import com.sysabex.android.module.message.bean.MessageBean
import com.sysabex.android.module.mine.bean.AfterSaleListBean
import com.sysabex.android.module.mine.bean.UserInfoBean
import com.sysabex.android.network.base.BaseNetworkApi

/**
 * Each method hands its arguments unchanged and in the same order to one request inside getResult.
 * Nothing is checked or converted here, so empty or malformed strings reach the request as given.
 */
class NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getModelList(): Result<List<CarTypeBean>> {
        return getResult { getModelListRequest() }
    }

    suspend fun addCar(
        id: String,
        memberId: String,
        carModelId: String,
        modelName: String,
        carNum: String,
        address: String,
        longitude: String,
        latitude: String
    ): Result<String> {
        // All eight arguments are String and passed by position, so swapping two here or in
        // addCarRequest still compiles but fills the wrong fields. Longitude comes before
        // latitude.
        return getResult { addCarRequest(id, memberId, carModelId, modelName, carNum, address, longitude, latitude) }
    }

    /**
     * The paging values are strings, so callers must format the numbers themselves.
     */
    suspend fun getOrderList(pageNo: String, pageSize: String, orderStatus: String): Result<ServiceListBean<OrderBean>> {
        return getResult { getOrderListRequest(pageNo, pageSize, orderStatus) }
    }

    suspend fun getOrderDetail(orderId: String): Result<OrderDetailBean> {
        return getResult { getOrderDetailRequest(orderId) }
    }

    /**
     * Every parameter is a String, so a swapped lng and lat pair compiles unnoticed.
     */
    suspend fun getSubmitOrderDetail(serviceId: String, couponId: String, userIntegral: String, lng: String, lat: String): Result<SubmitDetailBean> {
        return getResult { getSubmitOrderDetailRequest(serviceId, couponId, userIntegral, lng, lat) }
    }

    suspend fun getOtherPrice(orderId: String): Result<AdditionalCostsBean> {
        return getResult { getOtherPriceRequest(orderId) }
    }

    suspend fun cancelOrder(orderId: String): Result<String> {
        return getResult { cancelOrderRequest(orderId) }
    }

    suspend fun finishOrder(orderId: String): Result<String> {
        return getResult { finishOrderRequest(orderId) }
    }

    suspend fun getInfo(userType: String): Result<UserInfoBean> {
        return getResult { getInfoRequest(userType) }
    }

    suspend fun afterSaleOrderList(pageNo: String, pageSize: String): Result<ServiceListBean<AfterSaleListBean>> {
        return getResult { afterSaleOrderListRequest(pageNo, pageSize) }
    }

    suspend fun cancelAfterSale(orderId: String): Result<String> {
        return getResult { cancelAfterSaleRequest(orderId) }
    }

    suspend fun getMessageList(userType: String): Result<List<MessageBean>> {
        return getResult { getMessageListRequest(userType) }
    }
}
