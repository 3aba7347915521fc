/*
 * Loads and submits an order's extra charges through NetworkApi and reports results as LiveData.
 * getOtherPriceMsg creates two shared streams on first use, starts a fetch, and returns the status
 * stream; the fetched bean lands in the stream from getOrderDetailLiveData, which must be called
 * after getOtherPriceMsg has created it. addOtherPrice builds its own stream for each submission.
 */
package com.sysabex.android.module.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.history.bean.AdditionalCostsBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class AdditionalCostsViewModel : BaseViewModel() {
    private var orderDetailLiveData: MutableLiveData<AdditionalCostsBean>? = null
    private var message: MutableLiveData<String>? = null
    private var otherPriceLiveData: MutableLiveData<String>? = null

    fun getOtherPriceMsg(orderId:String):MutableLiveData<String>{
        // Created once and reused, so observers of earlier calls keep receiving later fetch
        // results.
        if(orderDetailLiveData==null){
            orderDetailLiveData= MutableLiveData()
        }
        if(message==null){
            message= MutableLiveData()
        }
        viewModelScope.launch {
            // The API call itself returns a Result, so both the call and its outcome are checked
            runCatching {
                NetworkApi.getOtherPrice(orderId)
            }.onSuccess {
                if (it.isSuccess) {
                    // The literal "1" marks success on the status stream; any other value is an
                    // error message, possibly null.
                    message!!.postValue("1")
                    orderDetailLiveData!!.postValue(it.getOrNull())
                } else {
                    message!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }

    fun getOrderDetailLiveData(): MutableLiveData<AdditionalCostsBean> {
        return orderDetailLiveData as MutableLiveData<AdditionalCostsBean>
    }

    fun addOtherPrice(orderId: String,otherPrice: String,otherExplain:String,otherImgs:String):MutableLiveData<String>{
        // A new stream per call, so observers of an earlier submission never see this one's
        // outcome.
        otherPriceLiveData=MutableLiveData()
        viewModelScope.launch {
            runCatching {
                NetworkApi.serviceOtherPrice(
                    orderId,otherPrice,otherExplain,otherImgs)
            }.onSuccess {
                if (it.isSuccess) {
                    // On success this posts the server's returned string, not a fixed marker.
                    otherPriceLiveData!!.postValue(it.getOrNull())
                } else {
                    otherPriceLiveData!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                otherPriceLiveData!!.postValue(it.message)
            }
        }
        return otherPriceLiveData as MutableLiveData<String>
    }

    override fun getPageName(): String {
        return "additionalCosts"
    }
}
