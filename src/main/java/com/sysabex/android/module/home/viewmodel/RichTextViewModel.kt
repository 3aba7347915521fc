/*
 * Fetches the text for a code and posts it, or the failure message, to one LiveData that is reused
 * across calls.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class RichTextViewModel : BaseViewModel() {

    private var richText: MutableLiveData<String> ?= null

    fun richText(code: String): MutableLiveData<String> {

        // Created only once, so observers from an earlier call also receive the text for later
        // codes.
        if (richText == null) {
            richText = MutableLiveData()
        }

        viewModelScope.launch {
            runCatching { NetworkApi.getText(code) }
                .onSuccess {
                    if (it.isSuccess) {
                        // Only the text field of the returned object is posted, formatted through
                        // a string template.
                        richText!!.postValue("${it.getOrNull()!!.text}")
                    } else {
                        richText!!.postValue(it.exceptionOrNull()?.message)
                    }
                }.onFailure {
                    richText!!.postValue(it.message)
                }
        }
        return richText as MutableLiveData<String>
    }

    override fun getPageName(): String {
        return "richText"
    }
}
