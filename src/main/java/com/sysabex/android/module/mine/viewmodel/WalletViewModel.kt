/*
 * Loads a user's wallet records, wallet balance and commission profit through NetworkApi and hands
 * each to the page as two LiveData: a message that gets "1" on success or the error text, and a
 * data value. The page calls a *Msg method, observes the message it returns, and on "1" reads the
 * matching getter. Each getter uses !! and so throws until its *Msg method has run once. The list
 * keeps only the newest tab's answer, while balance and profit reuse one pair of LiveData across
 * all calls.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.MasterProfitBean
import com.sysabex.android.module.mine.bean.WalletDetailBean
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.persistence.XKeyValue
import kotlinx.coroutines.launch

class WalletViewModel : BaseViewModel() {
    private var _walletListLiveData: MutableLiveData<List<WalletDetailBean>>? = null
    internal var message: MutableLiveData<String?>? = null

    private var _walletMoneyLiveData: MutableLiveData<String?>? = null
    internal var walletMoneyMessage: MutableLiveData<String?>? = null

    private var _masterWalletMoneyLiveData: MutableLiveData<MasterProfitBean>? = null
    private var masterWalletMessage: MutableLiveData<String?>? = null

    /**The way (收入 1 / 支出 0) of the newest list call, the tab the page shows.*/
    private var listWay = ""

    /**
     * Each call starts a new request with new LiveData and answers there, so a page reaches only
     * the observers of its own call; an answer for a tab that the page has left reaches none. It
     * posts "1" on success, otherwise the error text, which may be null.
     */
    fun getWalletListMsg(way: String, type: String, pageNo: String, pageSize: String): MutableLiveData<String?> {
        listWay = way
        val list = MutableLiveData<List<WalletDetailBean>>().also { _walletListLiveData = it }
        val msg = MutableLiveData<String?>().also { message = it }
        viewModelScope.launch {
            runCatching {
                // A userIdentity read as "0" sends "10" to getWalletList, and any other value
                // sends "20"; the way, type and paging arguments pass through unchanged.
                if ( XKeyValue.get("userIdentity", "0") == "0" ) NetworkApi.getWalletList(way, type, "10", pageNo, pageSize)
                else NetworkApi.getWalletList(way, type, "20", pageNo, pageSize)
            }.onSuccess {
                // Drops answers for a tab the page has left: after calls with way "1" then "0",
                // listWay is "0" and the "1" reply returns here. Only way is compared, so two
                // calls for the same way but different pageNo both get through.
                if (way != listWay) return@onSuccess
                if (it.isSuccess) {
                    val walletListBean = it.getOrThrow()
                    // Set at once on the main thread: the page reads getWalletListLiveData() on
                    // "1" and gets this call's list, though a newer call has made its own.
                    _walletListLiveData = list
                    msg.value = "1"
                    list.value = walletListBean.records
                } else {
                    // A failed Result posts its exception message, or null when there is none, and
                    // leaves the list untouched.
                    msg.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                // A thrown request error also reaches only the current tab's message.
                if (way == listWay) msg.postValue(it.message)
            }
        }
        return msg
    }

    /**
     * Gives the list of the newest call whose answer succeeded, or of the newest call if none has
     * succeeded yet.
     */
    fun getWalletListLiveData(): MutableLiveData<List<WalletDetailBean>> {
        return _walletListLiveData!!
    }

    //获取钱包余额
    fun getWalletMoneyMsg(type: String): MutableLiveData<String?> {
        // Created only on the first call. Later calls answer on the same objects, so every
        // observer of the earlier message also sees newer answers.
        if (_walletMoneyLiveData == null)
            _walletMoneyLiveData = MutableLiveData()
        if (walletMoneyMessage == null)
            walletMoneyMessage = MutableLiveData()
        viewModelScope.launch {
            runCatching {
                NetworkApi.getWalletMoney(type)
            }.onSuccess {
                if (it.isSuccess) {
                    val walletMoney = it.getOrThrow()
                    walletMoneyMessage!!.postValue("1")
                    _walletMoneyLiveData!!.postValue(walletMoney)
                } else {
                    walletMoneyMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                walletMoneyMessage!!.postValue(it.message)
            }
        }
        return walletMoneyMessage!!
    }

    /**
     * Holds the balance string from the last successful getWalletMoneyMsg.
     */
    fun getWalletMoneyLiveData(): MutableLiveData<String?> {
        return _walletMoneyLiveData!!
    }

    /**
     * Asks getCommissionDetail with a fixed "20" and uses the same message and data pattern as the
     * balance.
     */
    fun masterWalletMessageMsg(): MutableLiveData<String?> {
        if (_masterWalletMoneyLiveData == null)
            _masterWalletMoneyLiveData = MutableLiveData()
        if (masterWalletMessage == null)
            masterWalletMessage = MutableLiveData()
        viewModelScope.launch {
            runCatching {
                NetworkApi.getCommissionDetail("20")
            }.onSuccess {
                if (it.isSuccess) {
                    val walletListBean = it.getOrThrow()
                    masterWalletMessage!!.postValue("1")
                    _masterWalletMoneyLiveData!!.postValue(walletListBean)
                } else {
                    masterWalletMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                masterWalletMessage!!.postValue(it.message)
            }
        }
        return masterWalletMessage!!
    }

    /**
     * Holds the profit from the last successful masterWalletMessageMsg.
     */
    fun getMasterWalletMoneyLiveData(): MutableLiveData<MasterProfitBean> {
        return _masterWalletMoneyLiveData!!
    }


    override fun getPageName(): String {
        return "wallet"
    }

}
