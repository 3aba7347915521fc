/*
 * Fetches one page of service-type records for a model id and hands them to the UI through two
 * LiveData: a status string and the record list. Callers observe the returned status; "1" means
 * the list was posted, otherwise it holds the error message, which may be null.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.ServiceTypeListBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class ServiceTypeViewModel : BaseViewModel() {
    private var serviceTypeLiveData: MutableLiveData<List<ServiceTypeListBean>>? = null//分类列表
    private var message: MutableLiveData<String>? = null

    fun getListMsg(pageNo: String, pageSize: String, modelId: String): MutableLiveData<String> {
        serviceTypeLiveData = MutableLiveData()
        message = MutableLiveData()
        // Local copies keep this request's results on these new objects even if a later call
        // replaces the fields.
        val msgLiveData = message!!
        val listLiveData = serviceTypeLiveData!!
        viewModelScope.launch {
            // Outer result catches exceptions thrown by the call itself
            runCatching {
                NetworkApi.getCarServiceList(pageNo, pageSize, modelId)
            }.onSuccess { result ->
                result.onSuccess {
                    msgLiveData.postValue("1")
                    listLiveData.postValue(
                        it.records
                    )
                }.onFailure {
                    msgLiveData.postValue(it.message)
                }
            }.onFailure {
                msgLiveData.postValue(it.message)
            }
        }
        return message!!
    }

    /**
     * Throws before the first getListMsg; re-read after each call, which installs a new object.
     */
    fun getServiceTypeLiveData(): MutableLiveData<List<ServiceTypeListBean>> = serviceTypeLiveData!!

    override fun getPageName(): String {
        return "serviceType"
    }
}
