/*
 * Fetches a HomeBannerBean list for the given index and userType through NetworkApi.service and
 * returns the response unchanged.
 */
package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.HomeBannerBean
import com.sysabex.android.network.base.BaseResponse

suspend  fun getBanner(index: String, userType: String): BaseResponse<List<HomeBannerBean>> =
    NetworkApi.service.getBanner(index, userType)
