/*
 * Contract for screens to report their page name as a string.
 */
package com.sysabex.android.base

/**
 * 获取页面名称
 * */
interface IGetPageName {

    fun getPageName():String
}
