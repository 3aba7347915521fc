/*
 * Shows a paged, pull-to-refresh list of service types that can be filtered by car model using
 * tabs. When MyCarViewModel reports status "1", it adds an "all" tab plus one tab per car type,
 * then requests the first page. Picking a tab sets modelId and reloads from page 1. getFirstPage
 * and getNextPage share pageNo, pageSize and modelId. getFirstPage replaces the adapter data, and
 * getNextPage appends to it.
 */
package com.sysabex.android.module.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidkun.xtablayout.XTabLayout
import com.sysabex.android.R
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.ActivityServiceTypeBinding
import com.sysabex.android.module.home.Bean.CarTypeBean
import com.sysabex.android.module.home.Bean.ServiceTypeListBean
import com.sysabex.android.module.home.activity.ServiceDetailActivity
import com.sysabex.android.module.home.adapter.ServiceTypeAdapter
import com.sysabex.android.module.home.viewmodel.MyCarViewModel
import com.sysabex.android.module.home.viewmodel.ServiceTypeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

class ServiceFragment : BaseFragment() {
    private val viewModel: ServiceTypeViewModel by viewModels()
    private val viewModelCar: MyCarViewModel by viewModels()

    /**
     * The page index starts at 1. getFirstPage resets it, getNextPage advances it, and a failed
     * load-more moves it back.
     */
    private var pageNo = 1
    private var pageSize = 10
    private lateinit var serviceTypeAdapter: ServiceTypeAdapter
    /**
     * Holds car types in tab order, shifted by one: tab 0 is "all", and tab n maps to index n-1.
     */
    private var typeCarListBean = mutableListOf<CarTypeBean>()
    /**
     * An empty value means no model filter; it is passed as the third argument to getListMsg.
     */
    private var modelId = ""

    private lateinit var viewBinding: ActivityServiceTypeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ActivityServiceTypeBinding.inflate(layoutInflater)
        // initView has to run before onClick, because it creates the lateinit serviceTypeAdapter
        // that onClick uses.
        initView()
        onClick()
        return viewBinding.root
    }

    private fun onClick() {
        // The clicked item's id is passed to ServiceDetailActivity under the key "id".
        serviceTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val serviceDetail = adapter.getItem(position) as ServiceTypeListBean
            val bundle = Bundle().apply {
                putString("id", serviceDetail.id)
            }
            openActivity(bundle, ServiceDetailActivity())
        }
    }

    override fun getPageName(): String {
        return "serviceType"
    }
    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "服务类型"
        // INVISIBLE hides the back arrow but keeps its space in the title layout.
        viewBinding.layoutTitle.ivBack.visibility = View.INVISIBLE
        //服务列表
        serviceTypeAdapter = ServiceTypeAdapter(R.layout.item_service_type)
        viewBinding.rvServiceList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewBinding.rvServiceList.adapter = serviceTypeAdapter

        // The adapter's own load-more listener fetches further pages, so the refresh layout's
        // load-more is turned off and it only handles pull-to-refresh.
        serviceTypeAdapter.setEnableLoadMore(true)
        serviceTypeAdapter.setOnLoadMoreListener({ getNextPage() }, viewBinding.rvServiceList)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        //下拉刷新监听
        viewBinding.refreshLayout.setOnRefreshListener { it ->
            getFirstPage()
        }
        //刷新类型列表
        viewModelCar.getCarTypeMsg().observe(viewLifecycleOwner, {
            // Only status "1" builds the tabs; any other status leaves the tab bar and list
            // untouched.
            if ("1" == it) {
                viewModelCar.getCarTypeLiveData().observe(viewLifecycleOwner, {
                    viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText("全部"))
                    for (i in it) {
                        viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText(i.name))
                    }
                    // The car types are stored and page 1 is loaded only when at least one type
                    // arrives, so with no types the tab listener stays inert.
                    if (it.isNotEmpty()) {
                        typeCarListBean = it.toMutableList()
                        modelId = ""
                        getFirstPage()
                    }
                })
            }
        })


        viewBinding.tabService.setOnTabSelectedListener(object :
            XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // Until car types are stored, any tab selection is ignored.
                if (typeCarListBean.isNotEmpty()) {
                    if (tab!!.position == 0) {
                        modelId = ""
                        getFirstPage()
                    } else {
                        // For example, tab position 2 selects typeCarListBean[1].id as the filter.
                        modelId = typeCarListBean[tab.position - 1].id
                        getFirstPage()
                    }
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {}

            override fun onTabReselected(tab: XTabLayout.Tab?) {}
        })

    }

    //初始化请求服务列表
    private fun getFirstPage() {
        // Resetting here means the next getNextPage call asks for page 2.
        pageNo = 1
        viewModel.getListMsg(pageNo.toString(), pageSize.toString(), modelId).observe(
            requireActivity(),
            {
                if ("1" == it) {
                    viewModel.getServiceTypeLiveData().observe(requireActivity(), { it ->
                        viewBinding.refreshLayout.finishRefresh()
                        serviceTypeAdapter.setNewData(it)
                        // An empty first page shows the empty view. A short page, such as 7 items
                        // with pageSize 10, means nothing further exists, so loadMoreEnd(true)
                        // stops load-more and hides its footer.
                        if (it.isEmpty()) {
                            serviceTypeAdapter.setEmptyView(
                                layoutInflater.inflate(
                                    R.layout.item_empty_view,
                                    null
                                )
                            )
                        } else if (it.size < pageSize) {
                            serviceTypeAdapter.loadMoreEnd(true)
                        }
                    })
                } else {
                    // A failed first-page request still stops the refresh spinner, so the pull
                    // gesture does not stay stuck.
                    viewBinding.refreshLayout.finishRefresh()
                    serviceTypeAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                }
            })
    }

    //加载更多
    private fun getNextPage() {
        // pageNo is incremented before the request, so it already names the page being fetched.
        pageNo += 1
        viewModel.getListMsg(pageNo.toString(), pageSize.toString(), modelId).observe(
            requireActivity(),
            Observer {
                if ("1" == it) {
                    viewModel.getServiceTypeLiveData().observe(requireActivity(), Observer { it ->
                        if (it.isNotEmpty()) {
                            serviceTypeAdapter.loadMoreComplete()
                            serviceTypeAdapter.addData(it)
                        } else {
                            // An empty page marks the end of the data, so load-more stops.
                            serviceTypeAdapter.loadMoreEnd()
                        }

                    })
                } else {
                    // Rolling back means a retry asks for the same page again: a failed page 3
                    // returns pageNo to 2, and the next attempt increments it back to 3.
                    pageNo--
                    serviceTypeAdapter.loadMoreFail()
                }
            })
    }


}
