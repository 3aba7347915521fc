/*
 * Lets the user attach a phone number to the account described by the name, openId and headimgurl
 * extras in the launching intent. The user first asks BindPhoneViewModel for a verification code,
 * then sends those three values with the phone and code to setWxLogin. onCreate must inflate the
 * binding before initView and onClick touch any view. Each view model call returns a LiveData
 * whose message string is shown as a toast.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityBindPhoneBinding
import com.sysabex.android.module.mine.viewmodel.BindPhoneViewModel
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.util.TimerUtil
import com.chaopin.commoncore.utils.InputCheckUtil
import com.chaopin.commoncore.utils.StringUtils

/**
 * 绑定手机号页面
 */
class BindPhoneActivity:BaseActivity() {
    private lateinit var viewBinding: ActivityBindPhoneBinding
    private val viewModel by viewModels<BindPhoneViewModel>()
    private lateinit var name:String
    private lateinit var openId:String
    private lateinit var headimgurl:String
    override fun getPageName(): String ="bindPhone"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding=ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // A missing extra becomes the text "null" rather than an empty string, because toString on
        // a null String? yields that text. This way the lateinit fields are always set.
        name=intent.extras?.getString("name").toString()
        openId=intent.extras?.getString("openId").toString()
        headimgurl=intent.extras?.getString("headimgurl").toString()
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.llTitle.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvGetCode.setOnClickListener {
            val phone=viewBinding.etPhone.text.toString().trim()
            if (StringUtils.isEmpty(phone)){
                toast("请输入手机号")
                return@setOnClickListener
            }
            if (!InputCheckUtil.checkPhoneNum(phone)){
                toast("请输入正确的手机号")
                return@setOnClickListener
            }
            // The observer is bound to this activity's lifecycle. Whatever message comes back,
            // success or error, is shown unchanged.
            viewModel.getCode(phone).observe(this, {
                toast(it)
            })
            // The countdown on the button starts as soon as the request is issued, without waiting
            // for its reply. It starts only after both phone checks pass.
            TimerUtil(viewBinding.tvGetCode).timers()
        }
        viewBinding.tvBindPhone.setOnClickListener {
            val phone=viewBinding.etPhone.text.toString().trim()
            val code=viewBinding.etCode.text.toString().trim()
            // Only emptiness of phone and code is checked before the bind request is sent.
            if (phone.isEmpty()){
                toast("请输入手机号码")
                return@setOnClickListener
            }
            if (code.isEmpty()){
                toast("请输入验证码")
                return@setOnClickListener
            }
            viewModel.setWxLogin(openId, name, headimgurl, phone, code).observe(this, {
                toast(it)
                // Result 100 is set only when the message contains "成功" and XKeyValue holds a
                // non-empty userPhone. The screen closes in every case, so any other reply leaves
                // the caller with the default result.
                if (it.contains("成功")){
                    val userphone=XKeyValue.get("userPhone","")
                    if (userphone.isNotEmpty()){
                        setResult(100)
                    }
                }
                finish()
            })
        }
    }

    private fun initView() {
        viewBinding.llTitle.tvTitle.text="绑定手机号"
    }
}
