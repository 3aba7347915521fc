/*
 * Runs the withdrawal screen's three server calls: reading the member's transfer details, saving
 * them and launching a withdrawal. Each method starts a coroutine in viewModelScope and returns a
 * String LiveData carrying "1" or the returned value on success, or an error message. The bean
 * results come from separate getters, whose fields are set only once the matching call has run.
 * getAliWxTransferByMember keeps its holders across calls, while the other two methods replace
 * theirs each time.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.AliWxTransferByMemberBean
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.persistence.XKeyValue
import kotlinx.coroutines.launch

class WithdrawalViewModel: BaseViewModel() {

    /**
     * Created on the first getAliWxTransferByMember call and kept after that.
     */
    private var aliWxTransferByMemberLiveData: MutableLiveData<AliWxTransferByMemberBean>? = null

    private var aliWxTransferLiveData: MutableLiveData<AliWxTransferByMemberBean>? = null

    private var message: MutableLiveData<String>? = null

    private var setMessage: MutableLiveData<String>? = null

    private var withdrawalMessage: MutableLiveData<String>? = null

    fun getAliWxTransferByMember(): MutableLiveData<String> {

        // Because the holders are reused, an observer attached once sees the result of every later
        // call.
        if (aliWxTransferByMemberLiveData == null) {
            aliWxTransferByMemberLiveData = MutableLiveData()
        }
        if (message == null) {
            message = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.getAliWxTransferByMember()
            }.onSuccess {
                // the API call itself yields a Result that carries the server outcome
                if (it.isSuccess) {
                    val data = it.getOrNull()
                    message!!.postValue("1")
                    aliWxTransferByMemberLiveData!!.postValue(data)
                } else {
                    message!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }

    /**
     * Valid only after getAliWxTransferByMember has run, because the cast fails while the field is
     * null.
     */
    fun aliWxTransferByMemberLiveData(): MutableLiveData<AliWxTransferByMemberBean> {
        return aliWxTransferByMemberLiveData as MutableLiveData<AliWxTransferByMemberBean>
    }

    /**
     * New holders are made on each call, so observers of a previous call's holders miss this
     * result.
     */
    fun setAliWxTransferByMember(wxOpenId: String, aliRealName: String, aliPhone: String): MutableLiveData<String> {

        aliWxTransferLiveData = MutableLiveData()
        setMessage = MutableLiveData()
        viewModelScope.launch {
            runCatching {
                NetworkApi.setAliWxTransferByMember(wxOpenId, aliRealName, aliPhone)
            }.onSuccess {
                if (it.isSuccess) {
                    val data = it.getOrNull()
                    setMessage!!.postValue("1")
                    aliWxTransferLiveData!!.postValue(data)
                } else {
                    setMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                setMessage!!.postValue(it.message)
            }
        }
        return setMessage as MutableLiveData<String>
    }

    /**
     * Valid only after setAliWxTransferByMember has run, because the field is null before that.
     */
    fun aliWxTransferLiveData(): MutableLiveData<AliWxTransferByMemberBean> {
        return aliWxTransferLiveData as MutableLiveData<AliWxTransferByMemberBean>
    }

    /**
     * On success this posts the returned data string itself rather than "1".
     */
    fun withdrawalLaunch(money: String, payMethod: String): MutableLiveData<String> {

        withdrawalMessage = MutableLiveData()
        viewModelScope.launch {
            runCatching {
                // The third argument is "10" when the stored userIdentity is "0" or unset, and
                // "20" otherwise, which is the same mapping the history page uses.
                NetworkApi.withdrawalLaunch(money, payMethod, if (XKeyValue.get("userIdentity","0") == "0") "10" else "20")
            }.onSuccess {
                if (it.isSuccess) {
                    val data = it.getOrNull()
                    withdrawalMessage!!.postValue(data)
                } else {
                    withdrawalMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                withdrawalMessage!!.postValue(it.message)
            }
        }
        return withdrawalMessage as MutableLiveData<String>
    }

    override fun getPageName(): String {
        return "withdrawal"
    }

}
