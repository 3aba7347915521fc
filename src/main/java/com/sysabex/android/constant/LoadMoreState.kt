/*
 * Integer codes for the load-more footer's states, each value from 0 to 4 distinct, with GONE at
 * 0.
 */
package com.sysabex.android.constant

/**
 * 列表加载更多布局状态
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LoadMoreState {
    companion object {
        const val GONE = 0
        const val LOADING = 1
        const val ERROR = 2
        const val NO_NETWORK = 3
        const val NO_MORE = 4
    }
}
