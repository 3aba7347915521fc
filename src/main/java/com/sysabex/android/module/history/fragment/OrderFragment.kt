/*
 * Shows a paged, pull-to-refresh list of orders filtered by a status code taken from the
 * "orderType" argument, and sends taps on rows and row buttons to other screens or to cancel and
 * finish requests. onCreateView maps the type to a status, builds the list in initView and then
 * wires the clicks in onClick. Page 1 is loaded on every resume, on pull-down and after a cancel
 * or finish. Later pages come from the adapter's load-more callback. Each load first waits for a
 * "1" result from getOrderListMsg and only then attaches to getOrderListLiveData for the rows.
 */
package com.sysabex.android.module.history.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.FragmentOrderBinding
import com.sysabex.android.module.history.activity.AdditionalCostsActivity
import com.sysabex.android.module.history.activity.AfterSaleActivity
import com.sysabex.android.module.history.activity.EvaluateActivity
import com.sysabex.android.module.history.activity.OrderDetailActivity
import com.sysabex.android.module.history.adapter.OrderAdapter
import com.sysabex.android.module.history.bean.OrderBean
import com.sysabex.android.module.history.viewmodel.HistoryViewModel
import com.sysabex.android.module.home.activity.PayActivity
import com.sysabex.android.module.home.activity.ServiceDetailActivity
import com.sysabex.android.widget.dialog.DialogOrderMessage

class OrderFragment : BaseFragment() {

    private lateinit var viewBinding: FragmentOrderBinding
    /**
     * Used for page-1 loads and for the cancel and finish calls. Later pages go through
     * loadMoreViewModel.
     */
    internal val viewModel by viewModels<HistoryViewModel>()
    private val loadMoreViewModel by viewModels<HistoryViewModel>()

    private lateinit var orderAdapter: OrderAdapter
    /**
     * Sent as the list filter and passed on to the detail screen. It stays "" for type "0" and for
     * any type not in the mapping.
     */
    private var orderStatus = ""
    private lateinit var orderType: String

