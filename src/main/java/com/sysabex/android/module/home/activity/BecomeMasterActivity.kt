/*
 * Collects a real name, ID number and phone, checks them, and submits an application through the
 * view model, closing the page when the reply contains the success word. On start it asks the view
 * model whether an application exists, and only when that answers "1" does it load the saved
 * record and act on its audit status. Two image toggles keep isMineUse at "10" or "20", swap their
 * backgrounds, and that value is sent with the form. onCreate inflates the binding before data
 * loading and listeners, since both read it.
 */
package com.sysabex.android.module.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityBecomeMasterBinding
import com.sysabex.android.module.home.viewmodel.BecomeMasterViewModel
import com.chaopin.commoncore.utils.InputCheckUtil
import com.chaopin.commoncore.utils.StyledDialogUtils

/**
 * @Desc: 成为师傅
 */
class BecomeMasterActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityBecomeMasterBinding
    private val viewModel: BecomeMasterViewModel by viewModels()
    /**
     * Starts at "10", the same value the ivMineUse handler sets; only the two toggle handlers
     * change it.
     */
    private var isMineUse = "10"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBecomeMasterBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        initData()
        onClick()
    }

    private fun initData() {
        // Each "1" emission calls getMasterBean again and adds an observer to what it returns.
        viewModel.getMasterApply().observe(this) {
            if ("1" == it) {
                viewModel.getMasterBean().observe(this) { bean ->
                    when (bean.auditStatus.toString()) {
                        "0" -> {
                            toast("正在等待审核")
                            finish()
                        }
                        "10" -> {
                            toast("您已经是师傅了")
                            finish()
                        }
                        "20" -> toast(bean.reason)
                    }
                }

            }
        }
    }

    private fun onClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.tvConform.setOnClickListener {
            val realName = viewBinding.etRealName.text.toString().trim()
            val idCard = viewBinding.etIdCard.text.toString().trim()
            val phone = viewBinding.etPhone.text.toString().trim()

            // Name and ID number are only tested for being non-empty after trimming; only the
            // phone gets a format check.
            if (realName.isEmpty()) {
                toast("请输入姓名")
                return@setOnClickListener
            }
            if (idCard.isEmpty()) {
                toast("请输入身份证号")
                return@setOnClickListener
            }
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                toast("请输入正确的手机号")
                return@setOnClickListener
            }

            // The loading dialog stays up until the observer receives a message; each tap starts
            // another request and another observer.
            StyledDialogUtils.getInstance().loading(this)
            // Phone is passed before idCard, the reverse of the order the fields are read in.
            viewModel.masterSave(realName, phone, idCard, "", isMineUse)
                .observe(this) { message ->
                    toast(message)
                    StyledDialogUtils.getInstance().dismissLoading()
                    if (message.contains("成功")) {
                        finish()
                    }
                }
        }

        viewBinding.ivMineUse.setOnClickListener {
            isMineUse = "10"
            viewBinding.ivMineUse.background =
                resources.getDrawable(R.mipmap.icon_select, null)
            viewBinding.ivRent.background = resources.getDrawable(R.mipmap.icon_select_no, null)
        }

        viewBinding.ivRent.setOnClickListener {
            isMineUse = "20"
            viewBinding.ivMineUse.background =
                resources.getDrawable(R.mipmap.icon_select_no, null)
            viewBinding.ivRent.background = resources.getDrawable(R.mipmap.icon_select, null)
        }

        viewBinding.tvMasterXy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("code", "40")
            openActivity(bundle, RichTextActivity())
        }
    }

    private fun initView() {
    }

    override fun getPageName(): String {
        return "becomeMaster"
    }
}
