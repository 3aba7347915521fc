/*
 * Shows the signed-in user's avatar and name, and sends taps to the identity-switching, personal
 * data, device list and system setting screens. onCreate registers one activity-result launcher
 * before any view exists. onCreateView then inflates the binding, subscribes to MineViewModel and
 * wires the click handlers, which both read the binding. The result code returned by the settings
 * or identity-switching screen picks which main activity replaces the current host.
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
import com.sysabex.android.databinding.FragmentPartnerMineBinding
import com.sysabex.android.module.main.MainActivity
import com.sysabex.android.module.main.MainMasterActivity
import com.sysabex.android.module.main.MainPartnerActivity
import com.sysabex.android.module.mine.activity.DeviceListActivity
import com.sysabex.android.module.mine.activity.IdentitySwitchingActivity
import com.sysabex.android.module.mine.activity.PersonalDataActivity
import com.sysabex.android.module.mine.activity.SystemSettingActivity
import com.sysabex.android.module.mine.viewmodel.MineViewModel
import com.chaopin.commoncore.utils.ImageUtils

class MinePartnerFragment : BaseFragment() {
    private val viewModel: MineViewModel by viewModels()
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentPartnerMineBinding
    /**
     * Set once in onCreate and shared by the settings and identity-switching launches, so both
     * results go through the same handling.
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
        viewBinding = FragmentPartnerMineBinding.inflate(inflater, container, false)
        initView()
        onClick()
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen before the fragment is started, which is why it is done here
        // and not when a button is tapped.
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val data = it.data
                // The result code selects which main screen to restart into
                when (it.resultCode) {
                    // A matched code opens the chosen main activity and then finishes the current
                    // host. Unmatched codes, such as RESULT_CANCELED after a back press, change
                    // nothing.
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
            // Started through the launcher, not openActivity, so that its result code can restart
            // the app into another main screen.
            startActivityLaunch.launch(Intent(context, IdentitySwitchingActivity::class.java))
        }
        viewBinding.civMine.setOnClickListener {
            openActivity(PersonalDataActivity())
        }
        viewBinding.tvMyDevice.setOnClickListener {
            openActivity(DeviceListActivity())
        }
        viewBinding.tvSetting.setOnClickListener {
            startActivityLaunch.launch(Intent(context, SystemSettingActivity::class.java))
        }
    }

    private fun initView() {
        // Both observers follow viewLifecycleOwner and are dropped when the view is destroyed.
        // Avatar and name are filled in only after getUserInfoMsg emits "1". Any other value keeps
        // the layout's defaults.
        viewModel.getUserInfoMsg().observe(viewLifecycleOwner) {
            if (it == "1") {
                viewModel.userInfoLiveData.observe(viewLifecycleOwner) {
                    ImageUtils.getPic(it.headImg, viewBinding.civMine, requireContext())
                    viewBinding.tvUserName.text = it.nickname
                }
            }
        }
    }

    /**
     * Only calls the base class, so showing the fragment again does not reload the user details.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
