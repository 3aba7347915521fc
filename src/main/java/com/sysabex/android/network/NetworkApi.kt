/*
 * Exposes the app's remote calls as suspend functions on one singleton object. Each function hands
 * its arguments to the same-named method of the INetworkService held by BaseNetworkApi, inside
 * getResult, and returns what getResult returns. sendCode and getShareUrl also append fixed string
 * constants that callers cannot change. Every parameter is a String, including page numbers,
 * prices, scores, money amounts and coordinates. No wrapper parses, validates, caches or keeps
 * state, so the call order matters only as far as the server requires it, and every caller must
 * already be inside a coroutine.
 */
package com.sysabex.android.network

import com.sysabex.android.bean.PaySuccessBean
import com.sysabex.android.bean.User
import com.sysabex.android.module.history.bean.AdditionalCostsBean
import com.sysabex.android.module.history.bean.OrderBean
import com.sysabex.android.module.history.bean.OrderDetailBean
import com.sysabex.android.module.history.bean.ServiceInfoBean
import com.sysabex.android.module.home.Bean.BecomeMasterResultBean
import com.sysabex.android.module.home.Bean.CarTypeBean
import com.sysabex.android.module.home.Bean.CouponBean
import com.sysabex.android.module.home.Bean.DeviceBean
import com.sysabex.android.module.home.Bean.EvaluateBean
import com.sysabex.android.module.home.Bean.HomeBannerBean
import com.sysabex.android.module.home.Bean.HomeCenterClassBean
import com.sysabex.android.module.home.Bean.MasterBean
import com.sysabex.android.module.home.Bean.MasterOrderBean
import com.sysabex.android.module.home.Bean.MyCarBean
import com.sysabex.android.module.home.Bean.OrderResultBean
import com.sysabex.android.module.home.Bean.ServiceDetailBean
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.home.Bean.ServiceTypeBean
import com.sysabex.android.module.home.Bean.ShareNumBean
import com.sysabex.android.module.home.Bean.SubmitDetailBean
import com.sysabex.android.module.message.bean.MessageBean
import com.sysabex.android.module.message.bean.MessageOrderListBean
import com.sysabex.android.module.mine.bean.AfterSaleListBean
import com.sysabex.android.module.mine.bean.AliWxTransferByMemberBean
import com.sysabex.android.module.mine.bean.CarBean
import com.sysabex.android.module.mine.bean.CommissionDetailBean
import com.sysabex.android.module.mine.bean.CommissionDetailsBean
import com.sysabex.android.module.mine.bean.CommissionOrderListBean
import com.sysabex.android.module.mine.bean.CommissionOrderStatisticsBean
import com.sysabex.android.module.mine.bean.DistributionOrderBean
import com.sysabex.android.module.mine.bean.DistributionRankBean
import com.sysabex.android.module.mine.bean.MasterProfitBean
import com.sysabex.android.module.mine.bean.MyTeamBean
import com.sysabex.android.module.mine.bean.RechargeBean
import com.sysabex.android.module.mine.bean.RichTextBean
import com.sysabex.android.module.mine.bean.UserInfoBean
import com.sysabex.android.module.mine.bean.UserTypeBean
import com.sysabex.android.module.mine.bean.VersionBean
import com.sysabex.android.module.mine.bean.WithdrawalHistoryBean
import com.sysabex.android.network.base.BaseNetworkApi
import com.sysabex.android.widget.dialog.bean.AddressBean

// Each wrapper runs a request against the service through getResult and returns its result.
object NetworkApi : BaseNetworkApi<INetworkService>(System.getProperty("sysabex.baseUrl", "https://api.washhub.example/carwash-boot/")) {
    /**
     * Like the base URL passed to the superclass, this is read from a system property only once,
     * when the object is first touched. A property set after that first access is never seen, and
     * a missing property falls back to the built-in default.
     */
    val BASEURL_OSS = System.getProperty("sysabex.ossUrl", "https://oss.washhub.example/")

    /**
     * 手机号+验证码登录
     */
    suspend fun phoneCaptchaLogin(phone: String, captcha: String): Result<User> {
        // The captcha is forwarded exactly as typed. sendCode is the wrapper in this object that
        // asks the server for a verification code for a phone number.
        return getResult { service.phoneCaptchaLogin(phone, captcha) }
    }

    /**
     * 手机号+密码登录
     */
    suspend fun passwordLogin(phone: String, password: String): Result<User> {
        // The password goes to the service as given, with no hashing or trimming in this layer.
        return getResult { service.passwordLogin(phone, password) }
    }

