/*
 * Forwards phone and captcha unchanged to NetworkApi.service.phoneCaptchaLogin, returning its
 * result.
 */
package com.sysabex.android.network

suspend fun phoneCaptchaLogin(phone: String, captcha: String) =
    NetworkApi.service.phoneCaptchaLogin(phone, captcha)
