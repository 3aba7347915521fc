/*
 * Carries six string fields, each defaulting to an empty string when not supplied.
 */
package com.sysabex.android.module.home.Bean

data class BeforeCouponBean(var couponOpen:String="",var integralOpen:String="",var couponSize:String="",var integerSize:String="",var deductionAmount:String="",var useInteger:String="")
