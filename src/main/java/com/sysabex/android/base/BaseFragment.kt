/*
 * Common base for the app's fragments: subscriptions added through addDisposable are disposed
 * together in onDestroy, and the helpers start activities and show toasts using the host activity.
 */
package com.sysabex.android.base

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.chaopin.commoncore.utils.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 *基Fragment
 * */
abstract class BaseFragment : Fragment(),IGetPageName {

    private val compositeDisposable = CompositeDisposable()



    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }



    protected fun addDisposable(disposable : Disposable){
        compositeDisposable.add(disposable)
    }

    /**打开新的activity携带Bundle*/
    fun openActivity(bundle: Bundle,className: BaseActivity){
        // The host activity is the context, so this needs the fragment to be attached.
        val intent = Intent(activity, className.javaClass)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**打开新的activity*/
    fun openActivity(className: BaseActivity){
        startActivity(Intent(activity, className.javaClass))
    }

    /**吐司*/
    fun toast(message: String) {
        ToastUtils.show(activity, message)
    }


}
