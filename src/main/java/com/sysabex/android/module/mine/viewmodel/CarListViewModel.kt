/*
 * Supplies only the page name "carList" to BaseViewModel and holds no other data or logic.
 */
package com.sysabex.android.module.mine.viewmodel

import com.sysabex.android.base.BaseViewModel

class CarListViewModel : BaseViewModel() {

    override fun getPageName(): String {
        return "carList"
    }
}
