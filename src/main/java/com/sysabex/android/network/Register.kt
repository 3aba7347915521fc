/*
 * Forwards phone, password and captcha, in that order, to NetworkApi.service.register and returns
 * its result.
 */
package com.sysabex.android.network

suspend fun register(phone: String, password: String, captcha: String) =
    NetworkApi.service.register(phone, password, captcha)
