/*
 * Backs the order history screen by loading a page of orders, cancelling an order and finishing an
 * order. Each request method launches its network call in viewModelScope and returns a LiveData at
 * once, and the outcome arrives later through postValue. A success posts "1" or the response
 * value, and a failure posts an error message. getOrderListMsg replaces its two LiveData on every
 * call, so getOrderListLiveData must be called after it, and again after each new fetch, to
 * observe the current list.
 */
package com.sysabex.android.module.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.history.bean.OrderBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class HistoryViewModel : BaseViewModel() {

    override fun getPageName(): String {

        return "history"
    }

    /**
     * Null until the first getOrderListMsg call, and replaced by each later call.
     */
    private var orderListLiveData: MutableLiveData<List<OrderBean>>? = null
    private var message: MutableLiveData<String>? = null

    /**
     * 获取历史订单列表
     */
    fun getOrderListMsg(
        pageNo: String,
        pageSize: String,
        orderStatus: String
    ): MutableLiveData<String> {
        orderListLiveData = null
        orderListLiveData = MutableLiveData()
        message = null
        message = MutableLiveData()
        // These are captured locally so the coroutine posts to this call's pair even if a later
        // call replaces the fields before the response arrives.
        val msgLiveData = message!!
        val listLiveData = orderListLiveData!!
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.getOrderList(pageNo, pageSize, orderStatus)
            }.onSuccess {
                // runCatching succeeded, but the returned result can still be a failure. A success
                // posts "1" and then the page's records.
                if (it.isSuccess) {
                    val requestBean = it.getOrNull()
                    msgLiveData.postValue("1")
                    listLiveData.postValue(requestBean!!.records)

                } else {
                    msgLiveData.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                // Reached when the call itself throws. The posted message may be null.
                msgLiveData.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }


    /**
     * 获取历史订单列表
     */
    fun getOrderListLiveData(): MutableLiveData<List<OrderBean>> {

        return orderListLiveData as MutableLiveData<List<OrderBean>>
    }

    private var cancelOrderLiveData: MutableLiveData<String>? = null

    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String): MutableLiveData<String> {
        // Created once and reused, so every cancel request posts to the same LiveData and existing
        // observers also see later outcomes.
        if (cancelOrderLiveData == null) {
            cancelOrderLiveData = MutableLiveData()
        }
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.cancelOrder(orderId)
            }.onSuccess {
                if (it.isSuccess) {
                    cancelOrderLiveData!!.postValue(it.getOrNull())

                } else {
                    cancelOrderLiveData!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                cancelOrderLiveData!!.postValue(it.message)
            }
        }
        return cancelOrderLiveData as MutableLiveData<String>
    }

    private var finishOrderLiveData: MutableLiveData<String>? = null

    /**
     * 完成订单
     */
    fun finishOrder(orderId: String): MutableLiveData<String> {
        // Reused the same way as in cancelOrder, with one LiveData for every finish request.
        if (finishOrderLiveData == null) {
            finishOrderLiveData = MutableLiveData()
        }
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.finishOrder(orderId)
            }.onSuccess {
                if (it.isSuccess) {
                    finishOrderLiveData!!.postValue(it.getOrNull())
                } else {
                    finishOrderLiveData!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                finishOrderLiveData!!.postValue(it.message)
            }
        }
        return finishOrderLiveData as MutableLiveData<String>
    }
}
