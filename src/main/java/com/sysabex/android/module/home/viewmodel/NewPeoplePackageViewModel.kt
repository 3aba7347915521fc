/*
 * Loads the new-user coupon list and claims new coupons, posting each outcome to LiveData that the
 * caller observes. Requests run in viewModelScope, so they stop when the ViewModel is cleared.
 * Both a thrown exception and a failed Result become a message string. getNewCouponsListMsg must
 * run before getCouponBeanLiveData, because only it creates the list holder.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.CouponBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class NewPeoplePackageViewModel : BaseViewModel() {
    /**
     * Created lazily and kept across calls, so observers from the first call also see every later
     * reload.
     */
    private var couponBeanLiveData: MutableLiveData<List<CouponBean>>? = null
    private var message: MutableLiveData<String>? = null
    private var getCouponsMessage: MutableLiveData<String>? = null


    fun getNewCouponsListMsg(): MutableLiveData<String> {

        if (couponBeanLiveData == null) {
            couponBeanLiveData = MutableLiveData()
        }

        if (message == null) {
            message = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.getNewCouponsList()
            }.onSuccess {
                // the API call itself returns a Result, so unwrap it here
                if (it.isSuccess) {
                    // The list is posted before the "1" status that marks success; on failure only
                    // message changes, and the list keeps its last value.
                    couponBeanLiveData!!.postValue(it.getOrNull())
                    message!!.postValue("1")
                } else {
                    message!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>

    }

    fun getCouponBeanLiveData(): MutableLiveData<List<CouponBean>> {
        // The cast throws if getNewCouponsListMsg has not run yet, because couponBeanLiveData is
        // still null.
        return couponBeanLiveData as MutableLiveData<List<CouponBean>>
    }

    /**
     * Posts the returned string on success, else the failure message, to a new LiveData each call.
     */
    fun getNewCouponsMsg(): MutableLiveData<String> {

        getCouponsMessage = MutableLiveData()

        viewModelScope.launch {
            runCatching {
                NetworkApi.getNewCoupons()
            }.onSuccess {
                if (it.isSuccess) {
                    getCouponsMessage!!.postValue(it.getOrNull())
                } else {
                    getCouponsMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                // Reached when the call throws rather than returning a failed Result.
                getCouponsMessage!!.postValue(it.message)
            }
        }
        return getCouponsMessage as MutableLiveData<String>
    }

    override fun getPageName(): String {
        return "newPeoplePackage"
    }
}
