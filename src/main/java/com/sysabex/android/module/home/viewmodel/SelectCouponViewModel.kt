/*
 * Fetches the coupons usable for a given price and exposes them through LiveData. getCanUseListMsg
 * must run before getCanUseLiveData, because it lazily creates both holders. It returns the status
 * holder, which receives "1" on success or an error message, while the coupon list is posted to
 * the list holder.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.CouponBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class SelectCouponViewModel : BaseViewModel() {

    private var canUseLiveData: MutableLiveData<List<CouponBean>>? = null

    private var canUseMessage: MutableLiveData<String>? = null

    /**
     * Throws a NullPointerException until getCanUseListMsg has created the holder.
     */
    fun getCanUseLiveData(): MutableLiveData<List<CouponBean>> {
        return canUseLiveData!!
    }
    /*

     *获取可用优惠券
     */
    fun getCanUseListMsg(price: String): MutableLiveData<String> {
        if (canUseLiveData == null) {
            this.canUseLiveData = MutableLiveData()
        }
        if (canUseMessage == null) {
            this.canUseMessage = MutableLiveData()
        }
        // The holders are reused across calls, so observers from earlier calls also get later
        // results; postValue hands each value to the main thread.
        viewModelScope.launch {
            runCatching {
                NetworkApi.getCanUseList(price)
            }.onSuccess {
                if (it.isSuccess) {
                    val list = it.getOrNull()
                    canUseMessage!!.postValue("1")
                    canUseLiveData!!.postValue(list)
                } else {
                    canUseMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                canUseMessage!!.postValue(it.message)
            }
        }
        return canUseMessage!!
    }

    override fun getPageName(): String {
        return "selectCoupon"
    }
}
