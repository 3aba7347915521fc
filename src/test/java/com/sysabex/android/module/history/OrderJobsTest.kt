/*
 * Drives the customer app's order screens against the in-process stub server. setUp signs in a
 * fresh member, and each test seeds orders straight into the server state with orderOf. It then
 * opens the history tab or an order detail through ordersPage and detail, and taps buttons.
 * Finally it checks both what the screens show and how the server's order, balance, after-sale and
 * complaint records changed. tearDown settles pending requests so no answer reaches the next test.
 */
package com.sysabex.android.module.history

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chaopin.commoncore.widget.CustomRatingBar
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.settle
import com.sysabex.android.module.history.activity.AdditionalCostsActivity
import com.sysabex.android.module.history.activity.AfterSaleActivity
import com.sysabex.android.module.history.activity.EvaluateActivity
import com.sysabex.android.module.history.activity.OrderDetailActivity
import com.sysabex.android.module.history.bean.OrderBean
import com.sysabex.android.module.home.activity.PayActivity
import com.sysabex.android.module.main.MainActivity
import com.sysabex.android.waitUntil
import com.sysabex.android.widget.FragmentTabHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Order
import java.io.File
import java.time.Duration

/** My orders, by status, their detail and what each status lets the member do. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    /**
     * settle waits out the app's calls and their main-looper deliveries, then closes the loading
     * dialog and resets the picker's clock.
     */
    @After
    fun tearDown() = settle()

    /**
     * The signed-in member's phone; orderOf and the balance checks look the member up by it.
     */
    private lateinit var phone: String

    @Before
    fun setUp() {
        // Touching the lazy server starts it and sets the URL properties before any screen builds
        // its network client.
        TestServer.server
        // Each test gets a new phone, so orders seeded by other tests never show in its lists.
        phone = TestServer.signIn()
    }

    /** The customer shell's history tab on status page [page] (0 全部 … 6 已取消), once its list has loaded. */
    private fun ordersPage(page: Int): Pair<Activity, RecyclerView> {
        // Each call builds a new MainActivity, so a second call sees the orders as the server
        // holds them now.
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // FragmentTabHost adds the page under its tab's tag, so "history" is also the fragment tag
        // looked up below.
        host.findViewById<FragmentTabHost>(R.id.fragment_tab_host).setCurrentTabByTag("history")
        // The page is added by a commit that runs on the main looper, so its view only appears
        // while waitUntil idles it.
        waitUntil { host.supportFragmentManager.findFragmentByTag("history")?.view != null }
        host.findViewById<ViewPager>(R.id.vp_order).currentItem = page
        val history = host.supportFragmentManager.findFragmentByTag("history")!!
        lateinit var rv: RecyclerView
        waitUntil {
            // Each status page fragment carries its ViewPager index as the string argument
            // orderType; this picks the one for the requested page.
            val f = history.childFragmentManager.fragments.firstOrNull { it.arguments?.getString("orderType") == "$page" }
            // Holds until that page's list exists and its load has brought rows, so a page whose
            // server list is empty times out here.
            f?.view?.findViewById<RecyclerView>(R.id.rv_order)?.also { rv = it } != null &&
                (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty()
        }
        return host to rv
    }

    /**
     * Opens an order's detail by tapping its row on the all-orders page, then waits until the
     * detail has loaded that order's code from the server.
     */
    private fun detail(order: Order): OrderDetailActivity {
        val (host, rv) = ordersPage(0)
        // The row is found by order id in the adapter data, since list order depends on when each
        // order was seeded.
        rv.row((rv.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as OrderBean).id == order.id }).performClick()
        val detail = next<OrderDetailActivity>(host)
        waitUntil { detail.text(R.id.tv_order_num) == order.orderCode }
        return detail
    }

    /**
     * Gives a button's text when visible and "-" otherwise, so a row's actions compare as one
     * list.
     */
    private fun shown(v: View, id: Int) = v.findViewById<View>(id).let { if (it.visibility == View.VISIBLE) (it as TextView).text.toString() else "-" }

    @Test
    fun eachStatusOffersItsActions() {
        // The list shows the newest first, so the extra-cost "30" order seeded last is row 0 and
        // the "0" order is row 6.
        for (s in listOf("0", "10", "20", "30", "40", "50")) orderOf(phone, s)
        orderOf(phone, "30", otherPrice = "15")
        val (_, rv) = ordersPage(0)
        // The unpaid order counts down its time to pay.
        waitUntil { rv.row(5).text(R.id.tv_time).startsWith("剩余支付时间 ") }
        // For each row: the status or time text, then the charges, after-sales and confirm
        // buttons.
        val rows = (0 until 7).map { rv.row(it) }.map { listOf(it.text(R.id.tv_time), shown(it, R.id.tv_see_charges), shown(it, R.id.tv_after_sales), shown(it, R.id.tv_sure)) }
        // Newest first.
        assertEquals(listOf(
            listOf("待确认", "查看额外费用", "申请售后", "确认完成"),
            listOf("已完成", "-", "查看评价", "-"),
            listOf("待评价", "-", "-", "去评价"),
            listOf("待确认", "-", "申请售后", "确认完成"),
            listOf("派单中", "-", "立即取消", "-"),
            rows[5].take(1) + listOf("-", "取消订单", "立即付款"),
            listOf("已取消", "-", "再次购买", "-")), rows)

        // Page 3 lists the "30" orders, both the one with the extra cost and the one without.
        val (_, waiting) = ordersPage(3)
        assertEquals(2, (waiting.adapter as BaseQuickAdapter<*, *>).data.size)
        assertEquals("轿车 京A12345", waiting.row(0).text(R.id.tv_car_des))
    }

    @Test
    fun aPaidOrderStopsItsPayCountdown() {
        // Seeded before the "20" order, so it sits in row 1.
        val unpaid = orderOf(phone, "10")
        orderOf(phone, "20")
        val (_, rv) = ordersPage(0)
        waitUntil { rv.row(1).text(R.id.tv_time).startsWith("剩余支付时间 ") }
        // paid, and the list pulled again: the row's own status stays, no countdown writes over it
        TestServer.server.state.edit { unpaid.status = "20"; unpaid.payTime = System.currentTimeMillis() }
        var refresh: View = rv
        // Walks up the parents to the pull-to-refresh layout that wraps the list.
        while (refresh !is SmartRefreshLayout) refresh = refresh.parent as View
        refresh.autoRefresh()
        waitUntil { rv.row(1).text(R.id.tv_time) == "派单中" }
        // Three seconds of looper time cover several countdown ticks; any tick still writing to
        // the row would replace 派单中.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("派单中", "派单中"), (0..1).map { rv.row(it).text(R.id.tv_time) })
    }

    @Test
    fun cancelAnOrderFromTheList() {
        val order = orderOf(phone, "20")
        // Page 2 lists the "20" orders; on such a row tv_after_sales is the 立即取消 action.
        val (_, rv) = ordersPage(2)
        rv.row(0).findViewById<View>(R.id.tv_after_sales).performClick()
        assertEquals("确定要取消该订单吗？", confirmDialog())
        // Once cancelled, the order leaves page 2's list after the reload.
        waitUntil { ShadowToast.getTextOfLatestToast() == "取消成功" && (rv.adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
        // order is the server's own object, so its status shows what the app's request did; "0" is
        // cancelled.
        assertEquals("0", order.status)
    }

    @Test
    fun anOrderTakenByAMasterCannotBeCancelled() {
        val order = orderOf(phone, "20")
        // A master is assigned while the status stays "20".
        TestServer.server.state.edit { order.masterId = memberFor(TestServer.newPhone()).id }
        val d = detail(order)
        assertEquals("派单中", d.text(R.id.tv_order_title))
        d.findViewById<View>(R.id.tv_after_sales).performClick()
        confirmDialog()
        // The server refuses the cancel, and the app only shows its message.
        waitUntil { ShadowToast.getTextOfLatestToast() == "师傅已接单，订单不能取消" }
        assertEquals("20", order.status)
    }

    @Test
    fun confirmAnOrderFinished() {
        val order = orderOf(phone, "30")
        val d = detail(order)
        assertEquals("待确认", d.text(R.id.tv_order_title))
        // servicePrice 30 is shown with two decimals.
        assertEquals("30.00", d.text(R.id.tv_price))
        // The master block shows because orderOf gives every order from "30" on a masterId.
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.ll_master).visibility)
        d.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("确定该订单完成了吗？", confirmDialog())
        waitUntil { ShadowToast.getTextOfLatestToast() == "确认成功" && d.isFinishing }
        // Confirming moves the order on to "40", the 待评价 status.
        assertEquals("40", order.status)
    }

    @Test
    fun payTheExtraCostBeforeFinishing() {
        // An extra cost of 20 that has not been paid yet.
        val order = orderOf(phone, "30", otherPrice = "20")
        TestServer.server.state.edit { order.otherExplain = "内饰深度清洁" }
        val d = detail(order)
        d.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("该订单还有额外费用未支付哦，请先支付再完成订单", confirmDialog())
        val costs = next<AdditionalCostsActivity>(d)
        // The amount loads asynchronously and shows 20 with two decimals.
        waitUntil { costs.findViewById<EditText>(R.id.et_pay_money).text.toString() == "20.00" }
        assertEquals("内饰深度清洁", costs.findViewById<EditText>(R.id.et_edit_after_sale).text.toString())
        assertEquals("立即支付", costs.text(R.id.tv_pay))
        costs.findViewById<View>(R.id.tv_pay).performClick()
        val pay = next<PayActivity>(costs)
        assertEquals("¥20.00", pay.text(R.id.tv_pay_money))
        // A balance of 50 is enough to pay the 20.
        TestServer.server.state.edit { memberByPhone(phone)!!.balance = java.math.BigDecimal("50") }
        // Picks balance payment before the pay tap.
        pay.findViewById<View>(R.id.rl_pay_balance).performClick()
        pay.findViewById<View>(R.id.tv_pay).performClick()
        waitUntil { pay.isFinishing }
        // otherPay "1" marks the extra cost paid, and 50 − 20 leaves a balance of 30.00.
        assertEquals(listOf("1", "30.00"), listOf(order.otherPay, stubserver.money(TestServer.server.state.memberByPhone(phone)!!.balance)))

        // Once paid, the detail's "查看额外费用" shows it paid and offers no payment.
        val paid = detail(order)
        paid.findViewById<View>(R.id.tv_see_charges).performClick()
        val seen = next<AdditionalCostsActivity>(paid)
        assertEquals("已支付", seen.text(R.id.tv_pay))
        // Clears the starts recorded so far, so the check below sees only what the next tap
        // starts.
        shadowOf(seen).clearNextStartedActivities()
        seen.findViewById<View>(R.id.tv_pay).performClick()
        // Once paid, tapping 已支付 starts nothing.
        assertEquals(null, shadowOf(seen).nextStartedActivity)
    }

    @Test
    fun evaluateWithStarsTextAndAPhotoThenReadItBack() {
        val order = orderOf(phone, "40")
        val d = detail(order)
        d.findViewById<View>(R.id.tv_sure).performClick()
        val e = next<EvaluateActivity>(d)
        val stars = e.findViewById<CustomRatingBar>(R.id.rating_bar)
        val x = stars.width * 0.7f
        // A single up event at 70% of the bar's width; the assertion pins that it lands on 4
        // stars.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 5f, 0))
        assertEquals(4f, stars.star)
        e.findViewById<EditText>(R.id.et_edit_evaluate).setText("洗得很干净")
        val photos = e.findViewById<RecyclerView>(R.id.rv_evaluate_img)
        // Row 0 of the photo list is the tile that opens the picker.
        pickPhoto(e, photos.row(0))
        // After the pick and upload the list holds two entries.
        waitUntil { (photos.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        e.findViewById<View>(R.id.tv_release_evaluate).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "评价成功" && e.isFinishing }
        // "50" is the finished status, shown as 已完成.
        assertEquals("50", order.status)

        // Read back from the finished order.
        val done = detail(order)
        assertEquals("查看评价", done.text(R.id.tv_after_sales))
        done.findViewById<View>(R.id.tv_after_sales).performClick()
        val seen = next<EvaluateActivity>(done)
        waitUntil { seen.findViewById<EditText>(R.id.et_edit_evaluate).text.toString() == "洗得很干净" }
        assertEquals(4f, seen.findViewById<CustomRatingBar>(R.id.rating_bar).star)
        val img = (seen.findViewById<RecyclerView>(R.id.rv_evaluate_img).adapter as BaseQuickAdapter<*, *>).data.single() as String
        // The stored image URL sits under the stub's OSS URL, so the upload went through the
        // stub's storage.
        assertTrue(img.startsWith(TestServer.server.ossUrl))
        // Reading back an evaluation hides the submit button.
        assertEquals(View.GONE, seen.findViewById<View>(R.id.tv_release_evaluate).visibility)
    }

    @Test
    fun askForAfterSaleService() {
        val order = orderOf(phone, "30")
        val d = detail(order)
        // On a "30" order, tv_after_sales opens the after-sale request screen.
        d.findViewById<View>(R.id.tv_after_sales).performClick()
        val a = next<AfterSaleActivity>(d)
        assertEquals("申请售后", a.text(R.id.tv_title))
        a.findViewById<EditText>(R.id.et_edit_after_sale).setText("轮毂没有洗")
        pickPhoto(a, a.findViewById(R.id.iv_upload_img))
        // Waits until the screen's img holds the upload result, which is also what the server
        // should store.
        waitUntil { a.img.isNotEmpty() }
        a.findViewById<View>(R.id.tv_release).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" && a.isFinishing }
        // Reads the one after-sale request the server stored for this order.
        val request = TestServer.server.state.edit { afterSales.single { it.orderId == order.id } }
        assertEquals(listOf("轮毂没有洗", a.img, "10"), listOf(request.note, request.imgs, request.status))
    }

    @Test
    fun complainOrGiveFeedback() {
        // The type extra alone switches the same screen to a complaint ("2") or to feedback ("3"),
        // each with its own title.
        for ((type, title) in listOf("2" to "投诉", "3" to "意见反馈")) {
            val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity::class.java).putExtra("type", type)
            val a = Robolectric.buildActivity(AfterSaleActivity::class.java, intent).setup().get()
            assertEquals(title, a.text(R.id.tv_title))
            a.findViewById<EditText>(R.id.et_edit_after_sale).setText("$title：师傅迟到了")
            // Submitted with text only, without a photo.
            a.findViewById<View>(R.id.tv_release).performClick()
            waitUntil { a.isFinishing }
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        }
        val member = TestServer.server.state.memberByPhone(phone)!!
        val saved = TestServer.server.state.edit { complaints.filter { it.memberId == member.id }.map { it.type to it.content } }
        // Both entries are stored in the order they were sent, with the type and text as typed.
        assertEquals(listOf("2" to "投诉：师傅迟到了", "3" to "意见反馈：师傅迟到了"), saved)
    }

    /** Taps [button], grants the permissions asked for and hands the picker's choice back as the library does. */
    private fun pickPhoto(screen: Activity, button: View) {
        // Granted up front so the picker opens without waiting on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Cleared so that the wait below sees the listener set by this opening, not one left by an
        // earlier test.
        PictureSelectionConfig.listener = null
        // The picker ignores a second opening within 800 ms of the last (a double tap); tests run faster than hands.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        button.performClick()
        waitUntil { PictureSelectionConfig.listener != null }
        // A small temporary file stands in as the picked image and is deleted when the JVM exits.
        val file = File.createTempFile("i10-photo", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }); deleteOnExit() }
        // Delivers the choice through the picker's result listener, as the library does after a
        // pick.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = file.path }))
    }
}
