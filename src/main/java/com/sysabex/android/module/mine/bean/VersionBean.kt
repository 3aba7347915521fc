package com.sysabex.android.module.mine.bean

/**
 * Version code is kept as a String, so text comparison orders "10" before "9".
 */
data class VersionBean(
    var apkNote: String?, // 版本描述
    var createBy: String?, // 创建者
    var createTime: String?, // 创建时间
    var id: String?, // ID 
    var enable: String?, // 是否启用
    var name: String?, //版本名称
    var type: String?, // 类型
    var updateBy: String?, // 更新者
    var updateTime: String?, //更新时间
    var apkUrl: String?, //下载路径
    var versionName: String?, // 版本名
    var apkVersion: String?, // 版本码
    var code: String?,
)
