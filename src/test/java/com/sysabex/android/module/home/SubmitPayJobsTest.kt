/*
 * Walks a member through ordering service s1 and paying for it under Robolectric, with
 * DeviceGeocoder as a shadow so deviceAt can place the device. submitScreen reaches the order
 * screen as the app does, from the detail page. childFor runs each screen the order screen starts
 * for a result and delivers that result back. payScreen adds an unpaid order to the server state
 * directly and opens PayActivity with the extras the order screen sends. Assertions read the
 * screens and the server's orders, coupons, payments and balances.
 */
package com.sysabex.android.module.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.settle
import com.sysabex.android.module.history.activity.OrderDetailActivity
import com.sysabex.android.module.home.activity.MyCarActivity
import com.sysabex.android.module.home.activity.PayActivity
import com.sysabex.android.module.home.activity.PaySuccessActivity
import com.sysabex.android.module.home.activity.SelectCouponActivity
import com.sysabex.android.module.home.activity.ServiceDetailActivity
import com.sysabex.android.module.home.activity.SubmitOrderActivity
import com.sysabex.android.module.mine.DeviceGeocoder
import com.sysabex.android.module.mine.activity.ChoseAddressActivity
import com.sysabex.android.module.mine.deviceAt
import com.sysabex.android.module.mine.place
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Car
import stubserver.Coupon
import stubserver.Order
import stubserver.State
import stubserver.money
import stubserver.orderCode
import java.math.BigDecimal

