/*
 * Shows a paged list of a master's orders filtered by status, and opens the matching screen when a
 * button on an order row is tapped. The flow runs from onCreateView, which maps the orderType
 * argument to a status filter, through initView, which builds the adapter, to onClick, which wires
 * the row buttons. getFirstPage and getNextPage share pageNo, pageSize and orderStatus. Each of
 * them first observes a success code from the view model, then observes the list LiveData for the
 * rows.
 */
package com.sysabex.android.module.history.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.FragmentOrderBinding
import com.sysabex.android.module.history.activity.AdditionalCostsActivity
import com.sysabex.android.module.history.activity.MasterSeeServiceActivity
import com.sysabex.android.module.history.activity.SeeMapActivity
import com.sysabex.android.module.history.adapter.OrderMasterAdapter
import com.sysabex.android.module.history.viewmodel.HistoryMasterViewModel
import com.sysabex.android.module.home.Bean.MasterOrderBean
import com.sysabex.android.module.mine.activity.UploadPhotoActivity
import com.chad.library.adapter.base.BaseQuickAdapter

class OrderMasterFragment : BaseFragment() {
    private lateinit var viewBinding: FragmentOrderBinding
    private lateinit var orderAdapter: OrderMasterAdapter
    private val viewModel: HistoryMasterViewModel by viewModels()
    private var orderType: String? = null
    /**
     * This is the status filter sent with every page request. An empty value is sent for orderType
     * "0".
     */
    private var orderStatus = ""
    private var pageNo = 1
    /**
     * This is also the threshold for detecting a short first page. For example, 7 rows returned
     * against a size of 10 means there is no further page.
     */
    private var pageSize = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.viewBinding = FragmentOrderBinding.inflate(inflater, container, false)
        // If the argument is missing, toString turns the null into the text "null". No branch
        // below matches it, so orderStatus stays "".
        this.orderType = arguments?.getString("orderType").toString()
        when (orderType) {
            "0" -> orderStatus = ""
            "1" -> orderStatus = "10"
            "2" -> orderStatus = "20"
            "3" -> orderStatus = "30"
        }
        // initView must run before onClick, because onClick uses the lateinit orderAdapter that
        // initView creates.
        initView()
        onClick()
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The first page is reloaded on every resume, so the list is fetched again after returning
        // from any activity opened below.
        getFirstPage()
    }

    private fun onClick() {

        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemBean = adapter.getItem(position) as MasterOrderBean
            when (view.id) {
                R.id.iv_see_map -> {

                    val bundle1 = Bundle()
                    bundle1.putString("longitude", itemBean.longitude )
                    bundle1.putString("latitude", itemBean.latitude)
                    openActivity(bundle1, SeeMapActivity())
                }
                R.id.tv_add_charges -> {
                    val bundle = Bundle()
                    bundle.putString("orderId", itemBean.orderId)
                    bundle.putString("type", "1")
                    openActivity(bundle, AdditionalCostsActivity())
                }
                R.id.tv_start_service -> {//按订单状态进入对应页面
                    // A status of "10" or "20" opens the photo upload screen with type "0" or "1"
                    // respectively. Status "30" opens the service view. Any other status does
                    // nothing.
                    when (itemBean.orderMasterStatus) {
                        "10" -> {
                            val bundle = Bundle()
                            bundle.putString("orderId", itemBean.orderId)
                            bundle.putString("type", "0")
                            openActivity(bundle, UploadPhotoActivity())
                        }
                        "20" -> {
                            val bundle = Bundle()
                            bundle.putString("orderId", itemBean.orderId)
                            bundle.putString("type", "1")
                            openActivity(bundle, UploadPhotoActivity())
                        }
                        "30" -> {//已洗车-查看服务
                            val bundle = Bundle()
                            bundle.putString("orderId", itemBean.orderId)
                            openActivity(bundle, MasterSeeServiceActivity())
                        }
                    }

                }
            }
        }
    }


    private fun initView() {
        orderAdapter = OrderMasterAdapter(R.layout.item_history_master_order)
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.rvOrder.layoutManager = manager
        viewBinding.rvOrder.adapter = orderAdapter
        // Paging uses the adapter's load-more listener below, not the refresh layout's own
        // load-more.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener {
            getFirstPage()
        }
        orderAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            getNextPage()
        }, viewBinding.rvOrder)

    }

    private fun getFirstPage() {
        // pageNo is reset so that a later getNextPage continues from page 2.
        pageNo = 1
        viewModel.getOrderListMsg(pageNo.toString(), pageSize.toString(), orderStatus)
            .observe(viewLifecycleOwner) {
                viewBinding.refreshLayout.finishRefresh()
                // "1" is treated as success. Any other value shows the empty view instead of rows.
                if ("1" == it) {
                    // Clearing the earlier list observers first means only this first-page handler
                    // reacts to the next list value. Without this, an older handler could also
                    // fire on it.
                    viewModel.getOrderListLiveData().removeObservers(viewLifecycleOwner)
                    viewModel.getOrderListLiveData().observe(viewLifecycleOwner) { orderlis ->
                        viewBinding.refreshLayout.finishRefresh()
                        // setNewData replaces all rows, unlike addData in getNextPage, which
                        // appends.
                        orderAdapter.setNewData(orderlis)
                        if (orderlis.isEmpty()) {
                            orderAdapter.setEmptyView(
                                layoutInflater.inflate(
                                    R.layout.item_empty_view,
                                    null
                                )
                            )
                        } else {
                            // A page shorter than pageSize is the last one, so load-more is ended
                            // at once. The true argument is passed to the adapter's loadMoreEnd.
                            if (orderlis.size < pageSize) {
                                orderAdapter.loadMoreEnd(true)
                            }
                        }
                    }
                } else {
                    orderAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                }
            }
    }

    private fun getNextPage() {
        // The page number is advanced before the request, so a failure must step it back.
        pageNo++
        viewModel.getOrderListMsg(pageNo.toString(), pageSize.toString(), orderStatus)
            .observe(viewLifecycleOwner) {
                if ("1" == it) {
                    // The first-page handler is dropped here, so the next list value is appended
                    // rather than replacing the rows.
                    viewModel.getOrderListLiveData().removeObservers(viewLifecycleOwner)
                    viewModel.getOrderListLiveData().observe(viewLifecycleOwner) { orderlis ->
                        if (orderlis.isNotEmpty()) {
                            orderAdapter.loadMoreComplete()
                            orderAdapter.addData(orderlis)
                        } else {
                            // An empty next page marks the end, and the load-more listener is no
                            // longer triggered.
                            orderAdapter.loadMoreEnd()
                        }
                    }
                } else {
                    // Stepping back means a retry requests the same page again. For example, a
                    // failed page 3 leaves pageNo at 2, and the next load-more asks for 3 again.
                    pageNo--
                    orderAdapter.loadMoreFail()
                }
            }
    }

    override fun getPageName() = "order"
}
