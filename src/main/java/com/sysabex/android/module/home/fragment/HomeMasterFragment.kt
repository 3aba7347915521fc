/*
 * Shows a master's home screen: an auto-turning banner with rounded corners above a paged list of
 * orders that can be grabbed, fetched with the device's coordinates. onCreateView inflates the
 * binding, initView builds both adapters and asks for location permission, and onClick then
 * attaches listeners to those adapters. Page 1 is first requested when a location fix arrives and
 * fills longitude and latitude; later pages reuse those coordinates and pageNo. Each load is a
 * two-step exchange with the view model: a status string comes first, and the list LiveData is
 * read only when that status is "1".
 */
package com.sysabex.android.module.home.fragment

import android.Manifest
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
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.ServiceSettings
import com.sysabex.android.R
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.FragmentHomeMasterBinding
import com.sysabex.android.module.home.Bean.HomeBannerBean
import com.sysabex.android.module.home.Bean.MasterOrderBean
import com.sysabex.android.module.home.adapter.HomeBannerAdapter
import com.sysabex.android.module.home.adapter.HomeMasterOrderAdapter
import com.sysabex.android.module.home.viewmodel.HomeMasterViewModel
import com.sysabex.android.util.HomeBannerGoPageUtils
import com.sysabex.android.util.LocationCheckUtils
import com.chaopin.commoncore.utils.ImageUtils
import com.chaopin.commoncore.utils.StyledDialogUtils
import com.permissionx.guolindev.PermissionX
import com.to.aboomy.pager2banner.IndicatorView

class HomeMasterFragment : BaseFragment() {
    private val viewModel: HomeMasterViewModel by viewModels()
    private lateinit var homeMasterOrderAdapter: HomeMasterOrderAdapter
    private lateinit var homeBannerAdapter: HomeBannerAdapter
    /**
     * One-based page counter: getFirstPage resets it to 1, and getNextPage raises it and lowers it
     * again when the status is not "1", so it names the last page shown.
     */
    private var pageNo = 1
    /**
     * Also marks the end of paging: a first page with fewer than 10 items stops load-more.
     */
    private var pageSize = 10
    /**
     * Stays empty until the location listener fires, so a refresh before the first fix sends empty
     * coordinates.
     */
    private var longitude:String = ""
    private var latitude :String= ""
    /**
     * Held as a field so onDestroy can release it; it stays null unless permission is granted.
     */
    private var locationClient: AMapLocationClient? = null

