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
import com.sysabex.android.module.mine.bean.AfterSaleDetailBean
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
import com.sysabex.android.module.mine.bean.MemberBean
import com.sysabex.android.module.mine.bean.MyTeamBean
import com.sysabex.android.module.mine.bean.RechargeBean
import com.sysabex.android.module.mine.bean.RichTextBean
import com.sysabex.android.module.mine.bean.StatisticsBean
import com.sysabex.android.module.mine.bean.UserInfoBean
import com.sysabex.android.module.mine.bean.UserTypeBean
import com.sysabex.android.module.mine.bean.VersionBean
import com.sysabex.android.module.mine.bean.VipRuleBean
import com.sysabex.android.module.mine.bean.WalletDetailBean
import com.sysabex.android.module.mine.bean.WithdrawalHistoryBean
import com.sysabex.android.network.base.BaseResponse
import com.sysabex.android.widget.dialog.bean.AddressBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface INetworkService {

    /**
     * 发送验证码
     */
    @POST("api/v1/utilities/sms/sendCode")
    suspend fun sendCode(
        @Query("phone") phone: String,
        @Query("event") event: String,
        @Query("userType") userType: String,
    ): BaseResponse<String>

    /**
     * 验证码登录
     * @param captcha 验证码
     * @param phone 电话号成
     */
    @POST("api/v1/login/phoneCaptchaLogin")
    suspend fun phoneCaptchaLogin(
        @Query("phone") phone: String,
        @Query("captcha") captcha: String,

        ): BaseResponse<User>


    /**
     * 密码登录
     * @param password 密码
     * @param phone 电话号成
     */
    @FormUrlEncoded
    @POST("api/v1/login/phonePasswordLogin")
    suspend fun passwordLogin(
        @Query("phone") phone: String,
        @Field("password") password: String,
    ): BaseResponse<User>

    /**
     * 注册
     * @param password 密码
     * @param phone 电话号成
     * @param captcha 验证码
     */
    @FormUrlEncoded
    @POST("api/v1/login/register")
    suspend fun register(
        @Query("phone") phone: String,
        @Field("password") password: String,
        @Query("captcha") captcha: String,
    ): BaseResponse<User>

    /**
     * 设置密码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("api/v1/login/setPwd")
    suspend fun setPwd(
        @Field("password") password: String,
    ): BaseResponse<User>

    /**
     * 获取首页滚动条
     * @param index 滚动条索引
     */
    @GET("api/v1/banner/getActivityBanner")
    suspend fun getActivityBanner(
        @Query("index") index: String,
    ): BaseResponse<MutableList<HomeBannerBean>>

    /**
     * 获取轮播图
     * @param index
     * @param userType
     */
    @GET("api/v1/banner/getBanner")
    suspend fun getBanner(
        @Query("index") index: String,
        @Query("userType") userType: String,
    ): BaseResponse<MutableList<HomeBannerBean>>


    /**
     * 用于会员中心 上传头相和昵称
     * @param headImg 头像链接地址
     * @param nickname 昵称
     */
    @POST("api/v1/memberCenter/updateInfo")
    suspend fun updateInfo(
        @Query("headImg") headImg: String,
        @Query("nickname") nickname: String,
    ): BaseResponse<String>


    /**
     * 修改密码
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    @FormUrlEncoded
    @POST("api/v1/memberCenter/updatePassword")
    suspend fun updatePassword(
        @Field("oldPwd") oldPwd: String,
        @Field("newPwd") newPwd: String,
    ): BaseResponse<String>

    /**
     * 修改手机号
     * @param phone 新手机号
     * @param checkCode 验证码
     */
    @POST("api/v1/memberCenter/updatePhone")
    suspend fun updatePhone(
        @Query("phone") phone: String,
        @Query("checkCode") checkCode: String,
    ): BaseResponse<String>

    /**
     * 积分使用记录
     * @param state
     * @param type
     * @param userType
     * @param pageNo
     * @param pageSize
     */
    @GET("api/v1/balance/balanceLog")
    suspend fun getWalletList(
        @Query("way") state: String,
        @Query("type") type: String,
        @Query("userType") userType: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
    ): BaseResponse<ServiceListBean<WalletDetailBean>>

    /**
     * 获取积分或钱包余额
     * @param type
     */
    @GET("api/v1/balance/balanceInfo")
    suspend fun getWalletMoney(
        @Query("type") type: String
    ): BaseResponse<String>

    /**
     * 下单提现
     * @param money       提现金额
     * @param payMethod   alipay / wxpay
     * @param userType    member/master/merchant/partner
     */
    @POST("api/v1/withdrawal/launch")
    suspend fun withdrawalLaunch(
        @Query("money") money: String,
        @Query("payMethod") payMethod: String,
        @Query("userType") userType: String,
    ): BaseResponse<String>


    /**
     * 获取分享链接
     * @param code
     */
    @GET("api/v1/share/getUrl")
    suspend fun getShareUrl(
        @Query("code") code: String
    ): BaseResponse<String>

    /**
     * 分享加积分
     * @param shareType 分享类型（home）
     * @param url 分享连接
     */
    @GET("api/v1/share/share")
    suspend fun setShareAddScore(
        @Query("shareType") shareType: String,
        @Query("url") url: String
    ): BaseResponse<String>

    /**
     * 绑定支付信息
     * @param wxOpenId 点击授权，返回openId
     * @param aliRealName 支付宝的真实姓名，字母数字，不要中文
     * @param aliPhone 支付宝绑定的手机号
     */
    @GET("api/v1/memberCenter/setAliWxTransferByMember")
    suspend fun setAliWxTransferByMember(
        @Query("wxOpenId") wxOpenId: String,
        @Query("aliRealName") aliRealName: String,
        @Query("aliPhone") aliPhone: String,
    ): BaseResponse<AliWxTransferByMemberBean>

    /**
     * 获取支付信息
     */
    @GET("api/v1/memberCenter/getAliWxTransferByMember")
    suspend fun getAliWxTransferByMember(
    ): BaseResponse<AliWxTransferByMemberBean>

    /**
     * 获取提现历史记录
     * @param pageNo
     * @param pageSize
     * @param userType
     */
    @GET("api/v1/withdrawal/getPage")
    suspend fun withdrawalGetPage(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("userType") userType: String,
    ): BaseResponse<ServiceListBean<WithdrawalHistoryBean>>

    /**
     * 获取用户首页用户栏
     * @param userType 用户类型
     */
    @GET("api/v1/ServiceType/getList")
    suspend fun getList(
        @Query("userType") userType: String
    ): BaseResponse<MutableList<HomeCenterClassBean>>

    /**
     * 已经推广分享次数
     */
    @GET("api/v1/coupon/getInviteCoupon")
    suspend fun getShareNum(): BaseResponse<ShareNumBean>

    /**
     * 服务类型列表
     * @param pageNo 页码
     * @param pageSize 页面大小
     * @param modelId 车辆id（可空，任意指定服务类型数据）
     */
    @GET("api/v1/carService/getList")
    suspend fun getCarServiceList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("modelId") modelId: String,
    ): BaseResponse<ServiceTypeBean>


    /**
     * 车类列表
     */
    @GET("api/v1/memberCar/getModelList")
    suspend fun getModelList(
    ): BaseResponse<MutableList<CarTypeBean>>

    /**
     * 服务详情
     */
    @GET("api/v1/carService/getInfo")
    suspend fun getCarServiceDetail(
        @Query("serviceId") serviceId: String,
    ): BaseResponse<ServiceDetailBean>

    /**
     * 用户中心 -获取我的渠道
     */
    @GET("api/v1/memberCenter/getUserType")
    suspend fun getUserType(
    ): BaseResponse<MutableList<UserTypeBean>>

    /**
     * 获取会员信息
     */
    @GET("api/v1/memberVip/getMemberVip")
    suspend fun getMemberVip(
    ): BaseResponse<MemberBean>

    /**
     * 获取会员介绍
     */
    @GET("api/v1/memberVip/getVipRule")
    suspend fun getVipRule(
    ): BaseResponse<MutableList<VipRuleBean>>

    /**
     * 获取用户信息
     * @param userType 用户类型
     */
    @GET("api/v1/memberCenter/getInfo")
    suspend fun getInfo(
        @Query("userType") userType: String
    ): BaseResponse<UserInfoBean>

    /**
     * 获取服务评价列表
     * @param serviceId 服务Id
     * @param pageNo 页码
     * @param pageSize 页面大小
     */
    @GET("api/v1/carService/getEvaluateList")
    suspend fun getServiceEvaluateDetail(
        @Query("serviceId") serviceId: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
    ): BaseResponse<ServiceListBean<EvaluateBean>>


    /**
     * 获取有效优惠券
     */
    @GET("api/v1/coupon/getCouponList")
    suspend fun getCouponList(
        @Query("state") state: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
    ): BaseResponse<ServiceListBean<CouponBean>>

    /**
     * 获取可以使用优惠券
     */
    @GET("api/v1/coupon/getCanUseList")
    suspend fun getCanUseList(
        @Query("price") price: String
    ): BaseResponse<MutableList<CouponBean>>


    /**
     * 新人优惠券
     */
    @GET("api/v1/coupon/getIsNewCoupons")
    suspend fun getIsNewCoupons(
    ): BaseResponse<String>

    /**
     * 领取新人优惠券
     */
    @POST("api/v1/coupon/getNewCoupons")
    suspend fun getNewCoupons(
    ): BaseResponse<String>

    /**
     * 获取新人优惠券列表
     */
    @GET("api/v1/coupon/getNewCouponsList")
    suspend fun getNewCouponsList(
    ): BaseResponse<MutableList<CouponBean>>


    /**
     * 添加车
     * @param id  可空（当用户是代人下单时必传）
     * @param carModelId  车辆型号ID
     * @param modelName  车辆型号名称
     * @param carNum  车辆牌照
     * @param longitude 经度
     * @param latitude  纬度
     * @param address  地址
     */
    @POST("api/v1/memberCar/saveMemberCar")
    suspend fun addCar(
        @Query("id") id: String,
        @Query("memberId") memberId: String,
        @Query("carModelId") carModelId: String,
        @Query("modelName") modelName: String,
        @Query("carNum") carNum: String,
        @Query("address") address: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
    ): BaseResponse<String>


    /**
     * 获取车辆列表
     */
    @GET("api/v1/memberCar/getMemberCarList")
    suspend fun getCarList(
    ): BaseResponse<MutableList<MyCarBean>>

    /**
     * 获取常用车地址
     */
    @GET("api/v1/memberCar/getCommonlyUsedAddressList")
    suspend fun getCommonlyUsedAddressList(
    ): BaseResponse<MutableList<CarBean>>

    /**
     * 获取提交单的详情
     * @param couponId 可空，本地优惠券Id
     * @param lat 纬度
     * @param lng 经度
     * @param serviceId 服务ID
     * @param userIntegral 积分数值 入账
     */
    @GET("api/v1/orderBefore/confirmOrder")
    suspend fun getSubmitOrderDetail(
        @Query("serviceId") serviceId: String,
        @Query("couponId") couponId: String,
        @Query("userIntegral") userIntegral: String,
        @Query("lng") lng: String,
        @Query("lat") lat: String

    ): BaseResponse<SubmitDetailBean>


    /**
     * 三级联动
     * @param pid 省ID
     */
    @GET("api/v1/address/getThreeLevelAddress")
    suspend fun getThreeLevelAddress(
        @Query("pid") pid: String
    ): BaseResponse<MutableList<AddressBean>>

    /**
     * 下单
     * @param couponId  可空（本地优惠券ID，下单使用）
     * @param memberCarId  车辆ID
     * @param orderTimeType  下单方式，0:预约单，1：即时单
     * @param reversedDate  预约时间 （orderTimeType：0  必传时间撮）
     * @param serviceId  服务Id
     * @param userIntegral  用户使用积分
     * @param linkPhone 可空 ，预约人的电话
     * @param  addressDetail 详细地址
     * @param  longitude 经度
     * @param latitude 纬度
     * @param address  地址信息
     */

    @POST("api/v1/order/createOrder")
    suspend fun createOrder(
        @Query("serviceId") serviceId: String,
        @Query("memberCarId") memberCarId: String,
        @Query("orderTimeType") orderTimeType: String,
        @Query("reversedDate") reversedDate: String,
        @Query("couponId") couponId: String,
        @Query("userIntegral") userIntegral: String,
        @Query("linkPhone") linkPhone: String,
        @Query("addressDetail") addressDetail: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("address") address: String,
    ): BaseResponse<OrderResultBean>

    /**
     * 删除车辆
     * @param carId 车辆ID
     */
    @GET("api/v1/memberCar/deleteMemberCar")
    suspend fun deleteMemberCar(
        @Query("carId") carId: String
    ): BaseResponse<String>


    /**
     * 获取我的订单列表
     * @param pageNo 页码
     * @param pageSize 页面大小
     * @param orderStatus 可空
     */

    @GET("api/v1/order/orderList")
    suspend fun getOrderList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("orderStatus") orderStatus: String?
    ): BaseResponse<ServiceListBean<OrderBean>>


    /**
     * 获取订单详情
     * @param orderId 订单Id
     */
    @GET("api/v1/order/getOrderDetail")
    suspend fun getOrderDetail(
        @Query("orderId") orderId: String
    ): BaseResponse<OrderDetailBean>

    /**
     * 完成订单
     * @param orderId 订单Id
     */
    @GET("api/v1/order/finishOrder")
    suspend fun finishOrder(
        @Query("orderId") orderId: String
    ): BaseResponse<String>

    /**
     * 服务其它消费
     * @param orderId 订单Id
     */
    @GET("api/v1/order/getOtherPrice")
    suspend fun getOtherPrice(
        @Query("orderId") orderId: String
    ): BaseResponse<AdditionalCostsBean>

    /**
     * 查看订单评价
     * @param orderId 订单Id
     */
    @GET("api/v1/order/seeOrderEvaluate")
    suspend fun seeOrderEvaluate(
        @Query("orderId") orderId: String
    ): BaseResponse<EvaluateBean>


    /**
     * 取消订单
     * @param orderId 订单Id
     */
    @GET("api/v1/order/cancelOrder")
    suspend fun cancelOrder(
        @Query("orderId") orderId: String
    ): BaseResponse<String>

    /**
     * 订单评价
     * @param content  评价内容
     * @param img  评价图片"1.jpg,2.jpg"
     * @param score  评分，1-5  大于3分就是好评，1-3就是中差评
     * @param serviceId 服务Id
     * @param orderId 订单Id
     */
    @POST("api/v1/order/orderEvaluate")
    suspend fun orderEvaluate(
        @Query("orderId") orderId: String,
        @Query("content") content: String,
        @Query("img") img: String,
        @Query("score") score: String,
        @Query("serviceId") serviceId: String,
    ): BaseResponse<String>


    /**
     * 取消售后
     * @param orderId 订单Id
     */
    @POST("api/v1/orderAfter/cancelAfterSale")
    suspend fun cancelAfterSale(
        @Query("orderId") orderId: String
    ): BaseResponse<String>

    /**
     * 获取售后详情
     * @param orderId 订单Id
     */
    @GET("api/v1/orderAfter/afterOrderDetail")
    suspend fun afterOrderDetail(
        @Query("orderId") orderId: String
    ): BaseResponse<AfterSaleDetailBean>

    /**
     *  获取售后订单列表
     * @param pageNo 页码
     * @param pageSize 页面大小
     */
    @GET("api/v1/orderAfter/afterSaleOrderList")
    suspend fun afterSaleOrderList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BaseResponse<ServiceListBean<AfterSaleListBean>>

    /**
     * 获取消息列表
     * 1-九宫格
     * 2-我的新消息
     * 3-系统消息
     * 4-系统公告
     * 5-候补警示
     * 6-我的消息
     * 7-作业当日提醒
     * 8-作业当日还车
     *
     */
    @GET("api/v1/message/getList")
    suspend fun getMessageList(
        @Query("userType") userType: String
    ): BaseResponse<MutableList<MessageBean>>

    /**
     * 提交售后
     * @param  orderId 售后订单号
     * @param  note  售后原因（必填）
     * @param  imgs  售后图片（必填） ：img.jpg,img.jpg
     */
    @POST("api/v1/orderAfter/orderAfterSale")
    suspend fun orderAfterSale(
        @Query("orderId") orderId: String,
        @Query("note") content: String,
        @Query("imgs") img: String,
    ): BaseResponse<String>

    /**
     * 关于我们--获取用户协议和会员协议
     * @param code 可空  用户协议：userAgreement   会员协议：memberNoticeUrl
     */
    @GET("api/v1/aboutUs/getText")
    suspend fun getText(
        @Query("code") code: String
    ): BaseResponse<RichTextBean>

    /**
     * 获取文件上传配置
     */
    @GET("api/v1/aboutUs/getUrl")
    suspend fun getUploadUrl(): BaseResponse<VersionBean>


    /**
     * 获取我的消息列表
     * @param smsType 消息类型
     * return 1-九宫格
     * return 2-我的新消息
     * return 3-系统消息
     * return 4-系统公告
     * return 5-候补警示
     * return 6-我的消息
     * return 7-作业当日提醒
     * return 8-作业当日还车
     *
     * @param userType member：用户  master：司机
     */

    @GET("api/v1/message/getDetail")
    suspend fun getMessageDetail(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("smsType") smsType: String,
        @Query("userType") userType: String
    ): BaseResponse<ServiceListBean<MessageOrderListBean>>

    /**
     * 获取服务信息
     * @param orderId 订单Id
     */
    @POST("api/v1/master/getServiceInfo")
    suspend fun getServiceInfo(
        @Query("orderId") orderId: String
    ): BaseResponse<ServiceInfoBean>


    /**
     * 添加其它消费
     * @param orderId 订单Id
     * @param otherExplain 消费说明
     *  @param otherImgs 消费图片
     *  @param otherPrice 消费价格
     */
    @POST("api/v1/master/serviceOtherPrice")
    suspend fun serviceOtherPrice(
        @Query("orderId") orderId: String,
        @Query("otherPrice") otherPrice: String,
        @Query("otherExplain") otherExplain: String,
        @Query("otherImgs") otherImgs: String
    ): BaseResponse<String>

    /**
     * 抢单
     * @param orderId 订单Id
     */
    @GET("api/v1/master/grabOrder")
    suspend fun grabOrder(
        @Query("orderId") orderId: String
    ): BaseResponse<String>

    /**
     * 开始服务
     * @param orderId 订单Id
     * @param startFrontViewImg 在开始服务之前就要拍的唯一正面照片；多于1张用,拼接，前端最好用点分割“，”，防止逗号导致歧义
     * @param startInteriorImg 在开始服务之前就要拍的唯一内饰照片;多于1张用,拼接，前端最好用点分割“，”，防止逗号导致歧义
     * @param startSideViewImg 在开始服务之前就要拍的唯一侧面照片;多于1张用,拼接，前端最好用点分割“，”，防止逗号导致歧义
     */
    @POST("api/v1/master/serviceStart")
    suspend fun serviceStart(
        @Query("orderId") orderId: String,
        @Query("startFrontViewImg") startFrontViewImg: String,
        @Query("startSideViewImg") startSideViewImg: String,
        @Query("startInteriorImg") startInteriorImg: String
    ): BaseResponse<String>

    /**
     * 服务完成
     * @param orderId 订单Id
     * @param endFrontViewImg 已在服务期间点了“完成服务”，就要拍的唯一正面照片;多于1张用,拼接，前端最好用点分割“，”，防止逗号导致歧义
     * @param endInteriorImg 已在服务期间点了“完成服务”，就要拍的唯一内饰照片;多于1张用,拼接，前端最好用点分割“，”，防止逗号导致歧义
     * @param endSideViewImg 已在服务期间点了“完成服务”，就要拍的唯一侧面照片;多于1张用,拼接，前端最好用点分割“，”，防止逗号导致歧义
     */
    @POST("api/v1/master/serviceEnd")
    suspend fun serviceEnd(
        @Query("orderId") orderId: String,
        @Query("endFrontViewImg") endFrontViewImg: String,
        @Query("endSideViewImg") endSideViewImg: String,
        @Query("endInteriorImg") endInteriorImg: String
    ): BaseResponse<String>


    /**
     * 获取达人申请
     */
    @GET("api/v1/masterApply/get")
    suspend fun getMasterApply(): BaseResponse<MasterBean>

    /**
     * 获取订单待收益佣金
     * @param userType | 用户类型，member用户，partner合作商，merchant商家，master达人
     */
    @GET("api/v1/commission/commissionDetail")
    suspend fun getCommissionDetail(
        @Query("userType") userType: String
    ): BaseResponse<MasterProfitBean>


    /**
     * 付款
     * @param orderId | 订单Id
     * @param payClass | order_pay  或  recharge_pay
     * @param payMethod | alipay | wxpay
     * @param userType | member： 用户
     */
    @POST("api/v1/pay/memberPay")
    suspend fun memberPay(
        @Query("payClass") payClass: String,
        @Query("orderId") orderId: String,
        @Query("payMethod") payMethod: String,
        @Query("userType") userType: String
    ): BaseResponse<PaySuccessBean>


    /**
     * 申请达人
     * @param phone | 手机号
     * @param userName | 用户名
     * @param idCardNum | 身份证号码
     * @param auditStatus | 审核状态
     * @param useCarType | 车辆类型
     */
    @POST("api/v1/masterApply/save")
    suspend fun masterSave(
        @Query("userName") userName: String,
        @Query("phone") phone: String,
        @Query("idCardNum") idCardNum: String,
        @Query("auditStatus") auditStatus: String,
        @Query("useCarType") useCarType: String,
    ): BaseResponse<BecomeMasterResultBean>

    /**
     * 充值金额
     * @param amount | 充值金额
     */
    @POST("api/v1/balance/recharge")
    suspend fun balanceRecharge(
        @Query("amount") amount: String
    ): BaseResponse<RechargeBean>


    /**
     * 用户通过openId 登录
     * @param headimgurl | 头像
     * @param nickname | 名字
     * @param openid | openid
     * @param phone | 手机号
     * @param captcha | 绑定手机号的验证码
     */
    @POST("api/v1/login/wxLogin")
    suspend fun wxLogin(
        @Query("nickname") nickname: String,
        @Query("openid") openid: String,
        @Query("headimgurl") headimgurl: String,
        @Query("phone") phone: String,
        @Query("captcha") captcha: String,
    ): BaseResponse<User>

    /**
     * 获取扭蛋服务列表
     * @param pageNo
     * @param pageSize
     * @param typeId
     */
    @GET("api/v1/partner/getDeviceList")
    suspend fun getDeviceList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("typeId") typeId: String,
    ): BaseResponse<ServiceListBean<DeviceBean>>

    /**
     *获取扭蛋详情
     *  @param id
     */
    @GET("api/v1/partner/getDevice")
    suspend fun getDevice(
        @Query("id") id: String
    ): BaseResponse<DeviceBean>

    /**
     * 获取订单待收益佣金
     * @param userType | 用户类型，member用户，partner合作商，merchant商家，master达人
     */
    @GET("api/v1/commission/commissionDetail")
    suspend fun commissionDetail(
        @Query("userType") userType: String,
    ): BaseResponse<CommissionDetailBean>

    /**
     * 获取可抢服务订单 | 达人
     * @param latitude | 纬度
     * @param longitude | 经度
     * @param pageNo | 页码
     * @param pageSize | 页码大小
     */
    @GET("api/v1/master/getGrabOrderList")
    suspend fun getGrabOrderList(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
    ): BaseResponse<ServiceListBean<MasterOrderBean>>

    /**
     * 获取已接单订单 | 达人
     * @param orderStatus | 订单状态
     * @param pageNo | 页码
     * @param pageSize | 页码大小
     */
    @GET("api/v1/master/getOrderList")
    suspend fun getMasterOrderList(
        @Query("orderStatus") orderStatus: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
    ): BaseResponse<ServiceListBean<MasterOrderBean>>

    /**
     * 代理城市申请
     * @param userName    代理城市申请人姓名
     * @param phone       代理城市申请人cellphone
     * @param provinceName,provinceId
     * @param cityName,cityId
     * @param districtName,districtId
     */
    @POST("api/v1/cityOperation/save")
    suspend fun cityOperationSave(
        @Query("userName") userName: String,
        @Query("phone") phone: String,
        @Query("provinceName") provinceName: String,
        @Query("provinceId") provinceId: String,
        @Query("cityName") cityName: String,
        @Query("cityId") cityId: String,
        @Query("districtName") districtName: String,
        @Query("districtId") districtId: String,
    ): BaseResponse<String>

    /**
     * 扭蛋预约
     * @param phone       用户手机号
     * @param name        名字
     * @param deviceId     扭蛋id
     */
    @GET("api/v1/partner/deviceApply")
    suspend fun deviceApply(
        @Query("name") name: String,
        @Query("phone") phone: String,
        @Query("deviceId") deviceId: String,
    ): BaseResponse<String>


    /**
     * 提交投诉和建议
     * @param content 用户投诉或建议内容，文本
     * @param imgs 上传图片多个：img.jpg,img.jpg
     * @param   type 0-用户意见 1-投诉  2-功能建议
     */
    @POST("api/v1/suggestedComplaint/save")
    suspend fun suggestedComplaint(
        @Query("content") content: String,
        @Query("imgs") imgs: String,
        @Query("type") type: String,
    ): BaseResponse<String>

    /**
     * 佣金列表
     * @param pageNo
     * @param pageSize
     *
     */
    @GET("api/v1/commission/superPage")
    suspend fun superPage(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
    ): BaseResponse<ServiceListBean<MyTeamBean>>


    /**
     * 游客版 佣金列表
     * @param superId
     */
    @GET("api/v1/commission/secondList")
    suspend fun secondList(
        @Query("superId") superId: String,
    ): BaseResponse<MutableList<MyTeamBean>>

    /**
     * 佣金统计
     */
    @GET("api/v1/commission/statistics")
    suspend fun getStatistics(): BaseResponse<StatisticsBean>


    /**
     * 佣金明细列表
     * @param pageNo 页码
     * @param pageSize 页面大小
     * @param startDate 开始日期
     * @param status
     */
    @GET("api/v1/commission/commissionList")
    suspend fun commissionList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("startDate") startDate: String,
        @Query("status") status: String,
    ): BaseResponse<CommissionOrderListBean<CommissionDetailsBean>>

    /**
     * 佣金订单列表
     * @param startDate 开始日期
     * @param status
     */
    @GET("api/v1/commission/commissionOrderList")
    suspend fun commissionOrderList(
        @Query("startDate") startDate: String,
        @Query("status") status: String,
    ): BaseResponse<CommissionOrderListBean<DistributionOrderBean>>

    /**
     *佣金订单统计
     */
    @GET("api/v1/commission/commissionOrderStatistics")
    suspend fun commissionOrderStatistics(): BaseResponse<CommissionOrderStatisticsBean>

    /**
     *佣金排行榜
     */
    @GET("api/v1/commission/commissionRanking")
    suspend fun commissionRanking(): BaseResponse<ServiceListBean<DistributionRankBean>>
}
