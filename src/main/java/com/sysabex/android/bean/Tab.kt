/*
 * One tab's id, title, icon resource and the fragment class it shows.
 */
package com.sysabex.android.bean

import com.sysabex.android.base.BaseFragment
import kotlin.reflect.KClass

data class Tab (
    val id : String, //标识
    val title : String, //标题
    val icon : Int, //图标
    val fragmentClz : KClass<out BaseFragment>//Fragment类
        )
