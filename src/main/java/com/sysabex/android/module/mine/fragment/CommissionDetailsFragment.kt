/*
 * Shows a paged list of commission records, filtered by a start date and by a category chosen from
 * the "index" argument. onCreateView reads the arguments, sets up the adapter with load-more, and
 * requests page one. Reaching the end of the list calls getNextPage, and setData reloads from page
 * one with a new date. Each request first observes a status LiveData from the view model; only
 * when that status is "1" does it observe the view model's commission LiveData for the records.
 * getFirstPage sets pageNo and type, and getNextPage reuses both, so page one must load first.
 */
package com.sysabex.android.module.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.FragmentCommissionDetailsBinding
import com.sysabex.android.module.mine.adapter.CommissionDetailsAdapter
import com.sysabex.android.module.mine.bean.CommissionDetailsBean
import com.sysabex.android.module.mine.bean.CommissionOrderListBean
import com.sysabex.android.module.mine.viewmodel.CommissionDetailsViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

class CommissionDetailsFragment : BaseFragment() {
    private lateinit var viewBinding: FragmentCommissionDetailsBinding

    private val viewModel by viewModels<CommissionDetailsViewModel>()

    private lateinit var commissionDetailsAdapter: CommissionDetailsAdapter

    /**
     * One-based page counter, sent as text and advanced before each next-page request.
     */
    private var pageNo = 1

    private var pageSize = 10

    private var startDate: String = ""

    private lateinit var index: String

    /**
     * Set by getFirstPage and reused unchanged by getNextPage, so every later page keeps the same
     * category.
     */
    private var type = ""

    override fun getPageName() = "commissionDetails"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCommissionDetailsBinding.inflate(inflater, container, false)
        // A missing argument turns the nullable result into the text "null"; for index this falls
        // to the else branch in getFirstPage.
        index = arguments?.getString ("index").toString()
        startDate = arguments?.getString ("startDate").toString()
        initView()
        getFirstPage()
        onClick()
        return viewBinding.root
    }

    private fun initView() {
        commissionDetailsAdapter = CommissionDetailsAdapter(R.layout.item_commission_details)
        viewBinding.rvCommissionDetails.apply {
            layoutManager = LinearLayoutManager(this@CommissionDetailsFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = commissionDetailsAdapter
        }
        // Binds load-more to this RecyclerView so that reaching the bottom calls getNextPage.
        commissionDetailsAdapter.setEnableLoadMore(true)
        commissionDetailsAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            getNextPage()
        }, viewBinding.rvCommissionDetails)
    }

    private fun getFirstPage() {
        pageNo = 1
        // For example, index "2" gives type "20" and index "3" gives "0"; any other index sends an
        // empty type.
        type = when (index) {
            "1" -> "10"     //佣金 type :10  保底工资  type :20  预计 type :0
            "2" -> "20"
            "3" -> "0"
            else -> ""
        }
        viewModel.getCommissionMsg(pageNo.toString(), pageSize.toString(), startDate, type)
            .observe(requireActivity()) { response ->
                if ("1" == response) {
                    // Clears observers added by earlier getFirstPage calls with the activity as
                    // owner, so repeated setData calls do not stack handlers that each replace the
                    // list.
                    viewModel.getCommissionLiveData().removeObservers(requireActivity())
                    viewModel.getCommissionLiveData().observe(requireActivity()) { commissionBean: CommissionOrderListBean<CommissionDetailsBean> ->
                        commissionDetailsAdapter.setNewData(commissionBean.page.records)
                        if (commissionBean.page.records.isEmpty()) {
                            commissionDetailsAdapter.setEmptyView(
                                layoutInflater.inflate(
                                    R.layout.item_empty_view,
                                    null
                                )
                            )
                        } else {
                            // A page shorter than pageSize, such as 7 records against 10, means no
                            // later page exists, so load-more is stopped.
                            if (commissionBean.page.records.size < pageSize) {     //如果请求数据小于10条数据
                                commissionDetailsAdapter.loadMoreEnd(true)   //没有更多了
                            }
                        }
                    }
                } else {
                    // Any status other than "1" shows the empty view in place of records.
                    commissionDetailsAdapter.setEmptyView(
                        layoutInflater.inflate(
                            R.layout.item_empty_view,
                            null
                        )
                    )
                }
            }
    }

    private fun getNextPage() {
        pageNo++
        viewModel.getCommissionMsg(pageNo.toString(), pageSize.toString(), startDate, type)
            .observe(viewLifecycleOwner) { response ->
                if ("1" == response) {
                    viewModel.getCommissionLiveData().observe(viewLifecycleOwner) {
                            commissionBean: CommissionOrderListBean<CommissionDetailsBean> ->
                        val hasData = commissionBean.page.records.isNotEmpty()
                        if (hasData) {
                            // Completing load-more before appending lets the adapter trigger the
                            // following page later.
                            commissionDetailsAdapter.loadMoreComplete()
                            commissionDetailsAdapter.addData(commissionBean.page.records)
                        } else {
                            // An empty page puts the counter back to page one and ends load-more,
                            // so no further request is made.
                            pageNo =   1      //数据为空则设置为请求第一页分页
                            commissionDetailsAdapter.loadMoreEnd()
                        }
                    }
                } else {
                    // Any status other than "1" steps the counter back and marks load-more as failed.
                    pageNo--
                    commissionDetailsAdapter.loadMoreFail()
                }
            }
    }

    /**
     * Changes only the date; the category from the "index" argument stays, and the list restarts
     * at page one.
     */
    fun setData (startDate: String) {
        this.startDate = startDate
        getFirstPage()
    }

    private fun onClick() {

    }
}
