/*
 * Fetches a paged order list, grabs an order and loads home banners through NetworkApi in
 * viewModelScope coroutines, posting results to LiveData. Each fetch returns a status LiveData
 * that receives "1" on success or an error message, while the data list is read through a separate
 * getter. getOrderListLiveData and getBannerList dereference their fields with !!, so each must be
 * called only after getOrderListMsg or getBanner has created them.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.HomeBannerBean
import com.sysabex.android.module.home.Bean.MasterOrderBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class HomeMasterViewModel : BaseViewModel() {
    private var homeBannerBean: MutableLiveData<List<HomeBannerBean>>? = null
    private var orderListLiveData: MutableLiveData<List<MasterOrderBean>>? = null
    private var bannerMessage: MutableLiveData<String>? = null
    private var message: MutableLiveData<String>? = null
    private var grabOrderLiveData: MutableLiveData<String>? = null

    //技师端抢单列表
    fun getOrderListMsg(longitude: String, latitude: String, pageNo: String, pageSize: String): MutableLiveData<String> {
        // Both LiveData are replaced on every call, so observers of an earlier page stop receiving
        // updates.
        orderListLiveData = MutableLiveData()
        message = MutableLiveData()
        // Local copies let the coroutine post to this call's LiveData even if a later call
        // replaces the fields.
        val orderList = orderListLiveData!!
        val msg = message!!

        viewModelScope.launch {
            runCatching {
                NetworkApi.getGrabOrderList(longitude, latitude, pageNo, pageSize)
            }.onSuccess {
                // The network call itself returns a Result, so a non-throwing call can still carry
                // a failure; thrown exceptions go to onFailure instead.
                if (it.isSuccess) {
                    val serviceListBean = it.getOrNull()
                    msg.postValue("1")
                    // Only the records of the returned page are posted, not the page object.
                    orderList.postValue(serviceListBean!!.records)
                } else {
                    msg.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                msg.postValue(it.message)
            }
        }

        return message!!
    }

    fun getOrderListLiveData(): MutableLiveData<List<MasterOrderBean>> {
        return orderListLiveData!!
    }

    //抢单
    fun grabOrder(orderId: String): MutableLiveData<String> {
        // A new LiveData per call, as for the order list, so a new observer sees only this grab's
        // result.
        grabOrderLiveData = MutableLiveData()
        val grabResult = grabOrderLiveData!!
        viewModelScope.launch {
            runCatching {
                NetworkApi.grabOrder(orderId)
            }.onSuccess {
                if (it.isSuccess) {
                    // On success the payload itself is posted rather than "1".
                    grabResult.postValue(it.getOrNull())
                } else {
                    grabResult.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                grabResult.postValue(it.message)
            }
        }
        return grabOrderLiveData!!
    }

    fun getBanner(index: String, userType: String): MutableLiveData<String> {
        // Banner LiveData are created once and reused, so observers from earlier calls keep
        // receiving later banner updates.
        if (homeBannerBean == null) {
            homeBannerBean = MutableLiveData()
        }
        if (bannerMessage == null) {
            bannerMessage = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.getBanner(index, userType)
            }.onSuccess {
                if (it.isSuccess) {
                    val homeBannerList = it.getOrNull()
                    homeBannerBean!!.postValue(homeBannerList)
                    bannerMessage!!.postValue("1")
                } else {
                    bannerMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                bannerMessage!!.postValue(it.message)
            }
        }
        return bannerMessage!!
    }

    fun getBannerList(): MutableLiveData<List<HomeBannerBean>> {
        return homeBannerBean!!
    }

    /**
     * Supplies "home" as this view model's page name to BaseViewModel.
     */
    override fun getPageName(): String {
        return "home"
    }
}
