/*
 * Runs a change-password form. onCreate inflates the binding first, because initView, initData and
 * onClick all reach views through it. The confirm button reads three trimmed fields and stops at
 * the first failed check with a toast. Only input that passes every check goes to the view model,
 * and the message it returns decides whether the screen closes.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityChangePassWorldBinding
import com.sysabex.android.module.mine.viewmodel.ChangePassWorldViewModel

class ChangePassWorldActivity : BaseActivity() {
    private val viewModel: ChangePassWorldViewModel by viewModels()
    private lateinit var viewBinding: ActivityChangePassWorldBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityChangePassWorldBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        initData()
        onClick()
    }

    private fun initData() {
        viewBinding.tvConfirm.setOnClickListener {
            // Trimming means input made only of spaces counts as empty, and spaces at either end
            // never reach the request.
            val older = viewBinding.etOlderPassword.text.toString().trim()
            val newPsd = viewBinding.etNewPassword.text.toString().trim()
            val sureNewPsd = viewBinding.etSureNewPassword.text.toString().trim()
            if(older.isEmpty()){
                toast("请输入旧密码！")
                return@setOnClickListener
            }
            if(newPsd.isEmpty()){
                toast("请输入新密码！")
                return@setOnClickListener
            }
            if(sureNewPsd.isEmpty()){
                toast("请输入确认密码！")
                return@setOnClickListener
            }
            // Only the new and confirmation values are compared here. The check runs after the
            // empty checks, so a mismatch toast always concerns two non-empty values.
            if(newPsd!=sureNewPsd){
                toast("两次输入的密码不一致！")
                return@setOnClickListener
            }
            // Each valid tap calls updatePassword and observes the returned LiveData with this
            // activity as owner. Every message is toasted, but finish runs only when the text
            // contains the success phrase. Any other reply leaves the form filled in for another
            // try.
            viewModel.updatePassword(older,newPsd).observe(this){
                toast(it)
                if(it.contains("操作成功"))
                    finish()
            }
        }
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "修改密码"
    }

    override fun getPageName() = "changePassWorld"
}
