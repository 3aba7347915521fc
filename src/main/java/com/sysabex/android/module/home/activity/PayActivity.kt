/*
 * Lets the user pick one of three payment channels for an order passed in the launching intent,
 * then starts the payment. The chosen channel is kept in selectPay (1, 2 or 3), shown as a
 * highlighted icon by changePay, and sent as a string to PayViewModel.payMsg together with
 * payClass, orderId and userType. A result of "1" means an SDK must finish the payment: the view
 * model's pay data goes to wxPay for channel 1 or to alipay for channel 2. Any other result is
 * shown as a toast, and for channel 3 a success message closes the page.
 */
package com.sysabex.android.module.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alipay.sdk.app.PayTask
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.bean.PaySuccessBean
import com.sysabex.android.databinding.ActivityPayBinding
import com.sysabex.android.module.home.viewmodel.PayViewModel
import com.sysabex.android.util.PayListenerUtils
import com.sysabex.android.util.PayResultListener
import com.chaopin.commoncore.utils.JSONUtils
import com.chaopin.commoncore.utils.LogUtils
import com.chaopin.commoncore.utils.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PayActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityPayBinding
    private val viewModel: PayViewModel by viewModels()
    var api: IWXAPI? = null
    private lateinit var orderId: String
    private lateinit var allPrice: String
    /**
     * Starts at 1, so channel 1 is used if the user never taps a row; changePay is not called
     * during creation, so the icons keep whatever the layout sets until the first tap.
     */
    private var selectPay = 1
    private lateinit var payClass: String
    private lateinit var userType: String

    override fun getPageName(): String {
        return "pay"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPayBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val bundle = intent.extras
        // Each extra goes through toString on a nullable value, so a missing key yields the text
        // "null" rather than failing.
        orderId = bundle?.getString("orderId").toString()
        allPrice = bundle?.getString("allPrice").toString()
        payClass = bundle?.getString("payClass").toString()
        userType = bundle?.getString("userType").toString()
        initView()
        onClick()
    }

    private fun onClick(){
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvPay.setOnClickListener {
            toPay()
        }
        viewBinding.rlPayWechat.setOnClickListener {
            selectPay = 1
            changePay()
        }
        viewBinding.rlPayAli.setOnClickListener {
            selectPay = 2
            changePay()
        }
        viewBinding.rlPayBalance.setOnClickListener {
            selectPay = 3
            changePay()
        }
    }

    private fun changePay(){
        viewBinding.ivWechat.background = resources.getDrawable(R.mipmap.icon_select_no,null)
        viewBinding.ivAli.background = resources.getDrawable(R.mipmap.icon_select_no,null)
        viewBinding.ivBalance.background = resources.getDrawable(R.mipmap.icon_select_no,null)
        when(selectPay){
            1 -> {
                viewBinding.ivWechat.background = resources.getDrawable(R.mipmap.icon_select,null)
            }
            2 -> {
                viewBinding.ivAli.background = resources.getDrawable(R.mipmap.icon_select,null)
            }
            3 -> {
                viewBinding.ivBalance.background = resources.getDrawable(R.mipmap.icon_select,null)
            }
        }
    }

    private fun initView(){
        viewBinding.layoutTitle.tvTitle.text = "支付"
        viewBinding.tvPayMoney.text = "¥$allPrice"
        viewBinding.tvAllMoney.text = "合计：¥$allPrice"

    }

    private fun toPay(){
        // Registers callbacks with PayListenerUtils before the request starts, so an outcome
        // delivered there is handled. On success it opens PaySuccessActivity only when payClass is
        // "orderServicePayServiceImpl", and it finishes this page either way; error and cancel
        // only show a toast.
        PayListenerUtils.getInstance(this).addListener(object: PayResultListener {

            override fun onPaySuccess() {
                toast("支付成功！")
                if("orderServicePayServiceImpl"==payClass) {
                    val bundle = Bundle()
                    bundle.putString("orderId", orderId)
                    openActivity(bundle, PaySuccessActivity())
                }
                finish()
            }

            override fun onPayError() {
                ToastUtils.show(this@PayActivity, "支付失败")
            }

            override fun onPayCancel() {
                ToastUtils.show(this@PayActivity, "取消支付")
            }
        })
        viewModel.payMsg(payClass, orderId, "$selectPay", userType).observe(this) {
            if (it == "1") {
                // The pay data observer is attached only after payMsg reports "1", and selectPay
                // is read when the data arrives; channel 3 has no branch here, so its data is
                // ignored.
                viewModel.getPayLiveData().observe(this) { payBean ->
                    when(selectPay){
                        1 -> {
                            wxPay(payBean)
                        }
                        2 -> {
                            alipay(payBean.body)
                        }
                    }
                }
            } else {
                toast(it)
                // Only balance payment (3) closes the page on a message containing the success
                // word; for channels 1 and 2 such a message is only shown as a toast.
                if(it.contains("成功")){
                    if (selectPay == 3) {
                        if("orderServicePayServiceImpl"==payClass) {
                            val bundle = Bundle()
                            bundle.putString("orderId", orderId)
                            openActivity(bundle, PaySuccessActivity())
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun alipay(orderInfo: String){
        // payV2 blocks until the payment flow returns, so it runs on a new thread. runOnUiThread
        // hands the result back before any views are touched or activities started.
        val alipayThread = Thread {
            // 构造PayTask 对象
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)

            runOnUiThread {
                // Only resultStatus "9000" counts as success. Every other status, including a
                // missing one, shows the cancel toast and leaves the page open.
                if ("9000" == result["resultStatus"]) {
                    toast("支付成功！")
                    if("orderServicePayServiceImpl"==payClass) {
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
        alipayThread.start()
    }

    private fun wxPay(wxPayBean: PaySuccessBean) {
        LogUtils.e("TAG", "WxPayBean=" + JSONUtils.toJsonString(wxPayBean))
        // A new API object is created and registered on each call and stored in api; no result is
        // read from sendReq here.
        api = WXAPIFactory.createWXAPI(this, null)
        api!!.registerApp("YOUR_WECHAT_APP_ID")
        val request = PayReq()
        request.appId = wxPayBean.appid
        request.partnerId = wxPayBean.partnerid
        request.prepayId = wxPayBean.prepayid
        // packageValue is a fixed constant, while every other request field is copied from the
        // bean.
        request.packageValue = "Sign=WXPay"
        request.nonceStr = wxPayBean.noncestr
        request.timeStamp = wxPayBean.timestamp
        request.sign = wxPayBean.sign
        api!!.sendReq(request)
    }

}
