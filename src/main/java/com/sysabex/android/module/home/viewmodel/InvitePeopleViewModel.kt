/*
 * Exposes invite-and-share network calls to the UI as LiveData: fetching a share link, reporting a
 * share for score, and loading share counts. Each call lazily creates its LiveData, starts a
 * request in viewModelScope through NetworkApi, and returns that LiveData, which later gets the
 * result or an error message. Repeated calls reuse the same LiveData but start a new request each
 * time. Share counts use two LiveData, a status string plus the ShareNumBean, so getShareNum must
 * run before getShareLiveData.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.ShareNumBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class InvitePeopleViewModel : BaseViewModel() {

    private var message: MutableLiveData<String>? = null

    internal var messageAddScore: MutableLiveData<String>? = null

    private var messageShareNum: MutableLiveData<String>? = null
    private var shareNumLiveData: MutableLiveData<ShareNumBean>? = null

    /**
     * 获取分享链接
     */
    fun getShareLink(): MutableLiveData<String> {
        if (message == null) {
            message = MutableLiveData()
        }

        viewModelScope.launch {
            // runCatching catches exceptions thrown by the call, while a returned failed Result
            // takes the else branch; both post an error message into the same LiveData that
            // carries the URL.
            runCatching  {
                NetworkApi.getShareUrl()
            }.onSuccess {
                if (it.isSuccess) message!!.postValue(it.getOrNull())
                else message!!.postValue(it.exceptionOrNull()?.message)
            }.onFailure {
                message!!.postValue(it.message)
            }
        }

        return message as MutableLiveData<String>
    }


    fun setShareAddScore(shareType : String,url : String): MutableLiveData<String> {
        if (messageAddScore == null) {
            messageAddScore = MutableLiveData()
        }

        viewModelScope.launch {
            runCatching  {
                NetworkApi.setShareAddScore(shareType,url)
            }.onSuccess {
                if (it.isSuccess) messageAddScore!!.postValue(it.getOrNull())
                else messageAddScore!!.postValue(it.exceptionOrNull()?.message)
            }.onFailure {
                messageAddScore!!.postValue(it.message)
            }
        }

        return messageAddScore as MutableLiveData<String>
    }

    fun getShareNum(): MutableLiveData<String> {
        if (messageShareNum == null) {
            messageShareNum = MutableLiveData()
        }
        if (shareNumLiveData == null) {
            shareNumLiveData = MutableLiveData()
        }

        viewModelScope.launch {
            runCatching  {
                NetworkApi.getShareNum()
            }.onSuccess {
                if (it.isSuccess) {
                    val shareNumBean = it.getOrNull()
                    // "1" marks success on the status LiveData; the bean itself goes to
                    // shareNumLiveData.
                    messageShareNum!!.postValue("1")
                    shareNumLiveData!!.postValue(shareNumBean)
                }
                else messageShareNum!!.postValue(it.exceptionOrNull()?.message)
            }.onFailure {
                messageShareNum!!.postValue(it.message)
            }
        }

        return messageShareNum as MutableLiveData<String>
    }

    /**
     * Must be called after getShareNum, the only place that creates shareNumLiveData.
     */
    fun getShareLiveData():MutableLiveData<ShareNumBean>{
        return shareNumLiveData as MutableLiveData<ShareNumBean>
    }

    override fun getPageName(): String {
        return "invitePeople"
    }

}
