/*
 * Loads one service's detail by id and publishes it, together with its image list, through
 * LiveData. getServiceDetailMsg lazily creates all three holders and must be called before either
 * getter, which otherwise throws. The returned status holder gets "1" on success or an error
 * message, while the detail and the images are posted separately.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.ServiceDetailBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class ServiceDetailViewModel : BaseViewModel() {

    private var serviceDetailLiveData: MutableLiveData<ServiceDetailBean>? = null

    private var imgArrayLiveData: MutableLiveData<List<String>>? = null

    private var message: MutableLiveData<String>? = null

    fun getServiceDetailLiveData(): MutableLiveData<ServiceDetailBean> {
        return serviceDetailLiveData!!
    }

    /**
     * Same precondition as the detail getter: the holder stays null until getServiceDetailMsg
     * runs.
     */
    fun getImgArrayLiveData() = imgArrayLiveData!!
    /*

     *获取服务详情
     */
    fun getServiceDetailMsg(id: String): MutableLiveData<String> {
        if (serviceDetailLiveData == null) {
            this.serviceDetailLiveData = MutableLiveData()
        }
        if (message == null) {
            this.message = MutableLiveData()
        }
        if (imgArrayLiveData == null) {
            this.imgArrayLiveData = MutableLiveData()
        }
        viewModelScope.launch {
            runCatching {
                NetworkApi.getCarServiceDetail(id)
            }.onSuccess {
                if (it.isSuccess) {
                    val detail = it.getOrNull()
                    message!!.postValue("1")
                    serviceDetailLiveData!!.postValue(detail)
                    // A null detail is still posted, but the image list is skipped and keeps its
                    // previous value.
                    detail?.let { bean ->
                        val imgArrayList = bean.imgArray.split(",").toList()
                        imgArrayLiveData!!.postValue(imgArrayList)
                    }
                } else {
                    message!!.postValue(it.exceptionOrNull()?.message)
                }

            }.onFailure {
                message!!.postValue(it.message)
            }
        }
        return message!!
    }

    override fun getPageName(): String {
        return "serviceDetail"
    }


}
