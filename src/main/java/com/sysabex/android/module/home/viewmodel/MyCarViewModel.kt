/*
 * Fetches a car list and a car model list and sends add and delete car requests, each in a
 * viewModelScope coroutine that posts a status string to LiveData. A status is a success marker,
 * or else the error message from either the returned Result or a thrown exception. The fetched
 * lists go to separate LiveData that the getters return, so each getter needs its matching status
 * call to have run first. Adding and deleting report through the same addCarMessage instance.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.CarTypeBean
import com.sysabex.android.module.home.Bean.MyCarBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

/**
 * getPageName supplies "myCar" as this view model's page name to BaseViewModel.
 */
class MyCarViewModel: BaseViewModel() {
    private var myCarLiveData: MutableLiveData<List<MyCarBean>>? = null
    private var message:MutableLiveData<String>? = null
    private var carTypeLiveData: MutableLiveData<List<CarTypeBean>>? = null
    private var carTypeMessage:MutableLiveData<String>? = null
    /**
     * Public and shared by addCarMsg and deleteCar, so an observer of either call's returned
     * LiveData also sees the other call's later outcomes.
     */
    var addCarMessage:MutableLiveData<String>? = null

    /**
     * Every call starts a new request with new LiveData, so each call's observer gets one answer.
     * "1" means success, and the list arrives on getMyCarLiveData().
     */
    fun getMsg(): MutableLiveData<String> {
        val carData = MutableLiveData<List<MyCarBean>>()
        val msgData = MutableLiveData<String>()
        myCarLiveData = carData
        message = msgData
        viewModelScope.launch {
           // The coroutine posts to the local carData and msgData, not the fields, so a slow reply
           // from an earlier call never reaches a newer call's LiveData.
           runCatching {
             NetworkApi.getCarList()
           }.onSuccess {
               // The API call itself returns a Result; its failure is reported separately from thrown exceptions
               if (it.isSuccess) {
                   msgData.postValue("1")
                   carData.postValue(it.getOrNull())
               } else {
                   msgData.postValue(it.exceptionOrNull()?.message)
               }
           }.onFailure {
               msgData.postValue(it.message)
           }
        }
        return message as MutableLiveData<String>
    }

    /**
     * Returns the instance the latest getMsg call created; getMsg must run before this is read.
     */
    fun getMyCarLiveData(): MutableLiveData<List<MyCarBean>> {
        return  myCarLiveData as MutableLiveData<List<MyCarBean>>
    }

    /**
     * Unlike getMsg, the LiveData are created once and reused, so every call's result goes to the
     * same objects and earlier observers get later answers too.
     */
    fun getCarTypeMsg(): MutableLiveData<String> {
        if (carTypeLiveData == null) {
            carTypeLiveData = MutableLiveData()
        }
        if (carTypeMessage == null) {
            carTypeMessage = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.getModelList()
            }.onSuccess {
                if (it.isSuccess) {
                    carTypeMessage!!.postValue("1")
                    carTypeLiveData!!.postValue(it.getOrNull())
                } else {
                    carTypeMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                carTypeMessage!!.postValue(it.message)
            }
        }
        return carTypeMessage as MutableLiveData<String>
    }

    fun getCarTypeLiveData(): MutableLiveData<List<CarTypeBean>> {
        return  carTypeLiveData as MutableLiveData<List<CarTypeBean>>
    }

    fun addCarMsg(id: String, memberId: String, carModelId: String, modelName: String, carNum: String, address: String, longitude: String, latitude: String,): MutableLiveData<String> {
        // A new instance on each call, but the coroutine reads the field when the reply arrives,
        // so the reply goes to whatever instance the field holds at that moment.
        addCarMessage = MutableLiveData()
        viewModelScope.launch {
            runCatching {
                NetworkApi.addCar(id, memberId, carModelId, modelName, carNum, address, longitude, latitude)
            }.onSuccess {
                if (it.isSuccess) {
                    addCarMessage!!.postValue("操作成功")
                } else {
                    addCarMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                addCarMessage!!.postValue(it.message)
            }
        }
        return addCarMessage as MutableLiveData<String>

    }

    fun deleteCar(carId:String): MutableLiveData<String> {
        // Reuses the add-car LiveData when one exists, so a delete reports the same success text
        // as an add.
        if (addCarMessage == null) {
            addCarMessage = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.deleteMemberCar(carId)
            }.onSuccess {
                if (it.isSuccess) {
                    addCarMessage!!.postValue("操作成功")
                } else {
                    addCarMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                addCarMessage!!.postValue(it.message)
            }
        }
        return addCarMessage as MutableLiveData<String>
    }
    override fun getPageName(): String = "myCar"
}
