/*
 * Shows the user's profile summary on the mine screen and sends taps on to profile, wallet,
 * coupon, points and service screens. onCreate registers a result launcher for identity switching.
 * onCreateView inflates the binding and wires the click listeners. On each onResume the screen
 * either resets the summary to placeholders when no token is stored, or calls initData to observe
 * the view model's status and user info LiveData. The latest avatar and nickname are kept in
 * fields so the personal data screen can receive them, and every click handler first runs the same
 * login check.
 */
package com.sysabex.android.module.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import com.sysabex.android.R
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.FragmentMineBinding
import com.sysabex.android.module.history.activity.AfterSaleActivity
import com.sysabex.android.module.home.activity.BecomeMasterActivity
import com.sysabex.android.module.home.activity.BecomeOperationActivity
import com.sysabex.android.module.main.MainActivity
import com.sysabex.android.module.main.MainMasterActivity
import com.sysabex.android.module.main.MainPartnerActivity
import com.sysabex.android.module.mine.activity.AfterSaleListActivity
import com.sysabex.android.module.mine.activity.CarListActivity
import com.sysabex.android.module.mine.activity.CouponActivity
import com.sysabex.android.module.mine.activity.CreditActivity
import com.sysabex.android.module.mine.activity.DistributionCenterActivity
import com.sysabex.android.module.mine.activity.IdentitySwitchingActivity
import com.sysabex.android.module.mine.activity.IntegralActivity
import com.sysabex.android.module.mine.activity.MemberActivity
import com.sysabex.android.module.mine.activity.PersonalDataActivity
import com.sysabex.android.module.mine.activity.SystemSettingActivity
import com.sysabex.android.module.mine.activity.WalletActivity
import com.sysabex.android.module.mine.viewmodel.MineViewModel
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.util.LoginCheckUtils
import com.chaopin.commoncore.utils.ImageUtils

class MineFragment : BaseFragment() {

    /**
     * Created through viewModels() with this fragment as owner, so the same MineViewModel lasts
     * across view recreation while the fragment lives.
     */
    private val viewModel: MineViewModel by viewModels()
    private lateinit var viewBinding: FragmentMineBinding
    /**
     * Registered in onCreate and launched only from the switch-identity click; it is lateinit, so
     * launching it before onCreate would throw.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>
    /**
     * Filled from the latest user info emission and forwarded to PersonalDataActivity; both stay
     * empty until the first successful load, so an early tap passes empty strings.
     */
    private var userName: String = ""
    private var userImg: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before onClick because every listener reads viewBinding; onResume also relies
        // on it, which is safe only because onCreateView runs before onResume.
        viewBinding = FragmentMineBinding.inflate(inflater, container, false)

