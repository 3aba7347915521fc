/*
 * Home tab showing a carousel, a sideways row of quick entries, up to four advert images and a
 * service button, each tap routed through HomeBannerGoPageUtils by a link and a type. Data comes
 * from HomeViewModel in two steps per block: first a status LiveData, then, on "1", a second
 * LiveData with the list. On creation it may offer coupons in a dialog. Once location permission
 * is granted, it takes one location fix, stores the coordinates in XKeyValue and shows the city.
 */
package com.sysabex.android.module.home.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.sysabex.android.R
import com.sysabex.android.base.BaseFragment
import com.sysabex.android.databinding.FragmentHomeBinding
import com.sysabex.android.module.home.Bean.CouponBean
import com.sysabex.android.module.home.Bean.HomeBannerBean
import com.sysabex.android.module.home.Bean.HomeCenterClassBean
import com.sysabex.android.module.home.adapter.HomeBannerAdapter
import com.sysabex.android.module.home.adapter.HomeCenterClassAdapter
import com.sysabex.android.module.home.viewmodel.HomeViewModel
import com.sysabex.android.module.home.viewmodel.NewPeoplePackageViewModel
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.util.HomeBannerGoPageUtils
import com.sysabex.android.util.LoginCheckUtils
import com.sysabex.android.widget.dialog.DialogCouponHome
import com.chaopin.commoncore.utils.ImageUtils
import com.permissionx.guolindev.PermissionX
import com.to.aboomy.pager2banner.IndicatorView

class HomeFragment : BaseFragment() {
    private val viewModel: HomeViewModel by viewModels()
    private val newPeopleViewModel: NewPeoplePackageViewModel by viewModels()
    private lateinit var viewBinding: FragmentHomeBinding
    private lateinit var homeBannerAdapter: HomeBannerAdapter
    private lateinit var homeCenterClassAdapter: HomeCenterClassAdapter
    private var locationClient: AMapLocationClient? = null

