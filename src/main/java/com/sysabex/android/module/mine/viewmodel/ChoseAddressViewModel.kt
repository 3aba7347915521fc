/*
 * Loads the commonly used address list in the background and reports the outcome through two
 * LiveData holders: a message holder that carries "1" on success or an error text otherwise, and a
 * list holder filled only on success. getCommonlyUsedAddressMsg must run before
 * getCommonlyUsedAddressLiveDataLiveData, because it is the only place that creates both holders.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.CarBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class ChoseAddressViewModel:BaseViewModel() {
    private var commonlyUsedAddressLiveData:MutableLiveData<List<CarBean>>?=null
    private var message:MutableLiveData<String>?=null

    fun getCommonlyUsedAddressMsg():MutableLiveData<String>{
        // Holders are created once and then reused, so repeated calls post into the same objects
        // that observers already watch.
        if (commonlyUsedAddressLiveData==null){
            commonlyUsedAddressLiveData= MutableLiveData()
        }
        if (message==null){
            message= MutableLiveData()
        }
        viewModelScope.launch {
            val request= kotlin.runCatching {
                NetworkApi.getCommonlyUsedAddressList()
            }
            // The API call itself returns a Result, so success is checked twice
            request.onSuccess {
                if (it.isSuccess){
                    message!!.postValue("1")
                    commonlyUsedAddressLiveData!!.postValue(it.getOrNull())
                }else{
                    // If the failed Result carries no exception message, null is posted, so
                    // observers must tolerate a null message.
                    message!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }


    fun getCommonlyUsedAddressLiveDataLiveData():MutableLiveData<List<CarBean>>{

        // The cast of a still-null field throws, so this getter works only after
        // getCommonlyUsedAddressMsg has created the holder.
        return commonlyUsedAddressLiveData as MutableLiveData<List<CarBean>>
    }
    override fun getPageName(): String {
        return "choseAddress"
    }
}
