/*
 * Submits a city operation application over the network and reports the outcome through a LiveData
 * made fresh for each call.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.network.NetworkApi
import com.chaopin.commoncore.utils.LogUtils
import kotlinx.coroutines.launch

class BecomeOperationViewModel : BaseViewModel() {

    /**
     * A new LiveData each call, so a resubmit's observer gets only its own answer.
     */
    internal var message: MutableLiveData<String>? = null


    fun cityOperationSaveMsg(
        userName: String,
        phone: String,
        provinceName: String,
        provinceId: String,
        cityName: String,
        cityId: String,
        area: String,
        areaId: String
    ): MutableLiveData<String> {
        // The coroutine posts to result, not message, so a later call that replaces message cannot
        // redirect this call's answer.
        val result = MutableLiveData<String>().also { message = it }
        viewModelScope.launch {
            runCatching {
                NetworkApi.cityOperationSave(
                    userName, phone,
                    provinceName, provinceId, cityName, cityId, area, areaId
                )
            }.onSuccess {
                LogUtils.e("result------", it.toString())
                if (it.isSuccess) {
                    // Posts a fixed success text on success; otherwise it posts the Result's error
                    // message, which may be null.
                    result.postValue("申请成功")
                } else {
                    result.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                // Reached only when cityOperationSave itself throws, rather than returning a
                // failed Result.
                it.let {
                    result.postValue(it.message)
                }
            }

        }
        // This is the same object as result, since message was just set and nothing runs in
        // between.
        return message as MutableLiveData<String>
    }


    override fun getPageName(): String {
        return "becomeOperation"
    }
}
