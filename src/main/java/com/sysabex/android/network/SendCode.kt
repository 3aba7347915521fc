package com.sysabex.android.network

import com.sysabex.android.network.base.BaseResponse

/**
 * 发送验证码
 * @param phone String 手机号
 * @return BaseResponse<String>
 */
suspend fun sendCode(phone: String): BaseResponse<String> {
    // Both fixed values go with every call; callers supply only phone.
    return NetworkApi.service.sendCode(phone, "code", "10")
}
