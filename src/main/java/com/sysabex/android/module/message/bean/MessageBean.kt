/*
 * Holds one message summary, with every field defaulting to an empty string.
 */
package com.sysabex.android.module.message.bean

data class MessageBean (var title: String="",
                        var content: String="",
                        var createTime: String="",
                        var smsType: String="" //消息类型：10-系统消息，其他为订单消息
)
