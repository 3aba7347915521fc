/*
 * Sends a member payment request and exposes its status string and the returned PaySuccessBean as
 * two LiveData values. payMsg must run before getPayLiveData, because only payMsg creates
 * payLiveData, and each payMsg call replaces both holders.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.bean.PaySuccessBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class PayViewModel : BaseViewModel() {
    private var payMessage: MutableLiveData<String>? = null
    /**
     * Reset by every payMsg call, so getPayLiveData returns the holder from the latest call and
     * should be fetched after it.
     */
    private var payLiveData: MutableLiveData<PaySuccessBean>? = null

    /**
     * Each call starts a new payment request with new LiveData (an earlier attempt's observers
     * don't pay again). It gets "1" on success, else the failure message, which may be null.
     */
    fun payMsg(
        payClass: String,
        orderId: String,
        payMethod: String,
        userType: String
    ): MutableLiveData<String> {

        payMessage = MutableLiveData()

        payLiveData = MutableLiveData()

        viewModelScope.launch {
            runCatching {
                NetworkApi.memberPay(payClass, orderId, payMethod, userType)
            }.onSuccess {
                if (it.isSuccess) {
                    // Status "1" is posted before the bean; on a failed or thrown call only the
                    // status changes.
                    payMessage!!.postValue("1")
                    payLiveData!!.postValue(it.getOrNull()!!)
                } else {
                    payMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                payMessage!!.postValue(it.message)
            }
        }
        return payMessage as MutableLiveData<String>
    }

    fun getPayLiveData(): MutableLiveData<PaySuccessBean> {
        return payLiveData as MutableLiveData<PaySuccessBean>
    }

    override fun getPageName(): String {
        return "pay"
    }
}