    /**
     * 获取首页快捷入口列表
     */
    suspend fun getList(userType: String): Result<List<HomeCenterClassBean>> {
        // The same kind of userType string also goes to getBanner, getInfo, getMessageList,
        // getWalletList, getMessageDetail, the commission calls, the withdrawal calls and
        // memberPay. Callers need to pass one consistent value across them.
        return getResult { service.getList(userType) }
    }

    /**
     * 首页轮播图
     */
    suspend fun getBanner(index: String, userType:String): Result<List<HomeBannerBean>> {
        // The arguments are index then userType. Both are Strings, so swapping them at a call site
        // still compiles.
        return getResult { service.getBanner(index, userType) }
    }

    /**
     * 获取首页活动区轮播图
     */
    suspend fun getActivityBanner(index: String): Result<List<HomeBannerBean>> {
        // Unlike getBanner, this takes only the index and sends no userType.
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
        // masterSave passes named arguments, unlike addCar or createOrder. Reordering the
        // parameters of either function therefore cannot silently send a value to the wrong field
        // here.
        return getResult {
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
        // Paging is only forwarded: pageNo and pageSize stay Strings and are never checked. For
        // example, "1" and "10" reach the service unchanged, and the result is one ServiceTypeBean
        // rather than a list.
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
        // The argument order here is serviceId first and then the paging pair. This differs from
        // getOrderList, where the paging pair comes first and the filter comes last.
        return getResult { service.getServiceEvaluateDetail(serviceId, pageNo, pageSize) }
    }

    /**
     * 获取我的车辆列表
     */
    suspend fun getCarList(): Result<List<MyCarBean>> {
        return getResult { service.getCarList() }
    }


    suspend fun getModelList(): Result<List<CarTypeBean>> {
        return getResult { service.getModelList() }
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
        // service.addCar still compiles but fills the wrong fields. Longitude comes before
        // latitude.
        return getResult { service.addCar(id, memberId, carModelId, modelName, carNum, address, longitude, latitude) }
    }

    /**
     * Paging comes first and the orderStatus filter last. getMasterOrderList uses the opposite
     * order, with orderStatus first, so copying a call between the two would misplace the filter.
     */
    suspend fun getOrderList(pageNo: String, pageSize: String, orderStatus: String): Result<ServiceListBean<OrderBean>> {
        return getResult { service.getOrderList(pageNo, pageSize, orderStatus) }
    }

    suspend fun getOrderDetail(orderId: String): Result<OrderDetailBean> {
        return getResult { service.getOrderDetail(orderId) }
    }

    /**
     * The coordinates are called lng and lat here, while createOrder calls them longitude and
     * latitude. Longitude comes first in both. couponId and userIntegral are forwarded untouched,
     * just as in createOrder.
     */
    suspend fun getSubmitOrderDetail(serviceId: String, couponId: String, userIntegral: String, lng: String, lat: String): Result<SubmitDetailBean> {
        return getResult { service.getSubmitOrderDetail(serviceId, couponId, userIntegral, lng, lat) }
    }

    suspend fun getOtherPrice(orderId: String): Result<AdditionalCostsBean> {
        return getResult { service.getOtherPrice(orderId) }
    }

    /**
     * cancelOrder and finishOrder take the same single orderId and return the same Result<String>.
     * The type system cannot catch a call site that uses the wrong one.
     */
    suspend fun cancelOrder(orderId: String): Result<String> {
        return getResult { service.cancelOrder(orderId) }
    }

    suspend fun finishOrder(orderId: String): Result<String> {
        return getResult { service.finishOrder(orderId) }
    }

    /**
     * The profile call takes the same userType string described above for getList.
     */
    suspend fun getInfo(userType: String): Result<UserInfoBean> {
        return getResult { service.getInfo(userType) }
    }

    /**
     * Only paging is sent, as Strings, with no status filter.
     */
    suspend fun afterSaleOrderList(pageNo: String, pageSize: String): Result<ServiceListBean<AfterSaleListBean>> {
        return getResult { service.afterSaleOrderList(pageNo, pageSize) }
    }

    suspend fun cancelAfterSale(orderId: String): Result<String> {
        return getResult { service.cancelAfterSale(orderId) }
    }

    suspend fun getMessageList(userType: String): Result<List<MessageBean>> {
        return getResult { service.getMessageList(userType) }
    }

    /**
     * These one-line wrappers use expression bodies with no declared return type. Their public
     * Result type is inferred from the service method, so changing the service signature changes
     * these signatures without any edit in this file.
     */
    suspend fun getMemberVip() = getResult { service.getMemberVip() }
    suspend fun getVipRule() = getResult { service.getVipRule() }
    suspend fun getStatistics()= getResult { service.getStatistics() }
    /**
     * carId is forwarded as the only argument, with no local check that it is non-empty.
     */
    suspend fun deleteMemberCar(carId: String)=getResult { service.deleteMemberCar(carId) }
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
        // this order identical to service.cityOperationSave's parameter list.
        service.cityOperationSave(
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

    /**
     * The arguments go by position in the order orderId, content, img, score, serviceId. The score
     * travels as a String, and img is a single String.
     */
    suspend fun orderEvaluate(
        orderId: String,
        content:  String,
        img: String,
        score: String,
        serviceId: String
    ) =
        getResult { service.orderEvaluate(orderId, content, img,score,serviceId) }

    suspend fun seeOrderEvaluate(orderId: String) = getResult { service.seeOrderEvaluate(orderId) }
    /**
     * The trailing comma after img is valid Kotlin and has no effect on the call.
     */
    suspend fun orderAfterSale(
        orderId: String,
        content:  String,
        img: String,
    ) =
        getResult { service.orderAfterSale(orderId, content,img) }
    /**
     * headImg goes first and nickname second. Both are Strings, so reversing them still compiles.
     */
    suspend fun updateInfo(headImg:String,nickname:String) = getResult { service.updateInfo(headImg,nickname) }

    suspend fun afterOrderDetail(orderId: String)= getResult { service.afterOrderDetail(orderId) }
    /**
     * The state filter precedes the paging pair, the same layout as getMasterOrderList and the
     * opposite of getOrderList.
     */
    suspend fun getCouponList(
        state: String,
        pageNo: String,
        pageSize: String
    ) =
        getResult { service.getCouponList(state, pageNo, pageSize) }

    /**
     * Five Strings are forwarded by position as way, type, userType, pageNo, pageSize. Any
     * reordering must be matched in service.getWalletList.
     */
    suspend fun getWalletList(
        way: String,
        type: String,
        userType: String,
        pageNo: String,
        pageSize: String
    ) =
        getResult { service.getWalletList(way, type,userType,pageNo, pageSize) }

    /**
     * The amount comes back as a String inside the Result. Any arithmetic or formatting is left to
     * the caller.
     */
    suspend fun getWalletMoney(type: String): Result<String> = getResult {
        service.getWalletMoney(type)
    }

    //佣金详情和收益对比
    suspend fun getCommissionDetail(userType: String): Result<MasterProfitBean> = getResult {
        service.getCommissionDetail(userType)
    }

    /**
     * No paging arguments are sent, yet the result is wrapped in a ServiceListBean, like the paged
     * lists.
     */
    suspend fun commissionRanking(): Result<ServiceListBean<DistributionRankBean>> = getResult {
        service.commissionRanking()
    }

    //佣金订单数据统计
    suspend fun commissionOrderStatistics(): Result<CommissionOrderStatisticsBean> = getResult {
        service.commissionOrderStatistics()
    }

    //佣金订单数据列表
    suspend fun commissionOrderList(startDate: String, status: String): Result<CommissionOrderListBean<DistributionOrderBean>> = getResult {
        // Only startDate and status are sent, with no paging. commissionList returns the same
        // CommissionOrderListBean wrapper but puts pageNo and pageSize before those two fields.
        service.commissionOrderList(startDate, status)
    }

    //我的佣金详情统计
    suspend fun commissionDetail(userType: String): Result<CommissionDetailBean> = getResult {
        // Takes the userType string again. The result type differs from getCommissionDetail even
        // though both take the same single argument.
        service.commissionDetail(userType)
    }

    //获取我的收益的各种收益
    suspend fun commissionList(pageNo: String, pageSize: String, startDate: String, status: String): Result<CommissionOrderListBean<CommissionDetailsBean>> =
        getResult {
            service.commissionList(pageNo, pageSize, startDate, status)
        }

    //获取上级总代列表
    suspend fun superPage(pageNo: String, pageSize: String): Result<ServiceListBean<MyTeamBean>> = getResult {
        // Paged, with the result wrapped in ServiceListBean.
        service.superPage(pageNo, pageSize)
    }

    //获取下级总代列表
    suspend fun secondList(superId: String): Result<List<MyTeamBean>> = getResult {
        // Takes superId and returns a plain List with no paging wrapper.
        service.secondList(superId)
    }

    /**
     * Arguments are phone, password, captcha in that order. The result is a User, the same type
     * the login wrappers return.
     */
    suspend fun register(phone: String, password: String, captcha: String): Result<User> = getResult {
        service.register(phone, password, captcha)
    }

    /**
     * Only the new password is sent. No phone or captcha goes with it.
     */
    suspend fun setPwd(password: String): Result<User> = getResult {
        service.setPwd(password)
    }

    suspend fun wxLogin(
        nickname: String,
        openid: String,
        headimgurl: String,
        phone: String,
        captcha: String
    ): Result<User> = getResult {
        // Arguments are forwarded positionally, so this order must match the service method's
        // parameter order.
        service.wxLogin(nickname, openid, headimgurl, phone, captcha)
    }


    /**
     * 基础接口-获取验证码
     */
    suspend fun sendCode(phone: String): Result<String> {
        return getResult {
            // Two fixed strings follow the phone on every call, so callers of sendCode cannot vary
            // them. Changing either constant here affects every code request in the app.
            service.sendCode(phone, "code", "10")
        }
    }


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
            // All eleven arguments are positional Strings, so a swap still compiles. Keep this
            // order the same as the createOrder parameters and service.createOrder. Nothing is
            // checked or converted here, so an empty couponId or userIntegral goes out unchanged.
            service.createOrder(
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
     * 创建订单检查优惠券是否可用
     */
    suspend fun getCanUseList(price: String): Result<List<CouponBean>> {
        // Any coupon chosen from this list is later passed as couponId to getSubmitOrderDetail and
        // createOrder, again as a String.
        return getResult {
            // The price is forwarded as a String without parsing.
            service.getCanUseList(price)
        }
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
            // Longitude precedes latitude, the same order as in addCar, getSubmitOrderDetail and
            // createOrder. The paging pair follows the coordinates.
            service.getGrabOrderList(longitude, latitude, pageNo, pageSize)
        }
    }


    /**
     * 抢单
     */
    suspend fun grabOrder(orderId: String): Result<String> {
        return getResult {
            // Only the orderId is sent. Any later serviceStart, serviceEnd or serviceOtherPrice
            // call is keyed by the same orderId.
            service.grabOrder(orderId)
        }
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
            // The status filter goes first here, unlike getOrderList on the customer side.
            service.getMasterOrderList(
                orderStatus,
                pageNo,
                pageSize
            )
        }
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
            // The three image arguments share one type and go in the order front, side,
            // interior. That order must match service.serviceStart, and serviceEnd uses the same
            // order.
            service.serviceStart(
                orderId,
                startFrontViewImg,
                startSideViewImg,
                startInteriorImg
            )
        }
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
            service.serviceEnd(
                orderId,
                endFrontViewImg,
                endSideViewImg,
                endInteriorImg
            )
        }
    }


    /**
     * 获取服务信息
     */
    suspend fun getServiceInfo(orderId: String): Result<ServiceInfoBean> {
        return getResult {
            // getServiceInfo returns a ServiceInfoBean for the given orderId, the same key used by
            // serviceStart and serviceEnd.
            service.getServiceInfo(orderId)
        }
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
            // The extra price is sent as a String, and the images as one String. Nothing here adds
            // the price to any order total.
            service.serviceOtherPrice(orderId, otherPrice, otherExplain, otherImgs)
        }
    }


    /**
     * 获取常用位置
     */
    suspend fun getCommonlyUsedAddressList(): Result<List<CarBean>> {
        return getResult {
            // No arguments are sent, and the list comes back typed as CarBean.
            service.getCommonlyUsedAddressList()
        }
    }


    /**
     * 修改密码
     */
    suspend fun updatePassword(oldPwd: String, newPwd: String)
            : Result<String> =
        getResult { service.updatePassword(oldPwd, newPwd) }

    /**
     * 修改手机号
     */
    suspend fun updatePhone(phone: String, checkCode: String)
            : Result<String> =
            getResult { service.updatePhone(phone, checkCode) }

    /**
     * 设备列表
     */
    suspend fun getDeviceList(pageNo: String, pageSize: String, typeId: String)
    : Result<ServiceListBean<DeviceBean>> =
        getResult {
            // Paging comes first and typeId last, which is the reverse of getCouponList's
            // filter-first layout.
            service.getDeviceList(pageNo, pageSize, typeId)
        }

    /**
     * 设备详情
     */
    suspend fun getDevice(id: String)
            : Result<DeviceBean> =
            getResult { service.getDevice(id) }

    /**
     * 设备申请
     */
    suspend fun deviceApply(name: String, phone: String, deviceId: String)
            : Result<String> =
        getResult {
            // The applicant's name and phone come before deviceId. deviceId is the same value
            // getDevice takes as id.
            service.deviceApply(name, phone, deviceId)
        }

    /**
     * 新增优惠券列表
     */
    suspend fun getNewCouponsList()
            : Result<List<CouponBean>> =
        getResult { service.getNewCouponsList() }

    /**
     * 新优惠券
     */
    suspend fun getNewCoupons()
            : Result<String> =
        getResult { service.getNewCoupons() }

    /**
     * 是否有新优惠券
     */
    suspend fun getIsNewCoupons()
            : Result<String> =
        getResult { service.getIsNewCoupons() }

    /**
     * 消息列表
     */
    suspend fun getMessageDetail(pageNo: String, pageSize: String,smsType:String,userType:String)
            : Result<ServiceListBean<MessageOrderListBean>> =
        getResult { service.getMessageDetail(pageNo, pageSize, smsType,userType) }

    /**
     * 建议
     */
    suspend fun suggestedComplaint(content: String, imgs: String, type: String)
            : Result<String> =
        getResult { service.suggestedComplaint(content, imgs, type) }
    /**
     * 分享地址
     */
    suspend fun getShareUrl()
            : Result<String> =
        getResult { service.getShareUrl("20") }

    /**
     * 分享加积分
     */
    suspend fun setShareAddScore(shareType:String,url:String) : Result<String> =
        getResult { service.setShareAddScore(shareType,url) }

    //获取分享次数
    suspend fun getShareNum(): Result<ShareNumBean> = getResult {
        // Returns a ShareNumBean with no arguments. setShareAddScore is the related write call,
        // taking a shareType and the shared url.
        service.getShareNum()
    }

    //余额充值
    suspend fun balanceRecharge(amount: String): Result<RechargeBean> = getResult {
        // The amount is forwarded as a String. The RechargeBean result is what the caller works
        // with afterwards.
        service.balanceRecharge(amount)
    }

    //提现账号信息
    suspend fun getAliWxTransferByMember(): Result<AliWxTransferByMemberBean> = getResult {
        service.getAliWxTransferByMember()
    }

    //设置提现账号信息
    suspend fun setAliWxTransferByMember(wxOpenId: String, aliRealName: String, aliPhone: String): Result<AliWxTransferByMemberBean> =
        getResult {
            // Arguments are wxOpenId, aliRealName, aliPhone in that order. The result is the same
            // AliWxTransferByMemberBean type that getAliWxTransferByMember reads.
            service.setAliWxTransferByMember(wxOpenId, aliRealName, aliPhone)
        }

    //提现
    suspend fun withdrawalLaunch(money: String, payMethod: String, userType: String): Result<String> = getResult {
        // money, payMethod and userType are all Strings passed by position, so a swapped pair
        // still compiles. No local check limits the amount.
        service.withdrawalLaunch(money, payMethod, userType)
    }

    //获取提现分页
    suspend fun withdrawalGetPage(pageNo: String, pageSize: String, userType: String): Result<ServiceListBean<WithdrawalHistoryBean>> = getResult {
        // Paging comes first, then userType, mirroring withdrawalLaunch's use of the same userType
        // string.
        service.withdrawalGetPage(pageNo, pageSize, userType)
    }

    //获取富文本
    suspend fun getText(code: String): Result<RichTextBean> = getResult {
        // The code string selects the rich text on the server and is forwarded unchanged.
        service.getText(code)
    }

    //获取上传地址
    suspend fun getUploadUrl(): Result<VersionBean> = getResult {
        // The result is typed as VersionBean.
        service.getUploadUrl()
    }

    //会员支付
    suspend fun memberPay(payClass: String, orderId: String, payMethod: String, userType: String): Result<PaySuccessBean> =
        getResult {
            // Four Strings are forwarded as payClass, orderId, payMethod, userType. A swapped pair
            // still compiles, and the result is a PaySuccessBean.
            service.memberPay(payClass, orderId, payMethod, userType)
        }

    //获取用户类型
    suspend fun getUserType(): Result<List<UserTypeBean>> = getResult {
        service.getUserType()
    }

    //获取三级联动地址
    suspend fun getThreeLevelAddress(pid:String): Result<List<AddressBean>> = getResult {
        // Each call sends one pid and gets back a flat List of AddressBean. Building the nested
        // levels is up to the caller.
        service.getThreeLevelAddress(pid)
    }

}
