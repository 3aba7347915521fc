/*
 * Loads team lists at two levels through NetworkApi and hands them to the UI as LiveData. Each
 * loader launches in viewModelScope and returns a message LiveData that gets "1" on success or an
 * error text. The list itself comes from a separate getter, which must be called only after its
 * loader, because the fields start null.
 */
package com.sysabex.android.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.mine.bean.MyTeamBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class MyTeamViewModel: BaseViewModel() {

    private var myTeamLiveData: MutableLiveData<List<MyTeamBean>>? = null
    private var message: MutableLiveData<String>? = null
    fun getSuperPageMsg(pageNo: String,pageSize: String) : MutableLiveData<String> {
        myTeamLiveData = MutableLiveData<List<MyTeamBean>>()
        message = MutableLiveData<String>()
        // The pair is held in locals so that this call's coroutine posts to its own LiveData, even
        // if a later call replaces the fields.
        val msgLiveData = message!!
        val listLiveData = myTeamLiveData!!
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.superPage(pageNo,pageSize)
            }.onSuccess {
                // The response carries its own success flag. A failed response and a thrown
                // exception both end as an error text on the message LiveData, and that text can
                // be null.
                if (it.isSuccess) {
                    val data = it.getOrNull()
                    msgLiveData.postValue("1")
                    listLiveData.postValue(data!!.records)
                } else {
                    msgLiveData.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                msgLiveData.postValue(it.message)
            }
        }
        return message!!
    }
    fun getSuperPageLiveData(): MutableLiveData<List<MyTeamBean>> {
        return myTeamLiveData!!
    }



    private var secondPageLiveData: MutableLiveData<List<MyTeamBean>>? = null
    private var secondPageMessage: MutableLiveData<String>? = null
    fun getSecondPageMsg(superId: String) : MutableLiveData<String> {
        // Unlike the first loader, these LiveData are created once and reused, so earlier
        // observers also receive every later answer.
        if (secondPageLiveData == null) {
            secondPageLiveData = MutableLiveData<List<MyTeamBean>>()
        }
        if (secondPageMessage == null) {
            secondPageMessage = MutableLiveData<String>()
        }
        viewModelScope.launch {
            kotlin.runCatching {
                NetworkApi.secondList(superId)
            }.onSuccess {
                if (it.isSuccess) {
                    val data = it.getOrNull()
                    secondPageMessage!!.postValue("1")
                    secondPageLiveData!!.postValue(data)
                } else {
                    secondPageMessage!!.postValue(it.exceptionOrNull()?.message)
                }
            }.onFailure {
                secondPageMessage!!.postValue(it.message)
            }
        }
        return secondPageMessage!!
    }
    fun getSecondPageLiveData(): MutableLiveData<List<MyTeamBean>> {
        return secondPageLiveData!!
    }

    override fun getPageName() = "myTeam"
}
