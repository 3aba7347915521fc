/*
 * Shows a worker's wallet screen. On each resume it loads the balance summary and the first page
 * of income or expense records through WalletViewModel. The tab listener changes the `way` filter
 * and reloads page one, and the adapter's load-more callback fetches later pages, with `pageNo`
 * shared between getFirstPage and getNextPage. Each load first observes a status LiveData and
 * attaches a list observer only when the status is "1". The withdraw button passes the displayed
 * available amount on to WithdrawalActivity.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidkun.xtablayout.XTabLayout
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityMyProfitBinding
import com.sysabex.android.module.mine.adapter.WalletDetailAdapter
import com.sysabex.android.module.mine.viewmodel.WalletViewModel

/**
 *师傅  我的收益页面
 */
class MyProfitActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityMyProfitBinding
    private val viewModel by viewModels<WalletViewModel>()
    private var way = 1 //1：收入；0：支出
    /**
     * Sent unchanged as the second argument of every list request.
     */
    private var type = "20"
    private var pageNo: Int = 1
    /**
     * Also the threshold for detecting the last page: a first page shorter than this ends
     * load-more.
     */
    private var pageSize: Int = 10
    private lateinit var walletDetailAdapter: WalletDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMyProfitBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvWithdraw.setOnClickListener {
                val bundle = Bundle()
                // Read from the on-screen text, so it carries whatever amount the summary observer
                // last set.
                bundle.putString("money", tvProfitNum.text.toString().trim())
                openActivity(bundle, WithdrawalActivity())
            }
            tabService.setOnTabSelectedListener(TabSelectedListener())
        }

    }

    //设置tab点击事件
    inner class TabSelectedListener : XTabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: XTabLayout.Tab?) {
            // Matches on the tab label text, so these strings must stay identical to the ones
            // added in initView; a null tab becomes "null" and matches neither branch.
            when (tab?.text.toString()) {
                "收入" -> {
                    way = 1 //收收益
                    getFirstPage()
                }
                "支出" -> {
                    way = 0
                    getFirstPage()
                }
            }
        }

        override fun onTabUnselected(tab: XTabLayout.Tab?) {
        }

        override fun onTabReselected(tab: XTabLayout.Tab?) {
        }

    }

    private fun initView() {
        //初始化tab
        viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText("收入"))
        viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText("支出"))
        //初始化rv
        walletDetailAdapter = WalletDetailAdapter(R.layout.item_wallet_list, way)
        viewBinding.rvWalletDetail.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvWalletDetail.adapter = walletDetailAdapter
        walletDetailAdapter.setEnableLoadMore(true)
        // Fires when the list scrolls to its end, advancing pageNo through getNextPage.
        walletDetailAdapter.setOnLoadMoreListener({
            //加载更多的数据
            getNextPage()
        }, viewBinding.rvWalletDetail)
    }

    override fun onResume() {
        super.onResume()
        //获取个人钱包接口
        viewModel.masterWalletMessageMsg().observe(this, { messageCode ->
            if (messageCode != "1") {
                toast(messageCode.toString())
            } else {
                // The summary LiveData is observed only after the status code reports "1"; any
                // other code is shown as a toast.
                viewModel.getMasterWalletMoneyLiveData().observe(this, {
                    //设置数据
                    viewBinding.tvProfitNum.text = it.canUseAmount
                    viewBinding.tvAllMoney.text = "¥${it.allAmount}"
                    viewBinding.tvWillCome.text = "¥${it.waitAmount}"
                })
            }
        })
        // Reloads page one on every resume, so the list is refreshed after returning from another
        // screen.
        getFirstPage()
    }

    private fun getFirstPage() {
        pageNo = 1
        viewModel.getWalletListMsg(
            way.toString(),
            type,
            pageNo.toString(),
            pageSize.toString()
        ).observe(this, {
            if ("1" == it) {
                // Clears list observers this activity attached earlier, so a previous page or tab
                // handler does not also process the new list.
                viewModel.getWalletListLiveData().removeObservers(this)
                viewModel.getWalletListLiveData().observe(this, { list->
                    walletDetailAdapter.refresh(list, way)
                    if(list.isEmpty()){
                        walletDetailAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                    }else if (list.size < pageSize){
                        walletDetailAdapter.loadMoreEnd(true)
                    }
                })
            } else {
                walletDetailAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
            }
        })
    }

    private fun getNextPage() {
        pageNo++
        viewModel.getWalletListMsg(
            way.toString(),
            type,
            pageNo.toString(),
            pageSize.toString()
        ).observe(this, {
            if ("1" == it) {
                viewModel.getWalletListLiveData().removeObservers(this@MyProfitActivity)
                viewModel.getWalletListLiveData().observe(this@MyProfitActivity, { list ->
                    val hasMore = list.isNotEmpty()
                    if (hasMore) {
                        walletDetailAdapter.loadMoreComplete()
                        walletDetailAdapter.addData(list)
                    } else {
                        walletDetailAdapter.loadMoreEnd()
                    }
                })
            } else {
                // Rolls back the increment so the next load-more retries the same page, e.g. a
                // failed page 3 resets pageNo to 2, and the retry requests 3 again.
                pageNo--
                walletDetailAdapter.loadMoreFail()
            }
        })
    }

    override fun getPageName(): String = "integral"

}
