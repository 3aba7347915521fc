/*
 * Mutable user record; every field defaults to an empty string, so it can be built without
 * arguments.
 */
package com.sysabex.android.bean

data class User(
    var id : String = "",
    var wxOpenid : String = "",
    var qqOpenid : String = "",
    var phone : String = "",
    var nickname : String = "",
    var headimgurl : String = "",
    var token : String = "",
    var havePassword : String = ""
)
