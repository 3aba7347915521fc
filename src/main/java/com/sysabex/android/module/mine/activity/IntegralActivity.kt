/*
 * Shows a wallet balance and a paged list of wallet records, split by two tabs into income (way 1)
 * and expense (way 0). onCreate runs initView, which builds the tabs and adapter and starts
 * observing the balance and the rule text. It then loads page 1 and attaches the click handlers.
 * Choosing a tab changes way and reloads from page 1, and scrolling to the end calls getNextPage.
 * The fields way, type, pageNo, pageSize and richText are shared by every request and handler.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityIntegralBinding
import com.sysabex.android.module.home.viewmodel.RichTextViewModel
import com.sysabex.android.module.mine.adapter.WalletDetailAdapter
import com.sysabex.android.module.mine.viewmodel.WalletViewModel
import com.sysabex.android.widget.dialog.DialogIntegralRule

/**
 * 积分界面
 */

class IntegralActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityIntegralBinding
    private lateinit var walletDetailAdapter: WalletDetailAdapter
    private val viewModel by viewModels<WalletViewModel>()
    private val richTextViewModel by viewModels<RichTextViewModel>()
    /**
     * Starts at 1 to match the first tab added in initView, and is sent as a string in every list
     * request.
     */
    private var way = 1 //1是收入、0是支出
    private var type = "10"
    /**
     * Page numbers start at 1: getFirstPage resets the value, and getNextPage moves it forward and
     * rolls it back on failure.
     */
    private var pageNo = 1
    private var pageSize = 10
    /**
     * Filled by the observer in initView; the rule dialog gets whatever value is held at the
     * moment of the tap.
     */
    private var richText: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityIntegralBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Must run before getFirstPage, because it creates the lateinit walletDetailAdapter that
        // the list observers use.
        initView()
        getFirstPage()
        onClick()
    }

    private fun onClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.ivRule.setOnClickListener {
            DialogIntegralRule(this, richText).show()
        }
        // Registered after initView has added both tabs, so adding them is not seen by this
        // listener.
        viewBinding.tabService.setOnTabSelectedListener(TabSelectedListener())
    }

    private fun initView() {
        viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText("收入"))
        viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText("支出"))
        walletDetailAdapter = WalletDetailAdapter(R.layout.item_wallet_list, way)
        viewBinding.rvWalletDetail.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.rvWalletDetail.adapter = walletDetailAdapter
        walletDetailAdapter.setEnableLoadMore(true)
        walletDetailAdapter.setOnLoadMoreListener({ getNextPage() }, viewBinding.rvWalletDetail)

        // The balance is shown only when the message is "1"; any other message is toasted, and a
        // null message appears as "null".
        viewModel.getWalletMoneyMsg(type).observe(
            this
        ) { msg: String? ->
            if ("1" == msg) {
                viewModel.getWalletMoneyLiveData().observe(
                    this
                ) { money: String? ->
                    viewBinding.tvWalletNum.text = money
                }
            } else {
                toast(msg.toString())
            }
        }
        richTextViewModel.richText("42").observe(this , {
            richText = it
        })
    }

    /**
     * A "1" message replaces the list through refresh with the current way; any other message
     * shows the empty view instead.
     */
    private fun getFirstPage() {
        pageNo = 1
        viewModel.getWalletListMsg(way.toString(), type, pageNo.toString(), pageSize.toString())
            .observe(this) { msg: String? ->
                if ("1" == msg) {
                    viewModel.getWalletListLiveData()
                        .observe(this) { walletListBeanList ->
                            walletDetailAdapter.refresh(walletListBeanList, way)
                            // Fewer than 10 rows is treated as the last page (for example, 7 rows
                            // ends load-more at once).
                            if (walletListBeanList.size < pageSize) {
                                walletDetailAdapter.loadMoreEnd(true)
                            }
                            if (walletListBeanList.isEmpty()) {
                                walletDetailAdapter.emptyView =
                                    layoutInflater.inflate(R.layout.item_empty_view, null)
                            }
                        }
                } else {
                    walletDetailAdapter.emptyView =
                        layoutInflater.inflate(R.layout.item_empty_view, null)
                }
            }
    }

    private fun getNextPage() {
        // Increments before the request, so after page 1 the request asks for page 2.
        pageNo++
        viewModel.getWalletListMsg(way.toString(), type, pageNo.toString(), pageSize.toString())
            .observe(this) { msg: String? ->
                if ("1" == msg) {
                    viewModel.getWalletListLiveData()
                        .observe(this) { walletListBeans ->
                            if (walletListBeans.isNotEmpty()) {
                                walletDetailAdapter.loadMoreComplete()
                                walletDetailAdapter.addData(walletListBeans)
                            } else {
                                walletDetailAdapter.loadMoreEnd()
                            }
                        }
                } else {
                    // Undone so a retry asks for the same page, e.g. a failed page 3 returns
                    // pageNo to 2 and the next load-more requests 3 again.
                    pageNo--
                    walletDetailAdapter.loadMoreFail()
                }
            }
    }

    override fun getPageName(): String {
        return "integral"
    }

    inner class TabSelectedListener : XTabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: XTabLayout.Tab?) {
            // A null tab yields "null", which matches neither label, so way is left unchanged and
            // nothing reloads.
            val str = tab?.text.toString()
            if (str == "收入") {
                way = 1
                getFirstPage()
            } else if (str == "支出") {
                way = 0
                getFirstPage()
            }
        }

        override fun onTabUnselected(tab: XTabLayout.Tab?) {

        }

        /**
         * Reselecting the current tab does nothing, so the list is not reloaded.
         */
        override fun onTabReselected(tab: XTabLayout.Tab?) {


        }

    }
}