    /**
     * Registered in onCreate with the fragment as owner, since no view exists yet; the coupon
     * check therefore runs once per fragment instance, not each time its view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //新人优惠券弹窗，每次打开首页只弹一次
        viewModel.getIsNewCoupons().observe(this) { s ->
            if (s == "1") {
                // The dialog needs two "1" answers in a row, from getIsNewCoupons and then from
                // the coupon list load, plus a non-empty list.
                newPeopleViewModel.getNewCouponsListMsg().observe(this) { msg ->
                    if (msg == "1") {
                        newPeopleViewModel.getCouponBeanLiveData().observe(this) { list ->
                            if (list.isNotEmpty()) {
                                showCouponDialog(list)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView must run before onClick, since onClick sets listeners on the adapters that
        // initView creates.
        viewBinding = FragmentHomeBinding.inflate(inflater, container, false)
        initView()
        onClick()
        initData()
        return viewBinding.root
    }

    private fun onClick() {
        homeBannerAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as HomeBannerBean
            // Each banner routes by its own link and type, the same pair showAdv uses for adverts.
            HomeBannerGoPageUtils.getInstance().goPage(requireActivity(), item.link, item.type)
        }
        homeCenterClassAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as HomeCenterClassBean
            // A quick entry's type is the page code the banners use.
            HomeBannerGoPageUtils.getInstance().goPage(requireActivity(), item.type, "0")
        }
        //联系客服
        viewBinding.ivContactCustomer.setOnClickListener {
            HomeBannerGoPageUtils.getInstance().goPage(requireActivity(), "12", "0")
        }
    }

    private fun initView() {
        //获取经纬度，下单页读取缓存的坐标
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    ServiceSettings.updatePrivacyShow(requireContext(), true, true)
                    ServiceSettings.updatePrivacyAgree(requireContext(), true)
                    val mLocationClient = AMapLocationClient(requireActivity())
                    // Any client still held is destroyed before the new one replaces it, so at
                    // most one is kept and onDestroyView can release it.
                    locationClient?.onDestroy()
                    locationClient = mLocationClient
                    // Only a fix with errorCode 0 is used: it saves both coordinates as text,
                    // shows the city and stops the client, so later fixes are not taken; failed
                    // fixes leave it running.
                    mLocationClient.setLocationListener { location ->
                        if (location.errorCode == 0) {
                            XKeyValue.put("latitude", location.latitude.toString())
                            XKeyValue.put("longitude", location.longitude.toString())
                            viewBinding.tvCity.text = location.city
                            mLocationClient.stopLocation()
                        }
                    }
                    mLocationClient.startLocation()
                } else {
                    toast("应用正常使用需要定位权限，可在设置中重新开启！")
                }
            }

        homeCenterClassAdapter = HomeCenterClassAdapter(R.layout.item_home_center_class)
        // Quick entries scroll sideways in one row.
        viewBinding.rvCenterList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvCenterList.adapter = homeCenterClassAdapter

        //轮播图
        homeBannerAdapter = HomeBannerAdapter(R.layout.item_banner)
        // Puts the dots at the banner's bottom right, 3 dp up and 10 dp in.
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
        // Pages turn by themselves every 3000 ms.
        viewBinding.bannerHome.setIndicator(indicator).setAutoTurningTime(3000L)
        viewBinding.bannerHome.setAdapter(homeBannerAdapter)
    }

    private fun initData() {
        // Only this block shows a failed status as a toast; the blocks after it stay silent on
        // failure and keep their views as they were.
        viewModel.getBanner("0", "10").observe(viewLifecycleOwner) { s ->
            if (s == "1") {
                viewModel.getBannerList().observe(viewLifecycleOwner) { list ->
                    homeBannerAdapter.setNewData(list)
                }
            } else {
                toast(s)
            }
        }
        //分类
        viewModel.getList("10").observe(viewLifecycleOwner) { s ->
            if (s == "1") {
                viewModel.getCertList().observe(viewLifecycleOwner) { list ->
                    homeCenterClassAdapter.setNewData(list)
                }
            }
        }
        //广告位
        viewModel.getBanner1("1", "10").observe(viewLifecycleOwner) { s ->
            if (s == "1") {
                viewModel.getBanner1List().observe(viewLifecycleOwner) { list ->
                    showAdv(viewBinding.ivHomeAdvert1, viewBinding.ivHomeAdvert1, list.getOrNull(0))
                }
            }
        }
        viewModel.getBanner2("2", "10").observe(viewLifecycleOwner) { s ->
            if (s == "1") {
                viewModel.getBanner2List().observe(viewLifecycleOwner) { list ->
                    showAdv(viewBinding.llAdv2, viewBinding.ivInvite, list.getOrNull(0))
                    showAdv(viewBinding.llAdv3, viewBinding.ivShare, list.getOrNull(1))
                }
            }
        }
        //活动
        viewModel.getActivityBanner().observe(viewLifecycleOwner) { s ->
            if (s == "1") {
                viewModel.getActivityBannerList().observe(viewLifecycleOwner) { list ->
                    showAdv(viewBinding.ivNewPeople, viewBinding.ivNewPeople, list.getOrNull(0))
                }
            }
        }
        //客服电话
        viewModel.richText().observe(viewLifecycleOwner) {
            // An empty answer keeps whatever number was saved before.
            if (!it.isNullOrEmpty()) {
                XKeyValue.put("customer", it)
            }
        }
    }

    /**
     * Shows one advert in its place, or hides the place when there is none; a tap routes like a banner.
     */
    private fun showAdv(layout: View, imageView: ImageView, bean: HomeBannerBean?) {
        if (bean == null) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        ImageUtils.getPic(bean.imgUrl, imageView, requireContext())
        // The click listener is set anew on each call, so a refreshed advert replaces the earlier
        // tap target.
        imageView.setOnClickListener {
            HomeBannerGoPageUtils.getInstance().goPage(requireActivity(), bean.link, bean.type)
        }
    }

    private fun showCouponDialog(list: List<CouponBean>) {
        val dialogCouponHome = DialogCouponHome(requireActivity(), list)
        dialogCouponHome.setClickListener(object : DialogCouponHome.Click {
            override fun clickSure() {
                // When check() returns true, the login screen is offered and the coupons are not
                // claimed.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(requireActivity())
                    return
                }
                // Observed with the fragment as owner; the result message is shown as a toast
                // whatever it says.
                newPeopleViewModel.getNewCouponsMsg().observe(this@HomeFragment) { s ->
                    toast(s)
                }
            }
        })
        dialogCouponHome.show()
    }

    override fun onDestroyView() {
        // Releases the location client along with the view, since its listener writes into
        // viewBinding; initView builds a new one for the next view.
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroyView()
    }

    override fun getPageName(): String = "home"
}
