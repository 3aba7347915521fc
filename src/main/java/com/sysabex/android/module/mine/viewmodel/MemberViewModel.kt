/*
 * Fetches member VIP data and VIP rules through NetworkApi, each with its own pair of lazily
 * created LiveData: a status holder returned to the caller and a data holder exposed as a
 * property. Each fetch creates its holders on the first call and launches a coroutine in
 * viewModelScope. On success it posts "1" to the status before posting the data; otherwise it
 * posts the error text instead.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.MemberBean
import com.sysabex.android.module.mine.bean.VipRuleBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class MemberViewModel: BaseViewModel() {

    private var _memberLiveData: MutableLiveData<MemberBean>? = null
    private var message: MutableLiveData<String>? = null

    /**
     * Only valid after getMemberMsg has run once; before that the backing field is null and the
     * cast throws.
     */
    val memberLiveData: MutableLiveData<MemberBean>
        get() = _memberLiveData as MutableLiveData<MemberBean>

    /**
     * Each call starts a new request but reuses the same holders, so observers keep receiving
     * later results.
     */
    fun getMemberMsg(): MutableLiveData<String> {
        if (_memberLiveData == null) {
            _memberLiveData = MutableLiveData()
        }
        if (message == null) {
            message = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.getMemberVip()
            }.onSuccess {
                // runCatching catches thrown exceptions, while this inner result is the API's own
                // outcome. The error text posted on either failure path may be null.
                if (it.isSuccess){
                    val bean = it.getOrNull()
                    message!!.postValue("1")
                    _memberLiveData!!.postValue(bean)
                }else{
                    message!!.postValue(it?.exceptionOrNull()?.message)
                }

            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }

    fun getVipRule(): MutableLiveData<String> {
        if (_memberRuleLiveData == null) {
            _memberRuleLiveData = MutableLiveData()
        }
        if (ruleMessage == null) {
            ruleMessage = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.getVipRule()
            }.onSuccess {
                if (it.isSuccess){
                    val bean = it.getOrNull()
                    ruleMessage!!.postValue("1")
                    _memberRuleLiveData!!.postValue(bean)
                }else{
                    ruleMessage!!.postValue(it?.exceptionOrNull()?.message)
                }

            }.onFailure {
                ruleMessage!!.postValue(it.message)
            }
        }
        return ruleMessage as MutableLiveData<String>
    }

    private var ruleMessage: MutableLiveData<String>? = null

    private var _memberRuleLiveData: MutableLiveData<List<VipRuleBean>>? = null

    /**
     * Like memberLiveData, this can only be read after getVipRule has created it.
     */
    val memberRuleLiveData: MutableLiveData<List<VipRuleBean>>
        get() = _memberRuleLiveData as MutableLiveData<List<VipRuleBean>>

    override fun getPageName(): String {
        return "member"
    }

}
