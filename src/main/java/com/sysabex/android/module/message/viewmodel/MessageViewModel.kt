/*
 * Loads the message list for the stored user identity and publishes it through two LiveData
 * holders, one carrying the list and one carrying a status string. getMessageListMsg must run
 * first, because it creates both holders, starts the request in viewModelScope and returns the
 * status holder. getMessageListLiveData only hands back the list holder, so calling it earlier
 * casts null and throws.
 */
package com.sysabex.android.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.message.bean.MessageBean
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.persistence.XKeyValue
import kotlinx.coroutines.launch

class MessageViewModel : BaseViewModel() {

    private var messageListLiveData: MutableLiveData<List<MessageBean>>? = null

    private var message: MutableLiveData<String>? = null

    fun getMessageListMsg(): MutableLiveData<String> {
        if (messageListLiveData == null) {
            messageListLiveData = MutableLiveData()
        }
        if (message == null) {
            message = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                // Identity "0" requests type "10", "1" requests "20" and any other value "30". "0"
                // is also the default when nothing is stored.
                when(XKeyValue.get("userIdentity", "0")){
                    "0" -> NetworkApi.getMessageList("10")
                    "1" -> NetworkApi.getMessageList("20")
                    else ->  NetworkApi.getMessageList("30")
                }

            }.onSuccess {
                when {
                    it.isSuccess -> {
                        val messageListBean = it.getOrNull()
                        // A status of "1" marks success. On failure the status carries the
                        // exception text instead, which may be null.
                        message!!.postValue("1")
                        messageListLiveData!!.postValue(messageListBean)
                    }
                    it.isFailure -> {
                        message!!.postValue(it.exceptionOrNull()?.message)
                    }
                }
            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }

    override fun getPageName(): String = "message"

    fun getMessageListLiveData() : MutableLiveData<List<MessageBean>> {
        return messageListLiveData as MutableLiveData<List<MessageBean>>
    }


}
