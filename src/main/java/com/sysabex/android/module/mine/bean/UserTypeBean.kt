package com.sysabex.android.module.mine.bean

/**
 * Every field is nullable with no default, so each must be passed and null-checked.
 */
data class UserTypeBean(
    var memberId: String?,// 会员ID
    var applyId: String?,// 申请关联ID
    var auditStatus: String?,// 审核状态
    var memberType: String?,// 会员类型
    var serialVersionUID: String?,
    var id: String?,// ID
    var createBy: String?,// 创建者
    var createTime: String?,//创建时间
    var updateBy: String?,// 更新者
    var updateTime: String?,// 更新时间
)
