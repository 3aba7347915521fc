/*
 * Holds a member's WeChat openid and Alipay name and phone; each is nullable and must be passed
 * in.
 */
package com.sysabex.android.module.mine.bean

data class AliWxTransferByMemberBean(var wxOpenid: String?, var aliRealName: String?, var aliPhone: String?)
