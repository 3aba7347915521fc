/*
 * Loads one order's service details for the master's service view. getServiceInfo creates both
 * LiveData only on its first call and reuses them after that. It launches the request in
 * viewModelScope and returns the status LiveData, which gets "1" on success or an error message
 * otherwise. serviceInfoLiveData works only after getServiceInfo has run at least once.
 */
package com.sysabex.android.module.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.history.bean.ServiceInfoBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

/**
 * 师傅查看服务界面ViewModel
 */
class MasterSeeServiceViewModel : BaseViewModel() {
    override fun getPageName(): String {
        return "masterSeeService"
    }

    private var serviceInfoLiveData: MutableLiveData<ServiceInfoBean>? = null
    private var message: MutableLiveData<String>? = null

    /**
     * 获取服务详情
     */
    fun getServiceInfo(orderId: String): MutableLiveData<String> {
        if (serviceInfoLiveData == null) {
            serviceInfoLiveData = MutableLiveData()
        }
        if (message == null) {
            message = MutableLiveData()
        }
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.getServiceInfo(orderId)
            }.onSuccess {
                if (it.isSuccess) {
                    val requestBean = it.getOrNull()
                    // The details are posted before the "1" status. A failure posts only a message
                    // and leaves the previously posted details in place.
                    serviceInfoLiveData!!.postValue(requestBean)
                    message!!.postValue("1")
                } else {
                    message!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }

    /**
     * Casts the field directly, so calling this before getServiceInfo fails on the null value.
     */
    fun serviceInfoLiveData(): MutableLiveData<ServiceInfoBean> {

        return serviceInfoLiveData as MutableLiveData<ServiceInfoBean>
    }
}
