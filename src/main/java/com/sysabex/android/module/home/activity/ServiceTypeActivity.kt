/*
 * Shows a paged list of service types filtered by car type, using tabs built from car-type data.
 * initView wires the adapter, pull-to-refresh, adapter-driven load-more and the tab listener. It
 * also subscribes to car-type results that add the tabs. getFirstPage and getNextPage share
 * pageNo, pageSize and modelId: the first replaces the list from page 1, the second appends the
 * next page. onClick must run after initView, because serviceTypeAdapter is only assigned there.
 */
package com.sysabex.android.module.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityServiceTypeBinding
import com.sysabex.android.module.home.Bean.CarTypeBean
import com.sysabex.android.module.home.Bean.ServiceTypeListBean
import com.sysabex.android.module.home.adapter.ServiceTypeAdapter
import com.sysabex.android.module.home.viewmodel.MyCarViewModel
import com.sysabex.android.module.home.viewmodel.ServiceTypeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

class ServiceTypeActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityServiceTypeBinding

    private lateinit var serviceTypeAdapter: ServiceTypeAdapter

    private val viewModel: ServiceTypeViewModel by viewModels()
    private val viewModelCar: MyCarViewModel by viewModels()

    private var pageNo = 1
    /**
     * Page size sent with each request and also the last-page test: a first page of 7 items (fewer
     * than 10) ends load-more at once.
     */
    private var pageSize = 10

    /**
     * Car-type filter sent with every list request; set to empty when the first tab is chosen,
     * otherwise to a car type's id.
     */
    private var modelId = ""
    /**
     * Car types in tab order, offset by one because the first tab is added before them.
     */
    private var typeCarListBean: List<CarTypeBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityServiceTypeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initView()
        getFirstPage()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        // Passes the tapped item's id under the key "id" to ServiceDetailActivity.
        serviceTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val bBean = adapter.getItem(position) as ServiceTypeListBean
            val mBundle = Bundle()
            mBundle.putString("id", bBean.id)
            openActivity(mBundle, ServiceDetailActivity())
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "服务类型"

        serviceTypeAdapter = ServiceTypeAdapter(R.layout.item_service_type)
        viewBinding.rvServiceList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.rvServiceList.adapter = serviceTypeAdapter
        serviceTypeAdapter.setEnableLoadMore(true)
        // Further pages come only from the adapter's scroll-triggered load-more; the refresh
        // layout's own load-more is turned off below.
        serviceTypeAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { getNextPage() }, viewBinding.rvServiceList)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener {
            getFirstPage()
        }
        // Only status "1" reads the car-type data; any other status adds no tabs.
        viewModelCar.getCarTypeMsg().observe(this) {
            when (it) {
                "1" -> viewModelCar.getCarTypeLiveData().observe(this) { data ->
                    viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText("全部"))
                    data.forEach { bean ->
                        viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText(bean.name))
                    }
                    // An empty result leaves typeCarListBean empty, so later tab selections are
                    // ignored by the guard in onTabSelected.
                    if (data.isNotEmpty()) {
                        typeCarListBean = data
                        modelId = ""
                        getFirstPage()
                    }
                }
            }
        }

        viewBinding.tabService.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: XTabLayout.Tab?) {
                // Tab 0 is "all"; every other tab maps to typeCarListBean[position - 1]
                if (typeCarListBean.isNotEmpty())
                    if (0 == p0?.position) {
                        modelId = ""
                        getFirstPage()
                    } else {
                        // Tab position 3 selects typeCarListBean[2].id and reloads from page 1.
                        modelId = typeCarListBean[p0?.position?.minus(1)!!].id
                        getFirstPage()
                    }
            }

            override fun onTabUnselected(p0: XTabLayout.Tab?) {
            }

            override fun onTabReselected(p0: XTabLayout.Tab?) {
            }

        })
    }

    private fun getFirstPage() {
        // Resetting here makes the next getNextPage request page 2.
        pageNo = 1
        viewModel.getListMsg(pageNo.toString(), pageSize.toString(), modelId).observe(this) {
            when (it) {
                "1" -> viewModel.getServiceTypeLiveData().observe(this) {
                    viewBinding.refreshLayout.finishRefresh()
                    serviceTypeAdapter.setNewData(it)
                    // An empty result shows the empty view; a short page such as 4 of 10 ends
                    // load-more; a full page leaves load-more enabled.
                    when {
                        it.isEmpty() -> serviceTypeAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                        it.size < pageSize -> serviceTypeAdapter.loadMoreEnd(true)
                    }
                }
                else -> {
                    // Any status other than "1" stops the refresh spinner and shows the empty
                    // view; data already in the adapter is not cleared.
                    viewBinding.refreshLayout.finishRefresh()
                    serviceTypeAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                }
            }
        }
    }

    private fun getNextPage() {
        // The page is advanced before the request, so a failure must undo it.
        pageNo++
        viewModel.getListMsg(pageNo.toString(), pageSize.toString(), modelId).observe(this) {
            when (it) {
                "1" -> viewModel.getServiceTypeLiveData().observe(this) {
                    if (it.isNotEmpty()) {
                        serviceTypeAdapter.loadMoreComplete()
                        serviceTypeAdapter.addData(it)
                    } else {
                        // An empty page means no more data, so load-more stops.
                        serviceTypeAdapter.loadMoreEnd()
                    }
                }
                else -> {
                    // Rolling back lets a retry ask for the same page: if page 3 fails, pageNo
                    // returns to 2 and the next load-more requests 3 again.
                    pageNo--
                    serviceTypeAdapter.loadMoreFail()
                }
            }
        }
    }

    override fun getPageName(): String {
        return "serviceType"
    }
}
