/*
 * Requests a verification code and registers a user through NetworkApi, and hands each outcome to
 * the page as a String in a MutableLiveData. Both calls run in viewModelScope and treat two kinds
 * of failure alike: an exception thrown by the call, which runCatching catches, and a failed
 * Result that the call returns. getCode keeps one LiveData across calls, while register builds a
 * new one every time.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.util.LoginCheckUtils
import com.chaopin.commoncore.utils.LogUtils
import kotlinx.coroutines.launch

class RegisterViewModel : BaseViewModel() {

    private var isLogin: MutableLiveData<String>? = null

    private var sendCode: MutableLiveData<String>? = null
    override fun getPageName(): String {
        return "register"
    }

    /**
     * 获取验证码
     */
    fun getCode(phone:String): MutableLiveData<String> {
        // The LiveData is created once, so later calls post into the object that earlier observers
        // already watch.
        if (sendCode == null) {
            sendCode = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.sendCode(phone)
            }.onSuccess {
                LogUtils.e("result------",it.toString())
                if (it.isSuccess) {
                    it.getOrNull()?.let { code ->
                        sendCode!!.postValue(code)
                    }
                } else {
                    // Posts null when the failure's exception has no message.
                    sendCode!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                sendCode!!.postValue(it.message)
            }

        }
        return sendCode as MutableLiveData<String>
    }
    /**
     * 注册
     */
    fun register(phone:String,password:String,captcha:String): MutableLiveData<String> {
        // A new LiveData is made on every call, so an observer of an earlier registration never
        // receives this result.
        isLogin = MutableLiveData()
        viewModelScope.launch {
            runCatching {
                NetworkApi.register(phone,password,captcha)
            }.onSuccess {
                if (it.isSuccess) {
                    // The fixed success text is posted before saveUserInfo stores the returned
                    // user, and a null user is not saved.
                    isLogin!!.postValue("登录成功")
                    it.getOrNull()?.let { user ->
                        LoginCheckUtils.saveUserInfo(user)
                    }
                } else {
                    isLogin!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                isLogin!!.postValue(it.message)
            }

        }
        return isLogin as MutableLiveData<String>
    }
}
