package com.sysabex.android.module.home.Bean

/**
 *
 * 服务详情是详细的服务Bean
 *
 */

data class ServiceDetailBean(

    /**
     * id
     */
    var id: String="",

    var createBy: String="",

    var createTime: String="",


    var updateBy: String="",


    var updateTime: String="",


    /**
     * 服务名称
     */
    var name: String="",

    /**
     * 简介
     */
    var briefIntroduction:String="",

    /**
     * 图片
     */
    var img: String="",

    /**
     * 图片数组
     */
    var imgArray: String="",

    /**
     * 服务介绍
     */
    var serviceIntroduction: String="",

    /**
     * 购买须知
     */
    var purchaseInstructions: String="",

    var buyerNum: String="",

    /**
     * 排序
     */
    var sort: String="",

    /**
     * 是否显示
     */
    var isShow: String="",
            /**
     * 是否删除
     */
    var delFlag: String="",

    var carServiceEvaluates: List<EvaluateBean> = mutableListOf()

)
