/*
 * Backs the home screen by fetching category lists, three banner slots, activity banners, a coupon
 * flag and rich text from NetworkApi on viewModelScope. Each fetch method starts a coroutine and
 * returns a String LiveData at once. That LiveData later receives "1" on success, or an error
 * message if the call fails or throws, except for the coupon and rich text methods, which post
 * their own values. Data lists go into separate LiveData fields that the get...List methods
 * return. A fetch method must run before its matching getter, because the getter casts a field
 * that stays null until the fetch creates it.
 */
package com.sysabex.android.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysabex.android.base.BaseViewModel
import com.sysabex.android.module.home.Bean.HomeBannerBean
import com.sysabex.android.module.home.Bean.HomeCenterClassBean
import com.sysabex.android.module.mine.bean.RichTextBean
import com.sysabex.android.network.NetworkApi
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    /**
     * Holds the category list. getList replaces it with a new instance on every call, so observers
     * must attach through getCertList after each getList.
     */
    var homeCenterClassBean: MutableLiveData<List<HomeCenterClassBean>>? = null
    var homeBannerBean: MutableLiveData<List<HomeBannerBean>>? = null
    /**
     * The three banner slots use the same endpoint but keep separate LiveData pairs, so concurrent
     * loads of different index values do not overwrite each other.
     */
    var homeBannerBean1: MutableLiveData<List<HomeBannerBean>>? = null
    var homeBannerBean2: MutableLiveData<List<HomeBannerBean>>? = null
    private var homeActivityBannerBean: MutableLiveData<List<HomeBannerBean>>? = null

    private var activityMessage: MutableLiveData<String>? = null
    /**
     * Status channel for getBanner: "1" means homeBannerBean was filled; any other value is an
     * error message.
     */
    var message: MutableLiveData<String>? = null
    var message1: MutableLiveData<String>? = null
    var message2: MutableLiveData<String>? = null
    /**
     * Status channel for getList, carrying "1" or the error text.
     */
    var certMessage : MutableLiveData<String>? = null
    private var isNewCouponsMessage : MutableLiveData<String>? = null
    private var richText : MutableLiveData<String>? = null

    //获取首页分类列表
    fun getList(userType: String): MutableLiveData<String> {
        // Both fields are recreated unconditionally here, unlike getBanner, which reuses them once
        // created; anything observing the old instances stops receiving updates.
        homeCenterClassBean = MutableLiveData()
        certMessage = MutableLiveData()
        viewModelScope.launch {
            // runCatching catches only exceptions thrown by the call itself. The value it returns
            // exposes its own success and failure branches for server-reported errors, hence the
            // nested onSuccess and onFailure.
            val requestData = runCatching {
                //接口调用
                NetworkApi.getList(userType)
            }.onSuccess {
                //成功
                it.onSuccess {
                    // 接口返回成功
                    homeCenterClassBean?.postValue(it)
                    // postValue delivers on the main thread, so the list is posted before the "1"
                    // status that tells the observer to read it.
                    certMessage?.postValue("1")
                }.onFailure {
                    //返回错误码、错误信息等
                    certMessage?.postValue(it.message)
                }
            }
            // Runs only when NetworkApi.getList threw, because the outer onSuccess block is
            // skipped in that case; exceptions without a message post null.
            requestData.exceptionOrNull()?.let {
                //发送错误消息
                certMessage?.postValue(it.message)
            }
        }
        // The cast always succeeds here because certMessage was assigned above.
        return certMessage as MutableLiveData<String>
    }

    //获取首页轮播图
    fun getBanner(index: String, userType: String): MutableLiveData<String> {
        //监听的字符串
        if (homeBannerBean == null){
            // Created only on the first call, so repeated banner refreshes keep the same instances
            // and existing observers.
            homeBannerBean = MutableLiveData()
        }
        if (message == null){
            message = MutableLiveData()
        }
        viewModelScope.launch {
            val respond = runCatching {
                //调取接口
                NetworkApi.getBanner(index,userType)
            }.onSuccess {
                //返回成功走这里
                it.onSuccess {
                    //调用 homeBannerBean 的 postValue 方法，并传入 it。
                    homeBannerBean?.postValue(it)
                    message?.postValue("1")
                }.onFailure {
                    //失败 返回错误的code、错误的信息、等。
                    message?.postValue(it.message)
                }
            }
            // Covers thrown exceptions such as network failures, which never reach the inner
            // onFailure.
            respond.exceptionOrNull()?.let {
                //发送错误信息
                message?.postValue(it.message)
            }
        }
        return message as MutableLiveData<String>
    }

    //获取首页轮播图
    fun getBanner1(index: String, userType: String): MutableLiveData<String> {
        //监听的字符串
        if (homeBannerBean1 == null) {
            homeBannerBean1 = MutableLiveData()
        }
        if (message1 == null) {
            message1 = MutableLiveData()
        }
        // Same flow as getBanner, but it writes only to homeBannerBean1 and message1.
        viewModelScope.launch {
            val respond = runCatching {
                //调取接口
                NetworkApi.getBanner(index, userType)
            }.onSuccess {
                //返回成功走这里
                it.onSuccess {
                    //调用 homeBannerBean1 的 postValue 方法，并传入 it。
                    homeBannerBean1?.postValue(it)
                    message1?.postValue("1")
                }.onFailure {
                    //失败 返回错误的code、错误的信息、等。
                    message1?.postValue(it.message)
                }
            }
            respond.exceptionOrNull()?.let {
                //发送错误信息
                message1?.postValue(it.message)
            }
        }
        return message1 as MutableLiveData<String>
    }

    //获取首页轮播图
    fun getBanner2(index: String, userType: String): MutableLiveData<String> {
        //监听的字符串
        if (homeBannerBean2 == null) {
            homeBannerBean2 = MutableLiveData()
        }
        if (message2 == null) {
            message2 = MutableLiveData()
        }
        viewModelScope.launch {
            val respond = runCatching {
                //调取接口
                NetworkApi.getBanner(index, userType)
            }.onSuccess {
                //返回成功走这里
                it.onSuccess {
                    //调用 homeBannerBean2 的 postValue 方法，并传入 it。
                    homeBannerBean2?.postValue(it)
                    message2?.postValue("1")
                }.onFailure {
                    //失败 返回错误的code、错误的信息、等。
                    message2?.postValue(it.message)
                }
            }
            respond.exceptionOrNull()?.let {
                //发送错误信息
                message2?.postValue(it.message)
            }
        }
        return message2 as MutableLiveData<String>
    }

    //获取活动轮播图
    fun getActivityBanner(): MutableLiveData<String> {
        //监听的字符串
        homeActivityBannerBean = MutableLiveData()
        // Both activity fields are private and recreated on every call; getActivityBannerList is
        // the only way to reach the list.
        activityMessage = MutableLiveData()
        viewModelScope.launch {
            val respond = runCatching {
                //调取接口
                NetworkApi.getActivityBanner("1")
            }.onSuccess {
                //返回成功走这里
                it.onSuccess {
                    //调用 homeActivityBannerBean 的 postValue 方法，并传入 it。
                    homeActivityBannerBean?.postValue(it)
                    // "1" is posted after the list so that a status observer can read
                    // getActivityBannerList immediately.
                    activityMessage?.postValue("1")
                }.onFailure {
                    //失败 返回错误的code、错误的信息、等。
                    activityMessage?.postValue(it.message)
                }
            }
            respond.exceptionOrNull()?.let {
                //发送错误信息
                activityMessage?.postValue(it.message)
            }
        }
        return activityMessage as MutableLiveData<String>
    }



    //是否新涨优惠券
    fun getIsNewCoupons(): MutableLiveData<String> {
        // Lazily created and then reused across calls, like the banner channels.
        if (isNewCouponsMessage == null) {
            isNewCouponsMessage = MutableLiveData()
        }
        viewModelScope.launch {
            // On success the server value itself is posted rather than "1", so this channel mixes
            // data and error text in one String stream.
            val requestData = runCatching {
                //接口调用
                NetworkApi.getIsNewCoupons()
            }.onSuccess {
                //成功
                it.onSuccess {
                    // 接口返回成功
                    isNewCouponsMessage?.postValue(it)
                }.onFailure {
                    //返回错误码、错误信息等
                    isNewCouponsMessage?.postValue(it.message)
                }
            }
            requestData.exceptionOrNull()?.let {
                //发送错误消息
                isNewCouponsMessage?.postValue(it.message)
            }
        }
        return isNewCouponsMessage as MutableLiveData<String>
    }


    /**
     * Valid only after getList has run; the returned instance is the one created by the latest
     * getList call.
     */
    fun getCertList(): MutableLiveData<List<HomeCenterClassBean>> {
        return homeCenterClassBean as MutableLiveData<List<HomeCenterClassBean>>
    }

    fun getBannerList(): MutableLiveData<List<HomeBannerBean>> {
        return homeBannerBean as MutableLiveData<List<HomeBannerBean>>
    }

    fun getBanner1List(): MutableLiveData<List<HomeBannerBean>> {
        return homeBannerBean1 as MutableLiveData<List<HomeBannerBean>>
    }

    fun getBanner2List(): MutableLiveData<List<HomeBannerBean>> {
        return homeBannerBean2 as MutableLiveData<List<HomeBannerBean>>
    }

    fun getActivityBannerList(): MutableLiveData<List<HomeBannerBean>> {
        return homeActivityBannerBean as MutableLiveData<List<HomeBannerBean>>
    }

    //获取富文本
    fun richText(): MutableLiveData<String> {
        if (richText == null) {
            richText = MutableLiveData()
        }
        viewModelScope.launch {
            val requestData = runCatching {
                // Requests the rich text entry with the fixed identifier "31".
                NetworkApi.getText("31")
            }.onSuccess {
                it.onSuccess {
                    // Posts the text field converted with toString, so a null text field becomes
                    // the string "null".
                    richText?.postValue(it!!.text.toString())
                }.onFailure {
                    richText?.postValue(it.message)
                }
            }
            requestData.exceptionOrNull()?.let {
                richText?.postValue(it.message)
            }
        }
        return richText as MutableLiveData<String>
    }


    /**
     * Returns the fixed page identifier "home" to BaseViewModel.
     */
    override fun getPageName(): String {
        return "home"
    }

}
