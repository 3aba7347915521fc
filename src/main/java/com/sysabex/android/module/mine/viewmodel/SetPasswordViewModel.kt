/*
 * Sends a new password through NetworkApi in viewModelScope and reports the outcome as text in one
 * MutableLiveData, which the first setPwd call creates and later calls reuse.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class SetPasswordViewModel : BaseViewModel() {

    private var  setPasswordLiveData: MutableLiveData<String>? = null
    override fun getPageName(): String {
        return "setPassword"
    }

    /**
     * 设置密码
     */
    fun setPwd(password:String): MutableLiveData<String> {
        if (setPasswordLiveData == null) {
            setPasswordLiveData = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.setPwd(password)
            }.onSuccess {
                if (it.isSuccess) {
                    val user = it.getOrNull()
                    // On success the posted value is always this fixed text, whatever the call
                    // returned.
                    setPasswordLiveData!!.postValue( "密码设置成功")

                } else {
                    // Posts the failure's message, as the thrown-exception branch below also does,
                    // and either message may be null.
                    setPasswordLiveData!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                setPasswordLiveData!!.postValue(it.message)
            }

        }
        return setPasswordLiveData as MutableLiveData<String>
    }
}