    /**
     * The page number starts at 1. getNextPage moves it forward, getFirstPage resets it, and a
     * failed next-page load moves it back.
     */
    private var pageNo = 1
    /**
     * A first page with fewer rows than this means there are no more pages to load.
     */
    private var pageSize = 10

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOrderBinding.inflate(inflater, container, false)
        // If no arguments were passed, toString on null gives "null". That matches no branch, so
        // orderStatus keeps "".
        orderType = arguments?.getString("orderType").toString()
        // For example, type "1" maps to status "10" and type "6" maps to status "0".
        when (orderType) {
            "0" -> orderStatus = ""
            "1" -> orderStatus = "10"
            "2" -> orderStatus = "20"
            "3" -> orderStatus = "30"
            "4" -> orderStatus = "40"
            "5" -> orderStatus = "50"
            "6" -> orderStatus = "0"
        }
        // initView must run before onClick, because onClick uses the lateinit orderAdapter.
        initView()
        onClick()
        return viewBinding.root
    }

    private fun onClick() {
        // A row tap sends the fragment's filter status, not the order's own orderStatus.
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            val order = adapter.getItem(position) as OrderBean
            val bundle = Bundle()
            bundle.putString("orderStatus", orderStatus)
            bundle.putString("orderId", order.id)
            openActivity(bundle, OrderDetailActivity())
        }
        // What a button does depends on its id and on order.orderStatus. Statuses not handled
        // below do nothing.
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val order = adapter.getItem(position) as OrderBean
            when (view.id) {
                R.id.tv_after_sales -> {//售后
                    // Status "0" opens the service by serviceId. "10" and "20" ask to cancel. "30"
                    // opens after-sales with type "0". "50" opens evaluation with type "1".
                    when (order.orderStatus) {
                        "0" -> {
                            val bundle = Bundle()
                            bundle.putString("id", order.serviceId)
                            openActivity(bundle, ServiceDetailActivity())
                        }
                        "10", "20" -> {
                            val message = DialogOrderMessage(requireContext(), "确定要取消该订单吗？")
                            message.show()
                            message.setClickListener(object : DialogOrderMessage.Click {
                                override fun clickSure() {
                                    // Each value the returned LiveData emits is shown as a toast,
                                    // and the list then reloads from page 1.
                                    val orderDetail = viewModel.cancelOrder(order.id)
                                    // This observer is bound to the activity's lifecycle, not the
                                    // fragment view's.
                                    orderDetail.observe(requireActivity()) {
                                        toast(it)
                                        getFirstPage()
                                    }
                                }
                            })
                        }
                        "30" -> {
                            val bundle = Bundle()
                            bundle.putString("type", "0")
                            bundle.putString("orderId", order.id)
                            openActivity(bundle, AfterSaleActivity())
                        }
                        "50" -> {
                            val bundle = Bundle()
                            bundle.putString("type", "1")
                            bundle.putString("orderId", order.id)
                            openActivity(bundle, EvaluateActivity())
                        }
                    }
                }
                R.id.tv_see_charges -> {//查看费用
                    val bundle = Bundle()
                    bundle.putString("orderId", order.id)
                    bundle.putString("type", "0")
                    // The otherPay flag is passed along so the costs screen receives the order's
                    // payment state for extra charges.
                    bundle.putString("otherPay", order.otherPay)
                    openActivity(bundle, AdditionalCostsActivity())
                }
                R.id.tv_sure -> {//确定
                    // Status "10" goes to payment, "30" tries to finish the order, and "40" opens
                    // evaluation.
                    when (order.orderStatus) {
                        "10" -> {
                            val bundle = Bundle()
                            // The amount paid here is servicePrice. payClass and userType are
                            // fixed values.
                            bundle.putString("allPrice", order.servicePrice)
                            bundle.putString("orderId", order.id)
                            bundle.putString("payClass", "orderServicePayServiceImpl")
                            bundle.putString("userType", "10")
                            openActivity(bundle, PayActivity())
                        }
                        "30" -> {
                            // If otherPrice is "25.5" and otherPay is "0", the user is asked to
                            // pay the extras first. If otherPrice cannot be parsed, it counts as
                            // 0.0 and the finish prompt is shown.
                            if ((order.otherPrice.toDoubleOrNull() ?: 0.0) > 0 && order.otherPay == "0") {
                                val message = DialogOrderMessage(requireContext(), "该订单还有额外费用未支付哦，请先支付再完成订单")
                                message.show()
                                message.setClickListener(object : DialogOrderMessage.Click {
                                    override fun clickSure() {
                                        val bundle = Bundle()
                                        bundle.putString("orderId", order.id)
                                        bundle.putString("type", "0")
                                        openActivity(bundle, AdditionalCostsActivity())
                                    }
                                })
                            } else {
                                val message = DialogOrderMessage(requireContext(), "确定该订单完成了吗？")
                                message.show()
                                message.setClickListener(object : DialogOrderMessage.Click {
                                    override fun clickSure() {
                                        val orderDetail = viewModel.finishOrder(order.id)
                                        orderDetail.observe(requireActivity()) {
                                            toast(it)
                                            getFirstPage()
                                        }
                                    }
                                })
                            }
                        }
                        "40" -> {
                            // Unlike the "50" path, this one uses type "0" and also passes
                            // serviceId.
                            val bundle = Bundle()
                            bundle.putString("type", "0")
                            bundle.putString("orderId", order.id)
                            bundle.putString("serviceId", order.serviceId)
                            openActivity(bundle, EvaluateActivity())
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        orderAdapter = OrderAdapter(R.layout.item_order)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.rvOrder.layoutManager = linearLayoutManager
        viewBinding.rvOrder.adapter = orderAdapter
        // Paging is handled by the adapter, which is tied to rvOrder's scrolling. The refresh
        // layout's own load-more is turned off below so that only this paging path runs.
        orderAdapter.setEnableLoadMore(true)
        orderAdapter.setOnLoadMoreListener({
            getNextPage()
        }, viewBinding.rvOrder)

        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener {
            getFirstPage()
        }
    }

    internal fun getFirstPage() {
        // A reload always starts again from the first page.
        pageNo = 1
        viewModel.getOrderListMsg(pageNo.toString(), pageSize.toString(), orderStatus)
            .observe(viewLifecycleOwner) {
                viewBinding.refreshLayout.finishRefresh()
                // "1" is the success result. Anything else shows the empty view and leaves the
                // current rows in place.
                if ("1" == it) {
                    // Each reload would otherwise add another observer to the same LiveData, and
                    // the page would be handled several times.
                    viewModel.getOrderListLiveData().removeObservers(viewLifecycleOwner)
                    viewModel.getOrderListLiveData().observe(viewLifecycleOwner) {
                        viewBinding.refreshLayout.finishRefresh()
                        orderAdapter.setNewData(it)
                        if (it.isEmpty()) {
                            orderAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                        } else {
                            // For example, 7 rows when pageSize is 10 stops further load-more.
                            if (it.size < pageSize) {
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
        // The page number is moved forward before the request, so the request asks for the new
        // page.
        pageNo++
        loadMoreViewModel.getOrderListMsg(pageNo.toString(), pageSize.toString(), orderStatus)
            .observe(viewLifecycleOwner) {
                if ("1" == it) {
                    // Old observers are cleared so that each page is added to the list only once.
                    loadMoreViewModel.getOrderListLiveData().removeObservers(viewLifecycleOwner)
                    loadMoreViewModel.getOrderListLiveData().observe(viewLifecycleOwner) {
                        // An empty page ends load-more. Rows from a non-empty page are appended
                        // after the existing rows.
                        if (it.isNotEmpty()) {
                            orderAdapter.loadMoreComplete()
                            orderAdapter.addData(it)
                        } else {
                            orderAdapter.loadMoreEnd()
                        }
                    }
                } else {
                    // Moving back means the next load-more retries the same page.
                    pageNo--
                    orderAdapter.loadMoreFail()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, it covers the first display and the return from any
        // screen opened here.
        getFirstPage()
    }

    override fun getPageName() = "order"
}
