package com.sysabex.android.network

import com.sysabex.android.bean.User
import com.sysabex.android.network.base.BaseResponse

/**
 * All five are strings, so order must match; the compiler won't catch swaps.
 */
suspend fun wxLogin(
    service: INetworkService,
    nickname: String,
    openid: String,
    headimgurl: String,
    phone: String,
    captcha: String
): BaseResponse<User> =
    service.wxLogin(nickname, openid, headimgurl, phone, captcha)
