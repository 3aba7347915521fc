/*
 * Backs the bind-phone page: getCode requests a verification code, updatePhone submits a phone and
 * captcha, and setWxLogin submits openid, nickname, headimgurl, phone and captcha. Each method
 * creates its MutableLiveData on first use, calls NetworkApi in a viewModelScope coroutine and
 * posts one string. Repeated calls reuse the same object, so observers see every later result.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.util.LoginCheckUtils
import com.chaopin.commoncore.utils.LogUtils
import kotlinx.coroutines.launch

class BindPhoneViewModel : BaseViewModel() {

    /**
     * Set up by updatePhone; it gets either the fixed success text or an error message, so
     * observers tell them apart only by content.
     */
    var isBind: MutableLiveData<String>? = null
    var sendCode: MutableLiveData<String>? = null
    var wxLogin: MutableLiveData<String>? = null

    override fun getPageName(): String {
        return "bindPhone"
    }

    fun updatePhone(phone:String, captcha:String): MutableLiveData<String>{
        if (isBind == null) isBind = MutableLiveData()
        viewModelScope.launch {
            // runCatching catches exceptions thrown by the call, which onFailure handles. A failed
            // Result returned by NetworkApi goes to the else branch instead.
            kotlin.runCatching {
                NetworkApi.updatePhone(phone, captcha)
            }.onSuccess {
                if(it.isSuccess){
                    isBind!!.postValue("登录成功")
                }else{
                    isBind!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                isBind!!.postValue(it.message)
            }
        }
        return isBind!!
    }

    fun getCode(phone:String): MutableLiveData<String>{
        if (sendCode == null) sendCode = MutableLiveData()
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.sendCode(phone)
            }.onSuccess {
                LogUtils.e("result------", "$it")
                if(it.isSuccess){
                    // The code string itself is posted on success; a Result holding null posts
                    // nothing.
                    it.getOrNull()?.let { code ->
                        sendCode!!.postValue(code)
                    }
                }else{
                    sendCode!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                sendCode!!.postValue(it.message)
            }
        }
        return sendCode!!
    }

    fun setWxLogin(openid:String,nickname:String,headimgurl:String,phone:String,captcha:String): MutableLiveData<String>{
        if (wxLogin == null) wxLogin = MutableLiveData()
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.wxLogin(nickname,openid,headimgurl,phone,captcha)
            }.onSuccess {
                LogUtils.e("result------", "$it")
                if(it.isSuccess){
                    // User info is saved before success is posted, so observers can read it; a
                    // null user posts nothing.
                    it.getOrNull()?.let { user ->
                        LoginCheckUtils.saveUserInfo(user)
                        wxLogin!!.postValue("登录成功")
                    }
                }else{
                    wxLogin!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                wxLogin!!.postValue(it.message)
            }
        }
        return wxLogin!!
    }
}
