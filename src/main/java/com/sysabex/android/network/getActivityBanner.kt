package com.sysabex.android.network

import com.sysabex.android.module.home.Bean.HomeBannerBean
import com.sysabex.android.network.base.BaseResponse

//获取首页活动 Banner
suspend  fun getActivityBanner(index: String): BaseResponse<List<HomeBannerBean>> =
    NetworkApi.service.getActivityBanner(index)
