/*
 * Lets the user choose a vehicle location from one of three sources: a single device location fix,
 * a keyword POI search shown in a popup, or a row of the commonly used address list loaded through
 * the view model. Each source writes the shared selectLatitude, selectLongitude, selectAddress and
 * selectAddressDetail fields, and the confirm button returns whatever those hold last as string
 * extras with result code 102. latitude and longitude track the point drawn on the map and shown
 * in tvAddress, while selectPosition and each CarBean's selectPosition record that a list row has
 * replaced that point. onCreate must build the adapter before listeners are attached, and the
 * MapView is driven from the activity's lifecycle callbacks.
 */
package com.sysabex.android.module.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityChoseAddressBinding
import com.sysabex.android.module.mine.adapter.CommonlyUsedAddressAdapter
import com.sysabex.android.module.mine.bean.CarBean
import com.sysabex.android.module.mine.viewmodel.ChoseAddressViewModel
import com.sysabex.android.util.LocationCheckUtils
import com.sysabex.android.widget.PopupSearchAddressList
import com.chaopin.commoncore.utils.LogUtils
import com.chaopin.commoncore.utils.SoftInputUtils
import com.chaopin.commoncore.utils.ToastUtils

/**
 * 选择车辆位置
 */
class ChoseAddressActivity : BaseActivity(), AMapLocationListener {

    lateinit var viewBinding: ActivityChoseAddressBinding
    private val viewModel: ChoseAddressViewModel by viewModels()
    private lateinit var aMap: AMap
    /**
     * Null until the first makePoint call.
     */
    private var pointMarker: Marker? = null
    private lateinit var mLocationClient: AMapLocationClient //定位发起端
    private lateinit var mLocationOption: AMapLocationClientOption // 定位参数

    /**
     * Coordinates of the point shown on the map and in tvAddress, set by a location fix or a
     * search pick; both stay 0.0 until one of these happens.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Values returned by the confirm button, overwritten by whichever source the user used last;
     * with no fix and no pick the result carries "0.0".
     */
    var selectLatitude: Double = 0.0
    var selectLongitude: Double = 0.0
    //地图样式初始化
    private lateinit var myLocationStyle: MyLocationStyle
    var poiResult: PoiResult? = null // poi返回的结果
    var selectAddress = ""
    private var selectAddressDetail = ""
    private var city = ""
    /**
     * Index of the last tapped list row, -1 until a row is tapped.
     */
    var selectPosition: Int = -1
    /**
     * Last list delivered by the view model, kept so the current-location button and a search pick
     * can clear every row's selection mark.
     */
    var addressList: List<CarBean> = mutableListOf()

    lateinit var commonlyUsedAddressAdapter: CommonlyUsedAddressAdapter

    override fun getPageName(): String {
        return "choseAddress"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan instead of resize so the map layout is not squeezed when the keyboard opens for the
        // search field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        viewBinding = ActivityChoseAddressBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The MapView must receive onCreate with the saved state before its map is read.
        viewBinding.mapView.onCreate(savedInstanceState)
        aMap = viewBinding.mapView.map


        // With location services off, a toast is shown and the activity is asked to finish.
        if (!LocationCheckUtils.getInstance().isLocationEnabled(this)) {
            toast("请先开启手机定位")
            finish()
        }
        // initView must run before onClick, because onClick attaches a listener to
        // commonlyUsedAddressAdapter, which is lateinit and created only in initView.
        initView()
        initData()
        initLoc()
        onClick()
    }

