/*
 * Runs a phone-and-password login in the view model's coroutine scope and reports the outcome as
 * text through a LiveData. Success posts the fixed success message and hands the returned user to
 * LoginCheckUtils.saveUserInfo; failure posts the error message.
 */
package com.sysabex.android.module.mine.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.util.LoginCheckUtils
import com.chaopin.commoncore.utils.LogUtils
import kotlinx.coroutines.launch

class LoginPasswordViewModel : BaseViewModel() {

    /**
     * Holds the LiveData returned by the latest passwordLogin call and is null until the first
     * call.
     */
    var isLogin: MutableLiveData<String>? = null

    override fun getPageName(): String = "loginPassword"

    fun passwordLogin(phone: String, password: String, context: Activity): MutableLiveData<String> {

        // A new LiveData each call, so a retry's observer gets only its own answer.
        isLogin = MutableLiveData()

        viewModelScope.launch {
            runCatching {
                NetworkApi.passwordLogin(phone, password)
            }.onSuccess {
                LogUtils.e("result------", it.toString())
                if (it.isSuccess) {
                    // Success is posted before the user is saved, and is posted even when the
                    // success carries no user.
                    isLogin!!.postValue("登录成功")
                    it.getOrNull()?.let { user ->
                        LoginCheckUtils.saveUserInfo(user)
                    }
                } else {
                    isLogin!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                // Catches exceptions thrown by the call itself; failures the call returns in its
                // own result go through the else branch above.
                isLogin!!.postValue(it.message)
            }
        }
        return isLogin as MutableLiveData<String>
    }


}
