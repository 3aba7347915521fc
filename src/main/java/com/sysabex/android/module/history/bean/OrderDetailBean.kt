package com.sysabex.android.module.history.bean

/**
 * Every property has a default, so the class can be built with no arguments and an absent field
 * reads as an empty string, not null. Amounts are strings and must be parsed before arithmetic.
 */
data class OrderDetailBean(
    //服务id
    var id: String = "",
    //商品或服务的图片
    var img: String = "",
    //服务名称
    var name: String = "",
    //商品或服务简介
    var briefIntroduction: String = "",
    //车的型号
    var modelName: String = "",
    //车牌号
    var carNum: String = "",
    //地址简称
    var address: String = "",
    //地址详细信息
    var addressDetail: String = "",
    //联系电话
    var linkPhone: String = "",
    //订单号
    var orderCode: String = "",
    //服务id
    var serviceId: String = "",
    //积分抵扣金额
    var integralDeduction: String = "",
    //订单状态
    var orderStatus: String = "",
    //其他比如用了什么优惠券返回的名称，
    var otherPrice: String = "",
    //结账时间
    var overTime: String = "",
    //师傅信息
    var master: Master = Master(),
    //创建时间
    var createTime: String = "",
    //支付时间
    var payTime: String = "",
    //预约时间
    var reversedDate: String = "",
    //服务价格
    var servicePrice: String = "",
    //合计
    var needPrice: String = "",
    //优惠券钱数 特殊情况 比如使用优惠券（满200减20，随机金额中奖1-100元，）
    var couponPrice: String = "",
    //其他优惠金额 比如多使用的优惠券
    var otherPay: String = ""
)