        initView()
        onClick()
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //启动切换角色界面，界面返回的结果
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Each handled code opens its matching main activity and finishes the host
                // activity so the old one is not left behind; any other code, such as
                // RESULT_CANCELED (0) from a back press, leaves this screen as it is.
                when (it.resultCode) {
                    100 -> {
                        openActivity(MainActivity())
                        activity?.finish()
                    }
                    101 -> {
                        openActivity(MainMasterActivity())
                        activity?.finish()
                    }
                    102 -> {
                        openActivity(MainPartnerActivity())
                        activity?.finish()
                    }
                }
            }
    }

    private fun initData() {
        // initData runs on every onResume, so earlier observers are removed before a new one is
        // attached; otherwise each resume would add another observer and the UI would update once
        // per past resume.
        val userInfoMsg = viewModel.getUserInfoMsg()
        userInfoMsg.removeObservers(viewLifecycleOwner)
        userInfoMsg.observe(viewLifecycleOwner) {
            // The string "1" marks success; any other value is treated as a message and shown as a
            // toast.
            if (it == "1") {
                // The nested observer is reset the same way, since each success emission would
                // otherwise stack another observer on userInfoLiveData.
                viewModel.userInfoLiveData.removeObservers(viewLifecycleOwner)
                viewModel.userInfoLiveData.observe(viewLifecycleOwner) {
                    // The avatar falls back to icon_user_bg, while the level icon is loaded with
                    // no placeholder.
                    ImageUtils.getPic(
                        it.headImg,
                        viewBinding.civMine,
                        requireContext(),
                        R.mipmap.icon_user_bg
                    )
                    ImageUtils.getPic(it.levelIcon, viewBinding.ivLevel, requireContext())
                    // Cached here so the avatar click can hand the current values to
                    // PersonalDataActivity.
                    userImg = it.headImg
                    userName = it.nickname
                    viewBinding.tvUserName.text = it.nickname
                    viewBinding.tvUserLevel.text = it.levelName
                    viewBinding.tvWalletNum.text = it.balance
                    viewBinding.tvCouponNum.text = it.couponNumber
                    viewBinding.tvIntegralNum.text = it.integral
                }
            } else {
                toast(it)
                // On failure only the counters are reset to "0"; the name and avatar keep whatever
                // they showed last.
                viewBinding.tvUserLevel.text = "0"
                viewBinding.tvWalletNum.text = "0"
                viewBinding.tvCouponNum.text = "0"
                viewBinding.tvIntegralNum.text = "0"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With no stored token the summary is reset locally and initData is not called; with a
        // token, initData re-observes each time this screen resumes, for example after returning
        // from a login screen.
        if (XKeyValue.get("token", "").isEmpty()) {
            viewBinding.civMine.background =
                resources.getDrawable(R.mipmap.icon_user_bg, null)
            viewBinding.tvUserName.text = "未登录"
            viewBinding.tvUserLevel.text = "0"
            viewBinding.tvWalletNum.text = "0"
            viewBinding.tvCouponNum.text = "0"
            viewBinding.tvIntegralNum.text = "0"
        } else {
            initData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    private fun initView() {

    }

    private fun onClick() {
        //点击切换身份
        viewBinding.tvSwitchIdentity.setOnClickListener {
            // Same guard as every handler below: when check() returns true the login prompt opens
            // and the tap goes no further.
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            val intent = Intent(context, IdentitySwitchingActivity::class.java)
            // Launched through the registered launcher so its result code reaches the callback set
            // up in onCreate.
            startActivityLaunch.launch(intent)
        }

        //个人资料
        viewBinding.civMine.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            // The cached nickname and avatar are read at click time, so they reflect the latest
            // successful load.
            val bundle = Bundle()
            bundle.putString("userName", userName)
            bundle.putString("userImg", userImg)
            openActivity(bundle, PersonalDataActivity())
        }

        //点击顾客信用
        viewBinding.llCredit.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            openActivity(CreditActivity())
        }

        //点击会员等级 查看会员特权
        viewBinding.tvUserLevel.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            openActivity(MemberActivity())
        }

        //点击钱包
        viewBinding.llWallet.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            openActivity(WalletActivity())
        }

        //点击卡券
        viewBinding.llCoupon.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            openActivity(CouponActivity())
        }

        //点击积分
        viewBinding.llIntegral.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            openActivity(IntegralActivity())
        }

        //点击我的车辆列表
        viewBinding.tvMyCarList.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            openActivity(CarListActivity())
        }

        //点击售后服务
        viewBinding.tvAfterSales.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            openActivity(AfterSaleListActivity())
        }

        //点击推广中心
        viewBinding.tvDistributionCenter.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            openActivity(DistributionCenterActivity())
        }

        //点击申请城市合伙人
        viewBinding.tvUrbanOperation.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            openActivity(BecomeOperationActivity())
        }

        //点击成为服务师
        viewBinding.tvBecomeMaster.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            openActivity(BecomeMasterActivity())
        }

        //点击投诉建议
        viewBinding.tvComplaint.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            val bundle = Bundle()
            // The complaint entry reuses AfterSaleActivity, passing the string extra "type" set to
            // "2".
            bundle.putString("type", "2")
            openActivity(bundle, AfterSaleActivity())
        }

        //点击设置
        viewBinding.tvSetting.setOnClickListener {
            if (LoginCheckUtils.check()){
                LoginCheckUtils.showLogin(requireActivity())
                return@setOnClickListener
            }
            openActivity(SystemSettingActivity())
        }
    }

    /**
     * Returns the fixed page name "mine" for BaseFragment's getPageName override.
     */
    override fun getPageName(): String {
        return "mine"
    }

}
