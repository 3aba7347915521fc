/*
 * Shows the user's after-sale requests as a paged list with pull-to-refresh, load-more, withdraw
 * and view-details actions. onCreate inflates the binding, builds the adapter and its listeners in
 * initView, loads page 1, and then wires the click handlers. Each load first observes a status
 * LiveData from the view model. Only on "1" does it read the rows from a second LiveData, which
 * replace the list for the first page and are appended for later pages. pageNo is shared by both
 * loaders, and a successful withdraw reloads from page 1.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityAfterListSaleBinding
import com.sysabex.android.module.history.activity.AfterSaleActivity
import com.sysabex.android.module.mine.adapter.AfterSaleListAdapter
import com.sysabex.android.module.mine.bean.AfterSaleListBean
import com.sysabex.android.module.mine.viewmodel.AfterSaleListViewModel
import com.sysabex.android.widget.dialog.DialogOrderMessage
import com.chad.library.adapter.base.BaseQuickAdapter

class AfterSaleListActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityAfterListSaleBinding
    private val viewModel: AfterSaleListViewModel by viewModels()
    private lateinit var afterSaleListAdapter: AfterSaleListAdapter
    /**
     * 1-based number of the page last requested. getFirstPage resets it, getNextPage increments it
     * and rolls it back when the request fails.
     */
    private var pageNo = 1
    private var pageSize = 10
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAfterListSaleBinding.inflate(
            layoutInflater
        )
        setContentView(viewBinding.root)
        initView()
        // initView must run before onClick, because onClick registers on the lateinit
        // afterSaleListAdapter that initView creates.
        getFirstPage()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener { finish() }
        afterSaleListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val afterSaleListBean = adapter.getItem(position) as AfterSaleListBean
            when (view.id) {
                R.id.tv_withdraw -> {
                    val dialogOrderMessage = DialogOrderMessage(this, "确定要撤回申请吗？")
                    dialogOrderMessage.show()
                    dialogOrderMessage.setClickListener(object : DialogOrderMessage.Click {
                        override fun clickSure() {
                            // The confirm dialog only asks for confirmation. The cancel request
                            // runs only when clickSure fires, and the result message is shown as a
                            // toast whatever it says.
                            viewModel.cancelAfterSale(afterSaleListBean.id).observe(
                                this@AfterSaleListActivity
                            ) {
                                toast(it)
                                // Success is judged by the message text containing this substring,
                                // and only then does the list reload from page 1.
                                if (it.contains("成功")) {
                                    getFirstPage()
                                }
                            }
                        }
                    })

                }
                R.id.tv_see_after_sales -> {
                    val bundle = Bundle()
                    bundle.putString("type", "1")
                    bundle.putString("orderId", afterSaleListBean.id)
                    // Opens AfterSaleActivity with type "1", passing the item's id under the key
                    // orderId.
                    openActivity(bundle, AfterSaleActivity())
                }
            }
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "我的售后"
        afterSaleListAdapter = AfterSaleListAdapter(R.layout.item_after_sale_list)
        viewBinding.rvAfterSalesList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.rvAfterSalesList.adapter = afterSaleListAdapter
        // The refresh layout's own load-more is disabled, so paging comes only from the adapter's
        // load-more listener bound to rvAfterSalesList.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener { getFirstPage() }
        afterSaleListAdapter.setEnableLoadMore(true)
        val requestLoadMoreListener =
            BaseQuickAdapter.RequestLoadMoreListener { getNextPage() }
        afterSaleListAdapter.setOnLoadMoreListener(requestLoadMoreListener, viewBinding.rvAfterSalesList)
    }

    fun getFirstPage() {
        pageNo = 1
        viewModel.getAfterSaleListMsg(pageNo.toString(), pageSize.toString()).observe(
            this
        ) {
            viewBinding.refreshLayout.finishRefresh()
            // A status of "1" means the page was fetched, and its rows are then read from the
            // separate list LiveData. Any other status leaves the empty view in place.
            if ("1" == it) {
                viewModel.getAfterSaleListLiveData().observe(this) {
                    viewBinding.refreshLayout.finishRefresh()
                    afterSaleListAdapter.setNewData(it)
                    if (it.isEmpty()) {
                        afterSaleListAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                    } else if (it.size < pageSize) {
                        afterSaleListAdapter.loadMoreEnd(true)
                    }
                }
            } else {
                afterSaleListAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
            }
        }
    }

    private fun getNextPage() {
        pageNo++
        viewModel.getAfterSaleListMsg(pageNo.toString(), pageSize.toString()).observe(
            this
        ) {
            if ("1" == it) {
                viewModel.getAfterSaleListLiveData().observe(this) {
                    // An empty page is the end signal. When the last page is exactly full, one
                    // extra request is made, which returns empty and ends load-more.
                    if (it.isNotEmpty()) {
                        afterSaleListAdapter.loadMoreComplete()
                        afterSaleListAdapter.addData(it)
                    } else {
                        afterSaleListAdapter.loadMoreEnd()
                    }
                }

            } else {
                // Rolls back the page number so the retry asks for the same page. For example,
                // page 3 fails, pageNo returns to 2, and the next load-more asks for 3 again.
                pageNo--
                afterSaleListAdapter.loadMoreFail()
            }
        }
    }

    override fun getPageName(): String {
        return "afterSaleList"
    }
}
