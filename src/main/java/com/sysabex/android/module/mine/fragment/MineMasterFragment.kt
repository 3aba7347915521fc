/*
 * Shows the signed-in user's avatar, name and star rating, and sends taps to the
 * identity-switching, personal data, MyProfit, after-sale and system setting screens. onCreate
 * registers one activity-result launcher before any view exists. onCreateView then inflates the
 * binding, subscribes to MineViewModel and wires the click handlers, in that order, because the
 * later two steps read the binding. The settings and identity-switching screens are started
 * through the launcher, and the result code they return picks which main activity replaces the
 * current host.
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
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.FragmentMasterMineBinding
import com.sysabex.android.module.history.activity.AfterSaleActivity
import com.sysabex.android.module.main.MainActivity
import com.sysabex.android.module.main.MainMasterActivity
import com.sysabex.android.module.main.MainPartnerActivity
import com.sysabex.android.module.mine.activity.IdentitySwitchingActivity
import com.sysabex.android.module.mine.activity.MyProfitActivity
import com.sysabex.android.module.mine.activity.PersonalDataActivity
import com.sysabex.android.module.mine.activity.SystemSettingActivity
import com.sysabex.android.module.mine.viewmodel.MineViewModel
import com.chaopin.commoncore.utils.ImageUtils

class MineMasterFragment : BaseFragment() {
    private val viewModel: MineViewModel by viewModels()
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentMasterMineBinding
    /**
     * Set once in onCreate and reused for both the settings and identity-switching launches, so
     * both share the same result handling.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    override fun getPageName(): String {
        return "mine"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentMasterMineBinding.inflate(inflater, container, false)
        initView()
        onClick()
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens here, not in a click handler, because the Activity Result API only
        // accepts registration before the fragment is started.
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val data = it.data
                // The result code selects which main screen to restart into
                when (it.resultCode) {
                    // A matched code opens the chosen main activity and then finishes the current
                    // host. Any other code, including RESULT_OK or RESULT_CANCELED from a plain
                    // back press, leaves the screen as it is.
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

    private fun onClick() {
        viewBinding.tvSwitchIdentity.setOnClickListener {
            startActivityLaunch.launch(Intent(context, IdentitySwitchingActivity::class.java))
        }
        viewBinding.civMine.setOnClickListener {
            openActivity(PersonalDataActivity())
        }
        viewBinding.tvDistributionCenter.setOnClickListener {
            openActivity(MyProfitActivity())
        }
        viewBinding.tvComplaint.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "2")
            openActivity(bundle, AfterSaleActivity())
        }
        viewBinding.tvSetting.setOnClickListener {
            startActivityLaunch.launch(Intent(context, SystemSettingActivity::class.java))
        }
    }

    private fun initView() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onCreateView. User details are bound only after
        // getUserInfoMsg emits "1". Any other value leaves the layout's defaults in place.
        viewModel.getUserInfoMsg().observe(viewLifecycleOwner) {
            if (it == "1") {
                viewModel.userInfoLiveData.observe(viewLifecycleOwner) {
                    ImageUtils.getPic(it.headImg, viewBinding.civMine, requireContext())
                    viewBinding.tvUserName.text = it.nickname
                    // setStar is given the score after conversion with toFloat().
                    viewBinding.ratingBar.setStar(it.score.toFloat())
                }
            }
        }
    }

    /**
     * Only calls the base class, so the user details are not reloaded here when the fragment
     * becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
