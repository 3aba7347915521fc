package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class UploadPhotoViewModel : BaseViewModel() {

    private var upLoadPhotoLiveData: MutableLiveData<String>? = null
    private var endServiceLiveData: MutableLiveData<String>? = null

    fun serviceStart(
        orderId: String,
        startFrontViewImg: String,
        startSideViewImg: String,
        startInteriorImg: String
    ): MutableLiveData<String> {
        // A new LiveData each call, so a retry's observer gets only its own answer.
        upLoadPhotoLiveData = MutableLiveData()
        // Returns before the request finishes; the result arrives later via postValue, which works
        // off the main thread.
        val liveData = upLoadPhotoLiveData!!
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.serviceStart(orderId, startFrontViewImg, startSideViewImg, startInteriorImg)
            }.onSuccess { response ->
                // The API call itself yields a Result; post its value or its error message
                if (response.isSuccess) {
                    // Values and error messages share this one String channel, so observers cannot
                    // tell them apart; either may be null.
                    liveData.postValue(response.getOrNull())
                } else {
                    liveData.postValue(response.exceptionOrNull()?.message)
                }

            }.onFailure { throwable ->
                liveData.postValue(throwable.message)

            }
        }
        return upLoadPhotoLiveData!!
    }


    fun serviceEnd(
        orderId: String,
        endFrontViewImg: String,
        endSideViewImg: String,
        endInteriorImg: String
    ): MutableLiveData<String> {
        // A new LiveData each call, as for the start photos.
        endServiceLiveData = MutableLiveData()
        val liveData = endServiceLiveData!!
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.serviceEnd(orderId, endFrontViewImg, endSideViewImg, endInteriorImg)
            }.onSuccess { response ->
                // The API call itself yields a Result; post its value or its error message
                if (response.isSuccess) {
                    liveData.postValue(response.getOrNull())
                } else {
                    liveData.postValue(response.exceptionOrNull()?.message)
                }

            }.onFailure { throwable ->
                liveData.postValue(throwable.message)

            }
        }
        return endServiceLiveData!!
    }

    override fun getPageName(): String = "uploadPhoto"


}
