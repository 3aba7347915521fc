/*
 * Response envelope filled by Gson; getResult reads code, message and result.
 */
package com.sysabex.android.network.base

data class BaseResponse<out T>(
    var code: Int = 0,
    val msg: String? = null,

    val message:String? = null,

    val result: T? = null,
    val success:Boolean = true,
    val timestamp:String? = null

)
