/*
 * Loads the home screen's device list, a category list and banners through NetworkApi, and exposes
 * each as a pair of LiveData objects. Each request method creates or reuses its pair, launches the
 * call in viewModelScope and returns the message LiveData. That message receives "1" on success,
 * or the error's message otherwise, while the matching getter hands out the data LiveData. A
 * getter must be called only after its request method, since it returns its field with !! and
 * throws while that field is still null.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.DeviceBean
import com.sysabex.android.module.home.Bean.HomeBannerBean
import com.sysabex.android.module.home.Bean.HomeCenterClassBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class HomePartnerViewModel : BaseViewModel() {

    /**
     * Replaced by a fresh instance on every getDeviceListMsg call, so observers of an earlier list
     * stop receiving updates.
     */
    private var deviceListLiveData: MutableLiveData<List<DeviceBean>>? = null

    private var message: MutableLiveData<String>? = null

    fun getDeviceListMsg(pageNo: String, pageSize: String, typeId: String): MutableLiveData<String> {
        val listData = MutableLiveData<List<DeviceBean>>()
        val msg = MutableLiveData<String>()
        // The fields point at this call's pair, but the coroutine posts to the locals, so a later
        // call cannot redirect this call's results.
        deviceListLiveData = listData
        message = msg
        viewModelScope.launch {
            // The API call yields a Result itself; runCatching also catches anything it throws
            runCatching {
                NetworkApi.getDeviceList(pageNo, pageSize, typeId)
            }.onSuccess { result ->
                if (result.isSuccess) {
                    msg.postValue("1")
                    // Only the page's records are posted, not the surrounding wrapper.
                    listData.postValue(result.getOrNull()!!.records)
                } else {
                    msg.postValue(result.exceptionOrNull()?.message)
                }
            }.onFailure {
                msg.postValue(it.message)
            }
        }
        return message!!
    }

    fun getDeviceListLiveData(): MutableLiveData<List<DeviceBean>> {
        return deviceListLiveData!!
    }

    private var homeCenterClassBean: MutableLiveData<List<HomeCenterClassBean>>? = null

    private var certMessage: MutableLiveData<String>? = null

    fun getList(): MutableLiveData<String> {
        // Unlike getDeviceListMsg, the coroutine reads the fields when it posts, so if getList is
        // called again before a response arrives, the earlier response lands in the newer
        // LiveData.
        homeCenterClassBean = MutableLiveData()

        certMessage = MutableLiveData()

        viewModelScope.launch {
            runCatching {
                NetworkApi.getList("30")
            }.onSuccess { result ->
                if (result.isSuccess) {
                    homeCenterClassBean!!.postValue(result.getOrNull())
                    certMessage!!.postValue("1")
                } else {
                    certMessage!!.postValue(result.exceptionOrNull()?.message)
                }
            }.onFailure {
                certMessage!!.postValue(it.message)
            }
        }
        return certMessage!!
    }

    fun getCertList(): MutableLiveData<List<HomeCenterClassBean>> {
        return homeCenterClassBean!!
    }

    private var homeBannerBean: MutableLiveData<List<HomeBannerBean>>? = null
    private var bannerMessage: MutableLiveData<String>? = null

    fun getBanner(index: String, userType: String): MutableLiveData<String> {
        // Created once and then reused, so an observer attached after the first call keeps
        // receiving the results of later calls.
        if (homeBannerBean == null) {
            homeBannerBean = MutableLiveData()
        }
        if (bannerMessage == null) {
            bannerMessage = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.getBanner(index, userType)
            }.onSuccess { result ->
                if (result.isSuccess) {
                    homeBannerBean!!.postValue(result.getOrNull())
                    bannerMessage!!.postValue("1")
                } else {
                    bannerMessage!!.postValue(result.exceptionOrNull()?.message)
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

    override fun getPageName(): String {
        return "home"
    }
}
