/*
 * Shows one device's detail screen. It reads a device id from the launching intent, asks the view
 * model for that device, and fills an image banner, a name and an HTML description from the
 * result. Two buttons each open a fresh name-and-phone dialog, and confirming it sends an
 * application for the same device id through the view model. The device id must be set in onCreate
 * before initView and initClick run, since the requests they start read it.
 */
package com.sysabex.android.module.home.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityDeviceDetailBinding
import com.sysabex.android.module.home.adapter.ServiceImgBannerAdapter
import com.sysabex.android.module.home.viewmodel.DeviceDetailViewModel
import com.sysabex.android.widget.dialog.DialogDeviceAddUserMsg
import com.chaopin.commoncore.utils.ImageUtils
import com.to.aboomy.pager2banner.IndicatorView
import com.zzhoujay.richtext.RichText

/**
 * 设备详情
 */
class DeviceDetailActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method touches a view; every view access goes through
     * it.
     */
    private lateinit var viewBinding: ActivityDeviceDetailBinding

    private lateinit var homeBannerAdapter: ServiceImgBannerAdapter

    private val viewModel: DeviceDetailViewModel by viewModels()

    // 设备ID
    lateinit var deviceId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDeviceDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // If the extras or the key are absent, calling toString on the null value gives the text
        // "null". deviceId is therefore always initialized, and that text is what later requests
        // receive.
        deviceId = intent.extras?.getString("deviceId").toString()

        // Runs before initView, which renders the device description with RichText.fromHtml.
        RichText.initCacheDir(this)
        initView()
        initClick()
    }

    private fun initClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.tvBuy.setOnClickListener {
            // 立即购买
            val msgDialog = DialogDeviceAddUserMsg(this)
            msgDialog.show()

            msgDialog.setClickListener(object : DialogDeviceAddUserMsg.Click {
                override fun clickSure(name: String, phone: String) {
                    // Each confirm tap starts a new request and attaches a new observer. The reply
                    // text is always toasted, and the dialog closes only when that text contains
                    // 成功.
                    viewModel.deviceApplyMsg(name, phone, deviceId).observe(this@DeviceDetailActivity) {
                        toast(it)

                        if (it.contains("成功")) {
                            msgDialog.dismiss()
                        }
                    }
                }
            })
        }

        viewBinding.tvLease.setOnClickListener {
            val msgDialog = DialogDeviceAddUserMsg(this)
            msgDialog.show()

            msgDialog.setClickListener(object : DialogDeviceAddUserMsg.Click {
                override fun clickSure(name: String, phone: String) {
                    viewModel.deviceApplyMsg(name, phone, deviceId).observe(this@DeviceDetailActivity) {
                        toast(it)

                        // Unlike the buy path, this dialog closes only on the longer phrase 操作成功,
                        // so a reply containing just 成功 leaves it open.
                        if (it.contains("操作成功")) {
                            msgDialog.dismiss()
                        }
                    }
                }
            })
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.setText("设备详情")

        homeBannerAdapter = ServiceImgBannerAdapter(R.layout.item_banner)

        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)// 底部
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)// 居中
        params.bottomMargin = ImageUtils.dp2px(this, 3f)// 设置指示器与底部距离

        val indicatorView = IndicatorView(this).setIndicatorRadius(1.2f)       //指示器大小
            .setIndicatorRatio(5f)              //长宽比
            .setIndicatorSpacing(3f)              //间距
            .setParams(params)                                  //位置
            .setIndicatorColor(resources.getColor(R.color.color_60FFFFFF))          //默认指示器颜色
            .setIndicatorSelectorColor(resources.getColor(R.color.color_FFFFFF))   //指示器选中颜色


        viewBinding.bannerServiceDetail.run {
            setIndicator(indicatorView)
            setAutoTurningTime(5000L)
            adapter = homeBannerAdapter
        }

        // 获取设备介绍
        viewModel.getDeviceMsg(deviceId).observe(this) {
            // Device data is observed only after the load result equals "1"; any other value is
            // treated as a message and toasted. Each emission of "1" adds another observer on the
            // device data.
            if (it == "1") {
                viewModel.getDeviceLiveData().observe(this) { it ->
                    homeBannerAdapter.setNewData(it.imgArray.split(","))
                    viewBinding.tvServiceName.setText(it.name)

                    RichText.fromHtml(it.deviceIntroduction).into(viewBinding.tvDeviceDes)
                }

            } else {
                toast(it)
            }
        }
    }

    /**
     * Fixed page identifier this screen supplies to BaseActivity.
     */
    override fun getPageName(): String {
        return "deviceDetail"
    }
}
