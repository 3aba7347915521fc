/*
 * Shows one service order's details and turns its status code into the screen's title, description
 * and the actions of up to three buttons. onCreate reads the order id, and initData asks
 * OrderDetailViewModel for the order. Only when that call yields "1" does it observe the detail
 * LiveData, which fills the views and records status, price, service id and extra-cost fields. The
 * click handlers set in onClick read those recorded fields, so they rely on the detail having
 * arrived. initView then sets the title, text and button labels for the status, and each click
 * handler branches on the same status codes.
 */
package com.sysabex.android.module.history.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityOrderDetailBinding
import com.sysabex.android.module.history.bean.OrderDetailBean
import com.sysabex.android.module.history.viewmodel.OrderDetailViewModel
import com.sysabex.android.module.home.activity.PayActivity
import com.sysabex.android.module.home.activity.ServiceDetailActivity
import com.sysabex.android.util.TimerUtil
import com.sysabex.android.widget.dialog.DialogOrderMessage
import com.chaopin.commoncore.utils.DateUtils
import com.chaopin.commoncore.utils.ImageUtils
import com.chaopin.commoncore.utils.StyledDialogUtils

/**
 * 订单详情
 */
class OrderDetailActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityOrderDetailBinding

    /**
     * Obtained through the activity-scoped viewModels delegate, so the same ViewModel instance
     * survives configuration changes for this activity.
     */
    private val viewModel by viewModels<OrderDetailViewModel>()

    /**
     * orderId is assigned in onCreate; the other lateinit fields below are only assigned inside
     * the detail observer once the order has loaded.
     */
    lateinit var orderId: String
    private lateinit var orderStatus: String
    private lateinit var price: String
    private lateinit var serviceId: String
    private lateinit var otherPay: String
    private lateinit var otherPrice: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The extras bundle must be present or the !! throws; a missing "orderId" key still yields
        // a String, because the template turns a null value into the text "null".
        orderId = "${intent.extras!!.getString("orderId")}"
        initData()
        onClick()
    }

    private fun initData() {
        // The loading dialog stays up until the first result of getOrderMsg arrives, whether that
        // result is success or failure.
        StyledDialogUtils.getInstance().loading(this)
        viewModel.getOrderMsg(orderId).observe(this) {
            StyledDialogUtils.getInstance().dismissLoading()
            // The first LiveData carries a status string, where "1" means the order loaded and the
            // detail can be read from getOrderDetailLiveData; any other value is treated as a
            // message for the user.
            if (it == "1") {
                viewModel.getOrderDetailLiveData().observe(this) {
                    viewBinding.tvCarModel.text = it.modelName
                    viewBinding.tvCarBrand.text = it.carNum
                    // Address and its detail part are joined with no separator.
                    viewBinding.tvAddress.text = "${it.address}${it.addressDetail}"
                    viewBinding.tvPhone.text = it.linkPhone
                    viewBinding.tvGoodsName.text = it.name
                    viewBinding.tvGoodsDes.text = it.briefIntroduction
                    viewBinding.tvOrderNum.text = it.orderCode
                    viewBinding.tvCreateTime.text = it.createTime
                    // The pay-time row is removed with GONE when payTime is null or empty; the
                    // appointment row below follows the same rule with reversedDate.
                    if (it.payTime != null && it.payTime != "") {
                        viewBinding.tvPayTime.text = it.payTime
                    } else {
                        viewBinding.llPayTime.visibility = View.GONE
                    }
                    if (it.reversedDate != null && it.reversedDate != "") {
                        viewBinding.tvAppointmentTime.text = it.reversedDate
                    } else {
                        viewBinding.llAppointmentTime.visibility = View.GONE
                    }
                    // The three amounts get a ¥ prefix, while needPrice on tvPrice is shown as
                    // received.
                    viewBinding.tvAllMoney.text = "¥${it.servicePrice}"
                    viewBinding.tvOtherMoney.text = "¥${it.integralDeduction}"
                    viewBinding.tvPrice.text = it.needPrice
                    viewBinding.tvCouponMoney.text = "¥${it.couponPrice}"

                    // These values are kept for the click handlers: price goes to PayActivity,
                    // serviceId to the re-buy and evaluation pages, and otherPay/otherPrice decide
                    // whether completing is blocked by unpaid extra costs.
                    price = it.needPrice
                    serviceId = it.serviceId
                    otherPay = it.otherPay
                    otherPrice = it.otherPrice

                    ImageUtils.getCircularPic(
                        it.img,
                        viewBinding.ivGoodsImg,
                        this,
                        10,
                        R.mipmap.icon_car_bg
                    )
                    orderStatus = it.orderStatus
                    //待付款、派单中和已取消不显示工作人员
                    if (orderStatus != "10" && orderStatus != "20" && orderStatus != "0") {
                        // With the existing rule this is reached for statuses such as 30, 40 and
                        // 50, and it reads it.master, so the master data must be present for those
                        // statuses.
                        viewBinding.llMaster.visibility = View.VISIBLE
                        ImageUtils.getPic(
                            it.master.headImg,
                            viewBinding.ivMasterHeader,
                            this,
                            R.mipmap.icon_car_bg
                        )
                        viewBinding.tvMasterName.text = it.master.nickname
                        viewBinding.customRatingBarOrder.setStar(it.master.score.toFloat())
                    } else {
                        // INVISIBLE rather than GONE keeps the master block's space in the layout.
                        viewBinding.llMaster.visibility = View.INVISIBLE
                    }
                    // Runs after orderStatus is set above, because initView branches on that field
                    // and not on the bean.
                    initView(it)
                }
            } else {
                // A failed load shows the returned text as a toast and closes the screen.
                toast(it)
                finish()
            }
        }
    }

    private fun onClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvAfterSales.setOnClickListener {
            // This button's action follows the label that initView gave it: "0" buy again, "30"
            // apply for after-sales, "50" view evaluation, "10" and "20" cancel the order; any
            // other status does nothing.
            when (orderStatus) {
                //已取消时再次购买，跳转到服务详情页
                "0" -> {
                    val bundle = Bundle()
                    bundle.putString("id", serviceId)
                    openActivity(bundle, ServiceDetailActivity())
                }
                "30" -> {
                    //申请售后
                    val bundle = Bundle()
                    bundle.putString("type", "0")
                    bundle.putString("orderId", orderId)
                    openActivity(bundle, AfterSaleActivity())
                }
                "50" -> {
                    val bundle = Bundle()
                    bundle.putString("type", "1")
                    bundle.putString("orderId", orderId)
                    // EvaluateActivity is opened with type "1" from a completed order, while the
                    // to-evaluate branch of tvSure passes type "0" together with serviceId.
                    openActivity(bundle, EvaluateActivity())
                }
                "10", "20" -> {
                    //取消订单
                    val dialog = DialogOrderMessage(this, "确定要取消该订单吗？")
                    dialog.show()
                    dialog.setClickListener(object : DialogOrderMessage.Click {
                        override fun clickSure() {
                            viewModel.cancelOrder(orderId).observe(this@OrderDetailActivity) {
                                toast(it)
                                // Success is decided by the returned message containing "成功";
                                // otherwise the toast is shown and the screen stays open.
                                if(it.contains("成功")){
                                    finish()
                                }
                            }
                        }
                    })
                }
            }
        }
        // tvSeeCharges is only made visible for status "30" with a positive otherPrice, so
        // otherPay has been assigned by then.
        viewBinding.tvSeeCharges.setOnClickListener {
            //去补缴
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            bundle.putString("type", "0")
            bundle.putString("otherPay", otherPay)
            openActivity(bundle, AdditionalCostsActivity())
        }
        viewBinding.tvSure.setOnClickListener {
            when (orderStatus) {
                "10" -> {
                    val bundle = Bundle()
                    bundle.putString("allPrice", price)
                    bundle.putString("orderId", orderId)
                    // Payment is started with the needPrice captured from the detail and fixed
                    // payClass and userType values.
                    bundle.putString("payClass", "orderServicePayServiceImpl")
                    bundle.putString("userType", "10")
                    openActivity(bundle, PayActivity())
                }
                "30" -> {
                    if (otherPrice.isNotEmpty() && otherPrice.toDouble() > 0 && otherPay == "0") {
                        val dialog = DialogOrderMessage(this, "该订单还有额外费用未支付哦，请先支付再完成订单")
                        dialog.show()
                        dialog.setClickListener(object : DialogOrderMessage.Click {
                            override fun clickSure() {
                                val bundle = Bundle()
                                bundle.putString("orderId", orderId)
                                bundle.putString("type", "0")
                                // Unlike the tvSeeCharges route, this launch does not pass
                                // otherPay.
                                openActivity(bundle, AdditionalCostsActivity())
                            }
                        })
                    } else {
                        //完成订单
                        val dialog = DialogOrderMessage(this, "确定该订单完成了吗？")
                        dialog.show()
                        dialog.setClickListener(object : DialogOrderMessage.Click {
                            override fun clickSure() {
                                // Completion uses the same rule as cancellation: the screen closes
                                // only when the message contains "成功".
                                viewModel.finishOrder(orderId).observe(this@OrderDetailActivity) {
                                    toast(it)
                                    if(it.contains("成功")){
                                        finish()
                                    }
                                }
                            }
                        })
                    }
                }
                "40" -> {
                    //去评价
                    val bundle = Bundle()
                    bundle.putString("type", "0")
                    bundle.putString("orderId", orderId)
                    bundle.putString("serviceId", serviceId)
                    openActivity(bundle, EvaluateActivity())
                }
            }
        }
    }

    /**
     * 根据订单状态设置标题、描述和按钮
     */
    private fun initView(orderDetailBean: OrderDetailBean) {
        // Statuses not listed here leave the layout's default texts and visibilities unchanged.
        when (orderStatus) {
            //展示取消button
            "20" -> {
                viewBinding.tvOrderTitle.text = "派单中"
                viewBinding.tvOrderDes.text = "请您耐心等待小哥接单"
                viewBinding.tvSeeCharges.visibility = View.GONE
                viewBinding.tvAfterSales.visibility = View.VISIBLE
                viewBinding.tvSure.visibility = View.GONE
                viewBinding.tvAfterSales.text = "取消订单"
            }
            "0" -> {
                viewBinding.tvOrderTitle.text = "已取消"
                viewBinding.tvOrderDes.text = "欢迎下次光临，谢谢"
                viewBinding.tvSeeCharges.visibility = View.GONE
                viewBinding.tvAfterSales.visibility = View.VISIBLE
                viewBinding.tvSure.visibility = View.GONE
                viewBinding.tvAfterSales.text = "再次购买"
            }
            "10" -> {
                viewBinding.tvOrderTitle.text = "等待买家付款"
                // With no overTime, tvOrderDes keeps its layout state and no countdown runs.
                if (!orderDetailBean.overTime.isNullOrEmpty()) {
                    //距支付截止时间的剩余毫秒数
                    val currentTimeMillis = System.currentTimeMillis()
                    val serverMillis =
                        DateUtils.dateToLong(DateUtils.YmdHmsToDate(orderDetailBean.overTime))
                    // Example: overTime "…10:30:00" against a current time of 10:20:00 gives
                    // 600000 ms, so a ten-minute countdown starts; a deadline already passed gives
                    // zero or less and the description is hidden.
                    val millisInFuture = serverMillis - currentTimeMillis
                    if (millisInFuture > 0) {
                        viewBinding.tvOrderDes.visibility = View.VISIBLE
                        // The remaining time is handed to TimerUtil through its shared
                        // millisInFuture property, not through the constructor, so it is assigned
                        // before the timer is built and started.
                        TimerUtil.millisInFuture = millisInFuture
                        val timerUtil = TimerUtil(viewBinding.tvOrderDes, "剩余支付时间")
                        timerUtil.halfHourTimers()
                        // When the payment deadline runs out the screen closes.
                        timerUtil.setTimeEndListener {
                            finish()
                        }
                    } else {
                        viewBinding.tvOrderDes.visibility = View.GONE
                    }
                }
                viewBinding.tvSeeCharges.visibility = View.GONE
                viewBinding.tvAfterSales.visibility = View.VISIBLE
                viewBinding.tvSure.visibility = View.VISIBLE
                viewBinding.tvAfterSales.text = "取消订单"
                viewBinding.tvSure.text = "立即付款"
            }
            "50" -> {
                viewBinding.tvOrderTitle.text = "已完成"
                viewBinding.tvOrderDes.text = "欢迎下次光临，谢谢"
                viewBinding.tvSeeCharges.visibility = View.GONE
                viewBinding.tvAfterSales.visibility = View.VISIBLE
                viewBinding.tvSure.visibility = View.GONE
                viewBinding.tvAfterSales.text = "查看评价"
            }
            "30" -> {
                viewBinding.tvOrderTitle.text = "待确认"
                viewBinding.tvOrderDes.text = "请您耐心等待小哥确认"
                // The extra-cost link is shown only when otherPrice parses to a positive number;
                // isNullOrEmpty guards the parse against empty text.
                if (!orderDetailBean.otherPrice.isNullOrEmpty() && orderDetailBean.otherPrice.toDouble() > 0) {
                    viewBinding.tvSeeCharges.visibility = View.VISIBLE
                    viewBinding.tvSeeCharges.text = "查看额外费用"
                } else {
                    viewBinding.tvSeeCharges.visibility = View.GONE
                }
                viewBinding.tvAfterSales.visibility = View.VISIBLE
                viewBinding.tvSure.visibility = View.VISIBLE
                viewBinding.tvAfterSales.text = "申请售后"
                viewBinding.tvSure.text = "确认完成"
            }
            "40" -> {
                viewBinding.tvOrderTitle.text = "待评价"
                viewBinding.tvOrderDes.text = "请对小哥的服务作出评价哦~"
                viewBinding.tvSeeCharges.visibility = View.GONE
                // For status "40" only tvSure is shown, and its handler opens the evaluation page.
                viewBinding.tvAfterSales.visibility = View.GONE
                viewBinding.tvSure.visibility = View.VISIBLE
                viewBinding.tvSure.text = "去评价"
            }
        }
    }

    /**
     * Returns a fixed name for this screen through BaseActivity's getPageName override.
     */
    override fun getPageName(): String {
        return "orderDetail"
    }

}
