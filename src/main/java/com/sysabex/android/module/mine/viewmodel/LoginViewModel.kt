/*
 * Drives three network calls for the login screen, each launched in the view model's coroutine
 * scope: phone plus captcha login, the openid-based wxLogin, and sending a verification code. Each
 * method returns a LiveData of text that receives either a success value or an error message. The
 * two login methods also store the user through LoginCheckUtils.saveUserInfo. Both login methods
 * replace their LiveData on every call, while getCode keeps one LiveData for the view model's
 * lifetime.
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

class LoginViewModel : BaseViewModel() {

    override fun getPageName(): String = "login"

    /**
     * Each field holds the LiveData last returned by its method and is null before that method
     * first runs.
     */
    var isLogin: MutableLiveData<String>? = null
    var wxLogin: MutableLiveData<String>? = null
    var sendCode: MutableLiveData<String>? = null

    fun phoneCaptchaLogin(phone: String, captcha: String, context: Activity): MutableLiveData<String> {

        // A new LiveData each call, so a retry's observer gets only its own answer.
        isLogin = MutableLiveData()

        viewModelScope.launch {
            runCatching {
                NetworkApi.phoneCaptchaLogin(phone, captcha)
            }.onSuccess {
                LogUtils.e("result------", it.toString())
                if (it.isSuccess) {
                    it.getOrNull()?.let { user ->
                        LoginCheckUtils.saveUserInfo(user)
                        // This is posted only inside the let, after saving, so a success that
                        // carries no user emits nothing to the observer.
                        isLogin!!.postValue("登录成功")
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

    fun wxLogin(openid: String, nickname: String, headimgurl: String, phone: String): MutableLiveData<String> {

        if (wxLogin != null) {
            wxLogin = null
        }
        wxLogin = MutableLiveData()

        viewModelScope.launch {
            runCatching {
                // Arguments go in the order nickname, openid, headimgurl, phone, then an empty
                // string, which differs from this method's parameter order.
                NetworkApi.wxLogin(nickname, openid, headimgurl, phone, "")
            }.onSuccess {
                LogUtils.e("result------", it.toString())
                if (it.isSuccess) {
                    it.getOrNull()?.let { user ->
                        LoginCheckUtils.saveUserInfo(user)
                        wxLogin!!.postValue("登录成功")
                    }
                } else {
                    wxLogin!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                wxLogin!!.postValue(it.message)
            }
        }

        return wxLogin as MutableLiveData<String>
    }

    fun getCode(phone: String): MutableLiveData<String> {

        // The LiveData is created once and reused. An observer from an earlier getCode call also
        // receives later results, and a newly attached observer is handed the last posted value at
        // once.
        if (sendCode == null) {
            sendCode = MutableLiveData()
        }

        viewModelScope.launch {
            runCatching {
                NetworkApi.sendCode(phone)
            }.onSuccess {
                LogUtils.e("result------", it.toString())
                if (it.isSuccess) {
                    it.getOrNull()?.let { result ->
                        sendCode!!.postValue(result)
                    }
                } else {
                    sendCode!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                // Catches exceptions thrown by the call; failures it returns go through the else
                // branch above.
                sendCode!!.postValue(it.message)
            }
        }

        return sendCode as MutableLiveData<String>
    }
}
