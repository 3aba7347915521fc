/*
 * Fetches distribution statistics through NetworkApi and reports two results: a message that is
 * "1" on success or otherwise an error text, and the statistics bean. Call getStatisticsMsg before
 * getStatisticsLiveData, because the statistics holder is created only there.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.StatisticsBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class DistributionCenterViewModel:BaseViewModel() {

    private var statisticsLiveData: MutableLiveData<StatisticsBean>? = null
    private var message:MutableLiveData<String>? = null

    override fun getPageName(): String = "distributionCenter"

    fun getStatisticsMsg():MutableLiveData<String>{
        // The holders are created once and then reused, so observers from the first call also
        // receive every later refresh.
        if (statisticsLiveData == null){
            statisticsLiveData = MutableLiveData()
        }
        if (message == null){
            message = MutableLiveData()
        }

        viewModelScope.launch {
            val statisticsBean = runCatching { NetworkApi.getStatistics() }
            // A thrown exception lands in the outer else, and a failed Result lands in the inner
            // else. Both post the exception's message, which may be null.
            if (statisticsBean.isSuccess){
                // the api call itself yields a Result
                val result = statisticsBean.getOrThrow()
                if (result.isSuccess){
                    val bean = result.getOrNull()
                    message!!.postValue("1")
                    statisticsLiveData!!.postValue(bean)
                }else{
                    message!!.postValue(result.exceptionOrNull()?.message)
                }
            }else{
                message!!.postValue(statisticsBean.exceptionOrNull()?.message)
            }


        }


        return message as MutableLiveData<String>

    }

    fun getStatisticsLiveData():MutableLiveData<StatisticsBean>{
        return statisticsLiveData as MutableLiveData<StatisticsBean>
    }
}
