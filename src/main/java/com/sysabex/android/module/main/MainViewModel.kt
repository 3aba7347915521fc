/*
 * Stateless view model that only reports "home" as its page name.
 */
package com.sysabex.android.module.main

import com.sysabex.android.base.BaseViewModel

class MainViewModel : BaseViewModel() {

    override fun getPageName(): String {
        return "home"
    }

}
