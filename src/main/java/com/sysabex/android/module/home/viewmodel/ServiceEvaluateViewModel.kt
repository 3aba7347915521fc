/*
 * Requests one page of evaluations for a service and publishes the records through LiveData. Each
 * getMsg call creates fresh status and list holders, so callers must observe the returned status
 * and re-read getServiceEvaluateLiveData after every call.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.EvaluateBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class ServiceEvaluateViewModel : BaseViewModel() {

    private var serviceEvaluateLiveData: MutableLiveData<List<EvaluateBean>>? = null

    private var message: MutableLiveData<String>? = null

    fun getServiceEvaluateLiveData(): MutableLiveData<List<EvaluateBean>> {
        return serviceEvaluateLiveData!!
    }

    /*

     *获取评价
     */
    fun getMsg(pageNo: String, pageSize: String, serviceId: String): MutableLiveData<String> {
        serviceEvaluateLiveData = MutableLiveData()
        this.message = MutableLiveData()
        // Capturing this call's holders keeps a slower earlier request from posting into holders
        // that a later call has installed.
        val msgLiveData = message!!
        val listLiveData = serviceEvaluateLiveData!!
        viewModelScope.launch {
            runCatching {
                // The argument order differs from getMsg: serviceId goes first, then pageNo and
                // pageSize.
                NetworkApi.getServiceEvaluateDetail(serviceId, pageNo, pageSize)
            }.onSuccess {
                if (it.isSuccess) {
                    val bean = it.getOrNull()
                    // The status "1" is posted before the records.
                    msgLiveData.postValue("1")
                    listLiveData.postValue(bean!!.records)
                } else {
                    msgLiveData.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                msgLiveData.postValue(it.message)
            }
        }
        return message!!
    }

    override fun getPageName() = "serviceEvaluate"

}
