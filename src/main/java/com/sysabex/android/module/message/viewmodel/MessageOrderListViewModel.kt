/*
 * Loads one page of message details for a given smsType and exposes the outcome as a status string
 * plus a list of records. Each getMessageDetail call creates a fresh pair of LiveData, launches
 * the request in viewModelScope and returns the status. getOrderMessageLiveData returns the list
 * from the latest pair, so it must be called after getMessageDetail; before then the field is null
 * and the cast throws.
 */
package com.sysabex.android.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.message.bean.MessageOrderListBean
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.persistence.XKeyValue
import kotlinx.coroutines.launch

class MessageOrderListViewModel : BaseViewModel() {

    private var message: MutableLiveData<String>? = null

    private var orderMessageLiveData: MutableLiveData<List<MessageOrderListBean>>? = null

    override fun getPageName(): String {
        return "serviceType"
    }

    fun getMessageDetail(pageNo: String, pageSize: String, smsType: String): MutableLiveData<String> {
        orderMessageLiveData = MutableLiveData()
        message = MutableLiveData()
        // The coroutine posts to these locals, so each response lands in the pair created by its
        // own call, even after a later call replaces the fields.
        val msgLiveData = message!!
        val listLiveData = orderMessageLiveData!!
        viewModelScope.launch {
            kotlin.runCatching {
                // the request type depends on the stored user identity
                val identity = XKeyValue.get("userIdentity", "0")
                // The stored identity picks the last request argument: "0" sends "10", "1" sends
                // "20" and any other value sends "30". For example, identity "1" sends "20".
                when (identity) {
                    "0" -> {
                        NetworkApi.getMessageDetail(pageNo, pageSize, smsType, "10")
                    }
                    "1" -> {
                        NetworkApi.getMessageDetail(pageNo, pageSize, smsType, "20")
                    }
                    else -> {
                        NetworkApi.getMessageDetail(pageNo, pageSize, smsType, "30")
                    }
                }
            }.onSuccess {
                // Two failure paths post the error text as the status: the call's own failed
                // result here, and a thrown exception in the outer onFailure. On success the
                // status "1" is posted before the records.
                it.onSuccess {
                    msgLiveData.postValue("1")
                    listLiveData.postValue(it.records)
                }.onFailure {
                    msgLiveData.postValue(it.message)
                }
            }.onFailure {
                msgLiveData.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }

    fun getOrderMessageLiveData(): MutableLiveData<List<MessageOrderListBean>> {
        return orderMessageLiveData as MutableLiveData<List<MessageOrderListBean>>
    }
}
