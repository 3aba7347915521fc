/*
 * String names for bus events, read as EventName.REFRESH_HOME_LIST; the annotation is kept only in
 * source.
 */
package com.sysabex.android.constant

/**
 * Event事件总线名称
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EventName {

    companion object {
        const val REFRESH_HOME_LIST = "refresh_home_list"
    }
}
