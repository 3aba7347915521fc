/*
 * Shows a confirmation page after a payment, keeping the orderId passed in by PayActivity. Both
 * back controls simply close it. The view-order control forwards the same orderId to
 * OrderDetailActivity and then closes this page, so going back from the details skips the
 * confirmation.
 */
package com.sysabex.android.module.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityPaySuccessBinding
import com.sysabex.android.module.history.activity.OrderDetailActivity
import com.sysabex.android.module.home.viewmodel.PaySuccessViewModel

class PaySuccessActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityPaySuccessBinding
    private val viewModel: PaySuccessViewModel by viewModels()
    private lateinit var orderId: String

    override fun getPageName(): String {
        return "paySuccess"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPaySuccessBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val bundle = intent.extras
        // As in PayActivity, a missing extra becomes the string "null" and is forwarded unchanged
        // to OrderDetailActivity.
        orderId = bundle?.getString("orderId").toString()
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvBack.setOnClickListener {
            finish()
        }
        viewBinding.tvSeeOrder.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            openActivity(bundle, OrderDetailActivity())
            finish()
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "支付成功"
    }

}
