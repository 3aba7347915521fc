/*
 * Base for Retrofit API classes: a subclass names its service interface as the type argument and
 * passes a base URL, and service lazily builds the Retrofit proxy. All instances share one OkHttp
 * client with token and timing interceptors, unless a subclass supplies its own client or an extra
 * interceptor. getResult turns a BaseResponse call into a Result.
 */
package com.sysabex.android.network.base

import com.sysabex.android.bean.exception.NetworkException
import com.sysabex.android.network.interceptor.CommonRequestInterceptor
import com.sysabex.android.network.interceptor.CommonResponseInterceptor
import com.chaopin.commoncore.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit

abstract class BaseNetworkApi<I> constructor(private val baseUrl: String) {

    companion object {
        private const val RETRY_COUNT = 2
        const val TAG = "BaseNetworkApi"

        /**
         * Built once on first use and shared by every subclass that does not override the client.
         */
        private val defaultOkHttpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .callTimeout(100, TimeUnit.SECONDS)
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .apply {
                    addInterceptor(CommonRequestInterceptor())
                    addInterceptor(CommonResponseInterceptor())
                }.build()
        }
    }

    val service: I by lazy {
        getRetrofit().create(getServiceClass())
    }

    protected open fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun getServiceClass(): Class<I> {
        // Reads the type argument from the direct superclass, e.g. class UserApi :
        // BaseNetworkApi<UserService>(url) yields UserService; a subclass that does not name a
        // concrete class there fails this cast.
        val handler = javaClass.genericSuperclass  as ParameterizedType
        return handler.actualTypeArguments[0] as Class<I>
    }

    private fun getOkHttpClient(): OkHttpClient {
        // Order of preference: the custom client, then a copy of the default with the custom
        // interceptor added, then the default.
        return getCustomOkHttpClient()?.let { return it }
            ?: getCustomInterceptor()?.let { defaultOkHttpClient.newBuilder().addInterceptor(it).build() }
            ?: defaultOkHttpClient
    }

    protected suspend fun <T : Any> getResult(block: suspend () -> BaseResponse<T>): Result<T> {
        return runCatching{
            val result = block()
            LogUtils.e("------result----",result.toString())
            // Code 0 with a null result still fails with code 601; every other code, including
            // -201 and -200, fails with the server's code and message.
            if(result.code==0){
                //成功，判断返回数据
                result.result ?: throw NetworkException.of(601,result.message.toString())
            } else if (result.code==-201){
                throw NetworkException.of(result.code,result.message.toString())
            }else if(result.code==-200){
                throw NetworkException.of(result.code,result.message.toString())
            }else{
                throw NetworkException.of(result.code,result.message.toString())
            }

        }
    }




    //自定义拦截器
    protected open fun getCustomInterceptor(): Interceptor? = null

    //自定义OkhttpClient
    protected open fun getCustomOkHttpClient(): OkHttpClient? = null

}
