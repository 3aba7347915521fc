package com.sysabex.android.module.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityServiceEvaluateBinding
import com.sysabex.android.module.home.adapter.EvaluateAdapter
import com.sysabex.android.module.home.viewmodel.ServiceEvaluateViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Lists the evaluations for the id passed in the intent, loading them ten at a time with
 * pull-to-refresh and load-more.
 */
class ServiceEvaluateActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityServiceEvaluateBinding
    private  val viewModel by viewModels<ServiceEvaluateViewModel>()

    private lateinit var evaluateAdapter: EvaluateAdapter
    private lateinit var id: String

    /**
     * Pages are numbered from 1; getFirstPage resets this and getNextPage advances it.
     */
    private var pageNo = 1
    private val pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityServiceEvaluateBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        id = intent.extras?.getString("id").toString()
        initView()
        // initView must run first because it creates the lateinit evaluateAdapter that the first
        // page's results are written into.
        getFirstPage()
        initClick()
    }

    private fun initClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "全部评价"

        //创建适配器
        evaluateAdapter = EvaluateAdapter(R.layout.item_evaluate)
        //绑定
        viewBinding.rvEvaluate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvEvaluate.adapter = evaluateAdapter
        viewBinding.refreshLayout.setEnableLoadMore(true)
        //设置刷新事件
        viewBinding.refreshLayout.setOnRefreshListener {
            getFirstPage()
        }
        evaluateAdapter.setEnableLoadMore(true)
        // Fires when rvEvaluate is scrolled to its end, requesting the page after pageNo.
        evaluateAdapter.setOnLoadMoreListener( BaseQuickAdapter.RequestLoadMoreListener {
            getNextPage()
        }, viewBinding.rvEvaluate)
    }

    private fun getFirstPage(){
        pageNo = 1
        // getMsg reports a status string, and only "1" means the list data is ready in
        // getServiceEvaluateLiveData.
        viewModel.getMsg(pageNo.toString(), pageSize.toString(), id).observe(this){
            if ("1" == it){
                // Old observers are dropped before adding a new one, so repeated refreshes or
                // pages do not leave several observers each handling the same emission.
                viewModel.getServiceEvaluateLiveData().removeObservers(this)
                viewModel.getServiceEvaluateLiveData().observe(this){
                    viewBinding.refreshLayout.finishRefresh()
                    evaluateAdapter.setNewData(it)
                    // A short first page means nothing follows: with pageSize 10, receiving 7
                    // items ends load-more at once.
                    if (it.size < pageSize){
                        evaluateAdapter.loadMoreEnd(true)
                    }
                    if (it.isEmpty()) {
                        evaluateAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                    }
                }
            } else {
                viewBinding.refreshLayout.finishRefresh()
                evaluateAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
            }
        }
    }

    private fun getNextPage(){
        // The page number is raised before the request so the request asks for the following page.
        pageNo++
        viewModel.getMsg(pageNo.toString(), pageSize.toString(), id).observe(this){
            if ("1" == it){
                viewModel.getServiceEvaluateLiveData().removeObservers(this)
                viewModel.getServiceEvaluateLiveData().observe(this){
                    // An empty page is taken as the end of the data, and anything else is appended
                    // after the existing items.
                    if (it.isNotEmpty()){
                        evaluateAdapter.loadMoreComplete()
                        evaluateAdapter.addData(it)
                    } else {
                        evaluateAdapter.loadMoreEnd()
                    }

                }
            } else {
                // Rolling back on failure makes the next load-more retry the same page instead of
                // skipping it.
                pageNo--
                evaluateAdapter.loadMoreFail()
            }
        }
    }

    /**
     * Name this screen reports to BaseActivity.
     */
    override fun getPageName(): String {
        return "serviceEvaluate"
    }
}
