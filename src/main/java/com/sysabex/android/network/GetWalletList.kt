/*
 * Passes all five strings unchanged, in order, to NetworkApi.service.getWalletList; as a suspend
 * function it runs only from a coroutine.
 */
package com.sysabex.android.network

suspend fun getWalletList(way: String,
                          type: String,
                          userType: String,
                          pageNo: String,
                          pageSize: String) = NetworkApi.service.getWalletList(way, type, userType, pageNo, pageSize)
