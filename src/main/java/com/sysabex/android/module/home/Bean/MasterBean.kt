package com.sysabex.android.module.home.Bean

/**
 * 首页师傅信息Bean
 * **/
data class MasterBean(
    var id:             String="",
    var userName:       String="",
    var phone:          String="",
    var idCardNum:      String="",
    var auditStatus:    String="",
    var useCarType:     String="",
    var memberId:       String="",
    var auditTime:      String="",
    var reason:         String="")
