package com.sysabex.android.network.interceptor

import com.sysabex.android.network.base.BaseNetworkApi
import com.chaopin.commoncore.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Times each call from handing the request down the chain until the response returns, then logs
 * the URL and elapsed milliseconds.
 */
class CommonResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val network = System.currentTimeMillis()
        val request = chain.request()
        val response = chain.proceed(request)
        // The elapsed time excludes reading the body, which the caller consumes later.
        LogUtils.e(BaseNetworkApi.TAG,"url=${request.url}, requestTime=${System.currentTimeMillis() - network}ms")
        return response
    }
}
