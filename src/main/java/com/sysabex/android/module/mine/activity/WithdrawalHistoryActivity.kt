/*
 * Shows the user's withdrawal history as a paged list in a vertical RecyclerView. Page one loads
 * during setup, and the adapter's load-more callback fetches each later page. Each request
 * observes a status LiveData; only a "1" leads to observing the view model's list LiveData, whose
 * data replaces the rows for page one and is appended for later pages. pageNo is the paging state
 * both loaders share.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityWithdrawalHistoryBinding
import com.sysabex.android.module.mine.adapter.WithdrawalHistoryAdapter
import com.sysabex.android.module.mine.viewmodel.WithDrawlHistoryViewModel

class WithdrawalHistoryActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityWithdrawalHistoryBinding
    private val viewModel: WithDrawlHistoryViewModel by viewModels()
    private lateinit var withdrawalHistoryAdapter: WithdrawalHistoryAdapter
    /**
     * Page counter starting at 1; getNextPage raises it before each request and lowers it again on
     * a failed status.
     */
    private var pageNo = 1
    private var pageSize = 10
    override fun getPageName(): String {
        return "afterSaleList"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWithdrawalHistoryBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
    }


    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "提现记录"
        withdrawalHistoryAdapter = WithdrawalHistoryAdapter(R.layout.item_withdrawal_history)
        viewBinding.rvWithdrawHistory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvWithdrawHistory.adapter = withdrawalHistoryAdapter
        getFirstPage()
        withdrawalHistoryAdapter.setEnableLoadMore(true)
        withdrawalHistoryAdapter.setOnLoadMoreListener({
            getNextPage()
        }, viewBinding.rvWithdrawHistory)
    }

    private fun getFirstPage() {
        pageNo = 1
        viewModel.withdrawalGetPage(pageNo.toString(), pageSize.toString()).observe(this) {
            if (it == "1") {
                // Dropping earlier observers keeps only one list observer, so one emission is not
                // set or added more than once.
                viewModel.getWithDrawlHistoryListLiveData().removeObservers(this)
                viewModel.getWithDrawlHistoryListLiveData().observe(this) { result ->
                    withdrawalHistoryAdapter.setNewData(result)
                    if (result.isEmpty()) {
                        withdrawalHistoryAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                    } else if (result.size < pageSize) {
                        withdrawalHistoryAdapter.loadMoreEnd(true)
                    }
                }
            } else {
                // Any status other than "1" shows the empty view, even if rows were already
                // loaded.
                withdrawalHistoryAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
            }
        }
    }

    private fun getNextPage() {
        pageNo++
        viewModel.withdrawalGetPage(pageNo.toString(), pageSize.toString()).observe(this) {
            if (it == "1") {
                viewModel.getWithDrawlHistoryListLiveData().removeObservers(this)
                viewModel.getWithDrawlHistoryListLiveData().observe(this) { list ->
                    if (list.isNotEmpty()) {
                        withdrawalHistoryAdapter.loadMoreComplete()
                        withdrawalHistoryAdapter.addData(list)
                    } else {
                        withdrawalHistoryAdapter.loadMoreEnd()
                    }
                }
            } else {
                // Lowering the counter makes the next load-more retry the same page.
                pageNo--
                withdrawalHistoryAdapter.loadMoreFail()
            }
        }
    }

}
