/*
 * Shows a paged list of coupons for the category passed in the "index" argument. Pull-to-refresh
 * reloads page one, and the adapter's load-more fetches later pages. Each fetch asks the view
 * model for a status-message LiveData. Only when that message is "1" does the fragment observe the
 * view model's list LiveData and feed the adapter. pageNo is the shared page cursor: getFirstPage
 * resets it, and getNextPage advances it and steps it back on failure.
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
import com.sysabex.android.databinding.FragmentCouponBinding
import com.sysabex.android.module.home.activity.ServiceTypeActivity
import com.sysabex.android.module.mine.adapter.CouponAdapter
import com.sysabex.android.module.mine.viewmodel.CouponViewModel

class CouponFragment : BaseFragment() {
    private lateinit var viewBinding: FragmentCouponBinding
    private lateinit var couponAdapter: CouponAdapter
    /**
     * Category key read from the arguments and passed both to the adapter and to every list
     * request.
     */
    private lateinit var index: String

    private val viewModel: CouponViewModel by viewModels()
    private var pageNo = 1
    private var pageSize = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCouponBinding.inflate(inflater, container, false)
        // A missing argument becomes the string "null", because toString is called on a nullable
        // value.
        index = arguments?.getString("index").toString()
        initView()
        getFirstPage()
        onClick()

        return viewBinding.root
    }

    private fun initView() {
        couponAdapter = CouponAdapter(R.layout.item_coupon, index)
        viewBinding.rvCoupon.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvCoupon.adapter = couponAdapter
        //禁用上啦
        viewBinding.refreshLayout.setEnableLoadMore(false)

        // Refresh always restarts from page one; paging beyond that is driven by the adapter's
        // load-more listener set below, not by the refresh layout.
        viewBinding.refreshLayout.setOnRefreshListener{
            getFirstPage()
        }

        //设置加载更多监听
        couponAdapter.setEnableLoadMore(true)
        couponAdapter.setOnLoadMoreListener({
            getNextPage()
        },viewBinding.rvCoupon)
    }

    private fun onClick() {
        couponAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Only the use button is handled, and the clicked position is not used.
                R.id.tv_to_use -> openActivity(ServiceTypeActivity())
            }
        }
    }

    private fun getFirstPage() {
        pageNo = 1
        viewModel.getCouponListMsg(index, pageNo.toString(), pageSize.toString()).observe(viewLifecycleOwner){ msg->
            viewBinding.refreshLayout.finishRefresh()
            // Any message other than "1" is treated as a failure and shows the empty view instead
            // of data.
            if ("1"==msg){
                viewModel.getCouponListLiveData().observe(viewLifecycleOwner){ list->
                    viewBinding.refreshLayout.finishRefresh()
                    couponAdapter.setNewData(list)

                    if(list.isEmpty()){
                        couponAdapter.emptyView = layoutInflater.inflate(R.layout.item_empty_view,null)
                    }else if(list.size<pageSize){
                        // A short first page means there are no more pages: with pageSize 10, a
                        // first page of 7 items ends load-more at once.
                        couponAdapter.loadMoreEnd(true)
                    }

                }
            }else{
                couponAdapter.emptyView = layoutInflater.inflate(R.layout.item_empty_view,null)
            }

        }
    }

    private fun getNextPage() {
        // Advanced before the request so that the new page number is sent; the failure branch
        // steps it back so a retry asks for the same page again.
        pageNo++
        viewModel.getCouponListMsg(index, pageNo.toString(), pageSize.toString()).observe(viewLifecycleOwner){ msg->
            if("1" == msg){
                viewModel.getCouponListLiveData().observe(viewLifecycleOwner){ list->
                    if (list.isNotEmpty()){
                        couponAdapter.loadMoreComplete()
                        couponAdapter.addData(list)
                    }else{
                        // An empty later page marks the end of the list.
                        couponAdapter.loadMoreEnd()
                    }
                }
            }else{
                pageNo--
                couponAdapter.loadMoreFail()
            }
        }
    }

    override fun getPageName(): String {
        return "coupon"
    }


}
