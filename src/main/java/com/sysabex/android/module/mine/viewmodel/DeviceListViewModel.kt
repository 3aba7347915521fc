/*
 * Gives BaseViewModel the page name "deviceList" and adds nothing else.
 */
package com.sysabex.android.module.mine.viewmodel

import com.sysabex.android.base.BaseViewModel

class DeviceListViewModel:BaseViewModel() {
    override fun getPageName(): String  = "deviceList"
}
