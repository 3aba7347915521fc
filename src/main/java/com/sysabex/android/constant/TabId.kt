/*
 * String tags for the main screen's tabs; HOME, HISTORY, MESSAGE and MINE share their values with
 * PageName constants.
 */
package com.sysabex.android.constant

/**
 * Main Tab tag标识
 */
@Retention(AnnotationRetention.SOURCE)
annotation class TabId {

    companion object {
        const val HOME = "home"
        const val SERVICE_LIST = "serviceList"
        const val HISTORY = "history"
        const val MESSAGE = "message"
        const val MINE = "mine"
    }
}
