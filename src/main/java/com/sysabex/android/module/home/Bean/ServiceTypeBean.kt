package com.sysabex.android.module.home.Bean

/**
 *  服务类型对象集合
 * */
data class ServiceTypeBean(
    var records: List<ServiceTypeListBean> = mutableListOf()
)
