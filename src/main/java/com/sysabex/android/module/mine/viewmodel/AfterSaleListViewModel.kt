/*
 * Loads a paged after-sale list and cancels after-sale orders through NetworkApi in
 * viewModelScope, reporting results through LiveData. getAfterSaleListMsg must run before
 * getAfterSaleListLiveData, because only it creates the list LiveData. Each load replaces both the
 * list and message LiveData, while cancels share one LiveData.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.mine.bean.AfterSaleListBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class AfterSaleListViewModel : BaseViewModel() {
    override fun getPageName(): String {
        return "afterSaleList"
    }

    /**
     * Null until getAfterSaleListMsg runs, then replaced on each call, so observers of an earlier
     * instance miss later loads.
     */
    private var afterSaleListLiveData: MutableLiveData<List<AfterSaleListBean>>? = null
    private var cancelAfterSaleLiveData: MutableLiveData<String>? = null
    private var message: MutableLiveData<String>? = null

    /**
     * 获取售后数据的方法
     */
    fun getAfterSaleListMsg(pageNo: String, pageSize: String): MutableLiveData<String> {
        // The coroutine posts to these locals, so a later call reassigning the fields doesn't
        // redirect this call's results.
        val listLiveData = MutableLiveData<List<AfterSaleListBean>>()
        val msgLiveData = MutableLiveData<String>()
        afterSaleListLiveData = listLiveData
        message = msgLiveData
        viewModelScope.launch {
            runCatching {
                // Exceptions thrown here go to onFailure; a failed Result returned by the call
                // goes to the else branch.
                NetworkApi.afterSaleOrderList(pageNo, pageSize)
            }.onSuccess { result ->
                // The API call itself returns a Result; unwrap it here
                if (result.isSuccess) {
                    val bean: ServiceListBean<AfterSaleListBean>? = result.getOrNull()
                    // "1" marks success on the message LiveData; the records go to the list
                    // LiveData.
                    msgLiveData.postValue("1")
                    listLiveData.postValue(bean!!.records)
                } else {
                    // Posts null if the exception has no message.
                    msgLiveData.postValue(result.exceptionOrNull()?.message)
                }
            }.onFailure { t ->
                msgLiveData.postValue(t.message)
            }
        }
        return message!!
    }

    fun getAfterSaleListLiveData(): MutableLiveData<List<AfterSaleListBean>> {
        // Throws if called before getAfterSaleListMsg, since the field is still null.
        return afterSaleListLiveData as MutableLiveData<List<AfterSaleListBean>>
    }

    /**
     *  取消售后的方法
     */
    fun cancelAfterSale(orderId: String): MutableLiveData<String> {
        // Created once and shared by every cancel call, so overlapping cancels post to the same
        // LiveData.
        if (cancelAfterSaleLiveData == null) {
            cancelAfterSaleLiveData = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.cancelAfterSale(orderId)
            }.onSuccess { result ->
                // The API call itself returns a Result; unwrap it here
                if (result.isSuccess) {
                    cancelAfterSaleLiveData!!.postValue(result.getOrNull())
                } else {
                    cancelAfterSaleLiveData!!.postValue(result.exceptionOrNull()?.message)
                }
            }.onFailure { t ->
                cancelAfterSaleLiveData!!.postValue(t.message)
            }
        }
        return cancelAfterSaleLiveData!!
    }
}
