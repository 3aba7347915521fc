/*
 * Gathers what a car-wash order needs (the service passed in the intent extras, a car, an address
 * with coordinates, an optional coupon, a points toggle, immediate or scheduled washing and a
 * phone number), then creates the order and opens the payment screen. Each change of coupon,
 * points or address calls initData again, which asks the view model for a fresh quote and repaints
 * the price, coupon and points rows and the submit state in canClick. Coordinates start from
 * values cached in XKeyValue and follow live location fixes only while no address is held. They
 * are then replaced by the quoted car's address or by a picked address. One result launcher
 * handles the car, coupon and address pickers, told apart by result codes 100, 101 and 102.
 */
package com.sysabex.android.module.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.ServiceSettings
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivitySubmitOrderBinding
import com.sysabex.android.module.home.viewmodel.SubmitOrderViewModel
import com.sysabex.android.module.mine.activity.ChoseAddressActivity
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.util.LocationCheckUtils
import com.chaopin.commoncore.utils.DateUtils
import com.chaopin.commoncore.utils.ImageUtils
import com.chaopin.commoncore.utils.LogUtils
import com.chaopin.commoncore.utils.StyledDialogUtils
import com.permissionx.guolindev.PermissionX
import java.text.SimpleDateFormat
import java.util.Calendar

class SubmitOrderActivity : BaseActivity() {
    private val viewModel by viewModels<SubmitOrderViewModel>()
    private lateinit var viewBinding: ActivitySubmitOrderBinding
    private lateinit var id: String
    private lateinit var serviceImg: String
    private lateinit var serviceName: String
    private lateinit var serviceDes: String
    /**
     * Sent as the useIntegral argument of every quote and of the create request; the points icon
     * flips it between "0" and "1".
     */
    private var selectIntegral = "0"    //0不是选中  1是选中
    /**
     * Empty means no car yet. It is filled by car picker result 100 or by the first quote that
     * carries a car. Once it is set, later quotes no longer overwrite the car name or id.
     */
    private var carId = ""
    private var longitude = ""
    private var latitude = ""
    /**
     * Empty means no address is held. While it is empty, location fixes overwrite latitude and
     * longitude, and a quote may adopt its car's saved address.
     */
    private var address = ""

    /**
     * Gates the coupon picker. It is recomputed from couponSize only while no coupon is chosen.
     */
    private var canChoseCoupons = 1    // 0：不能选中优惠券  1：可以选中优惠券
    /**
     * Set from each quote and passed to the coupon picker as "price", so a quote must arrive
     * before that picker opens.
     */
    private lateinit var oldPrice: String

    private var couponsId = "" //优惠券ID

