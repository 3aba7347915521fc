/*
 * Runs order-evaluation requests as coroutines in viewModelScope and reports through LiveData: one
 * request submits an evaluation and the other loads an existing one. Each method creates its
 * LiveData on first use, launches the request and returns at once. Replies arrive later through
 * postValue.
 */
package com.sysabex.android.module.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.EvaluateBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class EvaluateViewModel :BaseViewModel(){
    private var seeOrderEvaluateLiveData: MutableLiveData<EvaluateBean>? = null
    private var seeOrderEvaluateMessage: MutableLiveData<String>? = null
    private var orderEvaluateLiveData: MutableLiveData<String>? = null
    /**
     * The same LiveData is reused across calls, so every submission posts into it and an observer
     * sees each reply in turn. On success it holds the returned string; otherwise it holds an
     * error message, which may be null.
     */
    fun orderEvaluate(orderId: String, content: String, img: String, score: String, serviceId:String):MutableLiveData<String>{
        if (orderEvaluateLiveData == null) {
            orderEvaluateLiveData = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.orderEvaluate(orderId, content, img, score, serviceId)
            }.onSuccess {
                if (it.isSuccess) {
                    orderEvaluateLiveData!!.postValue(it.getOrNull() )
                } else {
                    orderEvaluateLiveData!!.postValue(it.exceptionOrNull()?.message)
                }

            }.onFailure {
                orderEvaluateLiveData!!.postValue( it.message)
            }
        }
        return orderEvaluateLiveData!!
    }
    fun seeOrderEvaluateMsg(orderId: String): MutableLiveData<String> {
        if (seeOrderEvaluateLiveData == null) {
            seeOrderEvaluateLiveData = MutableLiveData()
        }
        if (seeOrderEvaluateMessage == null) {
            seeOrderEvaluateMessage = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.seeOrderEvaluate(orderId)
            }.onSuccess {
                if (it.isSuccess) {
                    // On success the status LiveData carries "1" and the EvaluateBean goes to the
                    // separate data LiveData. On any error only the status is posted.
                    seeOrderEvaluateMessage!!.postValue("1")
                    seeOrderEvaluateLiveData!!.postValue(it.getOrNull())
                } else {
                    seeOrderEvaluateMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                seeOrderEvaluateMessage!!.postValue( it.message)
            }
        }


        return seeOrderEvaluateMessage!!
    }

    /**
     * Throws a NullPointerException if called before seeOrderEvaluateMsg has created the field.
     */
    fun seeOrderEvaluateLiveData(): MutableLiveData<EvaluateBean> {
        return seeOrderEvaluateLiveData!!
    }


    override fun getPageName(): String {
        return "evaluate"
    }
}
