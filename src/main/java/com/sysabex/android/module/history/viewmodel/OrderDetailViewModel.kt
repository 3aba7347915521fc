/*
 * Loads one order's details and sends cancel or finish requests through NetworkApi, each on
 * viewModelScope, and reports the results through LiveData. Each LiveData is created the first
 * time its request method is called and is reused after that. Every request method launches a
 * coroutine and returns its LiveData at once, and the coroutine fills it later with postValue.
 * getOrderMsg must run before getOrderDetailLiveData, because only getOrderMsg creates the detail
 * LiveData.
 */
package com.sysabex.android.module.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.history.bean.OrderDetailBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class OrderDetailViewModel : BaseViewModel() {

    private var orderDetailLiveData: MutableLiveData<OrderDetailBean>? = null
    private var cancelOrderLiveData: MutableLiveData<String>? = null
    private var finishOrderLiveData: MutableLiveData<String>? = null

    /**
     * Status for getOrderMsg: "1" on success, otherwise the error message, which may be null.
     */
    private var message : MutableLiveData<String>? = null

    fun getOrderMsg(orderId: String) : MutableLiveData<String>{

        if (orderDetailLiveData == null){
            orderDetailLiveData = MutableLiveData()
        }
        if (message == null) {
            message = MutableLiveData<String>()
        }

        viewModelScope.launch {
            // There are two failure paths: runCatching catches exceptions thrown by the call, and
            // the else branch handles a failed Result returned by the call.
            kotlin.runCatching {
                NetworkApi.getOrderDetail(orderId)
            }.onSuccess {
                if (it.isSuccess) {
                    val orderDetailBean = it.getOrNull()
                    // The status is posted before the bean, so status observers run before the
                    // detail LiveData holds the new bean.
                    message!!.postValue("1")
                    orderDetailLiveData!!.postValue(orderDetailBean)
                } else {
                    message!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        // Repeat calls return the same LiveData, so a new observer first receives the previous
        // result.
        return message!!
    }

    fun getOrderDetailLiveData() : MutableLiveData<OrderDetailBean>{
        // Throws NullPointerException if getOrderMsg has not been called yet.
        return orderDetailLiveData!!
    }

    fun cancelOrder(orderId : String) : MutableLiveData<String>{

        if (cancelOrderLiveData == null){
            cancelOrderLiveData = MutableLiveData()
        }

        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.cancelOrder(orderId)
            }.onSuccess {
                if (it.isSuccess) {
                    val response = it.getOrNull()
                    // Both branches post a String: the response on success, an error message
                    // (possibly null) otherwise.
                    cancelOrderLiveData!!.postValue(response)
                }else{
                    cancelOrderLiveData!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                cancelOrderLiveData!!.postValue(it.message)

            }
        }

        return cancelOrderLiveData!!
    }

    fun finishOrder(orderId: String) : MutableLiveData<String>{
        if (finishOrderLiveData == null){
            finishOrderLiveData = MutableLiveData()
        }

        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.finishOrder(orderId)
            }.onSuccess {
                if (it.isSuccess){
                    val response = it.getOrNull()
                    finishOrderLiveData!!.postValue(response)
                }else{
                    finishOrderLiveData!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                finishOrderLiveData!!.postValue(it.message)
            }
        }

        return finishOrderLiveData!!
    }

    override fun getPageName(): String {
        return "orderDetail"
    }
}
