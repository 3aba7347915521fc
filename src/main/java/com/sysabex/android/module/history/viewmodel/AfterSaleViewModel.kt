/*
 * Runs three after-sale requests through NetworkApi on viewModelScope coroutines and reports each
 * outcome as a String in LiveData. Each method returns its status LiveData at once, and the value
 * arrives later through postValue. Submitting a request and a complaint each get a fresh LiveData
 * per call. The detail query reuses one status LiveData and one data LiveData across calls, and
 * getAfterSaleDetailLiveData needs afterOrderDetail to have run first.
 */
package com.sysabex.android.module.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.AfterSaleDetailBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class AfterSaleViewModel : BaseViewModel() {
    private var orderAfterSaleLiveData: MutableLiveData<String>?=null
    private var afterSaleDetailLiveData: MutableLiveData<AfterSaleDetailBean>?=null
    private var afterSaleDetailMessage: MutableLiveData<String>?=null
    private var suggestedComplaintMessage: MutableLiveData<String>?=null

    /**
     * 申请售后
     */
    fun orderAfterSale(orderId: String,content:String,img:String):MutableLiveData<String>{
        // A new LiveData each call, so a retry's observer gets only its own answer.
        orderAfterSaleLiveData= MutableLiveData()
        viewModelScope.launch {
            // runCatching sends an exception thrown by the call to onFailure; a Result returned by
            // the call goes to onSuccess, where its own isSuccess picks between the value and the
            // error message.
            runCatching { NetworkApi.orderAfterSale(orderId,content,img)}
                .onSuccess {
                    if(it.isSuccess){
                        orderAfterSaleLiveData!!.postValue(it.getOrNull())
                    }else{
                        // The posted value is null when the failed Result's exception carries no
                        // message.
                        orderAfterSaleLiveData!!.postValue(it.exceptionOrNull()?.message)
                    }
                }
                .onFailure {
                  orderAfterSaleLiveData!!.postValue(it.message)
                }
        }
        return orderAfterSaleLiveData as MutableLiveData<String>
    }
    /**
     * 售后详情，结果状态在返回值中，详情数据在 getAfterSaleDetailLiveData() 中
     */
    fun afterOrderDetail(orderId: String):MutableLiveData<String>{
        // Created only once, so observers already attached keep receiving results when the detail
        // is reloaded.
        if(afterSaleDetailMessage==null){
            afterSaleDetailMessage= MutableLiveData()
        }
        if(afterSaleDetailLiveData==null){
            afterSaleDetailLiveData= MutableLiveData()
        }
        viewModelScope.launch {
            runCatching { NetworkApi.afterOrderDetail(orderId)}
                .onSuccess {
                    if(it.isSuccess){
                        val bean=it.getOrNull()
                        // "1" marks success on the status LiveData; the bean itself goes to the
                        // separate detail LiveData.
                        afterSaleDetailMessage!!.postValue("1")
                        afterSaleDetailLiveData!!.postValue(bean)
                    }else{
                        afterSaleDetailMessage!!.postValue(it.exceptionOrNull()?.message)
                    }
                }
                .onFailure {
                    afterSaleDetailMessage!!.postValue(it.message)
                }
        }
        return afterSaleDetailMessage as MutableLiveData<String>
    }

    /**
     * The cast fails while the field is still null, so afterOrderDetail must be called first to
     * create it.
     */
    fun getAfterSaleDetailLiveData():MutableLiveData<AfterSaleDetailBean>{
        return afterSaleDetailLiveData as MutableLiveData<AfterSaleDetailBean>
    }
    /**
     * 投诉建议
     */
    fun suggestedComplaint(content:String,img:String,type:String):MutableLiveData<String>{
        // Replaced on each call, so one complaint's observer never sees another complaint's
        // result.
        suggestedComplaintMessage= MutableLiveData()
        viewModelScope.launch {
            runCatching { NetworkApi.suggestedComplaint(content,img,type)}
                .onSuccess {
                    if(it.isSuccess){
                        suggestedComplaintMessage!!.postValue(it.getOrNull())
                    }else{
                        suggestedComplaintMessage!!.postValue(it.exceptionOrNull()?.message)
                    }
                }
                .onFailure {
                    suggestedComplaintMessage!!.postValue(it.message)
                }
        }
        return suggestedComplaintMessage as MutableLiveData<String>
    }




    override fun getPageName() = "afterSale"
}
