package com.sysabex.android.bean

/**
 * memberPay answer: the WeChat Pay request fields, and body, the Alipay order string.
 */
data class PaySuccessBean(
    var appid: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var noncestr: String = "",
    var timestamp: String = "",
    var sign: String = "",
    var body: String = ""
)
