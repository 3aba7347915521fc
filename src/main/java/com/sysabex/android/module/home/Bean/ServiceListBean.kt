package com.sysabex.android.module.home.Bean

/**
 * 服务列表的对象集合
 * */
data class ServiceListBean<T>(
    var records: List<T> = mutableListOf()
)
