/*
 * Sends a new avatar and nickname through NetworkApi in viewModelScope and reports the outcome on
 * one LiveData of String.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class PersonalDataViewModel: BaseViewModel() {
    private var updateInfoLiveData: MutableLiveData<String>? = null
    fun updateInfo(headImg: String,nickname: String) : MutableLiveData<String> {
        // A new LiveData each call, so a retry's observer gets only its own answer.
        updateInfoLiveData = MutableLiveData()
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.updateInfo(headImg,nickname)
            }.onSuccess {
                // Success and failure share this LiveData. Success posts the returned data and
                // failure posts the error message, which may be null, so the posted value's type
                // alone does not tell them apart.
                if (it.isSuccess) {
                    val data = it.getOrNull()
                    updateInfoLiveData!!.postValue(data)
                } else {
                    updateInfoLiveData!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                updateInfoLiveData!!.postValue(it.message)
            }
        }
        return updateInfoLiveData!!
    }

    override fun getPageName() = "personalData"
}
