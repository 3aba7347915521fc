/*
 * Shows a home page with an auto-turning banner, a horizontal row of category items and a
 * vertically paged device list. onCreateView runs initView, which builds the three adapters,
 * styles the banner and starts the category and banner requests. When the category request
 * succeeds, the first category's id becomes deviceId and page one of devices loads. Tapping a
 * category swaps deviceId and reloads page one, and scrolling to the list's end fetches the next
 * page. pageNo, pageSize and deviceId are shared by getFirstPage and getNextPage, so load-more
 * pages come from the category last chosen.
 */
package com.sysabex.android.module.home.fragment

import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.FragmentHomePartnerBinding
import com.sysabex.android.module.home.Bean.DeviceBean
import com.sysabex.android.module.home.Bean.HomeBannerBean
import com.sysabex.android.module.home.Bean.HomeCenterClassBean
import com.sysabex.android.module.home.activity.DeviceDetailActivity
import com.sysabex.android.module.home.adapter.DevicePartnerAdapter
import com.sysabex.android.module.home.adapter.HomeBannerAdapter
import com.sysabex.android.module.home.adapter.HomePartnerCenterClassAdapter
import com.sysabex.android.module.home.viewmodel.HomePartnerViewModel
import com.sysabex.android.util.HomeBannerGoPageUtils
import com.chaopin.commoncore.utils.ImageUtils
import com.chaopin.commoncore.utils.StyledDialogUtils
import com.to.aboomy.pager2banner.IndicatorView

class HomePartnerFragment : BaseFragment() {
    private val viewModel by viewModels<HomePartnerViewModel>()
    private lateinit var viewBinding: FragmentHomePartnerBinding
    private lateinit var homeBannerAdapter: HomeBannerAdapter
    private lateinit var homeCenterClassAdapter: HomePartnerCenterClassAdapter
    private lateinit var devicePartnerAdapter: DevicePartnerAdapter
    /**
     * One-based page counter: getFirstPage resets it to 1, getNextPage increments it before each
     * request and steps it back if that request fails.
     */
    private var pageNo = 1
    /**
     * Sent as the page size and also used as a threshold, so a first page shorter than 10 items is
     * treated as the last one.
     */
    private var pageSize = 10
    /**
     * Holds the id of the selected category item (a HomeCenterClassBean), not of a device; it
     * stays empty until the category list arrives.
     */
    private var deviceId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentHomePartnerBinding.inflate(inflater, container, false)

        // initView must run before onClick, because onClick attaches listeners to the lateinit
        // adapters that initView creates.
        initView()

        onClick()

