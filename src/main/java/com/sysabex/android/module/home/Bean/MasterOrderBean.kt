package com.sysabex.android.module.home.Bean

/**
 * Every field defaults to an empty string except actualServicePrice and estimateIncome, which are
 * nullable without defaults, so every constructor call must pass them.
 */
data class MasterOrderBean(
    var orderId:String="",//订单id
    var serviceName:String="",//服务名称
    var img:String="",//服务图片
    var orderTimeType:String="",//预约时间类型
    var modelName:String="",//车型名称
    var carNum:String="",//车牌号
    var phone:String="",//电话
    var actualPrice:String="",//实付金额
    var dis:String="",//距离
    var orderStatusEnum:String="",//订单状态
    var orderMasterStatus:String="",//师傅订单的状态
    var address:String="",//地址
    var longitude:String="",//经度
    var latitude:String="",//纬度
    var addressDetail:String="",//详细地址
    var reversedDate:String="",//预定时间
    var actualServicePrice:String?,//实际服务价格
    var estimateIncome:String?,//预计收益

)
