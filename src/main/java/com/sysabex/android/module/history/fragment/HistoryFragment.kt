/*
 * Shows the order history as a tab strip over a pager of seven OrderFragment pages, built once
 * when the view is created. initView makes one page for each index from 0 to 6 and passes the
 * index as the string argument "orderType". It adds the tab title for that index in the same pass,
 * so titles and pages stay paired by position. The lists go to FragmentAdapter with the child
 * fragment manager, and the tab layout is then linked to the pager.
 */
package com.sysabex.android.module.history.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.FragmentHistoryBinding
import com.sysabex.android.module.history.adapter.FragmentAdapter

/**
 *
 * 历史记录
 */
class HistoryFragment : BaseFragment() {
    private lateinit var viewBinding: FragmentHistoryBinding

    override fun getPageName(): String {
        return "history"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before initView runs, because initView reads vpOrder and tabOrder from it.
        viewBinding = FragmentHistoryBinding.inflate(layoutInflater, container, false)
        initView()
        return viewBinding.root
    }

    private fun initView() {
        val titles = mutableListOf<String>()
        val mList = mutableListOf<OrderFragment>()
        (0..6).forEach {
            val bundle = Bundle()
            // The index is passed as text; for example, index 3 gives "3", which is paired with
            // the 待确认 tab.
            bundle.putString("orderType", "$it")
            when (it) {
                0 -> {
                    titles.add("全部")
                }
                1 -> {
                    titles.add("待付款")
                }
                2 -> {
                    titles.add("派单中")
                }
                3 -> {
                    titles.add("待确认")
                }
                4 -> {
                    titles.add("待评价")
                }
                5 -> {
                    titles.add("已完成")
                }
                6 -> {
                    titles.add("已取消")
                }
            }
            val orderFragment = OrderFragment()
            orderFragment.arguments = bundle
            mList.add(orderFragment)
        }
        // Uses the child fragment manager because the pages live inside this fragment.
        val fragmentAdapter = FragmentAdapter(childFragmentManager, titles, mList)
        viewBinding.vpOrder.adapter = fragmentAdapter
        // Runs after the adapter is set, so the tabs are linked to a pager that already has its
        // pages.
        viewBinding.tabOrder.setupWithViewPager(viewBinding.vpOrder)
    }
}
