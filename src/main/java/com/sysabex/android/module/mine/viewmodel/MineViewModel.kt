/*
 * Loads the user's info through NetworkApi, choosing the request type from the stored user
 * identity, and publishes it on lazily created LiveData. The caller observes the returned status
 * holder, which gets "1" before the data is posted, or the error text on failure.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.UserInfoBean
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.persistence.XKeyValue
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel() {

    private var _userInfoLiveData: MutableLiveData<UserInfoBean>? = null
    private var message: MutableLiveData<String>? = null

    /**
     * Reading this before getUserInfoMsg has run fails the cast, since the backing field is still
     * null.
     */
    val userInfoLiveData: MutableLiveData<UserInfoBean>
        get() = _userInfoLiveData as MutableLiveData<UserInfoBean>

    fun getUserInfoMsg(): MutableLiveData<String> {
        if (_userInfoLiveData == null) {
            _userInfoLiveData = MutableLiveData()
        }
        if (message == null) {
            message = MutableLiveData()
        }
        viewModelScope.launch {
            // Identity "0" requests type "10" and "1" requests "20". Any other stored value
            // requests "30". A missing key defaults to "0".
            runCatching {
                // The info type requested depends on the stored user identity
                when (XKeyValue.get("userIdentity", "0")) {
                    "0" -> NetworkApi.getInfo("10")
                    "1" -> NetworkApi.getInfo("20")
                    else -> NetworkApi.getInfo("30")
                }
            }.onSuccess {
                if (it.isSuccess){
                    val bean = it.getOrNull()
                    message!!.postValue("1")
                    _userInfoLiveData!!.postValue(bean)
                }else{
                    message!!.postValue(it?.exceptionOrNull()?.message)
                }

            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }

    override fun getPageName(): String {
        return "mine"
    }

}
