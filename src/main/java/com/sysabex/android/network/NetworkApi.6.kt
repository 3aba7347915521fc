package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.CouponBean
import com.sysabex.android.module.home.Bean.DeviceBean
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.message.bean.MessageOrderListBean
import com.sysabex.android.network.base.BaseNetworkApi

// Suspend calls that update account details, list and apply for devices, read coupons,
// fetch messages, submit complaints and record shares. Each call hands a request to the
// shared result wrapper.
class NetworkApi : BaseNetworkApi<INetworkService>() {
    /**
     * 修改密码
     */
    suspend fun updatePassword(oldPwd: String, newPwd: String)
            : Result<String> =
        getResult { updatePasswordCall(oldPwd, newPwd) }

    /**
     * 修改手机号
     */
    suspend fun updatePhone(phone: String, checkCode: String)
            : Result<String> =
            getResult { updatePhoneCall(phone, checkCode) }

    /**
     * 设备列表
     */
    suspend fun getDeviceList(pageNo: String, pageSize: String, typeId: String)
    : Result<ServiceListBean<DeviceBean>> =
        getResult {
            // Page number, page size and type id go through as strings exactly as given. This
            // layer does no parsing or range checks, so an empty or non-numeric page value reaches
            // the request unchanged.
            getDeviceListCall(pageNo, pageSize, typeId)
        }

    /**
     * 设备详情
     */
    suspend fun getDevice(id: String)
            : Result<DeviceBean> =
            getResult { getDeviceCall(id) }

    /**
     * 设备申请
     */
    suspend fun deviceApply(name: String, phone: String, deviceId: String)
            : Result<String> =
        getResult {
            // All three arguments are Strings, so swapping name, phone or device id still compiles
            // and sends the wrong field. Keep this order matching the signature. Nothing here
            // checks for empty values; callers must validate them first.
            deviceApplyCall(name, phone, deviceId)
        }

    /**
     * 新增优惠券列表
     */
    suspend fun getNewCouponsList()
            : Result<List<CouponBean>> =
        getResult { getNewCouponsListCall() }

    /**
     * 新优惠券
     */
    suspend fun getNewCoupons()
            : Result<String> =
        getResult { getNewCouponsCall() }

    /**
     * 是否有新优惠券
     */
    suspend fun getIsNewCoupons()
            : Result<String> =
        getResult { getIsNewCouponsCall() }

    /**
     * 消息列表
     */
    suspend fun getMessageDetail(pageNo: String, pageSize: String,smsType:String,userType:String)
            : Result<ServiceListBean<MessageOrderListBean>> =
        getResult { getMessageDetailCall(pageNo, pageSize, smsType,userType) }

    /**
     * 建议
     */
    suspend fun suggestedComplaint(content: String, imgs: String, type: String)
            : Result<String> =
        getResult { suggestedComplaintCall(content, imgs, type) }
    /**
     * 分享地址
     */
    suspend fun getShareUrl()
            : Result<String> =
        getResult { getShareUrlCall() }

    /**
     * 分享加积分
     */
    suspend fun setShareAddScore(shareType:String,url:String) : Result<String> =
        getResult { setShareAddScoreCall(shareType,url) }

}
