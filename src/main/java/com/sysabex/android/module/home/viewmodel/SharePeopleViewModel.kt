/*
 * A view model with no state that only reports the page name "sharePeople".
 */
package com.sysabex.android.module.home.viewmodel

import com.sysabex.android.base.BaseViewModel

class SharePeopleViewModel : BaseViewModel() {
    override fun getPageName(): String {
        return "sharePeople"
    }
}
