package com.sysabex.android.module.home.Bean

//店内服务类型bean

data class ServiceTypeListBean(
    var id:String = "",
    var createBy:String = "",
    var createTime:String = "",
    var updateBy:String = "",
    var updateTime:String = "",
    var name:String = "", //服务名称
    var briefIntroduction:String = "", //简略介绍
    var img:String = "",
    var serviceIntroduction:String = "", //服务介绍
    var purchaseInstructions:String = "", //购买须知
    var buyerNum:String = "", //购买数量
    var sort:String = "", //排序
    var isShow:String = "", //是否显示
    var delFlag:String = "", //删除标志

)
