package com.sysabex.android.network

import com.sysabex.android.bean.User
import com.sysabex.android.module.home.Bean.BecomeMasterResultBean
import com.sysabex.android.module.home.Bean.EvaluateBean
import com.sysabex.android.module.home.Bean.HomeBannerBean
import com.sysabex.android.module.home.Bean.HomeCenterClassBean
import com.sysabex.android.module.home.Bean.MasterBean
import com.sysabex.android.module.home.Bean.MyCarBean
import com.sysabex.android.module.home.Bean.ServiceDetailBean
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.home.Bean.ServiceTypeBean
import com.sysabex.android.network.base.BaseNetworkApi

// Each wrapper runs a request against the service through getResult and returns its result.
object NetworkApi : BaseNetworkApi<INetworkService>("https://api.washhub.example/carwash-boot/") {
    /**
     * This host is separate from the service base URL given to BaseNetworkApi.
     */
    val BASEURL_OSS = "https://oss.washhub.example/"

    /**
     * 手机号+验证码登录
     */
    suspend fun phoneCaptchaLogin(phone: String, captcha: String): Result<User> {
        return getResult { service.phoneCaptchaLogin(phone, captcha) }
    }

    /**
     * 手机号+密码登录
     */
    suspend fun passwordLogin(phone: String, password: String): Result<User> {
        return getResult { service.passwordLogin(phone, password) }
    }

    /**
     * 获取首页快捷入口列表
     */
    suspend fun getList(userType: String): Result<List<HomeCenterClassBean>> {
        return getResult { service.getList(userType) }
    }

    /**
     * 首页轮播图
     */
    suspend fun getBanner(index: String, userType:String): Result<List<HomeBannerBean>> {
        // index and userType are both Strings and passed by position, so their order must match
        // the service method.
        return getResult { service.getBanner(index, userType) }
    }

    /**
     * 获取首页活动区轮播图
     */
    suspend fun getActivityBanner(index: String): Result<List<HomeBannerBean>> {
        return getResult { service.getActivityBanner(index) }
    }

    /**
     * 获取成为师傅申请信息
     */
    suspend fun getMasterApply(): Result<MasterBean> {
        return getResult { service.getMasterApply() }
    }

    /**
     * 保存洗车师审核信息
     */
    suspend fun masterSave(
        userName: String,
        phone: String,
        idCardNum: String,
        auditStatus: String,
        useCarType: String
    ): Result<BecomeMasterResultBean> {
        return getResult {
            // All five arguments are Strings, so naming them keeps a reordered parameter list from
            // silently sending an ID card number as a phone number.
            service.masterSave(
                userName = userName,
                phone = phone,
                idCardNum = idCardNum,
                auditStatus = auditStatus,
                useCarType = useCarType
            )
        }
    }
    /**
     * 获取服务列表
     */
    suspend fun getCarServiceList(pageNo: String,pageSize: String,modelId: String): Result<ServiceTypeBean> {
        // Paging values travel as Strings, so the caller formats them and no range check happens
        // here.
        return getResult { service.getCarServiceList(pageNo, pageSize, modelId) }
    }

    /**
     * 获取服务详情
     */
    suspend fun getCarServiceDetail(serviceId: String): Result<ServiceDetailBean> {
        return getResult { service.getCarServiceDetail(serviceId) }
    }

    /**
     * 获取服务评价详情
     */
    suspend fun getServiceEvaluateDetail(serviceId: String,pageNo: String,pageSize: String): Result<ServiceListBean<EvaluateBean>> {
        // The three Strings are passed by position, so this order must match the service method's
        // parameter order; the compiler cannot catch a swap of pageNo and pageSize.
        return getResult { service.getServiceEvaluateDetail(serviceId, pageNo, pageSize) }
    }

    /**
     * 获取我的车辆列表
     */
    suspend fun getCarList(): Result<List<MyCarBean>> {
        return getResult { service.getCarList() }
    }

}
