/*
 * Member page that shows the user's level, points and experience progress, with a list of VIP
 * rules below. Each view model request returns a status LiveData. A value of "1" means the
 * matching data LiveData is ready and is then observed, and any other value is shown as a toast.
 * initView must run before initData, because the rule observer writes to the lateinit
 * vipRuleAdapter.
 */
package com.sysabex.android.module.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityMemberBinding
import com.sysabex.android.module.mine.adapter.VipRuleAdapter
import com.sysabex.android.module.mine.viewmodel.MemberViewModel

/**
 * 会员
 */
class MemberActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityMemberBinding
    private val viewModel by viewModels<MemberViewModel>()
    private lateinit var vipRuleAdapter: VipRuleAdapter
    override fun getPageName(): String {
        return "member"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMemberBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        initData()
        onClick()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        viewModel.getMemberMsg().observe(this) {
            if (it == "1") {
                // This data observer is registered inside the status observer, so it only starts
                // once the status has come back as "1".
                viewModel.memberLiveData.observe(this) { it1 ->
                    viewBinding.tvMemberLevel.text = it1.leveName
                    viewBinding.tvIntegralNum.text = "当前积分：${it1.integral}"
                    // The maximum is fixed at 100, so experience is read as a percentage. For
                    // example, experience 40 puts the bar at 40 and the label at "40%".
                    viewBinding.seekProgress.setMaxProgress(100)
                    viewBinding.seekProgress.setProgress(it1.experience.toFloat())
                    viewBinding.tvEmpiricalValue.text = "${it1.experience}%"
                }
            } else {
                toast(it)
            }
        }
        viewModel.getVipRule().observe(this) {
            if (it == "1") {
                viewModel.memberRuleLiveData.observe(this) {
                    vipRuleAdapter.setNewData(it)
                }
            } else {
                toast(it)
            }
        }
    }

    private fun onClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

    }

    private fun initView() {
        // The adapter is built with the rule item layout before any data arrives, and it is filled
        // later through setNewData.
        vipRuleAdapter = VipRuleAdapter(R.layout.item_vip_rule)
        viewBinding.rvVipRule.run {
            // The list is vertical and not reversed, so the rules appear in the order they are
            // received.
            layoutManager = LinearLayoutManager(this@MemberActivity, LinearLayoutManager.VERTICAL, false)
            adapter = vipRuleAdapter
        }
    }
}