    /**
     * Holds "yyyy-MM-dd HH:mm:ss" text from the time picker. It is cleared when a past time is
     * picked, and it is required only when serviceType is 20.
     */
    private var appointmentTime = ""   //预约时间
    private var serviceType = 10   //洗车类型   10:马上洗       20:预约洗车
    /**
     * Set to false when the quote reports no organization or no price. Submission is then ignored,
     * though the field checks still run first.
     */
    private var canClick = true
    /**
     * Blocks repeat submits while a create request is pending. Only a failed create resets it;
     * success finishes the screen.
     */
    private var isSubmitting = false
    /**
     * Kept so onDestroy can stop and release the client.
     */
    private var locationClient: AMapLocationClient? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySubmitOrderBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val extras = intent.extras
        // Calling toString on the nullable result turns a missing extra, or missing extras, into
        // the text "null" rather than an empty string.
        id = extras?.get("id").toString()
        serviceImg = extras?.get("serviceImg").toString()
        serviceName = extras?.get("serviceName").toString()
        serviceDes = extras?.get("serviceDes").toString()
        // Only warns; the screen carries on with cached coordinates.
        if (!LocationCheckUtils.getInstance().isLocationEnabled(this)) {
            toast("请先开启手机定位")
        }
        // These values were written by earlier location fixes (see the listener below) and seed
        // the first quote.
        latitude = XKeyValue.get("latitude", "")
        longitude = XKeyValue.get("longitude", "")
        if (latitude.isNullOrEmpty()) {
            toast("洗车服务员需要定位权限，请前往设置授权！")
            // finish() does not end onCreate: the permission request and the first quote below
            // still run on this call.
            finish()
        }
        // A location fix can arrive only after both location permissions are granted. A denial
        // closes the screen.
        PermissionX.init(this)
            .permissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    ServiceSettings.updatePrivacyShow(this, true, true);
                    ServiceSettings.updatePrivacyAgree(this, true);
                    var mLocationClient = AMapLocationClient(this)
                    locationClient = mLocationClient
                    var mLocationOption = AMapLocationClientOption()
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
                    mLocationClient.startLocation()
                    // 定位结果缓存；订单坐标只在尚未选定地址时跟随定位
                    mLocationClient.setLocationListener {
                        if (address.isNullOrEmpty()) {
                            latitude = it.latitude.toString()
                            longitude = it.longitude.toString()
                        }
                        // The cache is refreshed on every fix, even when a chosen address keeps
                        // the order coordinates fixed, so the next visit starts from the latest
                        // position.
                        XKeyValue.put("latitude", it.latitude.toString())
                        XKeyValue.put("longitude", it.longitude.toString())
                    }
                } else {
                    finish()
                    toast("洗车服务员需要定位权限，请前往设置授权！")
                }
            }

        // Order matters: initView registers the launcher, and initBirth builds mPvTime. The clicks
        // wired in initClick use both. The first quote uses an empty coupon, points "0" and the
        // cached coordinates, because no fix has arrived yet.
        initView()
        initBirth()
        initClick()
        initData(id, couponsId, selectIntegral)
    }

    /**
     * Shows a loading dialog and observes the status LiveData. "1" means the quote detail can be
     * read from getSubmitDetailLiveData; any other value is shown as a toast.
     */
    private fun initData(id: String, couponsId: String, useIntegral: String) {
        StyledDialogUtils.getInstance().loading(this)
        // The coordinates are read from the fields at call time, so a quote reflects the last
        // chosen address, adopted car address or location fix.
        viewModel.getSubmitDetailMsg(id, couponsId, useIntegral, longitude, latitude).observe(this) {
            StyledDialogUtils.getInstance().dismissLoading()
            if (it == "1") {
                // Clearing earlier observers keeps exactly one detail handler after repeated
                // quotes.
                viewModel.getSubmitDetailLiveData().removeObservers(this)
                viewModel.getSubmitDetailLiveData().observe(this) {
                    if (it.carModal != null) {
                        // The server's car is shown only while no car has been picked (result 100).
                        if (carId.isEmpty()) viewBinding.tvCarName.text = "${it.carModal!!.modelName} ${it.carModal!!.carNum}"
                        // A car address is adopted only while none is held. Its longitude and
                        // latitude are then required to be non-null, and later quotes keep it.
                        if (address.isNullOrEmpty() && !it.carModal!!.address.isNullOrEmpty()) {
                            viewBinding.tvSelectCarAddress.text = it.carModal!!.address
                            viewBinding.etAddressDetail.setText(it.carModal!!.addressDetail)
                            address = it.carModal!!.address!!
                            longitude = it.carModal!!.longitude!!
                            latitude = it.carModal!!.latitude!!
                        } else if (address.isNullOrEmpty()) {
                            viewBinding.tvSelectCarAddress.text = address
                            address = address
                        }
                        if (carId.isEmpty()) carId = it.carModal!!.id!!
                    } else {
                        // Without a car in the quote, the address label shows the choose prompt.
                        viewBinding.tvSelectCarAddress.text = "请选择"
                    }
                    viewBinding.tvAllMoney.text = "合计：¥${it.allPrice}"
                    oldPrice = it.oldPrice.toString()
                    // Fills the phone only while the field is empty, so a number the user typed
                    // survives re-quotes.
                    if (viewBinding.etPhone.text.isNullOrEmpty()) viewBinding.etPhone.setText(it.linkPhone)
                    var couponDetail = it.beforeCoupon!!
                    //判断是否显示优惠券
                    if (couponDetail.couponOpen == "true") {
                        viewBinding.rlCoupon.visibility = View.VISIBLE
                        // Skipped once a coupon is chosen, so the coupon name set by result 101
                        // stays. For example, couponSize "3" gives the available-count text and
                        // enables the picker, while "0" shows none and disables it.
                        if (couponsId.isEmpty()) {
                            if (Integer.parseInt(couponDetail.couponSize) > 0) {
                                canChoseCoupons = 1
                                viewBinding.tvSelectCoupon.text = "有" + couponDetail.couponSize + "张优惠券可用"
                            } else {    //只能不选中优惠券
                                canChoseCoupons = 0
                                viewBinding.tvSelectCoupon.text = "暂无"
                            }
                        }
                    } else {
                        viewBinding.rlCoupon.visibility = View.GONE
                        // The divider is hidden if either the coupon row or the points row is
                        // hidden.
                        viewBinding.viewLine.visibility = View.GONE
                    }
                    //判断是否显示积分
                    if (couponDetail.integralOpen == "true") {
                        viewBinding.rlIntegral.visibility = View.VISIBLE
                    } else {
                        viewBinding.rlIntegral.visibility = View.GONE
                        viewBinding.viewLine.visibility = View.GONE
                    }
                    // When points can be used, the toggle is shown with the deduction amount.
                    // Otherwise it becomes INVISIBLE, keeping its space, and the text says the
                    // points are not enough.
                    if (couponDetail.useInteger == "true") {
                        viewBinding.ivSelectIntegral.visibility = View.VISIBLE
                        viewBinding.tvIntegralNum.text = "${couponDetail.integerSize}积分可抵扣${couponDetail.deductionAmount}元"
                    } else {
                        viewBinding.ivSelectIntegral.visibility = View.INVISIBLE
                        viewBinding.tvIntegralNum.text = "${couponDetail.integerSize}积分，不足抵扣"
                    }
                    // A missing organization is checked before a missing price. Either one blanks
                    // the total, greys the button and clears canClick; otherwise the themed button
                    // returns.
                    if (!it.hasOrganization!!) {
                        canClick = false
                        toast("当前位置未提供服务，请尝试更换位置重试")
                        viewBinding.tvAllMoney.text = "合计：--"
                        viewBinding.tvSubmit.background = resources.getDrawable(R.drawable.shape_radius10_cccccc, null)
                    } else if (it.hasSetPrice!!.not()) {
                        canClick = false
                        toast("该地区暂未设置价格")
                        viewBinding.tvAllMoney.text = "合计：--"
                        viewBinding.tvSubmit.background = resources.getDrawable(R.drawable.shape_radius10_cccccc, null)
                    } else {
                        canClick = true
                        viewBinding.tvSubmit.background = resources.getDrawable(R.drawable.shape_radius10_theme, null)
                    }
                }
            } else {
                toast(it)
            }
        }
    }

    private fun initClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        //选择车辆
        viewBinding.rlSelectCar.setOnClickListener {
            val intent = Intent(this, MyCarActivity::class.java)
            // The car, coupon and address pickers share this launcher. The code each picker
            // returns decides which branch in initView handles it.
            registerForActivityResult.launch(intent)
        }
        //选择优惠券
        viewBinding.tvSelectCoupon.setOnClickListener {
            if (canChoseCoupons == 1) {
                val intent = Intent(this, SelectCouponActivity::class.java)
                intent.putExtra("price", oldPrice)
                registerForActivityResult.launch(intent)
            }
        }
        //积分选择
        viewBinding.ivSelectIntegral.setOnClickListener {
            // The icon changes at once, before the new quote for the flipped value returns.
            if ("1" == selectIntegral) {
                selectIntegral = "0"
                initData(id, couponsId, selectIntegral)
                viewBinding.ivSelectIntegral.background = resources.getDrawable(R.mipmap.icon_select_no, null)
            } else {
                selectIntegral = "1"
                initData(id, couponsId, selectIntegral)
                viewBinding.ivSelectIntegral.background = resources.getDrawable(R.mipmap.icon_select, null)
            }
        }
        //提交订单
        viewBinding.tvSubmit.setOnClickListener {
            // Checks run in this order: phone, car, address with latitude, address detail, then a
            // time for scheduled washing. Only after these does canClick or isSubmitting silently
            // stop the submit.
            val phone = viewBinding.etPhone.text.toString().trim()
            val addressDetail = viewBinding.etAddressDetail.text.toString().trim()
            if (phone.isEmpty()) {
                toast("请输入联系电话！")
                return@setOnClickListener
            }
            if (carId.isEmpty()) {
                toast("请选择车辆！")
                return@setOnClickListener
            }
            if (address.isNullOrEmpty() || latitude.isNullOrEmpty()) {
                toast("请选择地址！")
                return@setOnClickListener
            }
            if (addressDetail.isEmpty()) {
                toast("请输入详细地址！")
                return@setOnClickListener
            }
            if (serviceType == 20) {
                if (appointmentTime.isEmpty()) {
                    toast("请选择预约时间！")
                    return@setOnClickListener
                }
            }
            if (canClick.not() || isSubmitting) {
                return@setOnClickListener
            }
            // Set before the request so taps during it return at the check above.
            isSubmitting = true
            val createLiveData = viewModel.getCreateOrderMsg(
                id,
                carId,
                serviceType.toString(),
                appointmentTime,
                couponsId,
                selectIntegral,
                phone,
                addressDetail,
                longitude = longitude,
                latitude = latitude,
                address = address,
            )
            // The status LiveData is observed anew for each submit.
            createLiveData.removeObservers(this)
            createLiveData.observe(this) {
                if ("1" == it) {
                    viewModel.getCreateOrderLiveData().removeObservers(this)
                    // On success, allPrice, orderId and payClass from the created order are
                    // forwarded with userType "10", and this screen closes so it cannot be
                    // submitted again.
                    viewModel.getCreateOrderLiveData().observe(this) {
                        val bundle = Bundle()
                        bundle.putString("allPrice", it.allPrice)
                        bundle.putString("orderId", it.orderId)
                        bundle.putString("payClass", it.payClass)
                        bundle.putString("userType", "10")
                        openActivity(bundle, PayActivity())
                        finish()
                    }
                } else {
                    // Re-enables submission only on a failed create.
                    isSubmitting = false
                    toast(it)
                }
            }

        }
        //选择地址
        viewBinding.tvSelectCarAddress.setOnClickListener {
            val intent = Intent(this, ChoseAddressActivity::class.java)
            registerForActivityResult.launch(intent)
        }
        //选中马上去洗
        viewBinding.llGoCarWash.setOnClickListener {
            // A time picked earlier is kept and is still passed to the create request, but it is
            // no longer checked.
            serviceType = 10
            viewBinding.ivGoCarWash.background = resources.getDrawable(R.mipmap.icon_select, null)
            viewBinding.ivAppointment.background = resources.getDrawable(R.mipmap.icon_select_no, null)
            viewBinding.rlChoseTime.visibility = View.GONE
        }
        //选中预约洗车
        viewBinding.llAppointmentCarWash.setOnClickListener {
            serviceType = 20
            viewBinding.ivGoCarWash.background = resources.getDrawable(R.mipmap.icon_select_no, null)
            viewBinding.ivAppointment.background = resources.getDrawable(R.mipmap.icon_select, null)
            viewBinding.rlChoseTime.visibility = View.VISIBLE
        }
        //选择时间
        viewBinding.tvChoseTime.setOnClickListener {
            // mPvTime is built by initBirth, which onCreate calls before initClick.
            mPvTime!!.show()
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "提交订单"
        ImageUtils.getCircularPic(serviceImg, viewBinding.ivServiceImg, this, 10, R.mipmap.icon_car_bg)
        viewBinding.tvServiceName.text = serviceName
        viewBinding.tvServiceDes.text = serviceDes
        // The launcher is registered during onCreate, because AndroidX requires registration
        // before the activity is started.
        registerForActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                LogUtils.e("=========result=======", result.toString())
                when (result.resultCode) {
                    // Code 100 only updates the car and does not re-quote. Codes 101 and 102
                    // re-quote because the coupon or coordinates change the price. Any other code,
                    // including a cancel, is ignored.
                    100 -> {
                        val data = result.data
                        // A missing extra becomes the text "null" here as well, so carId is no
                        // longer empty.
                        carId = data!!.getStringExtra("carId").toString()
                        val carName = data!!.getStringExtra("carName").toString()
                        viewBinding.tvCarName.text = carName
                    }
                    101 -> {
                        val data = result.data
                        couponsId = data!!.getStringExtra("couponId").toString()
                        val couponName = data.getStringExtra("couponName").toString()
                        viewBinding.tvSelectCoupon.text = couponName
                        initData(id, couponsId, selectIntegral)
                    }
                    102 -> {
                        val data = result.data
                        address = data!!.getStringExtra("address").toString()
                        val addressDetail = data.getStringExtra("addressDetail").toString()
                        latitude = data.getStringExtra("latitude").toString()
                        longitude = data.getStringExtra("longitude").toString()
                        viewBinding.tvSelectCarAddress.text = address
                        // An empty detail from the picker keeps whatever detail is already in the
                        // field.
                        if (addressDetail.isNotEmpty()) {
                            viewBinding.etAddressDetail.setText(addressDetail)
                        }
                        initData(id, couponsId, selectIntegral)
                    }
                    else ->{
                    }
                }
            }
    }

    /**
     * 选择器回调
     */
    private lateinit var registerForActivityResult: ActivityResultLauncher<Intent>

    private var mPvTime: TimePickerView? = null

    /**
     * Builds the appointment time picker. Its range starts now and ends about one month ahead;
     * year and seconds columns are hidden and month, day, hour and minute are shown.
     */
    private fun initBirth() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar months start at zero, so adding one and passing the result to set moves the end
        // date forward a month. For example, MONTH 2 (March) gives month 3, and the range ends on
        // the same day in April. A day missing from that month rolls over into the next.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        selectedDate.set(year, month, day)
        mPvTime = TimePickerBuilder(
            this
        ) { date, _ ->
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val currentTimestamp = System.currentTimeMillis()
            val dateTimestamp = DateUtils.getTime(date)
            appointmentTime = "" + formatter.format(date)
            // A past time clears appointmentTime and leaves the label showing its previous text.
            if (currentTimestamp > dateTimestamp) {
                appointmentTime = ""
                toast("预约时间必须大于当前时间！")
                return@TimePickerBuilder
            }
            // Drops the last three characters, ":ss", so the label shows "yyyy-MM-dd HH:mm".
            viewBinding.tvChoseTime.text = appointmentTime.subSequence(0, appointmentTime.length - 3)
        } //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(
                booleanArrayOf(
                    false, true, true, true, true, false
                )
            )
            .setDate(Calendar.getInstance())
            .setRangDate(startDate, selectedDate).build()
    }

    /**
     * Location updates are stopped and the client released before the activity is torn down.
     * Nulling the field makes a second call do nothing.
     */
    override fun onDestroy() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

    override fun getPageName(): String = "submitOrder"
}
