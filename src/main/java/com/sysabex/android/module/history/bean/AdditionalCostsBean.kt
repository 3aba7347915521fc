/*
 * Holds one extra charge for an order; every field is a string defaulting to empty, and imgs is
 * comma-separated.
 */
package com.sysabex.android.module.history.bean

data class AdditionalCostsBean(

        val orderId :String="",
        val note :String="",                // 加钱说明
        val imgs :String="",              //多张图片以,分割
        val allPrice :String="",                 //本次加钱费用
        val payClass :String="" //    付款类型 0 加钱，   1返洗


)
