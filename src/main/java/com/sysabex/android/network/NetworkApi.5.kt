package com.sysabex.android.network

import com.sysabex.android.module.history.bean.ServiceInfoBean
import com.sysabex.android.module.home.Bean.CouponBean
import com.sysabex.android.module.home.Bean.MasterOrderBean
import com.sysabex.android.module.home.Bean.OrderResultBean
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.mine.bean.CarBean
import com.sysabex.android.network.base.BaseNetworkApi

/**
 * Every call follows one pattern. A private request method returns the raw ApiResponse from
 * mApiService, and the public method passes it through getResult so callers get a Result with the
 * same payload type.
 */
class NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * 基础接口-获取验证码
     */
    suspend fun sendCode(phone: String): Result<String> {
        return getResult {
            sendCodeRequest(phone)
        }
    }

    /**
     * 基础接口-获取验证码
     */
    private suspend fun sendCodeRequest(phone: String): ApiResponse<String> = mApiService.sendCode(phone)


    /**
     * 下单
     */
    suspend fun createOrder(
        serviceId: String,
        memberCarId: String,
        orderTimeType: String,
        reversedDate: String,
        couponId: String,
        userIntegral: String,
        linkPhone: String,
        addressDetail: String,
        longitude: String,
        latitude: String,
        address: String
    ): Result<OrderResultBean> {
        return getResult {
            createOrderRequest(
                serviceId,
                memberCarId,
                orderTimeType,
                reversedDate,
                couponId,
                userIntegral,
                linkPhone,
                addressDetail,
                longitude,
                latitude,
                address
            )
        }
    }

    /**
     * 下单
     */
    private suspend fun createOrderRequest(
        serviceId: String,
        memberCarId: String,
        orderTimeType: String,
        reversedDate: String,
        couponId: String,
        userIntegral: String,
        linkPhone: String,
        addressDetail: String,
        longitude: String,
        latitude: String,
        address: String
    ): ApiResponse<OrderResultBean> {
        // All eleven arguments are positional Strings, so a swap still compiles. Keep this order
        // the same as the createOrder parameters and mApiService.createOrder. Nothing is checked
        // or converted here, so an empty couponId or userIntegral goes out unchanged.
        return mApiService.createOrder(serviceId,
            memberCarId,
            orderTimeType,
            reversedDate,
            couponId,
            userIntegral,
            linkPhone,
            addressDetail,
            longitude,
            latitude,
            address)
    }

    /**
     * 创建订单检查优惠券是否可用
     */
    suspend fun getCanUseList(price: String): Result<List<CouponBean>> {
        return getResult {
            canUseListRequest(price)
        }
    }

    /**
     * 创建订单检查优惠券是否可用
     */
    private suspend fun canUseListRequest(price: String): ApiResponse<List<CouponBean>> {
        // The price is forwarded as a String without parsing. The service method name is used
        // exactly as mApiService declares it.
        return mApiService.selsectUserCoupon(price)
    }


    /**
     * 获取抢单列表
     */
    suspend fun getGrabOrderList(
        longitude: String,
        latitude: String,
        pageNo: String,
        pageSize: String
    ): Result<ServiceListBean<MasterOrderBean>> {
        return getResult {
            grabOrderListRequest(longitude, latitude, pageNo, pageSize)
        }
    }

    /**
     * 获取抢单列表
     */
    private suspend fun grabOrderListRequest(
        longitude: String,
        latitude: String,
        pageNo: String,
        pageSize: String
    ): ApiResponse<ServiceListBean<MasterOrderBean>> {
        // Longitude comes before latitude here and in createOrder. Both are Strings, so swapping
        // them still compiles. pageNo and pageSize are forwarded as given, with no range check.
        return mApiService.getGrabOrderList(longitude, latitude, pageNo, pageSize)
    }


    /**
     * 抢单
     */
    suspend fun grabOrder(orderId: String): Result<String> {
        return getResult {
            grabOrderRequest(orderId)
        }
    }

    /**
     * 抢单
     */
    private suspend fun grabOrderRequest(orderId: String): ApiResponse<String> {
        return mApiService.grabOrder(orderId)
    }


    /**
     * 所有订单(按订单状态筛选)
     */
    suspend fun getMasterOrderList(
        orderStatus: String,
        pageNo: String,
        pageSize: String
    ): Result<ServiceListBean<MasterOrderBean>> {
        return getResult {
            masterOrderListRequest(
                orderStatus,
                pageNo,
                pageSize
            )
        }
    }

    /**
     * 所有订单(按订单状态筛选)
     */
    private suspend fun masterOrderListRequest(
        orderStatus: String,
        pageNo: String,
        pageSize: String
    ): ApiResponse<ServiceListBean<MasterOrderBean>> {
        // orderStatus is sent unchanged, and no status value is checked on this side.
        return mApiService.getMasterOrderList(orderStatus, pageNo, pageSize)
    }


    /**
     * 技师服务开始
     */
    suspend fun serviceStart(
        orderId: String,
        startFrontViewImg: String,
        startSideViewImg: String,
        startInteriorImg: String
    ): Result<String> {
        return getResult {
            serviceStartRequest(
                orderId,
                startFrontViewImg,
                startSideViewImg,
                startInteriorImg
            )
        }
    }

    /**
     * 技师服务开始
     */
    private suspend fun serviceStartRequest(
        orderId: String,
        startFrontViewImg: String,
        startSideViewImg: String,
        startInteriorImg: String
    ): ApiResponse<String> {
        // The three image arguments share one type and go in the order front, side, interior. That
        // order must match mApiService.serviceStart, and serviceEnd uses the same order.
        return mApiService.serviceStart(orderId, startFrontViewImg, startSideViewImg, startInteriorImg)
    }


    /**
     * 技师服务结束
     */
    suspend fun serviceEnd(
        orderId: String,
        endFrontViewImg: String,
        endSideViewImg: String,
        endInteriorImg: String
    ): Result<String> {
        return getResult {
            serviceEndRequest(
                orderId,
                endFrontViewImg,
                endSideViewImg,
                endInteriorImg
            )
        }
    }

    /**
     * 技师服务结束
     */
    private suspend fun serviceEndRequest(
        orderId: String,
        endFrontViewImg: String,
        endSideViewImg: String,
        endInteriorImg: String
    ): ApiResponse<String> {
        // Same argument order as serviceStart, but with the end-of-service images.
        return mApiService.serviceEnd(orderId, endFrontViewImg, endSideViewImg, endInteriorImg)
    }


    /**
     * 获取服务信息
     */
    suspend fun getServiceInfo(orderId: String): Result<ServiceInfoBean> {
        return getResult {
            serviceInfoRequest(orderId)
        }
    }

    /**
     * 获取服务信息
     */
    private suspend fun serviceInfoRequest(orderId: String): ApiResponse<ServiceInfoBean> {
        return mApiService.getServiceInfo(orderId)
    }


    /**
     * 服务中增加另外费用
     */
    suspend fun serviceOtherPrice(
        orderId: String,
        otherPrice: String,
        otherExplain: String,
        otherImgs: String
    ): Result<String> {
        return getResult {
            serviceOtherPriceRequest(orderId, otherPrice, otherExplain, otherImgs)
        }
    }

    /**
     * 服务中增加另外费用
     */
    private suspend fun serviceOtherPriceRequest(
        orderId: String,
        otherPrice: String,
        otherExplain: String,
        otherImgs: String
    ): ApiResponse<String> {
        // otherPrice stays a String and is not parsed here, so a malformed amount reaches the
        // service as typed. otherImgs is a single String, not a list.
        return mApiService.serviceOtherPrice(orderId, otherPrice, otherExplain, otherImgs)
    }


    /**
     * 获取常用位置
     */
    suspend fun getCommonlyUsedAddressList(): Result<List<CarBean>> {
        return getResult {
            commonlyUsedAddressListRequest()
        }
    }

    /**
     * 获取常用位置
     */
    private suspend fun commonlyUsedAddressListRequest(): ApiResponse<List<CarBean>> {
        return mApiService.getCommonlyUsedAddressList()
    }


}
