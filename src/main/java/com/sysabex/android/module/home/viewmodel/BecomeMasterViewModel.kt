/*
 * Runs the network calls for a master application: loading the current apply data, and submitting
 * a new application, each on viewModelScope. Each method returns message for the screen to
 * observe, carrying status or error text. getMasterApply also fills masterBean, which is read
 * through getMasterBean, so getMasterApply must run first.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.MasterBean
import com.sysabex.android.network.NetworkApi
import com.chaopin.commoncore.utils.LogUtils
import kotlinx.coroutines.launch

class BecomeMasterViewModel : BaseViewModel() {

    /**
     * getMasterApply reuses it; masterSave gives each submit a new one.
     */
    internal var message: MutableLiveData<String>? = null
    private var masterBean: MutableLiveData<MasterBean>? = null



    /**
     * Posts "1" to message on success, which means the bean was just posted. Otherwise it posts
     * the error text, which can be null.
     */
    fun getMasterApply(): MutableLiveData<String> {
        if (masterBean == null) {
            masterBean = MutableLiveData()
        }
        if (message == null) {
            message = MutableLiveData()
        }
        // Launched on viewModelScope, so the request is dropped if the ViewModel is cleared before
        // it ends.
        viewModelScope.launch {
            // the api already returns a Result; the outer one catches anything thrown by the call
            runCatching { NetworkApi.getMasterApply() }
                .onSuccess {
                    LogUtils.e("result------", it.toString())
                    if (it.isSuccess) {
                        masterBean!!.postValue(it.getOrNull())
                        message!!.postValue("1")
                    } else {
                        message!!.postValue(it.exceptionOrNull()?.message)
                    }
                }
                .onFailure {
                    it.let {
                        message!!.postValue(it.message)
                    }
                }
        }
        return message as MutableLiveData<String>
    }

    /**
     * Makes a fresh message, so an observer of an earlier message sees nothing from this submit.
     * On success it carries a fixed success text; otherwise it carries the error message.
     */
    fun masterSave(userName:String,phone:String,idCardNum:String,auditStatus:String,useCarType:String):MutableLiveData<String>{
        message = MutableLiveData()
        viewModelScope.launch {
            runCatching { NetworkApi.masterSave(userName,phone,idCardNum,auditStatus,useCarType) }
                .onSuccess {
                    LogUtils.e("result------", it.toString())
                    if (it.isSuccess) {
                        message!!.postValue("申请成功")
                    } else {
                        message!!.postValue(it.exceptionOrNull()?.message)
                    }
                }.onFailure {
                    it.let {
                        message!!.postValue(it.message)
                    }
                }

        }
        return message as MutableLiveData<String>
    }

    fun getMasterBean(): MutableLiveData<MasterBean> {
        // The cast fails if getMasterApply has not yet created masterBean.
        return masterBean as MutableLiveData<MasterBean>
    }


    override fun getPageName(): String {
        return "becomeMaster"
    }
}
