/*
 * Shows a paged list of order messages in a RecyclerView with pull-to-refresh. On create and on
 * each refresh, getFirstPage resets pageNo to 1 and replaces the list. Scrolling to the end makes
 * the adapter call getNextPage, which advances pageNo and appends rows. Each request gives a
 * status LiveData in which "1" means success, and only then are the rows read from the view
 * model's order-message LiveData.
 */
package com.sysabex.android.module.message.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityMessageOrderListBinding
import com.sysabex.android.module.message.adappter.MessageOrderListAdapter
import com.sysabex.android.module.message.viewmodel.MessageOrderListViewModel

class MessageOrderListActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityMessageOrderListBinding
    private val viewModel: MessageOrderListViewModel by viewModels()
    /**
     * One-based page index shared by both loaders; getNextPage moves it forward and moves it back
     * on failure.
     */
    private var pageNo: Int = 1
    private var pageSize: Int = 10
    private lateinit var messageOrderListAdapter: MessageOrderListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMessageOrderListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        // initView must run first because getFirstPage and onClick use the lateinit adapter.
        getFirstPage()
        onClick()

    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        messageOrderListAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "订单消息"
        messageOrderListAdapter = MessageOrderListAdapter(R.layout.item_message_order_list)
        viewBinding.rvOrderMessageList.layoutManager =
            LinearLayoutManager(this@MessageOrderListActivity, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvOrderMessageList.adapter = messageOrderListAdapter
        messageOrderListAdapter.setEnableLoadMore(true)
        messageOrderListAdapter.setOnLoadMoreListener({ getNextPage() }, viewBinding.rvOrderMessageList)
        // Only the adapter's load-more drives paging, so the refresh layout's own load-more stays
        // off.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener {
            getFirstPage()
        }
    }

    private fun getFirstPage() {
        pageNo = 1
        viewModel.getMessageDetail(pageNo.toString(), pageSize.toString(), "20").observe(this@MessageOrderListActivity) {
            if ("1" == it) {
                // Earlier observers are dropped first, so repeated loads don't stack handlers that
                // would each reset or append the same rows.
                viewModel.getOrderMessageLiveData().removeObservers(this@MessageOrderListActivity)
                viewModel.getOrderMessageLiveData().observe(this@MessageOrderListActivity) { messageJson ->
                    viewBinding.refreshLayout.finishRefresh()
                    messageOrderListAdapter.setNewData(messageJson)
                    if (messageJson.isEmpty()) {
                        val emptyView = layoutInflater.inflate(R.layout.item_empty_view, null)
                        messageOrderListAdapter.emptyView = emptyView
                    } else if (messageJson.size < pageSize) {
                        messageOrderListAdapter.loadMoreEnd(true)
                    }
                }
            } else {
                viewBinding.refreshLayout.finishRefresh()
                val emptyView = layoutInflater.inflate(R.layout.item_empty_view, null)
                messageOrderListAdapter.emptyView = emptyView
            }
        }
    }


    private fun getNextPage() {
        pageNo++
        viewModel.getMessageDetail(pageNo.toString(), pageSize.toString(), "20").observe(this@MessageOrderListActivity) {
            if ("1" == it) {
                viewModel.getOrderMessageLiveData().removeObservers(this@MessageOrderListActivity)
                viewModel.getOrderMessageLiveData().observe(this@MessageOrderListActivity) { messageJson ->
                    if (messageJson.isNotEmpty()) {
                        messageOrderListAdapter.loadMoreComplete()
                        messageOrderListAdapter.addData(messageJson)
                    } else {
                        // An empty page stops further load-more calls.
                        messageOrderListAdapter.loadMoreEnd()
                    }
                }
            } else {
                // Rolls back the failed page, so if page 3 fails, pageNo returns to 2 and the
                // retry asks for page 3 again.
                pageNo--
                messageOrderListAdapter.loadMoreFail()
            }
        }
    }

    override fun getPageName(): String {
        return "messageOrderList"
    }
}
