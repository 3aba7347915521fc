/*
 * Builds a settings screen whose rows each open another screen or run an action: cache clearing,
 * logout, help pages, feedback and an update check. onCreate sets the binding root as content,
 * then initView fills the labels and onClick attaches the listeners. The update check is a chain:
 * a storage-permission request, then a status value from the view model, then version details,
 * which are turned into a CheckVersionRunnable and run on a pool thread. Logout and the
 * cancellation row both clear login state, set result 100, open the login screen and finish.
 */
package com.sysabex.android.module.mine.activity

import android.Manifest
import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivitySystemSettingBinding
import com.sysabex.android.module.history.activity.AfterSaleActivity
import com.sysabex.android.module.home.activity.RichTextActivity
import com.sysabex.android.module.mine.viewmodel.SystemSettingViewModel
import com.sysabex.android.util.CacheUtil
import com.sysabex.android.util.LoginCheckUtils
import com.chaopin.commoncore.utils.AppUtils
import com.chaopin.commoncore.utils.ThreadPoolUtils
import com.chaopin.commoncore.utils.ToastUtils
import com.kongzue.dialog.v3.MessageDialog
import com.permissionx.guolindev.PermissionX
import com.zjn.updateapputils.util.CheckVersionRunnable

class SystemSettingActivity : BaseActivity() {
    private val viewModel: SystemSettingViewModel by viewModels()
    /**
     * The binding is inflated lazily on first access, which is the setContentView call in
     * onCreate, by which point layoutInflater is usable.
     */
    private val viewBinding by lazy { ActivitySystemSettingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before initView and onClick because both read views from this
        // same binding.
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    override fun getPageName(): String {
        return "systemSetting"
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener { finish() }
        viewBinding.rlChangePassWorld.setOnClickListener {
            openActivity(ChangePassWorldActivity())
        }
        viewBinding.rlClearCache.setOnClickListener {
            ToastUtils.show(this, "清理完成")
            try {
                CacheUtil.clearAllCache(this)
                // The size is read again after clearing so the label shows the new total; if
                // either call throws, the exception is only printed and the label keeps its
                // previous text.
                viewBinding.tvCacheSize.text = CacheUtil.getTotalCacheSize(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewBinding.rlAboutUs.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("code", "30")
            // This row and the one near the end both open RichTextActivity, differing only in the
            // "code" extra: "30" here, "11" there.
            openActivity(bundle,RichTextActivity())
        }
        viewBinding.tvLoginOut.setOnClickListener {
            MessageDialog.show(this, "温馨提示", "确定要退出登录吗？", "确定", "取消")
                .setOnOkButtonClickListener { _, _ ->
                        LoginCheckUtils.exit()
                        // setResult is called before finish() so the screen that launched this one
                        // receives code 100.
                        setResult(100)
                        openActivity(LoginActivity())
                        finish()
                    false
                }
        }
        viewBinding.rlDeleteCancellation.setOnClickListener {
            // Unlike the logout button, this row clears login state at once, with no confirmation
            // dialog.
            LoginCheckUtils.exit()
            setResult(100)
            openActivity(LoginActivity())
            finish()
        }
        viewBinding.rlFeedback.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type","3")
            openActivity(bundle,AfterSaleActivity())
        }
        viewBinding.rlVersion.setOnClickListener {
            PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // The status value "1" moves on to reading version details; any other
                        // value is shown to the user as a toast.
                        viewModel.getUploadLink().observe(this){
                            if (it == "1") {
                                viewModel.getUploadLinkLiveData().observe(this){
                                    // Exact string equality between the installed version name and
                                    // apkVersion stops here, so "1.0" and "1.0.0" count as
                                    // different versions.
                                    if (AppUtils.getVerName(this).toString() == it.apkVersion!!)
                                        return@observe
                                    // enable is parsed with toInt, and the value 1 selects the
                                    // forced-update branch.
                                    if (it.enable!!.toInt() == 1) { //强制更新
                                        // Local and server version codes come from the installed
                                        // code, not the response: with versionCode 10, local is
                                        // "11" and server is "12".
                                        var runnable = CheckVersionRunnable.from(this)
                                            .setDownLoadUrl(it.apkUrl)
                                            .setHandleQzgx(true)
                                            .setServerUpLoadLocalVersion((AppUtils.getVersionCode(this)+1).toString() + "")
                                            .setServerVersion((AppUtils.getVersionCode(this)+2).toString() + "")
                                            .setUpdateMsg(it.apkNote)
                                            .isUseCostomDialog(true)
                                            .setNotifyTitle(resources.getString(R.string.app_name))
                                            .setVersionShow(it.apkVersion)
                                        // The runnable runs on a thread from ThreadPoolUtils, not
                                        // on the main thread.
                                        ThreadPoolUtils.newInstance().execute(runnable)
                                    }else{//不强制更新
                                        // This non-forced branch passes false to setHandleQzgx,
                                        // and with versionCode 10 it sends local "9" and server
                                        // "12".
                                        var runnable =   CheckVersionRunnable.from(this)
                                            .setHandleQzgx(false)
                                            .setDownLoadUrl(it.apkUrl)
                                            .setServerUpLoadLocalVersion((AppUtils.getVersionCode(this)-1).toString() + "")
                                            .setServerVersion((AppUtils.getVersionCode(this)+2).toString() + "")
                                            .setUpdateMsg(it.apkNote)
                                            .isUseCostomDialog(true)
                                            .setNotifyTitle(resources.getString(R.string.app_name))
                                            .setVersionShow(it.apkVersion)
                                        runnable.setListener {

                                        }
                                        ThreadPoolUtils.newInstance().execute(
                                            runnable
                                        )
                                    }
                                }
                            } else {
                                toast(it)
                            }
                        }
                    }else{
                        // Shown when either storage permission is refused; no update check is
                        // made.
                        toast("应用更新需要读取本地文件的权限，可在设置中重新开启！")
                    }
                }

        }
        viewBinding.rlYsxy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("code", "11")
            openActivity(bundle,RichTextActivity())
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "系统设置"
        // The cache size is read once when the screen is built and changes only after the
        // clear-cache row is tapped.
        viewBinding.tvCacheSize.text = CacheUtil.getTotalCacheSize(this)
        viewBinding.tvVersion.setText(AppUtils.getVerName(this))
    }
}