/** Placing an order (car, coupon, address, time) and paying it (balance; WeChat and Alipay stay unpaid). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class SubmitPayJobsTest {
    @After
    fun tearDown() = settle()

    private val server get() = TestServer.server
    /**
     * Its street, number and name join into the address text the address picker shows, here the
     * one checked in the first test.
     */
    private val here = place("杭州市", "文三路", "90号", "东部软件园", 30.2770, 120.1180)

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.shows(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Lays out at 1080 by 6000 before reading children, so it returns only the rows that are laid
     * out in that height.
     */
    private fun RecyclerView.rowViews(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return (0 until childCount).map { getChildAt(it) }
    }
    /**
     * Depth first, in child order; a matching view is returned without searching its own children.
     */
    private fun <V : View> View.all(cls: Class<V>): List<V> =
        if (cls.isInstance(this)) listOf(cls.cast(this)!!) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(cls) } } ?: emptyList()
    /**
     * Runs inside state.edit and fails through !! if no member has this phone.
     */
    private fun memberId(phone: String) = server.state.edit { memberByPhone(phone)!!.id }
    private fun orders(phone: String) = server.state.edit { orders.filter { it.memberId == memberByPhone(phone)!!.id } }

    /** Opens the screen [from] started for a result as [T], lets [use] work it, and hands its result back. */
    private fun <T : Activity> childFor(from: Activity, cls: Class<T>, use: T.() -> Unit) {
        // The child must finish itself; its result code and data then reach from through
        // receiveResult, as onActivityResult would get them.
        val started = shadowOf(from).nextStartedActivityForResult
        val child = Robolectric.buildActivity(cls, started.intent).setup().get()
        child.use()
        assertTrue(child.isFinishing)
        shadowOf(from).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** The order screen, opened from the service's detail page, with the home page's last fix cached. */
    private fun submitScreen(): SubmitOrderActivity {
        XKeyValue.put("latitude", "30.277")
        XKeyValue.put("longitude", "120.118")
        // The detail page is opened for s1 and its order button tapped, so the order screen gets
        // the detail page's own extras.
        val detail = Robolectric.buildActivity(ServiceDetailActivity::class.java, Intent().putExtra("id", "s1")).setup().get()
        waitUntil { detail.shows(R.id.tv_service_name) == "标准洗车" }
        detail.tap(R.id.tv_place_an_order)
        val submit = Robolectric.buildActivity(SubmitOrderActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The total shows a price only once the screen has loaded.
        waitUntil { submit.shows(R.id.tv_all_money).startsWith("合计：¥") }
        assertEquals("标准洗车", submit.shows(R.id.tv_service_name))
        return submit
    }

    /** An unpaid order of [price] as the order screen leaves it, and the pay screen it opens. */
    private fun payScreen(phone: String, price: String): Pair<Order, PayActivity> {
        // Built inside state.edit with equal service and needed price, added to orders and
        // returned, so tests can read its status later.
        val o = server.state.edit {
            Order(nextId(), orderCode(), memberByPhone(phone)!!.id, "s1").apply {
                modelName = "轿车"; carNum = "浙A12345"; servicePrice = BigDecimal(price); needPrice = BigDecimal(price)
                orders.add(this)
            }
        }
        // The same four extras the first test checks the order screen sending.
        val intent = Intent().putExtra("allPrice", price).putExtra("orderId", o.id)
            .putExtra("payClass", "orderServicePayServiceImpl").putExtra("userType", "10")
        return o to Robolectric.buildActivity(PayActivity::class.java, intent).setup().get()
    }

    @Before
    fun setUp() {
        server
        // Each test starts with the device at here.
        deviceAt(here)
    }

    @Test
    fun placeAnOrderWithANewCarACouponTheDevicePlaceAndABookedTime() {
        val phone = TestServer.signIn()
        val now = System.currentTimeMillis()
        // Valid from a day ago to a day ahead, so the screen counts one usable coupon.
        server.state.edit { coupons.add(Coupon(nextId(), "t2", memberId(phone), "0", "5", "0", "无门槛5元", "new", now - State.DAY, now + State.DAY)) }
        val submit = submitScreen()
        // Before any choice: total 39.00, one coupon offered, and the member's own phone filled
        // in.
        assertEquals(listOf("合计：¥39.00", "有1张优惠券可用", phone), listOf(R.id.tv_all_money, R.id.tv_select_coupon, R.id.et_phone).map { submit.shows(it) })

        // the car: added in the picker, then picked
        submit.tap(R.id.rl_select_car)
        childFor(submit, MyCarActivity::class.java) {
            waitUntil { viewModel.getCarTypeLiveData().value != null }
            val rows = findViewById<RecyclerView>(R.id.rv_car_list)
            // a car without its model is refused, and the dialog stays open to choose one
            tap(R.id.tv_right)
            ShadowDialog.getLatestDialog().run {
                findViewById<View>(R.id.tv_sure).performClick()
                assertEquals("请选择车型", ShadowToast.getTextOfLatestToast())
                assertTrue(isShowing)
                dismiss()
            }
            // each car added gives one answer
            for ((n, plate) in listOf("浙A12345", "浙B54321").withIndex()) {
                // Reset per car so the count proves one toast per add, while the list grows to n +
                // 1 rows.
                ShadowToast.reset()
                tap(R.id.tv_right)
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.rl_select_car_type).performClick()
                ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_car_type).rowViews()
                    .first { it.findViewById<TextView>(R.id.tv_car_type).text == "SUV" }.performClick()
                val addCar = ShadowDialog.getLatestDialog()
                addCar.findViewById<EditText>(R.id.et_car_brand).setText(plate)
                addCar.findViewById<View>(R.id.tv_sure).performClick()
                waitUntil { rows.rowViews().size == n + 1 }
                assertEquals(1, ShadowToast.shownToastCount())
            }
            // Rows join model and plate with a space; the first car added is picked.
            rows.rowViews().first { it.findViewById<TextView>(R.id.tv_car_name).text == "SUV 浙A12345" }.performClick()
            tap(R.id.tv_sure)
        }
        assertEquals("SUV 浙A12345", submit.shows(R.id.tv_car_Name))
        // The car is stored under this member, so its id can be checked on the order.
        val car = server.state.edit { cars.single { it.memberId == memberId(phone) && it.carNum == "浙A12345" } }

        // the coupon lowers the price (now the one for an SUV); a phone typed in is kept
        submit.findViewById<EditText>(R.id.et_phone).setText("13912345678")
        submit.tap(R.id.tv_select_coupon)
        childFor(submit, SelectCouponActivity::class.java) {
            // The coupon screen receives the price of the current choice, 39.00.
            assertEquals("39.00", intent.getStringExtra("price"))
            val rows = findViewById<RecyclerView>(R.id.rv_coupon)
            waitUntil { rows.rowViews().size == 1 }
            rows.rowViews()[0].performClick()
            tap(R.id.tv_sure)
        }
        // With the SUV and the coupon chosen, the total after the 5 off reads 44.00.
        waitUntil { submit.shows(R.id.tv_all_money) == "合计：¥44.00" }
        assertEquals("5元代金券", submit.shows(R.id.tv_select_coupon))
        assertEquals("13912345678", submit.shows(R.id.et_phone))

        // the place: where the device stands; a later fix of the moving device leaves the order's place alone
        submit.tap(R.id.tv_select_car_address)
        childFor(submit, ChoseAddressActivity::class.java) {
            // The picker shows the device place as street, number and name joined.
            waitUntil { shows(R.id.tv_address) == "文三路90号东部软件园" }
            tap(R.id.tv_sure)
        }
        assertEquals("文三路90号东部软件园", submit.shows(R.id.tv_select_car_address))
        // Moving the device changes the stored latitude to 30.27, yet the order below keeps 30.277
        // and 120.118.
        deviceAt(place("杭州市", "天目山路", "1号", "黄龙", 30.2700, 120.1300))
        waitUntil { XKeyValue.get("latitude", "") == "30.27" }
        submit.findViewById<EditText>(R.id.et_address_detail).setText("3号楼")

        // a booked time: tomorrow, on the day wheel
        submit.tap(R.id.ll_appointment_car_wash)
        submit.tap(R.id.tv_chose_time)
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        val day = picker.all(NumberPicker::class.java)[1] // month, day, hour, minute
        // Calls the listener directly as a one-day turn would report, without moving the wheel
        // itself.
        shadowOf(day).onValueChangeListener.onValueChange(day, day.value, day.value + 1)
        picker.all(TextView::class.java).single { it.text == "确定" }.performClick()
        val booked = submit.shows(R.id.tv_chose_time)
        // The booked time shows as year-month-day hour:minute; a failure message shows the text
        // itself.
        assertTrue(booked, Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d").matches(booked))

        submit.tap(R.id.tv_submit)
        waitUntil { submit.isFinishing }
        val pay = shadowOf(submit).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        val o = orders(phone).single()
        // The pay screen gets the total, the new order's id, and the fixed pay class and user
        // type.
        assertEquals(listOf("44.00", o.id, "orderServicePayServiceImpl", "10"), listOf("allPrice", "orderId", "payClass", "userType").map { pay.getStringExtra(it) })
        // Car, time type 20, chosen address and detail, the earlier location, 44.00 to pay, and
        // status 10.
        assertEquals(listOf(car.id, "20", "文三路90号东部软件园", "3号楼", "30.277", "120.118", "44.00", "10"),
            listOf(o.carId, o.orderTimeType, o.address, o.addressDetail, o.latitude, o.longitude, o.needPrice.toPlainString(), o.status))
        // The server's reserved date has three more characters than the screen's text, dropped
        // before comparing.
        assertEquals(booked, o.reversedDate.dropLast(3))
        assertEquals("13912345678", o.linkPhone)
        // Submitting marks the member's one coupon used.
        assertTrue(server.state.edit { coupons.single { it.memberId == memberId(phone) }.used })
    }

    @Test
    fun theOrderFormAsksForEachFieldInTurn() {
        val phone = TestServer.signIn()
        val submit = submitScreen()
        // Each correction exposes the next check in order: phone, car, address, address detail,
        // booked time.
        submit.findViewById<EditText>(R.id.et_phone).setText("")
        submit.tap(R.id.tv_submit)
        assertEquals("请输入联系电话！", ShadowToast.getTextOfLatestToast())
        submit.findViewById<EditText>(R.id.et_phone).setText(phone)
        submit.tap(R.id.tv_submit)
        assertEquals("请选择车辆！", ShadowToast.getTextOfLatestToast())
        // The car is added on the server; with one row, confirming returns it without a row being
        // tapped.
        server.state.edit { cars.add(Car(nextId(), memberId(phone)).apply { carModelId = "1"; modelName = "轿车"; carNum = "浙A00001" }) }
        submit.tap(R.id.rl_select_car)
        childFor(submit, MyCarActivity::class.java) {
            waitUntil { findViewById<RecyclerView>(R.id.rv_car_list).rowViews().size == 1 }
            tap(R.id.tv_sure)
        }
        submit.tap(R.id.tv_submit)
        assertEquals("请选择地址！", ShadowToast.getTextOfLatestToast())
        submit.tap(R.id.tv_select_car_address)
        childFor(submit, ChoseAddressActivity::class.java) {
            waitUntil { shows(R.id.tv_address).isNotEmpty() }
            tap(R.id.tv_sure)
        }
        submit.tap(R.id.tv_submit)
        assertEquals("请输入详细地址！", ShadowToast.getTextOfLatestToast())
        submit.findViewById<EditText>(R.id.et_address_detail).setText("3号楼")
        // Choosing a booked wash makes the time required.
        submit.tap(R.id.ll_appointment_car_wash)
        submit.tap(R.id.tv_submit)
        assertEquals("请选择预约时间！", ShadowToast.getTextOfLatestToast())
        // After all five refusals, no order exists and the screen stays open.
        assertTrue(orders(phone).isEmpty() && !submit.isFinishing)
    }

    @Test
    fun payByBalanceThenSeeTheOrder() {
        val phone = TestServer.signIn()
        // 100 in balance; paying 44.00 must leave 56.00.
        server.state.edit { addBalance(memberByPhone(phone)!!, BigDecimal("100"), "充值", "recharge") }
        val (o, pay) = payScreen(phone, "44.00")
        assertEquals("合计：¥44.00", pay.shows(R.id.tv_all_money))
        pay.tap(R.id.rl_pay_balance)
        pay.tap(R.id.tv_pay)
        waitUntil { pay.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // Status becomes 20 and the pay method 3.
        assertEquals(listOf("20", "3"), listOf(o.status, o.payMethod))
        assertEquals("56.00", money(server.state.edit { memberByPhone(phone)!!.balance }))

        val done = shadowOf(pay).nextStartedActivity
        assertEquals(PaySuccessActivity::class.java.name, done.component!!.className)
        val success = Robolectric.buildActivity(PaySuccessActivity::class.java, done).setup().get()
        // The success screen opens the order detail with the order's id and finishes itself.
        success.tap(R.id.tv_see_order)
        val detail = shadowOf(success).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name to o.id, detail.component!!.className to detail.getStringExtra("orderId"))
        assertTrue(success.isFinishing)
        val order = Robolectric.buildActivity(OrderDetailActivity::class.java, detail).setup().get()
        waitUntil { order.shows(R.id.tv_order_title) == "派单中" }
    }

    @Test
    fun aBalanceTooLowIsRefusedAndTheOrderStaysUnpaid() {
        val phone = TestServer.signIn()
        // With 10 in balance the 44.00 order is refused: status stays 10 and the balance 10.00.
        server.state.edit { addBalance(memberByPhone(phone)!!, BigDecimal("10"), "充值", "recharge") }
        val (o, pay) = payScreen(phone, "44.00")
        pay.tap(R.id.rl_pay_balance)
        pay.tap(R.id.tv_pay)
        waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足，请充值或选择其他支付方式" }
        assertFalse(pay.isFinishing)
        assertEquals("10", o.status)
        assertEquals("10.00", money(server.state.edit { memberByPhone(phone)!!.balance }))
    }

    @Test
    fun weChatPayAndAlipayLeaveTheOrderUnpaid() {
        val phone = TestServer.signIn()
        server.state.edit { addBalance(memberByPhone(phone)!!, BigDecimal("100"), "充值", "recharge") }
        val (o, pay) = payScreen(phone, "44.00")
        // WeChat (the first choice): the request goes to the WeChat SDK, which no WeChat app answers
        pay.tap(R.id.tv_pay)
        // The api field being set marks that the request went to the WeChat SDK.
        waitUntil { pay.api != null }
        // Alipay: its SDK answers unpaid and the screen says so
        pay.tap(R.id.rl_pay_ali)
        pay.tap(R.id.tv_pay)
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付取消！" }
        assertFalse(pay.isFinishing)
        assertEquals(null, shadowOf(pay).nextStartedActivity)
        // The order stays at status 10 while two payment records exist, with methods 1 and 2 in
        // that order.
        assertEquals(listOf("10", "1", "2"), listOf(o.status) + server.state.edit { payments.filter { it.orderId == o.id }.map { it.payMethod } })
        // Neither attempt touches the balance of 100.
        assertEquals("100.00", money(server.state.edit { memberByPhone(phone)!!.balance }))
    }
}
