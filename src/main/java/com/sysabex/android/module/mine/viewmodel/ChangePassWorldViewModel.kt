/*
 * Sends a password change to NetworkApi in a viewModelScope coroutine and reports the outcome as a
 * single string through LiveData.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class ChangePassWorldViewModel : BaseViewModel() {

    var message: MutableLiveData<String>? = null

    override fun getPageName(): String {
        return "changePassWorld"
    }

    fun updatePassword(oldPwd:String, newPwd:String): MutableLiveData<String>{
        // Every call replaces message with a new LiveData, so anyone observing an earlier call's
        // object gets no later results.
        message = MutableLiveData()
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.updatePassword(oldPwd, newPwd)
            }.onSuccess {
                if(it.isSuccess){
                    // Posts the string the server returned, not fixed text.
                    message!!.postValue(it.getOrNull())
                }else{
                    message!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        return message!!
    }
}