        return viewBinding.root
    }

    override fun getPageName(): String {
        return "home"
    }


    private fun onClick() {
        devicePartnerAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as DeviceBean

            val bundle = Bundle()
            // The tapped device's id is passed to the detail screen under the key "deviceId".
            bundle.putString("deviceId", item.id)
            openActivity(
                bundle, DeviceDetailActivity()
            )
        }

        homeCenterClassAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as HomeCenterClassBean
            // Choosing a category replaces the filter and restarts paging from page 1.
            deviceId = item.id
            getFirstPage()
        }

        homeBannerAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as HomeBannerBean
            HomeBannerGoPageUtils.getInstance().goPage(requireActivity(), item.link, item.type)
        }

    }

    private fun initView() {
        homeCenterClassAdapter = HomePartnerCenterClassAdapter(R.layout.item_home_center_class)
        viewBinding.rvCenterList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvCenterList.adapter = homeCenterClassAdapter

        devicePartnerAdapter = DevicePartnerAdapter(R.layout.item_partner_device)
        viewBinding.rvHomePartnerBottom.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvHomePartnerBottom.adapter = devicePartnerAdapter
        devicePartnerAdapter.setEnableLoadMore(true)
        // Reaching the end of rvHomePartnerBottom triggers getNextPage through this listener.
        devicePartnerAdapter.setOnLoadMoreListener({
            getNextPage()
        }, viewBinding.rvHomePartnerBottom)

        homeBannerAdapter = HomeBannerAdapter(R.layout.item_banner)
        // Pins the indicator to the banner's bottom-right corner, 3dp from the bottom and 10dp
        // from the right.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.bottomMargin = ImageUtils.dp2px(context, 3f)
        params.rightMargin = ImageUtils.dp2px(context, 10f)
        val indicator = IndicatorView(context).setIndicatorRadius(1.2f)
            .setIndicatorRatio(5f)
            .setIndicatorSpacing(3f)
            .setParams(params)
            .setIndicatorColor(resources.getColor(R.color.color_60FFFFFF))
            .setIndicatorSelectorColor(resources.getColor(R.color.color_FFFFFF))
        // The banner turns to its next page every 3000 ms.
        viewBinding.bannerHome.setIndicator(indicator).setAutoTurningTime(3000L)
        // Outline clipping needs API 21, so on older devices the banner keeps square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.bannerHome.outlineProvider = object : ViewOutlineProvider() {
                // The outline is built from the view's current width and height, so the 10dp
                // rounded corners follow any size change.
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        ImageUtils.dp2px(context, 10f).toFloat()
                    )
                }
            }
            viewBinding.bannerHome.clipToOutline = true
        }
        viewBinding.bannerHome.setAdapter(homeBannerAdapter)

        // The status string "1" means success, and any other value is shown as the toast text.
        // This observer uses the activity as its lifecycle owner rather than the fragment's view.
        viewModel.getList().observe(requireActivity()) {
            if (it == "1") {
                viewModel.getCertList().observe(requireActivity()) {
                    if (it.isNotEmpty()) {
                        // 中间分类
                        homeCenterClassAdapter.setNewData(it)
                        // The first category is selected by default and its device list is loaded
                        // at once.
                        deviceId = (it[0] as HomeCenterClassBean).id
                        getFirstPage()
                    }
                }
            } else {
                toast(
                    it
                )
            }

        }

        // Requests banners with the arguments "0" and "30" and follows the same "1"-or-message
        // status rule, tied to the view's lifecycle.
        viewModel.getBanner("0", "30").observe(viewLifecycleOwner) {
            if (it == "1") {
                viewModel.getBannerList().observe(viewLifecycleOwner) {
                    // 首页banner
                    homeBannerAdapter.setNewData(it)
                }
            } else {
                toast(
                    it
                )
            }
        }
    }

    private fun getFirstPage() {
        pageNo = 1

        // The loading dialog is dismissed on the first status result, whether the request
        // succeeded or failed.
        StyledDialogUtils.getInstance().loading(requireActivity())
        viewModel.getDeviceListMsg(
            pageNo.toString(), pageSize.toString(), deviceId
        )
            .observe(requireActivity()) {
                StyledDialogUtils.getInstance().dismissLoading()
                if ("1" == it) {
                    // On success, the device list is read from a separate LiveData than the
                    // status.
                    viewModel.getDeviceListLiveData().observe(requireActivity()) {
                        devicePartnerAdapter.setNewData(it)

                        // An empty result shows the empty view. A short page stops load-more: for
                        // example, 7 items with pageSize 10 means page 2 is never requested. A
                        // full page of 10 leaves load-more enabled.
                        if (it.isEmpty()) {
                            devicePartnerAdapter.setEmptyView(
                                layoutInflater.inflate(
                                    R.layout.item_empty_view, null
                                )
                            )
                        } else if (it.size < pageSize) {
                            devicePartnerAdapter.loadMoreEnd(true)
                        }
                    }
                } else {
                    // When the first page fails, the list shows the empty view instead of an error
                    // message.
                    devicePartnerAdapter.setEmptyView(
                        layoutInflater.inflate(
                            R.layout.item_empty_view, null
                        )
                    )
                }
            }
    }

    private fun getNextPage() {
        // The counter advances before the request, so after page 1 the request asks for "2".
        pageNo++
        viewModel.getDeviceListMsg(
            pageNo.toString(), pageSize.toString(), deviceId
        )
            .observe(viewLifecycleOwner) {


                if ("1" == it) {
                    viewModel.getDeviceListLiveData().observe(viewLifecycleOwner) {
                        val isNotEmpty = it.isNotEmpty()
                        // A non-empty page is appended, and an empty page marks the end so
                        // load-more stops firing.
                        if (isNotEmpty) {
                            devicePartnerAdapter.loadMoreComplete()
                            devicePartnerAdapter.addData(it)
                        } else {
                            devicePartnerAdapter.loadMoreEnd()
                        }
                    }
                } else {
                    // Rolling back means the next load-more retries the same page instead of
                    // skipping it.
                    pageNo--
                    devicePartnerAdapter.loadMoreFail()
                }

            }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
