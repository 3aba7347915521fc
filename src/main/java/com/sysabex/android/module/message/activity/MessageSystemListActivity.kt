/*
 * Shows a paged list of system messages with pull-to-refresh and load-more driven by the adapter.
 * getFirstPage resets to page 1 and replaces the adapter data, while getNextPage moves to the next
 * page and appends to it. Each request returns a status LiveData, and only when it emits "1" does
 * the activity subscribe to the view model's order-message LiveData, which carries the list.
 * initView must run before either load, because both use the adapter.
 */
package com.sysabex.android.module.message.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityMessageOrderListBinding
import com.sysabex.android.module.message.adappter.MessageSystemListAdapter
import com.sysabex.android.module.message.viewmodel.MessageSystemListViewModel

class MessageSystemListActivity : BaseActivity() {
    private val viewModel: MessageSystemListViewModel by viewModels()
    private lateinit var viewBinding: ActivityMessageOrderListBinding
    private lateinit var messageSystemListAdapter: MessageSystemListAdapter
    /**
     * Page numbers start at 1 and are shared by the refresh and load-more paths; getNextPage
     * undoes its increment when a request fails.
     */
    private var pageNo = 1
    private var pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMessageOrderListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        getFirstPage()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            this.finish()
        }
        messageSystemListAdapter.setOnItemClickListener { adapter, view, position ->
        }

    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "系统消息"
        messageSystemListAdapter = MessageSystemListAdapter(R.layout.item_message_system_list)
        viewBinding.rvOrderMessageList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvOrderMessageList.adapter = messageSystemListAdapter

        // The next page is fetched only through the adapter's own load-more listener, because the
        // refresh layout's load-more is switched off below.
        messageSystemListAdapter.setEnableLoadMore(true)
        messageSystemListAdapter.setOnLoadMoreListener(
            { getNextPage() }, viewBinding.rvOrderMessageList)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener { getFirstPage() }
    }


    private fun getFirstPage() {
        pageNo=1
        viewModel.getMessageDetail(pageNo.toString(),pageSize.toString(),"10").observe(this){
            if ("1"==it){
                // Both load paths observe the same LiveData, so the old observers are removed
                // first; otherwise a stale first-page observer would call setNewData with a later
                // page and wipe the appended rows.
                viewModel.getOrderMessageLiveData().removeObservers(this)
                viewModel.getOrderMessageLiveData().observe(this){
                    viewBinding.refreshLayout.finishRefresh()
                    messageSystemListAdapter.setNewData(it)
                    if (it.isEmpty()){
                        messageSystemListAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                    }else{
                        // With pageSize 10, a first page of 7 items means there is no further
                        // page, so load-more is ended at once.
                        if(it.size < pageSize){
                            messageSystemListAdapter.loadMoreEnd(true)
                        }
                    }
                }
            }else{
                viewBinding.refreshLayout.finishRefresh()
                messageSystemListAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
            }
        }
    }

    private fun getNextPage(){
        pageNo++
        viewModel.getMessageDetail(pageNo.toString(),pageSize.toString(),"10").observe(this){
            if ("1"==it){
                viewModel.getOrderMessageLiveData().removeObservers(this)
                viewModel.getOrderMessageLiveData().observe(this){
                    if (it.isNotEmpty()){
                        messageSystemListAdapter.loadMoreComplete()
                        messageSystemListAdapter.addData(it)
                    }else{
                        // Only an empty page ends loading here, so a short but non-empty page
                        // still allows one more request.
                        messageSystemListAdapter.loadMoreEnd()
                    }
                }
            }else{
                // If page 3 fails, pageNo drops back to 2, so the next load-more asks for page 3
                // again.
                pageNo--
                messageSystemListAdapter.loadMoreFail()
            }
        }
    }
    override fun getPageName(): String {
        return "messageOrderList"
    }
}