    private lateinit var viewBinding: FragmentHomeMasterBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentHomeMasterBinding.inflate(inflater, container, false)
        // initView must run before onClick, because onClick sets listeners on the lateinit
        // adapters that initView creates.
        initView()
        onClick()
        return viewBinding.root
    }

    private fun onClick(){
        viewBinding.ivRefresh.setOnClickListener {
            getFirstPage()
        }
        // Only the tv_get_order child is handled; taps on other child ids fall through the when.
        homeMasterOrderAdapter.setOnItemChildClickListener{adapter,view,position->
            var bean = adapter.getItem(position) as MasterOrderBean
            when(view.id){
                R.id.tv_get_order->{
                    StyledDialogUtils.getInstance().loading(requireActivity())
                    // The returned message is always shown as a toast, and the list reloads from
                    // page 1 only when that message contains the checked text.
                    viewModel.grabOrder(bean.orderId).observe(requireActivity()){s->
                        StyledDialogUtils.getInstance().dismissLoading()
                        toast(s)
                        if(s.contains("成功")){
                            getFirstPage()
                        }
                    }
                }
            }
        }
        // The tapped banner's link and type go to HomeBannerGoPageUtils, which picks the page to
        // open.
        homeBannerAdapter.setOnItemClickListener{adapter1,view1,position1->
            val bean :HomeBannerBean = adapter1.getItem(position1) as HomeBannerBean
            HomeBannerGoPageUtils.getInstance().goPage(requireActivity(),bean.link,bean.type)
        }
    }

    private fun initView(){
        // This only warns; the permission request below runs even with location turned off.
        val checkLocation = LocationCheckUtils.getInstance().isLocationEnabled(requireContext())
        if(!checkLocation){
            toast("请开启手机定位")
        }
        homeMasterOrderAdapter = HomeMasterOrderAdapter(R.layout.item_master_order)
        viewBinding.rvOrderList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvOrderList.adapter = homeMasterOrderAdapter
        //获取经纬度
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Privacy consent is recorded before the location client is constructed, since
                    // the location SDK expects it first.
                    ServiceSettings.updatePrivacyShow(requireContext(),true,true)
                    ServiceSettings.updatePrivacyAgree(requireContext(),true)
                    val mLocationClient = AMapLocationClient(requireActivity())
                    locationClient = mLocationClient
                    val mOption = AMapLocationClientOption()
                    //设置定位模式为电池模式，结果不会太精确。
                    mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
                    // The listener is set right after starting. The first fix stores both
                    // coordinates as strings, loads page 1 and stops location, so a single fix
                    // drives the first load.
                    mLocationClient.startLocation()
                    //异步请求
                    mLocationClient.setLocationListener { location ->
                        longitude = location.longitude.toString()
                        latitude = location.latitude.toString()
                        getFirstPage()
                        mLocationClient.stopLocation()
                    }
                } else {
                    toast("应用正常使用需要定位权限，可在设置中重新开启！")
                }
            }
        // Load-more calls getNextPage when the list is scrolled to its end.
        homeMasterOrderAdapter.setEnableLoadMore(true)
        // 加载下一页
        homeMasterOrderAdapter.setOnLoadMoreListener(
            { getNextPage() },
            viewBinding.rvOrderList
        )

        //轮播图
         homeBannerAdapter = HomeBannerAdapter(R.layout.item_banner)
        // Pins the indicator dots to the banner's bottom-right corner, 3 dp above the bottom edge
        // and 10 dp in from the right edge.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.bottomMargin = ImageUtils.dp2px(context,3f)
        params.rightMargin = ImageUtils.dp2px(context,10f)
        val indicatorView = IndicatorView(context)
            .setIndicatorRadius(1.2f)
            .setIndicatorRatio(5f)
            .setIndicatorSpacing(3f)
            .setParams(params)
            .setIndicatorColor(resources.getColor(R.color.color_60FFFFFF))
            .setIndicatorSelectorColor(resources.getColor(R.color.color_FFFFFF))
        // Pages turn automatically every 3000 ms.
        viewBinding.bannerHomeMaster.setIndicator(indicatorView).autoTurningTime = 3000
        // Outline clipping needs API 21 or later; on older devices the banner keeps square
        // corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.bannerHomeMaster.outlineProvider =object :ViewOutlineProvider(){
                override fun getOutline(view: View, outline: Outline) {
                    // The rectangle uses the view's current size each time the outline is
                    // requested, with a 10 dp corner radius.
                    outline.setRoundRect(0,0,view.width,view.height,ImageUtils.dp2px(context,10f).toFloat())
                }
            }
            viewBinding.bannerHomeMaster.clipToOutline = true
        }
        viewBinding.bannerHomeMaster.setAdapter(homeBannerAdapter)
        // With status "1" the banner list LiveData replaces the adapter data; any other status is
        // shown as a toast.
        viewModel.getBanner("0","20").observe(viewLifecycleOwner){s->
            if(s=="1"){
                viewModel.getBannerList().observe(viewLifecycleOwner){list->
                    homeBannerAdapter.setNewData(list)
                }
            }else{
                toast(s)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * 查询首页列表
     */
    private fun getFirstPage() {
        // Resetting to page 1 makes a refresh replace the list rather than add to it.
        pageNo = 1
        StyledDialogUtils.getInstance().loading(requireActivity())
        viewModel.getOrderListMsg(longitude,latitude,pageNo.toString(),pageSize.toString()).observe(requireActivity()){s->
            StyledDialogUtils.getInstance().dismissLoading()
            if("1"==s){
                viewModel.getOrderListLiveData().observe(requireActivity()){list->
                    homeMasterOrderAdapter.setNewData(list)
                    // An empty result shows the empty view. A short page ends load-more: for
                    // example, 7 items with pageSize 10 means there is no page 2.
                    if(list.isEmpty()){
                        homeMasterOrderAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view,null))
                    }else if(list.size<pageSize){
                        homeMasterOrderAdapter.loadMoreEnd(true)
                    }
                }
            }else{
                // A status other than "1" leaves the loaded rows in place and only sets the empty
                // view.
                homeMasterOrderAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view,null))
            }
        }
    }


    /**
     * 下一页
     */
    private fun getNextPage() {
        // Raised before the request, so page 1 becomes 2, and this number is the one sent.
        pageNo++
        viewModel.getOrderListMsg(longitude,latitude,pageNo.toString(),pageSize.toString()).observe(viewLifecycleOwner){s->
            if("1"==s){
                viewModel.getOrderListLiveData().observe(viewLifecycleOwner){list->
                    if (list.isNotEmpty()){
                        // A non-empty page finishes the pending load-more and is appended; an
                        // empty page ends paging.
                        homeMasterOrderAdapter.loadMoreComplete()
                        homeMasterOrderAdapter.addData(list)
                    }else{
                        homeMasterOrderAdapter.loadMoreEnd()
                    }
                }
            }else{
                // Undoing the increment makes the next load-more ask for the same page again after
                // loadMoreFail.
                pageNo--
                homeMasterOrderAdapter.loadMoreFail()
            }
        }
    }

    override fun onDestroy() {
        // Releases the location client and clears the field; when permission was never granted the
        // field is null and nothing is released.
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

    override fun getPageName(): String = "home"

}
