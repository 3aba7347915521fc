/*
 * Holds one order-related message; every field is nullable and has no default, so all nine must be
 * passed to construct it.
 */
package com.sysabex.android.module.message.bean

data class MessageOrderListBean (var title: String?,
                                 var createTime: String?,
                                 var linkId: String?,
                                 var modelName: String?,
                                 var carNum: String?,
                                 var price: String?,
                                 var content: String?,
                                 var skipLinkType: String?,
                                 var img: String?)
