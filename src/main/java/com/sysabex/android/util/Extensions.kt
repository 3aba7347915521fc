package com.sysabex.android.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/**
 * <p>描述：工具类扩展</p>
 * <p> 1、[activity]: 获得[Context]中的[Activity]，ContextWrapper</p>
 * <p> 2、[Float.dp]: Float类型的值作为dp转px</p>
 * <p> 3、[Int.dp]: Int类型的值作为dp转px</p>
 * <p> 4、[Float.radians]: 角度转弧度</p>
 * <p> 5、[Float.half]: Float类型的值除以2</p>
 * <p> 6、[Int.half]: Int类型的值除以2</p>
 * <p> 7、[Boolean.toVisibility]: Boolean类型的值转换为可见性的值, true是对应的[VISIBLE]， false是对应的[GONE]</p>
 */

/**
 * 在[Context]中获得[Activity]
 */
val Context.activity: Activity?
    get() {
        // Walks the ContextWrapper chain through baseContext until an Activity is found; yields
        // null when the chain ends in a context that is neither.
        return when (this) {
            is Activity -> this
            is ContextWrapper -> baseContext.activity
            else -> null
        }
    }

/**
 * 作为dp转px
 */
val Float.dp: Float
    get() {
        // Uses the system display metrics, not those of any Context; for example, at density 2.0,
        // 8f.dp gives 16f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        )
    }

/**
 * 作为dp转px
 */
val Int.dp: Float
    get() {
        return this.toFloat().dp
    }

/**
 * 角度转弧度
 */
val Float.radians: Float
    get() {
        // For example, 180f gives about 3.1416f.
        return Math.toRadians(this.toDouble()).toFloat()
    }

/**
 * 除以2
 */
val Float.half: Float
    get() {
        return this / 2F
    }

/**
 * 除以2
 */
val Int.half: Int
    get() {
        // Truncates toward zero, so 7.half is 3 and -7.half is -3.
        return (this / 2F).toInt()
    }

/**
 * 转换为可见性的值, true是对应的[VISIBLE]， false是对应的[GONE]
 */
fun Boolean.toVisibility(): Int {
    return if (this) View.VISIBLE else View.GONE
}
