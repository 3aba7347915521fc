/*
 * Holds one coupon record: every field is a string defaulting to empty, except selectPosition, an
 * integer that starts at -1.
 */
package com.sysabex.android.module.home.Bean

/**
 * As a data class, equals and hashCode cover selectPosition too, so two copies of one coupon
 * compare unequal once their selectPosition values differ.
 */
data class CouponBean (
    var couponTypeId:String = "",
    var detailMessage:String = "",
    var couponType:String = "",
    var couponCode:String = "",
    var orderId:String = "",
    var atLeast:String = "",
    var money:String = "",
    var memberId:String = "",
    var fetchTime:String = "",
    var useTime:String = "",
    var state:String = "",
    var startTime:String = "",
    var endTime:String = "",
    var getType:String = "",
    var delFlag:String = "",
    var serialVersionUID:String = "",
    var id:String = "",
    var createBy:String = "",
    var createTime:String = "",
    var updateBy:String = "",
    var updateTime:String = "",
    var selectPosition: Int = -1,
)
