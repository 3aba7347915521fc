/*
 * Shows a vertical list of devices with DevicePartnerAdapter and opens DeviceDetailActivity when
 * any row is tapped. initView must run before onClick, since the click setup uses the adapter that
 * initView creates.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityDeviceListBinding
import com.sysabex.android.module.home.activity.DeviceDetailActivity
import com.sysabex.android.module.home.adapter.DevicePartnerAdapter
import com.sysabex.android.module.mine.viewmodel.DeviceListViewModel

class DeviceListActivity : BaseActivity() {
    private val viewModel: DeviceListViewModel by viewModels()

    private lateinit var viewBinding: ActivityDeviceListBinding

    /**
     * Set only in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var devicePartnerAdapter: DevicePartnerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDeviceListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        // The adapter, view and position arguments are ignored, so every row opens the same detail
        // screen with no item data passed.
        devicePartnerAdapter.setOnItemClickListener { _, _, _ ->
            openActivity(DeviceDetailActivity())
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "我的设备"

        devicePartnerAdapter = DevicePartnerAdapter(R.layout.item_partner_device)
        // Vertical and not reversed, so the first item sits at the top.
        viewBinding.rvDeviceList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvDeviceList.adapter = devicePartnerAdapter
    }

    override fun getPageName(): String {
        return "deviceList"
    }

}
