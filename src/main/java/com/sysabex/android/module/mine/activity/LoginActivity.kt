/*
 * Runs a sign-in screen by phone number and SMS code, and also offers a password-login screen and
 * WeChat sign-in. onCreate inflates the binding. It then calls initView, which prepares the Umeng
 * share API and the activity-result launcher. Only after that does onClick attach the listeners,
 * so both objects exist before any click can use them. Code and WeChat logins go through
 * LoginViewModel, whose LiveData messages are shown as toasts and matched by their text to decide
 * what happens next. Screens started through the launcher close this one when they return result
 * code 100.
 */
package com.sysabex.android.module.mine.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityLoginBinding
import com.sysabex.android.module.home.activity.RichTextActivity
import com.sysabex.android.module.mine.viewmodel.LoginViewModel
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.util.TimerUtil
import com.chaopin.commoncore.utils.InputCheckUtil
import com.chaopin.commoncore.utils.PlatformUtils
import com.chaopin.commoncore.utils.StringUtils
import com.chaopin.commoncore.utils.StyledDialogUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

class LoginActivity : BaseActivity() {
    private val viewModel by viewModels<LoginViewModel>()
    private lateinit var viewBinding: ActivityLoginBinding
    private lateinit var mShareAPI: UMShareAPI
    /**
     * One launcher serves both the password-login screen and the phone-binding screen, so either
     * one can close this activity through the callback set in initView.
     */
    private lateinit var registerForActivityResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // initView must run before onClick, because the click handlers use mShareAPI and the
        // launcher, which are lateinit.
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.tvLoginPassword.setOnClickListener {
            registerForActivityResult.launch(Intent(this, LoginPasswordActivity::class.java))
        }
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvLogin.setOnClickListener {
            // The text is trimmed first, so input made only of spaces is caught by the empty
            // checks below.
            val phone = viewBinding.etPhone.text.toString().trim()
            val code = viewBinding.etCode.text.toString().trim()
            if (phone.isEmpty()) {
                toast("请输入手机号！")
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                toast("请输入验证码！")
                return@setOnClickListener
            }
            // The format check runs only after both fields are non-empty, so an empty phone field
            // gets the plainer prompt.
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                toast("请输入正确的手机号！")
                return@setOnClickListener
            }
            // The loading dialog is dismissed inside the observer, when a message is emitted.
            StyledDialogUtils.getInstance().loading(this)
            //验证码登录
            viewModel.phoneCaptchaLogin(phone, code, this).observe(this, {
                toast(it)
                StyledDialogUtils.getInstance().dismissLoading()
                // The text must match exactly. Any other message only shows its toast and keeps
                // this screen open.
                if (it == "登录成功") {
                    // The default is an empty string, so only a stored value of exactly "false"
                    // opens password setup. A missing key goes straight to finish.
                    if (XKeyValue.get("havePassword", "") == "false") {
                        openActivity(SetPasswordActivity())
                    }
                    finish()
                }
            })
        }
        //获取验证码
        viewBinding.tvGetCode.setOnClickListener {
            sendMessage()
        }
        viewBinding.ivLoginWechat.setOnClickListener {
            val isWeixinAvilible = PlatformUtils.isWeixinAvilible(this)
            if (!isWeixinAvilible) {
                toast("您的手机上没有安装微信!")
            } else {
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener)
            }
        }
        viewBinding.tvUserXy.setOnClickListener {
            val intent = Bundle()
            intent.putString("code", "10")
            openActivity(intent, RichTextActivity())
        }
        viewBinding.tvUserYsxy.setOnClickListener {
            val intent = Bundle()
            intent.putString("code", "11")
            openActivity(intent, RichTextActivity())
        }
    }

    private fun initView() {
        val config = UMShareConfig()
        // Authorization is required when fetching user info. The config is applied before
        // mShareAPI is stored and used by the WeChat button.
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this@LoginActivity)
            .setShareConfig(config)
        mShareAPI = UMShareAPI.get(this@LoginActivity)
        // This registration happens during onCreate, before the activity starts, as the Activity
        // Result API requires.
        registerForActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any other result code leaves this screen open.
                if (it.resultCode == 100) finish()
            }
    }

    private fun sendMessage() {
        val phone = viewBinding.etPhone.text.toString().trim()
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号")
            return
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号")
            return
        }
        //获取验证码
        viewModel.getCode(phone).observe(this, Observer {
            toast(it)
        })
        // The countdown on the code button starts as soon as the request is made, before any reply
        // is observed.
        TimerUtil(viewBinding.tvGetCode).timers()
    }

    /**
     * @description 第三方登录
     */
    private fun thirdLogin(openId: String, name: String, headimgurl: String) {
        viewModel.wxLogin(openId, name, headimgurl, "").observe(this, Observer {
            // Matching uses substrings and is checked in this order. A message mentioning a phone
            // goes to binding, carrying the WeChat profile. A success message closes the screen.
            // Anything else is shown as a toast.
            if (it.contains("手机")) {
                val intent = Intent(this, BindPhoneActivity::class.java)
                intent.putExtra("name", name)
                intent.putExtra("openId", openId)
                intent.putExtra("headimgurl", headimgurl)
                registerForActivityResult.launch(intent)
            } else if (it.contains("成功")) {
                toast("登录成功！")
                finish()
            } else toast(it)
        })
    }

    /**
     * 授权回调
     */
    private val umAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            Log.e("TAG", "onStart=$platform")
        }

        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: Map<String, String>
        ) {
            // Only WeChat results start a login. Other platforms are only logged.
            if (platform == SHARE_MEDIA.WEIXIN) {
                // A missing key gives null, and toString turns that into the text "null", which is
                // then passed to thirdLogin.
                val opendId = data["openid"]
                val name = data["name"]
                val gender = data["gender"]
                val iconUrl = data["iconurl"]
                thirdLogin(opendId.toString(), name.toString(), iconUrl.toString())
            }
            Log.e("TAG", "onComplete=$platform")
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            Log.e("TAG", "onError=$action")
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            Log.e("TAG", "onCancel=")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This forwards the result to Umeng so its authorization flow can reach umAuthListener.
        // The launcher's results are handled separately in initView.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun getPageName(): String = "login"
}
