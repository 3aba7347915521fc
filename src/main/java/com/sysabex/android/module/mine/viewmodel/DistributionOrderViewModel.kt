/*
 * Loads distribution-order statistics and a commission order list filtered by start date and
 * status, each into its own data LiveData paired with a message LiveData. A get...Msg call creates
 * its pair on first use, launches the request in viewModelScope and returns the message holder,
 * which receives "1" on success or the error text otherwise. The matching get...LiveData accessor
 * works only after that call.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.CommissionOrderListBean
import com.sysabex.android.module.mine.bean.CommissionOrderStatisticsBean
import com.sysabex.android.module.mine.bean.DistributionOrderBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class DistributionOrderViewModel : BaseViewModel() {

    /**
     * These are internal rather than private, so other code in the module can reach them, and they
     * stay null until getCommissionOrderListMsg runs.
     */
    internal var commissionOrderListLiveData : MutableLiveData<CommissionOrderListBean<DistributionOrderBean>> ?= null
    internal var commissionOrderListMessage: MutableLiveData<String>? = null

    //我的分销订单统计
    private var commissionOrderStatisticsLiveData : MutableLiveData<CommissionOrderStatisticsBean> ?= null
    private var message: MutableLiveData<String>? = null

    /**
     * Each call starts a new request but reuses the same LiveData pair, so observers attached once
     * keep receiving later results.
     */
    fun getCommissionOrderStatisticsMsg(): MutableLiveData<String> {
        if (commissionOrderStatisticsLiveData == null) {
            commissionOrderStatisticsLiveData = MutableLiveData()
        }
        if (message == null) {
            message = MutableLiveData()
        }

        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.commissionOrderStatistics()
            }.onSuccess {
                // The API call returns its own Result, which runCatching wraps. A failed inner
                // Result is handled here with its exception message, while a thrown exception goes
                // to onFailure.
                if (it.isSuccess) {
                    // "1" is posted before the data, so the message observer is notified first.
                    message!!.postValue("1")
                    commissionOrderStatisticsLiveData!!.postValue(it.getOrNull())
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

    /**
     * Throws NullPointerException if called before getCommissionOrderStatisticsMsg has created the
     * field.
     */
    fun getCommissionOrderStatisticsLiveData() = commissionOrderStatisticsLiveData!!

    fun getCommissionOrderListMsg(startDate: String, status: String): MutableLiveData<String> {
        if (commissionOrderListLiveData == null) {
            commissionOrderListLiveData = MutableLiveData()
        }
        if (commissionOrderListMessage == null) {
            commissionOrderListMessage = MutableLiveData()
        }
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.commissionOrderList(startDate, status)
            }.onSuccess {
                if (it.isSuccess) {
                    val bean = it.getOrNull()
                    commissionOrderListMessage!!.postValue("1")
                    commissionOrderListLiveData!!.postValue(bean)
                } else {
                    commissionOrderListMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                it.let {
                    commissionOrderListMessage!!.postValue(it.message)
                }
            }
        }
        return commissionOrderListMessage!!
    }

    fun getCommissionOrderListLiveData() = commissionOrderListLiveData!!

    override fun getPageName() = "distributionOrder"
}
