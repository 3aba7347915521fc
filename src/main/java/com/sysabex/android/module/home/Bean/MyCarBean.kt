/*
 * Holds one car record with its key, audit fields, owner, model, plate number, address and
 * coordinates, all text defaulting to empty strings.
 */
package com.sysabex.android.module.home.Bean

/**
 * selectPosition is the only Int field and defaults to 0; longitude and latitude are text, so
 * callers parse them before doing math.
 */
data class MyCarBean (
    var selectPosition : Int = 0, //是否选择
    var id: String = "", //主键ID
    var createBy: String = "", //创建人
    var createTime: String = "", //创建时间
    var updateBy: String = "", //更新人
    var updateTime: String = "", //更新时间
    var memberId:String = "",//注册用户id
    var carModelId: String = "", //车型id
    var modelName: String = "", //车型名称
    var carNum: String = "", //车牌号
    var address: String = "",
    var detailAddress: String = "",
    var longitude: String = "",
    var latitude: String = ""
)
