/*
 * Passes the type string to NetworkApi.service.getWalletMoney and returns its result unchanged.
 */
package com.sysabex.android.network

suspend fun getWalletMoney(type: String) = NetworkApi.service.getWalletMoney(type)
