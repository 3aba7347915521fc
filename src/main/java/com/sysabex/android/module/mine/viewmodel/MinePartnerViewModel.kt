/*
 * Gives the base view model the page name "minePartner" and adds nothing else.
 */
package com.sysabex.android.module.mine.viewmodel

import com.sysabex.android.base.BaseViewModel

class MinePartnerViewModel: BaseViewModel() {

    override fun getPageName(): String {
        return "minePartner"
    }

}
