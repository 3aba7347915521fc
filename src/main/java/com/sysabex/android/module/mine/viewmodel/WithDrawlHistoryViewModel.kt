/*
 * Loads one page of withdrawal history through NetworkApi and exposes it as LiveData. Each
 * withdrawalGetPage call creates a fresh message holder and a fresh list holder, stores both in
 * fields and returns the message holder. The message is "1" on success and error text otherwise.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.WithdrawalHistoryBean
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.persistence.XKeyValue
import kotlinx.coroutines.launch

class WithDrawlHistoryViewModel: BaseViewModel() {
    private var message: MutableLiveData<String>? = null
    private var withDrawlHistoryListLiveData: MutableLiveData<List<WithdrawalHistoryBean>>? = null

    /**
     * Both fields are replaced on every call, so observers still attached to an earlier page's
     * holders get no further updates.
     */
    fun withdrawalGetPage(pageNo: String, pageSize: String): MutableLiveData<String> {
        val listLiveData = MutableLiveData<List<WithdrawalHistoryBean>>()
        val messageLiveData = MutableLiveData<String>()
        withDrawlHistoryListLiveData = listLiveData
        message = messageLiveData
        viewModelScope.launch {
            runCatching {
                // The third argument is "10" when the stored userIdentity is "0" or absent (the
                // default is "0"), and "20" for any other value.
                NetworkApi.withdrawalGetPage(pageNo, pageSize, if (XKeyValue.get("userIdentity","0") == "0") "10" else "20")
            }.onSuccess {
                // the API call itself yields a Result that carries the server outcome
                if (it.isSuccess) {
                    val data = it.getOrNull()
                    messageLiveData.postValue("1")
                    listLiveData.postValue(data!!.records)
                } else {
                    messageLiveData.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                messageLiveData.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }

    /**
     * Call this only after withdrawalGetPage, because until then the field is null and the cast
     * fails.
     */
    fun getWithDrawlHistoryListLiveData(): MutableLiveData<List<WithdrawalHistoryBean>> {
        return withDrawlHistoryListLiveData as MutableLiveData<List<WithdrawalHistoryBean>>
    }

    override fun getPageName(): String {
        return "wallet"
    }
}
