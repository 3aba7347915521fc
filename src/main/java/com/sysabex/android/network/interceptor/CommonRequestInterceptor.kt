package com.sysabex.android.network.interceptor

import com.sysabex.android.persistence.XKeyValue
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the saved token as a member-token header to each request on the default client.
 */
class CommonRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // Falls back to an empty string when no token is saved.
        val token = XKeyValue.get("token","")
        builder.addHeader("member-token",token)
        return chain.proceed(builder.build())
    }
}
