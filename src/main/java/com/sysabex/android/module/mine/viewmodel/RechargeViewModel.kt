/*
 * Starts a balance recharge for an amount through NetworkApi and reports it on two LiveData. The
 * returned message LiveData gets "1" on success or an error text, and balanceRechargeLiveData()
 * gives the resulting RechargeBean.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.RechargeBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class RechargeViewModel: BaseViewModel() {
    private var balanceRechargeLiveData: MutableLiveData<RechargeBean>? = null
    private var message: MutableLiveData<String>? = null
    fun balanceRecharge(amount: String) : MutableLiveData<String> {
        // New LiveData for every attempt, so an earlier attempt's observers don't pay again.
        balanceRechargeLiveData = MutableLiveData<RechargeBean>()
        message = MutableLiveData<String>()
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.balanceRecharge(amount)
            }.onSuccess {
                if (it.isSuccess) {
                    val data = it.getOrNull()
                    // The coroutine reads the fields at post time, so if a second call comes
                    // before this one finishes, this answer goes to the newer LiveData.
                    message!!.postValue("1")
                    balanceRechargeLiveData!!.postValue(data)
                } else {
                    message!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        return message!!
    }
    /**
     * Throws if called before balanceRecharge, because the field starts null.
     */
    fun balanceRechargeLiveData(): MutableLiveData<RechargeBean> {
        return balanceRechargeLiveData!!
    }


    override fun getPageName() = "recharge"
}
