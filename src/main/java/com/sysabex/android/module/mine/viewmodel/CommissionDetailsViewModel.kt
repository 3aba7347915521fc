/*
 * Fetches commission data in two independent flows, each pairing a message LiveData with a data
 * LiveData: a summary detail request and a paged commission list. On success, each flow posts "1"
 * to its message holder and the payload to its data holder. On any failure, whether thrown or
 * wrapped in the returned Result, it posts only the error text to the message holder. Each Msg
 * method must run before its matching LiveData getter, because the getter only casts the field.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.CommissionDetailBean
import com.sysabex.android.module.mine.bean.CommissionDetailsBean
import com.sysabex.android.module.mine.bean.CommissionOrderListBean
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.persistence.XKeyValue
import kotlinx.coroutines.launch

class CommissionDetailsViewModel:BaseViewModel() {
    private var commissionDetailLiveData:MutableLiveData<CommissionDetailBean>?=null
    private var commissionLiveData:MutableLiveData<CommissionOrderListBean<CommissionDetailsBean>>?=null
    private var message:MutableLiveData<String>?=null
    private var commissionMessage:MutableLiveData<String>?=null

    fun getCommissionDetailMsg():MutableLiveData<String>{
        if (commissionDetailLiveData==null){
            commissionDetailLiveData= MutableLiveData()
        }
        if (message==null){
            message= MutableLiveData()
        }
        viewModelScope.launch {
            val request= kotlin.runCatching {
                // The stored userIdentity, read with "0" as its default, picks the argument: "0"
                // or an absent key sends "10", and any other value sends "20".
                if (XKeyValue.get("userIdentity","0")=="0"){
                    NetworkApi.commissionDetail("10")
                }else{
                    NetworkApi.commissionDetail("20")
                }
            }
            // The API call itself returns a Result, so success is checked twice
            request.onSuccess {
                if (it.isSuccess){
                    message!!.postValue("1")
                    commissionDetailLiveData!!.postValue(it.getOrNull())
                }else{
                    message!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                message!!.postValue(it.message)
            }

        }
        return message as MutableLiveData<String>
    }


    fun getCommissionDetailLiveData():MutableLiveData<CommissionDetailBean>{

        return commissionDetailLiveData as MutableLiveData<CommissionDetailBean>
    }


    fun getCommissionMsg(pageNo:String,pageSize:String,startDate:String,status:String):MutableLiveData<String>{
        // Every call creates fresh holders, so observers attached to an earlier call's objects
        // stop getting updates. Callers must observe the returned object and call
        // getCommissionLiveData after this call.
        commissionLiveData= MutableLiveData()
        commissionMessage= MutableLiveData()
        // Local copies pin this call's holders, so a request that finishes after a newer call
        // still posts into its own pair rather than into the replacements.
        val msgLiveData = commissionMessage!!
        val listLiveData = commissionLiveData!!
        viewModelScope.launch {
            val request= kotlin.runCatching {
                NetworkApi.commissionList(pageNo,pageSize,startDate,status)
            }
            request.onSuccess {
                if (it.isSuccess){
                    msgLiveData.postValue("1")
                    listLiveData.postValue(it.getOrNull())
                }else{
                    msgLiveData.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                msgLiveData.postValue(it.message)
            }
        }
        return commissionMessage as MutableLiveData<String>
    }

    fun getCommissionLiveData():MutableLiveData<CommissionOrderListBean<CommissionDetailsBean>>{
        return commissionLiveData as MutableLiveData<CommissionOrderListBean<CommissionDetailsBean>>
    }
    override fun getPageName(): String {
        return "commissionDetails"
    }
}
