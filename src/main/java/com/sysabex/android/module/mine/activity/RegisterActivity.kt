/*
 * Registration screen that checks the phone, code and both password fields, then passes phone,
 * password and code to RegisterViewModel and shows whatever message it returns as a toast. A
 * second button checks the phone number, requests a code and starts a countdown on that button.
 * onCreate inflates the binding before initView and onClick, because both read views from it.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityRegisterBinding
import com.sysabex.android.module.mine.viewmodel.RegisterViewModel
import com.sysabex.android.util.TimerUtil
import com.chaopin.commoncore.utils.InputCheckUtil
import com.chaopin.commoncore.utils.StringUtils

/**
 *  @describe:注册界面
 */
class RegisterActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityRegisterBinding
    private val viewModel : RegisterViewModel by viewModels()

    override fun getPageName(): String {
        return "register"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.llTitle.ivBack.setOnClickListener { finish() }
        viewBinding.tvRegister.setOnClickListener {
            val phone = viewBinding.etPhone.text.toString().trim()
            val code = viewBinding.etCode.text.toString().trim()
            val password = viewBinding.etPassword.text.toString().trim()
            val passwordSure = viewBinding.etPasswordSure.text.toString().trim()
            if (phone.isEmpty()){
                toast("请输入手机号码")
                return@setOnClickListener
            }
            if (code.isEmpty()){
                toast("请输入验证码")
                return@setOnClickListener
            }
            if (password.isEmpty()){
                toast("请输入密码")
                return@setOnClickListener
            }
            if (passwordSure.isEmpty()){
                toast("请再次输入密码")
                return@setOnClickListener
            }
            // Both values were trimmed above, so entries that differ only by leading or trailing
            // spaces count as matching.
            if (password != passwordSure){
                toast("两次输入的密码不一致")
                return@setOnClickListener
            }
            // The result is observed with this activity as lifecycle owner, and every emitted
            // message becomes a toast; nothing here closes the screen after registering.
            viewModel.register(phone,password,code).observe(this){
                toast(it)
            }
        }

        viewBinding.tvGetCode.setOnClickListener {
            val phone = viewBinding.etPhone.text.toString().trim()
            if (StringUtils.isEmpty(phone)){
                toast("请输入手机号")
                return@setOnClickListener
            }
            // An empty phone is caught by the earlier check, so the format check only runs on
            // non-empty text.
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                toast("请输入正确的手机号")
                return@setOnClickListener
            }
            viewModel.getCode(phone).observe(this){
                toast(it)
            }
            // The countdown starts as soon as the request is issued, without waiting for its
            // reply, and each tap builds a new TimerUtil on the same button.
            val timerUtil = TimerUtil(viewBinding.tvGetCode)
            timerUtil.timers()
        }
    }

    private fun initView() {
        // When the extra is missing, the default of 0 selects the change-password title. Any value
        // other than 0 or 1 leaves the title as the layout set it.
        val type = intent.getIntExtra("type",0)
        when(type){
            0 -> {
                viewBinding.llTitle.tvTitle.text = "修改密码"
            }
            1 -> {//用户注册
                viewBinding.llTitle.tvTitle.text = "用户注册"
            }
        }
    }
}
