/*
 * Phone-and-password login screen. It checks the input locally, then calls the view model's
 * password login and shows a loading dialog while it waits. It observes the returned message,
 * which drives both the toast and the outcome. Two text links open RegisterActivity, passing
 * "type" 0 from the forgot-password link and 1 from the register link, so one screen serves both
 * flows.
 */
package com.sysabex.android.module.mine.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityLoginPasswordBinding
import com.sysabex.android.module.mine.viewmodel.LoginPasswordViewModel
import com.chaopin.commoncore.utils.InputCheckUtil
import com.chaopin.commoncore.utils.StyledDialogUtils

class LoginPasswordActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityLoginPasswordBinding
    private val viewModel by viewModels<LoginPasswordViewModel>()
    override fun getPageName(): String {
        return "loginPassword"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityLoginPasswordBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        initOnClick()
    }

    private fun initOnClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvForgetPassword.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 0)
            openActivity(bundle, RegisterActivity())
        }
        viewBinding.tvRegister.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            openActivity(bundle, RegisterActivity())
        }
        viewBinding.tvLogin.setOnClickListener {
            val phoneNum = viewBinding.etPhone.text.toString().trim()
            val code = viewBinding.etCode.text.toString().trim()
            // The checks run in order (empty phone, empty password, then phone format), and only
            // the first failure is toasted. For example, if both fields are blank, only the phone
            // prompt appears.
            when {
                phoneNum.isEmpty() -> {
                    toast("请输入手机号！")
                }
                code.isEmpty() -> {
                    toast("请输入密码！")
                }
                !InputCheckUtil.checkPhoneNum(phoneNum) -> {
                    toast("请输入正确的手机号！")
                }
                else -> {
                    StyledDialogUtils.getInstance().loading(this)
                    // The activity is the lifecycle owner. The loading dialog is dismissed on
                    // every emitted message, whether the login succeeded or failed.
                    viewModel.passwordLogin(phoneNum, code, this).observe(this) {
                        toast(it)
                        StyledDialogUtils.getInstance().dismissLoading()
                        // Success is decided by an exact match on this message text. Any other
                        // text is only toasted and leaves the screen open for another try.
                        if (it == "登录成功") {
                            // The result code 100 is what tells the calling screen that login
                            // succeeded.
                            setResult(100)
                            finish()
                        }
                    }
                }
            }
        }
    }

    private fun initView() {

    }
}
