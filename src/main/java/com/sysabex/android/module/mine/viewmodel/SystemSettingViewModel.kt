/*
 * Fetches version data through NetworkApi.getUploadUrl and splits the outcome across two LiveData
 * objects: a status string that getUploadLink returns and a VersionBean that getUploadLinkLiveData
 * exposes. Each getUploadLink call replaces both objects, so the caller must fetch
 * getUploadLinkLiveData after every getUploadLink call to watch the current pair.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.VersionBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class SystemSettingViewModel : BaseViewModel() {
    private var message: MutableLiveData<String>? = null
    private var uploadLinkLiveData: MutableLiveData<VersionBean>? = null

    override fun getPageName(): String {
        return "systemSetting"
    }
    fun getUploadLink(): MutableLiveData<String> {
        message = null
        message = MutableLiveData()
        uploadLinkLiveData = null
        uploadLinkLiveData = MutableLiveData()
        // These local copies keep this call's coroutine posting into its own pair, even if a later
        // call replaces the fields.
        val msg = message!!
        val link = uploadLinkLiveData!!
        viewModelScope.launch {
            runCatching {
                NetworkApi.getUploadUrl()
            }.onSuccess {
                if (it.isSuccess) {
                    val data = it.getOrNull()
                    // "1" marks success, and only this branch posts the VersionBean, which may be
                    // null.
                    msg.postValue("1")
                    link.postValue(data)
                } else {
                    msg.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                msg.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }
    fun getUploadLinkLiveData():LiveData<VersionBean>{
        // Throws if getUploadLink has not run yet, because the field is still null.
        return uploadLinkLiveData as MutableLiveData<VersionBean>
    }
}
