package com.sysabex.android.network

import com.sysabex.android.bean.User
import com.sysabex.android.network.base.BaseResponse

/**
 *设置密码，用户没有密码时提交密码
 * @param password String
 * @return BaseResponse<User>
 */
suspend fun setPwd(password: String): BaseResponse<User> {
    // password is forwarded as given, with no length or content check here.
    return NetworkApi.service.setPwd(password)
}
