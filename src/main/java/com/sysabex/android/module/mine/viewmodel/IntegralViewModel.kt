/*
 * Declares a view model whose only behaviour is reporting its page name.
 */
package com.sysabex.android.module.mine.viewmodel

import com.sysabex.android.base.BaseViewModel

class IntegralViewModel : BaseViewModel() {
    override fun getPageName() = "integral"
}