    private fun initData() {
        // A message equal to "1" starts observing the address list, which fills both addressList
        // and the adapter; any other message is shown as a toast.
        viewModel.getCommonlyUsedAddressMsg().observe(this) { msg ->
            if (msg == "1") {
                viewModel.getCommonlyUsedAddressLiveDataLiveData().observe(this) { list ->
                    addressList = list
                    commonlyUsedAddressAdapter.setNewData(list)
                }
            } else {
                toast(msg)
            }
        }
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.etSearchAddress.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trims every leading and trailing character with a code at or below a space, not
                // only ordinary spaces.
                val searchAddress = v.text.toString().trim { it <= ' ' }
                getSearchList(searchAddress)
                SoftInputUtils.hideSoftKeyboard(this)
                return@setOnEditorActionListener false
            }
            false
        }

        // Acts only once a list row has been tapped: it restores the located or searched point as
        // the selection, clears each row's mark and drops the detail text, since that point has
        // none.
        viewBinding.ivSelectAddress.setOnClickListener {
            if (selectPosition != -1) {
                viewBinding.ivSelectAddress.background =
                    resources.getDrawable(R.mipmap.icon_select, null)
                for (i in 0 until addressList.size) {
                    addressList[i].selectPosition = -1
                }
                selectLatitude = latitude
                selectLongitude = longitude
                selectAddress = viewBinding.tvAddress.text.toString().trim()
                selectAddressDetail = ""
                commonlyUsedAddressAdapter.setNewData(addressList)
            }
        }

        // Coordinates are sent as strings, so 31.23 arrives as "31.23"; the caller reads the
        // extras under result code 102.
        viewBinding.tvSure.setOnClickListener {
            val intent = Intent()
            intent.putExtra("address", selectAddress)
            intent.putExtra("addressDetail", selectAddressDetail)
            intent.putExtra("latitude", selectLatitude.toString())
            intent.putExtra("longitude", selectLongitude.toString())
            setResult(102, intent)
            finish()
        }

        // A row tap sets only the returned selection; latitude, longitude, the marker and
        // tvAddress keep the located or searched point, so the current-location button can switch
        // back to it.
        commonlyUsedAddressAdapter.setOnItemClickListener { adapter, _, position ->
            val list = adapter.data as MutableList<CarBean>
            selectPosition = position
            viewBinding.ivSelectAddress.background =
                resources.getDrawable(R.mipmap.icon_select_no, null)

            for (i in list.indices) {
                // Every row stores the tapped index, so the adapter receives the chosen index on
                // every item.
                list[i].selectPosition = position
            }
            selectLatitude = list[position].latitude.toDouble()
            selectLongitude = list[position].longitude.toDouble()
            selectAddress = list[position].address
            selectAddressDetail = list[position].addressDetail
            commonlyUsedAddressAdapter.setNewData(list)
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "选择车辆位置"
        commonlyUsedAddressAdapter = CommonlyUsedAddressAdapter(R.layout.item_commonly_used_address)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.rvAddressHistory.layoutManager = layoutManager
        viewBinding.rvAddressHistory.adapter = commonlyUsedAddressAdapter
    }

    /**
     * 搜索可用地区
     */
    private fun getSearchList(search: String) {
        // city comes from the last successful location fix; before a fix it still holds its
        // initial value.
        val query = PoiSearch.Query(search, "", city) // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        // Only this single page of at most 100 results is requested.
        query.pageSize = 100 // 设置每页最多返回多少条poiItem
        query.pageNum = 0 // 设置查第一页

        //高德隐私合规
        ServiceSettings.updatePrivacyShow(this@ChoseAddressActivity, true, true)
        ServiceSettings.updatePrivacyAgree(this@ChoseAddressActivity, true)
        val poiSearch = PoiSearch(this@ChoseAddressActivity, query)
        poiSearch.searchPOIAsyn()
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult, rCode: Int) {
                if (rCode == 1000) { //rCode表示错误码，1000表示搜索成功，非1000为搜索失败
                    if (result.query != null) { // 搜索poi的结果
                        // Comparing the returned query with this call's query drops results that
                        // belong to a different search.
                        if (result.query == query) { // 是否是同一条
                            poiResult = result
                            val list = poiResult!!.pois
                            // A popup pick moves both the displayed point and the selection to the
                            // chosen POI, redraws the marker and, if a list row was chosen, clears
                            // the marks on every row.
                            val callback =
                                PopupSearchAddressList.OnWornCallback { position ->
                                    viewBinding.etSearchAddress.setText(list[position].title)
                                    viewBinding.tvAddress.text = list[position].title
                                    latitude = list[position].latLonPoint.latitude
                                    longitude = list[position].latLonPoint.longitude
                                    selectLatitude = list[position].latLonPoint.latitude
                                    selectLongitude = list[position].latLonPoint.longitude
                                    selectAddress = list[position].title
                                    selectAddressDetail = ""
                                    makePoint(LatLng(latitude, longitude))
                                    if (selectPosition != -1) {
                                        for (i in 0 until addressList.size) {
                                            addressList[i].selectPosition = -1
                                        }
                                        commonlyUsedAddressAdapter.setNewData(addressList)
                                    }
                                }

                            val popupSearchAddressList =
                                PopupSearchAddressList(
                                    this@ChoseAddressActivity,
                                    callback,
                                    list
                                )
                            popupSearchAddressList.showPop(viewBinding.etSearchAddress)
                        }
                    } else {
                        // Reached when the search succeeds but the result carries no query.
                        ToastUtils.show(this@ChoseAddressActivity, "没有搜索到相关数据")
                    }
                } else {
                    ToastUtils.show(this@ChoseAddressActivity, rCode)
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {

            }
        })
    }

    //地图描点
    fun makePoint(location: LatLng) {
        // Builds a marker at the given point, replaces the previous one and recentres the map
        // there.
        val options: MarkerOptions = MarkerOptions()
        options.position(location)
        options.icon(
            BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_chose_address_location_max)
        )
        // Each call replaces the previous marker, so only the current point is shown.
        pointMarker?.remove()
        pointMarker = aMap.addMarker(options)
        // The first camera move centres on the point and the second sets zoom level 17, so every
        // new point is shown at the same scale.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(location))
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f))
    }

    override fun onResume() {
        super.onResume()
        // The MapView follows the activity's resume and pause so the map starts and stops with the
        // screen.
        viewBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.mapView.onDestroy()
        // Releases the location client created in initLoc, which onCreate always calls.
        mLocationClient.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Lets the MapView store its own state in the same bundle that onCreate passes back to it.
        viewBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * 设置地图配置
     */
    private fun initLoc() {
        myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(1)
        myLocationStyle.strokeColor(resources.getColor(R.color.transparent))
        myLocationStyle.radiusFillColor(resources.getColor(R.color.transparent))
        aMap.setMyLocationStyle(myLocationStyle)
        // With the built-in layer off, the position appears only through the marker placed by
        // makePoint.
        aMap.isMyLocationEnabled = false // 不使用地图自带的定位图层

        myLocationStyle.showMyLocation(true)
        // A listener that does nothing, so tapping the map never changes the selection.
        aMap.setOnMapClickListener {}
        // 初始化定位
        mLocationClient = AMapLocationClient(applicationContext)
        // 设置定位回调监听
        mLocationClient.setLocationListener(this)
        // 初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()

        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.isNeedAddress = true // 需要地址

        //只定位一次
        mLocationOption.isOnceLocation = true

        // 强制刷新WIFI
        mLocationOption.isWifiActiveScan = true

        // 不允许模拟位置
        mLocationOption.isMockEnable = false

        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        // 启动定位
        mLocationClient.startLocation()
    }

    /**
     * On error code 0, it sets both the displayed and the selected coordinates, stores the city
     * for later searches and builds selectAddress by joining street, street number and POI name
     * with no separator, e.g. "Main Rd" + "12" + "Mall" gives "Main Rd12Mall". Any other code is
     * only logged and every field keeps its earlier value; a null location is ignored.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                latitude = amapLocation.latitude
                longitude = amapLocation.longitude
                selectLatitude = amapLocation.latitude
                selectLongitude = amapLocation.longitude
                city = amapLocation.city
                selectAddress =
                    amapLocation.street + amapLocation.streetNum + amapLocation.poiName
                viewBinding.tvAddress.text = selectAddress
                makePoint(LatLng(latitude, longitude))
            } else {
                //定位失败
                LogUtils.e(
                    "定位AmapErr",
                    """定位失败,${amapLocation.errorCode}: ${amapLocation.errorInfo}"""
                )
            }
        }
    }
}
