/*
 * Forwards phone and password unchanged to NetworkApi.service.passwordLogin, returning its result.
 */
package com.sysabex.android.network

suspend fun passwordLogin(phone: String, password: String) =
    NetworkApi.service.passwordLogin(phone, password)
