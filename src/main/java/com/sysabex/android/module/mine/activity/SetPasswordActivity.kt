/*
 * Screen that reads a single password, sends it to SetPasswordViewModel and shows the returned
 * message as a toast. It closes itself only when that message equals the success text.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivitySetPasswordBinding
import com.sysabex.android.module.mine.viewmodel.SetPasswordViewModel

/**
 *  @describe:设置密码界面
 */
class SetPasswordActivity : BaseActivity() {
    private lateinit var viewBinding: ActivitySetPasswordBinding
    private val viewModel : SetPasswordViewModel by viewModels()

    override fun getPageName(): String {
        return "setPassword"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySetPasswordBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    private fun onClick() {
        // INVISIBLE hides the back arrow but keeps its layout space.
        viewBinding.ivBack.visibility = View.INVISIBLE
        viewBinding.tvSure.setOnClickListener {
            val password = viewBinding.etPassword.text.toString().trim()
            // Only emptiness is checked here; there is no confirmation field and no format rule.
            if (password.isEmpty()){
                toast("请输入密码")
                return@setOnClickListener
            }
            viewModel.setPwd(password).observe(this){
                toast(it)
                // Exact string match: any other reply, including a success message worded
                // differently, keeps the screen open.
                if (it == "密码设置成功"){
                    finish()
                }
            }
        }
    }

    private fun initView() {

    }
}
