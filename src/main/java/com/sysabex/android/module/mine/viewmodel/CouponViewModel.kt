/*
 * Loads one page of coupons for a given state through NetworkApi and reports two results: a
 * message that is "1" on success or otherwise an error text, and the coupon list. Call
 * getCouponListMsg before getCouponListLiveData, since the list holder is created only there.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.CouponBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class CouponViewModel:BaseViewModel() {

    private var couponListLiveData:MutableLiveData<List<CouponBean>>? = null

    private var message:MutableLiveData<String>? = null

    override fun getPageName(): String = "coupon"

    /**
     * Each call makes a new pair of LiveData objects, so observers of an earlier pair get no later
     * results. The local copies keep this coroutine posting to its own pair even if a later call
     * replaces the fields.
     */
    fun getCouponListMsg(state:String,pageNo:String,pageSize:String):MutableLiveData<String>{
        couponListLiveData = MutableLiveData<List<CouponBean>>()
        message = MutableLiveData()
        val msgLiveData = message!!
        val listLiveData = couponListLiveData!!
        viewModelScope.launch {
            val couponBeanList = kotlin.runCatching {
                NetworkApi.getCouponList(state,pageNo,pageSize)
            }

            if (couponBeanList.isSuccess){
                // the api call itself yields a Result
                val result = couponBeanList.getOrThrow()
                if (result.isSuccess){
                    val bean = result.getOrNull()
                    msgLiveData.postValue("1")
                    listLiveData.postValue(bean!!.records)
                }else{
                    msgLiveData.postValue(result.exceptionOrNull()?.message)
                }
            }else{
                msgLiveData.postValue(couponBeanList.exceptionOrNull()!!.message)
            }

        }
        return message as MutableLiveData<String>
    }

    fun getCouponListLiveData():MutableLiveData<List<CouponBean>>{
        return couponListLiveData as MutableLiveData<List<CouponBean>>
    }
}
