/*
 * Shows the same tab-and-pager history layout with four OrderMasterFragment pages, for indexes 0
 * to 3: all, 待服务, 服务中 and 已完成. initView passes each index as the string argument "orderType" and
 * adds that page's title in the same pass, so the titles and pages line up by position. The pager
 * then gets a FragmentAdapter on the child fragment manager, and the tab layout is linked to it.
 */
package com.sysabex.android.module.history.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.FragmentHistoryBinding
import com.sysabex.android.module.history.adapter.FragmentAdapter
import com.sysabex.android.module.history.viewmodel.HistoryMasterViewModel

/**
 *
 * 历史记录
 */
class HistoryMasterFragment : BaseFragment() {

    override fun getPageName(): String {
        return "history"
    }

    private val viewModel: HistoryMasterViewModel by viewModels()
    private lateinit var viewBinding: FragmentHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be set before initView, which reads the pager and tab views from it.
        viewBinding = FragmentHistoryBinding.inflate(layoutInflater, container, false)
        initView()
        return viewBinding.root
    }

    private fun initView() {
        val titles = mutableListOf<String>()
        val mList = mutableListOf<OrderMasterFragment>()
        (0..3).forEach {
            val bundle = Bundle()
            // orderType is "0" to "3" here; for example, "2" pairs with the 服务中 tab.
            bundle.putString("orderType", "$it")
            when (it) {
                0 -> {
                    titles.add("全部")
                }
                1 -> {
                    titles.add("待服务")
                }
                2 -> {
                    titles.add("服务中")
                }
                3 -> {
                    titles.add("已完成")
                }
            }
            val orderFragment = OrderMasterFragment()
            orderFragment.arguments = bundle
            mList.add(orderFragment)
        }
        val fragmentAdapter = FragmentAdapter(childFragmentManager, titles, mList)
        viewBinding.vpOrder.adapter = fragmentAdapter
        // Links the tabs only after the pager has its adapter.
        viewBinding.tabOrder.setupWithViewPager(viewBinding.vpOrder)
    }
}
