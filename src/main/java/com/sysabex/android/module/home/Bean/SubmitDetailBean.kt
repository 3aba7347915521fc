package com.sysabex.android.module.home.Bean

//提交服务信息套餐
data class SubmitDetailBean(

    var carModal: CarModalBean?,
    var carService: CarServiceBean?,
    var beforeCoupon: BeforeCouponBean?,
    var allPrice: String?,
    var oldPrice: String?,
    var linkPhone: String?,
    var useInteger:Boolean?,
    var couponDeductionAmount:String?,  //抵扣金额
    var hasOrganization:Boolean = true, //是否绑定组织，true：绑定，false：未绑定
    var hasSetPrice:Boolean = true, //车辆类型是否有价格设置，true：已设置，false：未设置
)
