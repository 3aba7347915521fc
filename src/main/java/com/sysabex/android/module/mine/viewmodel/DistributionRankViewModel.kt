/*
 * Fetches the commission ranking and exposes it as a list through LiveData, with a second LiveData
 * that receives "1" on success or the error message otherwise. getDistributionRankMsg must run
 * before getDistributionRankLiveData, which throws while the field is still null.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.DistributionRankBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class DistributionRankViewModel : BaseViewModel() {

    private var distributionRankLiveData : MutableLiveData<List<DistributionRankBean>> ?= null
    private var message: MutableLiveData<String>? = null

    fun getDistributionRankMsg(): MutableLiveData<String> {
        if (distributionRankLiveData == null) {
            distributionRankLiveData = MutableLiveData()
        }
        if (message == null) {
            message = MutableLiveData()
        }

        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.commissionRanking()
            }.onSuccess {
                if (it.isSuccess) {
                    val bean = it.getOrNull()
                    message!!.postValue("1")
                    // Only the records list of the response is published, not the whole response.
                    // The response must be non-null here, or !! throws.
                    distributionRankLiveData!!.postValue(bean!!.records)
                } else {
                    message!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                it.let {
                    message!!.postValue(it.message)
                }
            }
        }
        return message!!
    }

    fun getDistributionRankLiveData() = distributionRankLiveData!!

    override fun getPageName() = "distributionRank"
}
