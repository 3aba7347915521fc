/*
 * Sets up process-wide state at startup. The companion's static init registers default refresh
 * header and footer builders before any refresh layout is created. onCreate stores the application
 * instance, initialises the key-value store, sets the dialog style and starts the analytics and
 * social SDKs.
 */
package com.sysabex.android

import android.app.Application
import android.content.Context
import com.sysabex.android.persistence.XKeyValue
import com.kongzue.dialog.util.DialogSettings
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class MyApplication : Application(){

    companion object{
        /**
         * Assigned in onCreate; because it is lateinit, reading it before then throws.
         */
        lateinit var instance : Application

        //设置全局头部下拉刷新控件
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333) //全局设置主题颜色
                // Runs once for each refresh layout, so every layout gets its own header and has
                // its colors set again.
                ClassicsHeader(context)//指定为经典Header
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333) //全局设置主题颜色
                ClassicsFooter(context).setDrawableSize(20f)
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the other setup calls, so code they reach can already read instance.
        instance = this
        XKeyValue.init(this)


        DialogSettings.isUseBlur = false
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS
        DialogSettings.blurAlpha = 0

        //初始化
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng",
                            UMConfigure.DEVICE_TYPE_PHONE, "")

        //设置微信
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET")

    }

}
