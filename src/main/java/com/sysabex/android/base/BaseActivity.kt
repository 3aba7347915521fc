/*
 * Common base for the app's activities, built on a swipe-back activity. onCreate applies the
 * swipe-back switch and an immersive status and navigation bar style. Subscriptions registered
 * through addDisposable are all disposed together in onDestroy. Subclasses must supply getPageName
 * and may override swipeBackEnable to turn off swipe-to-go-back.
 */
package com.sysabex.android.base

import android.content.Intent
import android.os.Bundle
import com.sysabex.android.R
import com.chaopin.commoncore.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.imid.swipebacklayout.lib.app.SwipeBackActivity

/**
 *基Activity
 * */
abstract class BaseActivity : SwipeBackActivity(),IGetPageName {

    /**
     * Holds this screen's Rx subscriptions; after onDestroy disposes it, any later add disposes
     * the new item at once.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs during creation, so an override of swipeBackEnable must not depend on subclass
        // state that is set later.
        setSwipeBackEnable(swipeBackEnable())
        initSystemBar()

    }

    /**初始化系统栏*/
    private fun initSystemBar(){
        val systemBarConfigurator = ImmersionBar.with(this)
        systemBarConfigurator.apply {
            transparentStatusBar()
            statusBarDarkFont(true)  //状态栏深色字体
            navigationBarColor(R.color.white) //底部导航栏背景色
            navigationBarDarkIcon(true) //底部导航栏深色图标
        }.init()
    }

    /**滑动返回 默认开启*/
    protected open fun swipeBackEnable() : Boolean{
        return true
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }


    protected fun addDisposable(disposable : Disposable){
        compositeDisposable.add(disposable)
    }

    /**打开新的activity携带Bundle*/
    fun openActivity(bundle: Bundle,className: BaseActivity){
        // Only the runtime class of the passed instance picks the target; nothing else about the
        // instance is used.
        val intent = Intent(this, className.javaClass)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**打开新的activity*/
    fun openActivity(className: BaseActivity){
        startActivity(Intent(this, className.javaClass))
    }

    /**吐司*/
    fun toast(message: String) {
        ToastUtils.show(this, message)
    }



}
