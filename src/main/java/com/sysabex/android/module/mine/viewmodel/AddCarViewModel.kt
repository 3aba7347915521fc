/*
 * Gives the base view model the fixed page name "addCar"; holds no state.
 */
package com.sysabex.android.module.mine.viewmodel

import com.sysabex.android.base.BaseViewModel

class AddCarViewModel : BaseViewModel() {
    override fun getPageName(): String {
        return "addCar"
    }
}
