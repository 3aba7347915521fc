/*
 * Drives two network steps of ordering, each reported as a status string plus a data LiveData:
 * fetching the order detail for a service, coupon and location, and creating the order. A status
 * of "1" means the matching data LiveData got the result; any other posted value is the error
 * message. getSubmitDetailMsg creates fresh LiveData on every call, while getCreateOrderMsg builds
 * its pair once and reuses it.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.OrderResultBean
import com.sysabex.android.module.home.Bean.SubmitDetailBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class SubmitOrderViewModel : BaseViewModel() {
    private var submitDetailLiveData: MutableLiveData<SubmitDetailBean>? = null
    private var createOrderLiveData: MutableLiveData<OrderResultBean>? = null

    private var createOrderMessage: MutableLiveData<String>? = null//创建订单code
    private var message: MutableLiveData<String>? = null//提交订单详情code

    //提交订单详情
    fun getSubmitDetailMsg(
        serviceId: String,
        couponId: String,
        userIntegral: String,
        longitude: String,
        latitude: String,
    ): MutableLiveData<String> {
        if (submitDetailLiveData != null) submitDetailLiveData = null
        submitDetailLiveData = MutableLiveData()
        if (message != null) message = null
        message = MutableLiveData()
        // Local copies keep this request's results on the objects created here even if another
        // call replaces the fields first.
        val detailHolder = submitDetailLiveData!!
        val messageHolder = message!!
        viewModelScope.launch {
            // Exceptions thrown by the request are caught here; a failed result it returns is
            // handled by the inner onFailure.
            runCatching {
                NetworkApi.getSubmitOrderDetail(
                    serviceId,
                    couponId,
                    userIntegral,
                    longitude,
                    latitude
                )
            }.onSuccess { result ->
                result.onSuccess {
                    messageHolder.postValue("1")
                    detailHolder.postValue(it)
                }.onFailure {
                    messageHolder.postValue(it.message)
                }
            }.onFailure {
                messageHolder.postValue(it.message)
            }
        }
        return message!!
    }

    /**
     * Valid only after getSubmitDetailMsg has run, and must be re-read after each call because
     * that call installs a new object.
     */
    fun getSubmitDetailLiveData(): MutableLiveData<SubmitDetailBean> = submitDetailLiveData!!


    //创建订单
    fun getCreateOrderMsg(
        serviceId: String,
        memberCarId: String,
        orderTimeType: String,
        reversedDate: String,
        couponId: String,
        userIntegral: String,
        linkPhone: String,
        addressDetail: String,
        longitude: String,
        latitude: String,
        address: String

    ): MutableLiveData<String> {
        // Created only once, so observers attached earlier keep receiving results from later
        // orders; a repeat call posts to the same objects.
        if (createOrderLiveData == null) createOrderLiveData = MutableLiveData()
        if (createOrderMessage == null) createOrderMessage = MutableLiveData()
        viewModelScope.launch {
            runCatching {
                NetworkApi.createOrder(
                    serviceId,
                    memberCarId,
                    orderTimeType,
                    reversedDate,
                    couponId,
                    userIntegral,
                    linkPhone,
                    addressDetail,
                    longitude,
                    latitude,
                    address
                )
            }
                .onSuccess { result ->
                    result.onSuccess {
                        // The fields are read when the result arrives, which works because nothing
                        // here resets them to null once created.
                        createOrderMessage!!.postValue("1")
                        createOrderLiveData!!.postValue(it)
                    }.onFailure {
                        createOrderMessage!!.postValue(it.message)
                    }
                }.onFailure {
                    createOrderMessage!!.postValue(it.message)
                }
        }
        return createOrderMessage!!
    }

    /**
     * Throws if called before the first getCreateOrderMsg.
     */
    fun getCreateOrderLiveData(): MutableLiveData<OrderResultBean> = createOrderLiveData!!


    override fun getPageName(): String {
        return "submitOrder"
    }

}
