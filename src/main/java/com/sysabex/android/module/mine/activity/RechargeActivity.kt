/*
 * Collects a top-up amount, asks the recharge view model to create a balance-recharge order, then
 * pays it through WeChat or Alipay depending on the selected option. The field selectPay is shared
 * state: the two option rows set it, changePay redraws the check marks from it, and toPay both
 * sends it to the payment request and branches on it. The chain runs in a fixed order: the amount
 * is validated, balanceRecharge must report "1", toPay reads the order from
 * balanceRechargeLiveData, payMsg must report "1", and only then is the payment payload in
 * getPayLiveData dispatched to wxPay or alipay.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alipay.sdk.app.PayTask
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.bean.PaySuccessBean
import com.sysabex.android.databinding.ActivityRechargeBinding
import com.sysabex.android.module.home.activity.PaySuccessActivity
import com.sysabex.android.module.home.viewmodel.PayViewModel
import com.sysabex.android.module.mine.viewmodel.RechargeViewModel
import com.sysabex.android.util.PayListenerUtils
import com.sysabex.android.util.PayResultListener
import com.chaopin.commoncore.utils.JSONUtils
import com.chaopin.commoncore.utils.LogUtils
import com.chaopin.commoncore.utils.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class RechargeActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityRechargeBinding
    private val viewModel by viewModels<RechargeViewModel>()
    private val payViewModel by viewModels<PayViewModel>()
    /**
     * 1 means WeChat and 2 means Alipay; the same number is sent to payMsg as a string, so both
     * meanings must stay in step.
     */
    private var selectPay: Int = 1
    private var userType: String = "10"
    /**
     * Filled only when the recharge order arrives in toPay; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String
    private lateinit var payClass: String
    private lateinit var allPrice: String
    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRechargeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        //选择微信支付
        viewBinding.rlPayWechat.setOnClickListener {
            this.selectPay = 1
            changePay()
        }

        //选择支付宝支付
        viewBinding.rlPayAli.setOnClickListener {
            this.selectPay = 2
            changePay()
        }

        viewBinding.tvSure.setOnClickListener {
            val price = viewBinding.etMoney.text.toString().trim()
            if (price.isEmpty()) {
                toast("请输入充值金额")
                return@setOnClickListener
            }
            // Text that is not a number becomes 0.0 and is rejected with the zero case, so "abc"
            // and "0.00" both stop here while "5" passes.
            if ((price.toDoubleOrNull() ?: 0.0) <= 0) {
                toast("充值金额必须大于0")
                return@setOnClickListener
            }
            viewModel.balanceRecharge(price).observe(this) {
                if (it == "1") {
                    toPay()
                }
            }
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "充值"
    }

    /**
     *  切换支付方式
     */
    private fun changePay() {
        // Both icons are reset first so that only the chosen option shows as selected after the
        // when below.
        viewBinding.ivWechat.background = resources.getDrawable(R.mipmap.icon_select_no, null)
        viewBinding.ivAli.background = resources.getDrawable(R.mipmap.icon_select_no, null)
        when (selectPay) {
            1 -> viewBinding.ivWechat.background =
                resources.getDrawable(R.mipmap.icon_select, null)
            2 -> viewBinding.ivAli.background = resources.getDrawable(R.mipmap.icon_select, null)
        }
    }

    override fun getPageName(): String {
        return "recharge"
    }

    private fun toPay() {
        // WeChat results come back through this listener rather than from sendReq, so it must be
        // registered before the request is sent.
        PayListenerUtils.getInstance(this).addListener(object : PayResultListener {
            override fun onPaySuccess() {
                toast("支付成功！")
                // Only orders whose payClass is "orderServicePayServiceImpl" open the success
                // page; every other successful payment just closes this screen.
                if (payClass == "orderServicePayServiceImpl") {
                    val bundle = Bundle()
                    bundle.putString("orderId", orderId)
                    openActivity(bundle, PaySuccessActivity())
                }
                finish()
            }

            override fun onPayError() {
                ToastUtils.show(this@RechargeActivity, "支付失败")
            }

            override fun onPayCancel() {
                ToastUtils.show(this@RechargeActivity, "取消支付")
            }
        })
        // Old observers are removed first so a repeated tap does not leave several observers that
        // each start a payment.
        viewModel.balanceRechargeLiveData().removeObservers(this)
        viewModel.balanceRechargeLiveData().observe(this) {
            // These fields are required; if the server leaves one null, the !! throws and the
            // payment never starts.
            orderId = it.orderId!!
            payClass = it.payClass!!
            allPrice = it.allPrice!!

            // The two payment checks happen one after the other: the order from the recharge call
            // is passed to payMsg, and any status other than "1" is shown to the user as it is.
            payViewModel.payMsg(payClass, orderId, selectPay.toString(), userType)
                .observe(this) {
                    if (it == "1") {
                        payViewModel.getPayLiveData().removeObservers(this)
                        payViewModel.getPayLiveData().observe(this) {
                            when (selectPay) {
                                1 -> {
                                    wxPay(it)
                                }
                                2 -> {
                                    //支付宝支付
                                    alipay(it.body)
                                }
                            }
                        }
                    } else {
                        toast(it)
                    }
                }
        }
    }

    /**
     *  支付宝支付
     */
    private fun alipay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result is
        // handled back on the UI thread.
        val runAlipay = Runnable {
            val alipay =
                PayTask(this)
            val result: Map<String, String> =
                alipay.payV2(orderInfo, true)
            runOnUiThread {
                // Only the status "9000" counts as success; every other status, failures included,
                // is reported as a cancellation.
                if (("9000" == result["resultStatus"])) {
                    toast("支付成功！")
                    if (payClass == "orderServicePayServiceImpl") {
                        val bundle = Bundle()
                        bundle.putString("orderId", orderId)
                        openActivity(bundle, PaySuccessActivity())
                    }
                    finish()
                } else {
                    ToastUtils.show(this, "支付取消！")
                }
            }
        }
        val alipayThread = Thread(runAlipay)
        alipayThread.start()
    }

    /**
     * 微信支付
     */
    private fun wxPay(bean: PaySuccessBean) {
        LogUtils.e("TAG", "WxPayBean=" + JSONUtils.toJsonString(bean))
        // The API object is made with no app id and then registered before any request is sent.
        api = WXAPIFactory.createWXAPI(this, null)
        // 将该app注册到微信
        api!!.registerApp("YOUR_WECHAT_APP_ID")
        val request = PayReq()
        request.appId = bean.appid
        request.partnerId = bean.partnerid
        request.prepayId = bean.prepayid
        // The package value is a fixed string; every other field of the request is copied
        // unchanged from the server's payment bean.
        request.packageValue = "Sign=WXPay"
        request.nonceStr = bean.noncestr
        request.timeStamp = bean.timestamp
        request.sign = bean.sign
        api!!.sendReq(request)
    }

}
