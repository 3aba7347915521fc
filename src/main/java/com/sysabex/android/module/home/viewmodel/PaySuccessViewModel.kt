/*
 * Holds no state; it only reports "paySuccess" as its page name.
 */
package com.sysabex.android.module.home.viewmodel

import com.sysabex.android.base.BaseViewModel

class PaySuccessViewModel : BaseViewModel() {

    override fun getPageName(): String {
        return "paySuccess"
    }
}
