/*
 * Shows one location, passed in the launching intent, as a marker on an AMap 2D map with the
 * device's own location dot enabled, and offers a navigation dialog for that point. onCreate reads
 * latitude and longitude as strings, creates the map view with the saved state and takes its AMap.
 * It then runs initView, which sets the title and calls initLoc to style the location layer and
 * draw the marker. Activity lifecycle callbacks are forwarded to the map view, and
 * onLocationChanged only logs failed fixes.
 */
package com.sysabex.android.module.history.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivitySeeMapBinding
import com.sysabex.android.module.history.viewmodel.AdditionalCostsViewModel
import com.sysabex.android.widget.dialog.MapNavigationDialog
import com.chaopin.commoncore.utils.LogUtils

class SeeMapActivity :BaseActivity() ,AMapLocationListener {
    private lateinit var viewBinding: ActivitySeeMapBinding
    private val viewModel: AdditionalCostsViewModel by viewModels()
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private lateinit var myLocationStyle: MyLocationStyle
    private lateinit var aMap: AMap


    private lateinit var longitude: String
    private lateinit var latitude: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySeeMapBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        latitude=intent.extras?.getString("latitude").toString()
        longitude=intent.extras?.getString("longitude").toString()
        // The map view must get onCreate with the saved state before its map is read on the next
        // line and before initView uses aMap.
        viewBinding.mapView.onCreate(savedInstanceState)
        aMap = viewBinding.mapView.map
        initView()
        onClick()
    }





    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.ivGo.setOnClickListener {
            // The dialog receives latitude first, then longitude; for example, "31.2" and "121.5"
            // become [31.2, 121.5].
            MapNavigationDialog(
                this, doubleArrayOf(
                    latitude.toDouble(),
                    longitude.toDouble()
                )
            ).show()
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text="查看位置"
        initLoc()
    }
    //在给定坐标处添加标记点
    private fun makePoint(latLng: LatLng) {
        // Each call adds another marker with the location icon at latLng; initLoc calls this once
        // per onCreate, so one marker is shown.
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.icon(
            BitmapDescriptorFactory.fromResource(
                R.mipmap.icon_chose_address_location_max
            )
        )
        aMap!!.addMarker(markerOptions)
    }

    //视图重写
    override fun onResume() {
        // Every lifecycle override here calls the superclass first and then forwards the same
        // event to the map view, which the AMap MapView needs from its host activity.
        super.onResume()
        viewBinding.mapView.onResume()
    }
    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
        viewBinding.mapView.onDestroy()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBinding.mapView.onSaveInstanceState(outState)
    }
    /**
     * This must run after aMap is assigned in onCreate: it applies the style, enables the
     * my-location layer, then marks the intent's point.
     */
    private fun initLoc() {
        //定位蓝点样式，描边和填充均为透明
        myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(1)
        myLocationStyle.strokeColor(resources.getColor(R.color.transparent))
        myLocationStyle.radiusFillColor(resources.getColor(R.color.transparent))

        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true
        myLocationStyle.showMyLocation(true)
        makePoint(LatLng(latitude.toDouble(),longitude.toDouble()))
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            // A non-zero errorCode means the fix failed, and only then are the code and message
            // logged; null and successful updates are ignored.
            if (aMapLocation.errorCode != 0) {
                // 显示错误信息ErrCode是错误码，errInfo是错误信息
                LogUtils.e("定位AmapErr","定位失败," + aMapLocation.errorCode + ": " + aMapLocation.errorInfo)
            }
        }
    }

    override fun getPageName(): String ="additionalCosts"
}
