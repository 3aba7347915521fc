/*
 * Gives the base view model the page name "mineMaster" and adds nothing else.
 */
package com.sysabex.android.module.mine.viewmodel

import com.sysabex.android.base.BaseViewModel

class MineMasterViewModel: BaseViewModel() {

    override fun getPageName(): String {
        return "mineMaster"
    }

}
