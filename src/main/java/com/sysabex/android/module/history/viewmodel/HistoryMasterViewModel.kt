/*
 * Loads one page of master orders filtered by status and posts a status string and the order
 * records to two LiveData objects. getOrderListMsg must be called before getOrderListLiveData,
 * which otherwise throws on the null field.
 */
package com.sysabex.android.module.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.MasterOrderBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class HistoryMasterViewModel: BaseViewModel() {
    private var orderListLiveData: MutableLiveData<List<MasterOrderBean>>? = null
    private var message: MutableLiveData<String>? = null



    fun getOrderListMsg(pageNo: String, pageSize: String,  orderStatus: String): MutableLiveData<String> {
            // Each call makes a fresh pair, and the coroutine posts to these locals. A slower
            // earlier request therefore cannot overwrite the pair that a newer call handed out.
            val listData = MutableLiveData<List<MasterOrderBean>>()
            val msg = MutableLiveData<String>()
            orderListLiveData = listData
            message = msg
            viewModelScope.launch {
                runCatching {
                    // orderStatus is passed first here, ahead of the page values, unlike this
                    // method's own parameter order.
                    NetworkApi.getMasterOrderList(orderStatus, pageNo, pageSize)
                }.onSuccess {
                    if (it.isSuccess) {
                        msg.postValue("1")

                        listData.postValue(it.getOrNull()!!.records)
                    } else {
                        msg.postValue(it.exceptionOrNull()?.message)
                    }
                }.onFailure {
                    msg.postValue( it.message)
                }
            }
        return message!!
    }
    fun getOrderListLiveData(): MutableLiveData<List<MasterOrderBean>> {
        return orderListLiveData!!
    }

    override fun getPageName(): String {
        return "history"
    }
}
