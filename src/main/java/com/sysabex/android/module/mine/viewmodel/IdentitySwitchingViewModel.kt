/*
 * Requests the list of user types and publishes it through LiveData, while a separate message
 * LiveData receives "1" on success or the error text. getMsg creates both holders on first use, so
 * getUserTypeLiveData throws until getMsg has run once.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.UserTypeBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class IdentitySwitchingViewModel : BaseViewModel() {

    private var userTypeLiveData : MutableLiveData<List<UserTypeBean>> ?= null
    private var message: MutableLiveData<String>? = null

    fun getMsg(): MutableLiveData<String> {
        if (userTypeLiveData == null) {
            userTypeLiveData = MutableLiveData()
        }
        if (message == null) {
            message = MutableLiveData()
        }

        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.getUserType()
            }.onSuccess {
                if (it.isSuccess) {
                    val bean = it.getOrNull()
                    message!!.postValue("1")
                    userTypeLiveData!!.postValue(bean)
                } else {
                    // This branch runs when the API call returns a failed Result instead of
                    // throwing, and the exception's message, which may be null, is posted.
                    message!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                it.let {
                    message!!.postValue(it.message)
                }
            }
        }
        return message!!
    }

    fun getUserTypeLiveData() = userTypeLiveData!!

    override fun getPageName() = "identitySwitch"
}
