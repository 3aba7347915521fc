/*
 * Shows the user's distribution statistics and opens related screens. onCreate inflates the view
 * binding, sets the title, subscribes to the view model's status and statistics data, then wires
 * the click listeners. When the status is "1", the statistics observer fills in the name, amounts
 * and avatar and keeps the bean; any other status is shown as a toast. The team screen reads that
 * kept bean, so it only opens after statistics have arrived.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityDistributionCenterBinding
import com.sysabex.android.module.home.activity.InvitePeopleActivity
import com.sysabex.android.module.mine.bean.StatisticsBean
import com.sysabex.android.module.mine.viewmodel.DistributionCenterViewModel
import com.chaopin.commoncore.utils.ImageUtils

/**
 * 分销中心
 */
class DistributionCenterActivity : BaseActivity() {

    //viewModel
    private val viewModel by viewModels<DistributionCenterViewModel>()

    //viewBinding
    private lateinit var viewBinding: ActivityDistributionCenterBinding

    //StatisticsBean实例
    private lateinit var statisticsBean: StatisticsBean

    override fun getPageName() = "distributionCenter"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lateinit, so it must be inflated before initView, initData and onClick
        // run, because all three read viewBinding.
        viewBinding = ActivityDistributionCenterBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        initData()
        onClick()
    }

    private fun initData() {
        viewModel.getStatisticsMsg().observe(this) {
            // Only the string "1" leads to reading statistics; any other value is passed to toast
            // unchanged as the message text.
            if (it == "1") {
                viewModel.getStatisticsLiveData().observe(this) {
                    statisticsBean = it
                    viewBinding.tvUserName.text = it.nickname
                    // Amounts are shown as received with a yuan sign in front, so an allAmount of
                    // "12.50" is displayed as "¥12.50".
                    viewBinding.tvGetMoney.text = "¥" + it.allAmount
                    viewBinding.tvWaitMoney.text = "¥" + it.waitAmount
                    ImageUtils.getPic(it.headImg, viewBinding.civUser, this)
                }
            } else {
                toast(it)
            }
        }
    }

    private fun onClick() {
        viewBinding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            //我的团队
            tvMyTeam.setOnClickListener {
                val bundle = Bundle()
                // Needs statisticsBean already set by the statistics observer; taps before that
                // are ignored.
                if (!::statisticsBean.isInitialized) return@setOnClickListener
                bundle.putString("teamSize",statisticsBean.teamSize)
                // Sizes of 3 and 5 give "一级：3    二级：5", with four spaces between the two parts.
                bundle.putString("subordinate","一级：${statisticsBean.firstLevelSize}    二级：${statisticsBean.secondLevelSize}")
                openActivity(bundle,MyTeamActivity())
            }
            //佣金明细
            tvCommissionDetails.setOnClickListener {
                openActivity(CommissionDetailsActivity())
            }
            //订单
            tvDistributionOrder.setOnClickListener {
                openActivity(DistributionOrderActivity())
            }
            //排行榜
            tvDistributionRanking.setOnClickListener {
                openActivity(DistributionRankActivity())
            }
            //邀请好友
            tvShare.setOnClickListener{
                openActivity(InvitePeopleActivity())
            }
        }
    }

    private fun initView() {
        viewBinding.apply {
            tvTitle.text = "分销中心"
        }
    }

}
