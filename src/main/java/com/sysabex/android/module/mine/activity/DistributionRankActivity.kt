/*
 * Shows the distribution ranking in a vertical RecyclerView with a single adapter. initView
 * creates the adapter before initData, because the observers use it. The ranking observer is
 * attached only after the status observer reports "1". An empty result or a failed status shows
 * the empty-view layout, and a failed status also shows a toast.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityDistributionRankBinding
import com.sysabex.android.module.mine.adapter.DistributionRankAdapter
import com.sysabex.android.module.mine.viewmodel.DistributionRankViewModel

class DistributionRankActivity : BaseActivity() {

    private val viewModel: DistributionRankViewModel by viewModels()
    private lateinit var viewBinding: ActivityDistributionRankBinding
    /**
     * lateinit. Set in initView, which onCreate calls before initData.
     */
    private lateinit var distributionRankAdapter: DistributionRankAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDistributionRankBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        initData()
        onClick()
    }

    private fun initData() {
        viewModel.getDistributionRankMsg().observe(this) { code ->
            if (code == "1") {
                viewModel.getDistributionRankLiveData().observe(this) {
                    // Replaces the whole list with the received data.
                    distributionRankAdapter.setNewData(it)
                    if (it.isEmpty()) {
                        // Used only when the returned list has no items. Otherwise, rows come from
                        // setNewData.
                        distributionRankAdapter.emptyView = layoutInflater.inflate(R.layout.item_empty_view, null)
                    }
                }
            } else {
                toast(code)
                // On failure, no data observer is attached. The list stays empty and shows this
                // placeholder.
                distributionRankAdapter.emptyView = layoutInflater.inflate(R.layout.item_empty_view, null)
            }
        }
    }

    private fun onClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        distributionRankAdapter = DistributionRankAdapter(R.layout.item_distribution_rank)
        viewBinding.rvDistributionRank.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.rvDistributionRank.adapter = distributionRankAdapter
    }

    override fun getPageName(): String {
        return "distributionRank"
    }
}
