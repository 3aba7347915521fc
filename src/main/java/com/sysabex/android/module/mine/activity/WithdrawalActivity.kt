/*
 * Shows a withdrawal screen where the user binds a WeChat or Alipay account and then asks to
 * withdraw a typed amount. onCreate reads the "money" extra, then calls initView, initData and
 * onClick in that order. initView sets up the UMShareAPI instance, initData fills the account
 * labels from the view model, and onClick wires every listener. WeChat binding runs from the
 * click, through UMShareAPI authorization, to umAuthListener.onComplete and then
 * setAliWxTransferByMember. The cached wxOpenid and aliPhone fields, together with payMethod,
 * decide whether a withdrawal request is sent.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityWithdrawalBinding
import com.sysabex.android.module.mine.viewmodel.WithdrawalViewModel
import com.sysabex.android.widget.dialog.DialogAddAliAccount
import com.chaopin.commoncore.utils.PlatformUtils
import com.chaopin.commoncore.utils.StyledDialogUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

class WithdrawalActivity : BaseActivity() {
    lateinit var viewBinding: ActivityWithdrawalBinding
    private val viewModel by viewModels<WithdrawalViewModel>()
    /**
     * Holds the text shown in tvMoney; if the extra is absent, the null result's toString() makes
     * it the text "null".
     */
    private lateinit var money: String


    private lateinit var mShareAPI: UMShareAPI
    /**
     * Empty means no WeChat account is bound; withdrawal with payMethod 1 is refused until
     * initData or the auth callback fills it.
     */
    private var wxOpenid: String = ""
    var aliRealName: String = ""
    var aliPhone: String = ""
    /**
     * 1 selects WeChat and 2 selects Alipay; it starts at 1 and is sent to withdrawalLaunch as the
     * string "1" or "2".
     */
    private var payMethod = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWithdrawalBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)


        val bundle = intent.extras
        money = bundle?.getString("money").toString()
        // initView must run before onClick's WeChat listener can fire, because that listener uses
        // the lateinit mShareAPI.
        initView()
        initData()
        onClick()
    }

    private fun initData() {
        viewModel.getAliWxTransferByMember().observe(this) {
            // Only the status "1" loads the account record; any other value leaves both labels as
            // the layout set them.
            if (it == "1") {
                viewModel.aliWxTransferByMemberLiveData().observe(this) { weChat ->
                    if (weChat.wxOpenid.isNullOrEmpty()) {
                        viewBinding.tvWechatAccount.text = "添加"
                    } else {
                        viewBinding.tvWechatAccount.text = "已绑定"
                        wxOpenid = weChat.wxOpenid!!
                    }
                    // The Alipay account counts as bound by its phone, while the label shows the
                    // real name.
                    if (weChat.aliPhone.isNullOrEmpty()) {
                        viewBinding.tvAliAccount.text = "添加"
                    } else {
                        viewBinding.tvAliAccount.text = weChat.aliRealName
                        aliRealName = weChat.aliRealName!!
                        aliPhone = weChat.aliPhone!!
                    }

                }
            }
        }
    }

    /**
     * Assigned at the start of onClick, so it exists before the WeChat click passes it to
     * getPlatformInfo.
     */
    private lateinit var umAuthListener: UMAuthListener

    private fun onClick() {
        umAuthListener = object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {
                Log.e("TAG", "onStart=$platform")
            }

            override fun onComplete(
                platform: SHARE_MEDIA,
                action: Int,
                data: MutableMap<String, String>
            ) {
                if (platform == SHARE_MEDIA.WEIXIN) {
                    val openName = data["name"]
                    val openSex = data["gender"]
                    val openAvatar = data["iconurl"]
                    val openId = data["openid"].toString()
                    // Binding WeChat sends only the openid, with empty Alipay name and phone.
                    viewModel.setAliWxTransferByMember(openId, "", "")
                        .observe(this@WithdrawalActivity) {
                            if (it == "1") {
                                // Once the bind call reports "1", the refreshed record supplies
                                // the openid that unlocks WeChat withdrawal.
                                viewModel.aliWxTransferLiveData().observe(this@WithdrawalActivity) { weChat ->
                                    wxOpenid = weChat.wxOpenid.toString()
                                    viewBinding.tvWechatAccount.text = "已绑定"
                                }
                            }
                        }

                }
                Log.e("TAG", "onComplete=$data")
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                Log.e("TAG", "onError=$action")
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                Log.e("TAG", "onCancel=")
            }
        }
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvWithdrawHistory.setOnClickListener {
            openActivity(WithdrawalHistoryActivity())
        }
        viewBinding.tvWechatAccount.setOnClickListener {
            // Authorization is attempted only when WeChat is installed; otherwise a toast is shown
            // and the click ends.
            val isWeChat = PlatformUtils.isWeixinAvilible(this)
            if (!isWeChat) {
                toast("您的手机上没有安装微信!")
                return@setOnClickListener
            }
            mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener)
        }
        viewBinding.tvAliAccount.setOnClickListener {
            DialogAddAliAccount(this).apply {
                show()
                setClickListener(object : DialogAddAliAccount.Click {
                    override fun clickSure(name: String, phone: String) {
                        // Binding Alipay sends the dialog's name and phone with an empty openid,
                        // the reverse of the WeChat bind.
                        viewModel.setAliWxTransferByMember("", name, phone)
                            .observe(this@WithdrawalActivity) {
                                if (it == "1") {
                                    viewModel.aliWxTransferLiveData()
                                        .observe(this@WithdrawalActivity) { weChat ->
                                            aliRealName = weChat.aliRealName.toString()
                                            aliPhone = weChat.aliPhone.toString()
                                            viewBinding.tvAliAccount.text = aliRealName
                                        }
                                }
                            }


                    }
                })
            }
        }
        viewBinding.rlPayWechat.setOnClickListener {
            payMethod = 1
            changePay()
        }
        viewBinding.rlPayAli.setOnClickListener {
            payMethod = 2
            changePay()
        }
        viewBinding.tvWithdraw.setOnClickListener {
            // The amount is trimmed and checked only for emptiness; its format is passed to
            // withdrawalLaunch unchanged.
            val amount = viewBinding.etWithdrawalMoney.text.toString().trim()
            if (amount.isEmpty()) {
                toast("请输入提现金额！")
                return@setOnClickListener
            }
            // Both branches differ only in which bound account they require before calling
            // withdrawalLaunch with the method code.
            when (payMethod) {
                1 -> {
                    if (wxOpenid.isEmpty()) {
                        toast("请先绑定微信！")
                    } else {
                        // The loading dialog stays up until the observer receives the result
                        // string, which it then dismisses and shows as a toast.
                        StyledDialogUtils.getInstance().loading(this)
                        viewModel.withdrawalLaunch(amount, payMethod.toString())
                            .observe(this@WithdrawalActivity) {
                                StyledDialogUtils.getInstance().dismissLoading()
                                toast(it)

                            }
                    }
                }
                2 -> {
                    if (aliPhone.isEmpty()) {
                        toast("请先绑定支付宝！")
                    } else {
                        StyledDialogUtils.getInstance().loading(this)
                        viewModel.withdrawalLaunch(amount, payMethod.toString())
                            .observe(this@WithdrawalActivity) {
                                StyledDialogUtils.getInstance().dismissLoading()
                                toast(it)

                            }
                    }
                }
            }
        }
    }

    private fun initView() {
        viewBinding.tvMoney.text = money
        val config = UMShareConfig()
        // Requests authorization when fetching user info, so the WeChat callback's data can carry
        // the openid.
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(config)
        mShareAPI = UMShareAPI.get(this)
    }

    /**
     * Resets both icons before marking the chosen one; for example, payMethod 2 leaves ivWechat
     * unselected and ivAli selected.
     */
    private fun changePay() {
        viewBinding.ivWechat.background = resources.getDrawable(R.mipmap.icon_select_no, null)
        viewBinding.ivAli.background = resources.getDrawable(R.mipmap.icon_select_no, null)
        when (payMethod) {
            1 -> viewBinding.ivWechat.background = resources.getDrawable(R.mipmap.icon_select, null)
            2 -> viewBinding.ivAli.background = resources.getDrawable(R.mipmap.icon_select, null)
        }
    }

    /**
     * Gives BaseActivity the fixed identifier for this screen.
     */
    override fun getPageName(): String {
        return "withdrawal"
    }

}
