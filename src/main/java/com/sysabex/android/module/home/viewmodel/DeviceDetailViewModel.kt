/*
 * Fetches one device's details and submits a device application through NetworkApi, exposing each
 * outcome as LiveData. Each request runs in viewModelScope, and both a thrown exception and a
 * failed inner Result end up as an error message string on the returned LiveData.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.DeviceBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class DeviceDetailViewModel: BaseViewModel(){
    private var deviceLiveData: MutableLiveData<DeviceBean>? =null
    private var deviceApplyMessage:MutableLiveData<String>? =null
    private var message:MutableLiveData<String>? =null

    /**
     * Reuses the same device and message LiveData across calls, so repeated lookups update
     * observers already attached; on success it posts "1" to the message first, then the device
     * bean.
     */
    fun getDeviceMsg(id:String):MutableLiveData<String>{
        if (deviceLiveData==null){
            deviceLiveData= MutableLiveData<DeviceBean>()
        }
        if(message==null){
            message= MutableLiveData<String>()
        }
        viewModelScope.launch {
            // The API call itself returns a Result, so the outer one wraps it
            runCatching {
                NetworkApi.getDevice(id)
            }.onSuccess {
                if(it.isSuccess){
                    message!!.postValue("1")
                    deviceLiveData!!.postValue(it.getOrNull())
                }else{
                    message!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }

    /**
     * Call only after getDeviceMsg, which creates this field; before that it is null and the cast
     * throws.
     */
    fun getDeviceLiveData():MutableLiveData<DeviceBean>{
        return deviceLiveData as MutableLiveData<DeviceBean>
    }

    fun deviceApplyMsg(name:String,phone:String,deviceId:String):MutableLiveData<String>{
        // A fresh LiveData on every call, so each caller observes only its own application's
        // result.
        deviceApplyMessage= MutableLiveData<String>()
        viewModelScope.launch {
            runCatching {
                NetworkApi.deviceApply(name,phone,deviceId)
            }.onSuccess {
                if(it.isSuccess){
                    deviceApplyMessage!!.postValue(it.getOrNull())
                }else{
                    deviceApplyMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                deviceApplyMessage!!.postValue(it.message)
            }
        }
        return deviceApplyMessage as MutableLiveData<String>
    }

    override fun getPageName(): String {
        return "deviceDetail"
    }

}
