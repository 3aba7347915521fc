/*
 * Shows the wallet balance and a paged list of wallet records, split into income and expense tabs.
 * Each view model call returns a status LiveData where "1" means success, and only then is the
 * matching data LiveData observed. On resume the balance and the first page are fetched. Switching
 * tabs changes way and reloads from page one. Scrolling to the list end fetches the next page and
 * appends it.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityWalletBinding
import com.sysabex.android.module.mine.adapter.WalletDetailAdapter
import com.sysabex.android.module.mine.viewmodel.WalletViewModel

/**
 * 钱包
 */
class WalletActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityWalletBinding
    private val viewModel: WalletViewModel by viewModels()
    /**
     * 1 lists income and 0 lists expense. It is sent to the view model as a string and passed to
     * the adapter on each refresh.
     */
    private var way = 1
    /**
     * Sent unchanged with both the balance and list requests and never reassigned here.
     */
    private var type = "20"
    private var pageNo = 1
    private var pageSize = 10
    private lateinit var walletDetailAdapter: WalletDetailAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvRecharge.setOnClickListener {
            openActivity(RechargeActivity())
        }
        viewBinding.tabService.setOnTabSelectedListener(TabSelectedListener())
        viewBinding.tvWithdraw.setOnClickListener {
            val bundle = Bundle()
            // The withdrawal screen receives the balance exactly as currently displayed, under the
            // key "money".
            bundle.putString("money", viewBinding.tvWalletNum.text.toString().trim())
            openActivity(bundle, WithdrawalActivity())
        }
    }

    private fun initView() {
        viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText("收入"))
        viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText("支出"))
        walletDetailAdapter = WalletDetailAdapter(R.layout.item_wallet_list, way)
        viewBinding.rvWalletDetail.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.rvWalletDetail.adapter = walletDetailAdapter
        // Fires when the list is scrolled to its end. getNextPage then reports back through
        // loadMoreComplete, loadMoreEnd or loadMoreFail.
        walletDetailAdapter.setOnLoadMoreListener({ getNextPage() }, viewBinding.rvWalletDetail)
    }

    override fun onResume() {
        super.onResume()
        // Any status other than "1" is shown as the toast text. The balance is read from a
        // separate LiveData only after success.
        viewModel.getWalletMoneyMsg(type).observe(this){ result ->
            if (result=="1"){
                viewModel.getWalletMoneyLiveData().observe(this){
                    viewBinding.tvWalletNum.text=it
                }
            }else{
                toast(result.toString())
            }
        }
        // The list restarts from page one every time the screen resumes.
        getFirstPage()
    }

    private fun getFirstPage() {
        pageNo=1
        viewModel.getWalletListMsg(way.toString(),type,pageNo.toString(),pageSize.toString()).observe(this){result ->
            if ("1"==result){
                viewModel.getWalletListLiveData().observe(this){
                    // A short page means no more data. For example, 7 rows with pageSize 10 turns
                    // load-more off.
                    if (it.size<pageSize){
                        walletDetailAdapter.setEnableLoadMore(false)
                    }
                    walletDetailAdapter.refresh(it,way)
                    if (it.isEmpty()){
                        walletDetailAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                    }
                }
            }else{
                walletDetailAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view,null))
            }
        }
    }

    private fun getNextPage() {
        pageNo++
        viewModel.getWalletListMsg(way.toString(),type,pageNo.toString(),pageSize.toString()).observe(this){result ->
            if ("1"==result){
                viewModel.getWalletListLiveData().observe(this){
                    if (it.isNotEmpty()){
                        walletDetailAdapter.loadMoreComplete()
                        walletDetailAdapter.addData(it)
                    }else{
                        // An empty page is treated as the end of the data.
                        walletDetailAdapter.loadMoreEnd()
                    }
                }
            }else{
                pageNo--
                walletDetailAdapter.loadMoreFail()
            }
        }
    }
    //Tab切换
    inner class TabSelectedListener : XTabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: XTabLayout.Tab?) {
            // The tab is matched by its label, which must equal the text set in initView. Any
            // other label does nothing.
            when (tab?.text.toString()) {
                "收入" -> {
                    way = 1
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
    override fun getPageName(): String {
        return "wallet"
    }
}
