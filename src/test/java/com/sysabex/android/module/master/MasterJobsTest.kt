/*
 * Exercises the master role end to end under Robolectric against the TestServer state, and defines
 * top-level helpers that PartnerJobsTest in the same package also uses. becomeRole seeds an
 * approved role and the stored identity. launch builds a screen from a fresh intent, and opened
 * builds one from the intent another screen just sent. row, waitRow and waitToast poll the UI
 * until asynchronous loads arrive. Each test seeds orders straight into server.state (paidOrder,
 * then mine to assign them), drives the master shell's home, orders and mine tabs, and reads the
 * same Order objects back inside state.edit to check what the app sent. Device location,
 * permissions and the photo picker are faked through Robolectric shadows and the picker's
 * listener.
 */
package com.sysabex.android.module.master

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.LatLng
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.closeLoadingDialog
import com.sysabex.android.pickerCanOpen
import com.sysabex.android.settle
import com.sysabex.android.module.history.activity.AdditionalCostsActivity
import com.sysabex.android.module.history.activity.MasterSeeServiceActivity
import com.sysabex.android.module.history.activity.SeeMapActivity
import com.sysabex.android.module.history.viewmodel.MasterSeeServiceViewModel
import com.sysabex.android.module.main.MainMasterActivity
import com.sysabex.android.module.mine.activity.MyProfitActivity
import com.sysabex.android.module.mine.activity.UploadPhotoActivity
import com.sysabex.android.module.mine.activity.WithdrawalActivity
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.waitUntil
import com.sysabex.android.widget.FragmentTabHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Application
import stubserver.Order
import stubserver.StubServer
import stubserver.orderCode
import stubserver.orderPaid
import java.io.File
import java.math.BigDecimal

// Shared steps of the master's and the partner's job tests.

/** Signs a fresh member in, makes them [kind] on the server (approved), and stores the identity as the app does. */
internal fun becomeRole(kind: String, identity: String): String {
    // The application is added and approved in one edit, so the role exists before any screen is
    // launched. The phone is returned so callers can look the member up again.
    val phone = TestServer.signIn()
    TestServer.server.state.edit {
        applications.add(Application(nextId(), memberByPhone(phone)!!.id, kind, mapOf()))
        approve(phone, kind)
    }
    // The identity is stored under the same key the app reads, so a shell opens in this role
    // without going through identity switching.
    XKeyValue.put("userIdentity", identity)
    return phone
}

internal fun <T : Activity> launch(cls: Class<T>, extras: Bundle? = null): ActivityController<T> =
    Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply { extras?.let(::putExtras) }).setup()

/** The screen [from] just opened, checked to be [cls] and started with the intent [from] sent. */
internal fun <T : Activity> opened(from: Activity, cls: Class<T>): ActivityController<T> {
    // Consumes the next started intent, so a second call on the same activity sees the start that
    // came after it.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent?.component?.className)
    // Building from that exact intent keeps its extras, such as the order id a list row puts in.
    return Robolectric.buildActivity(cls, intent).setup()
}

internal fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
internal fun View.click(id: Int) = findViewById<View>(id).performClick()
internal fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** The shown row of [rv] whose [id] view reads [text] (null while there is none). */
internal fun RecyclerView.row(id: Int, text: String): View? =
    (0 until childCount).map(::getChildAt).firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }

internal fun RecyclerView.waitRow(id: Int, text: String): View {
    waitUntil { row(id, text) != null }
    // The row is looked up again after the wait, because children can be rebound between polls.
    return row(id, text)!!
}

internal fun waitToast(text: String) {
    // If the polling gives up with an AssertionError, the assertEquals below raises a failure that
    // shows the expected text next to the latest toast.
    try {
        waitUntil { ShadowToast.getTextOfLatestToast() == text }
    } catch (e: AssertionError) {
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }
}

/**
 * The tall screen qualifier lets lists lay out many rows as children, which row() needs because it
 * only sees laid-out children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class MasterJobsTest {
    private val state get() = TestServer.server.state
    private lateinit var phone: String

    @Before
    fun setUp() {
        TestServer.server
        closeLoadingDialog()
        // Each test starts as a freshly signed-in, approved master with identity "1".
        phone = becomeRole("master", "1")
        // Location, camera and storage permissions are granted up front, so the screens'
        // permission checks for them pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = settle()

    /**
     * Looks the master up by phone through a state edit on every call.
     */
    private fun master() = state.edit { memberByPhone(phone)!! }

    /** A customer's order for a 100.00 wash at the given place, paid; its address detail names it. */
    private fun paidOrder(lng: Double, lat: Double, name: String): Order = state.edit {
        val customer = memberFor(TestServer.newPhone())
        val o = Order(nextId(), orderCode(), customer.id, "s1")
        o.longitude = lng.toString(); o.latitude = lat.toString(); o.address = "测试路"; o.addressDetail = name
        o.servicePrice = BigDecimal("100.00"); o.needPrice = o.servicePrice; o.carNum = "京A" + o.id
        orders.add(o)
        orderPaid(o, "3")
        o
    }

    /** [o] as this master's, at master status [status] ("10" to serve, "20" serving, "30" served). */
    private fun mine(o: Order, status: String = "10"): Order = state.edit {
        // grabTime is set to now. Only the served case also changes o.status, matching what
        // finishing the service leaves on an order in
        // ordersTabStartsAndFinishesTheServiceWithPhotos.
        o.masterId = master().id; o.masterStatus = status; o.grabTime = System.currentTimeMillis()
        if (status == "30") o.status = "30"
        o
    }

    private fun deviceAt(lng: Double, lat: Double) {
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location and the GPS provider are enabled before the fix is simulated, and the fix
        // carries the current time.
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            longitude = lng; latitude = lat; time = System.currentTimeMillis()
        })
    }

    /** The master's orders tab, on its first page (all orders). */
    private fun ordersTab(main: Activity): RecyclerView {
        // The orders fragment is built after the tab switch, so the list view is waited for before
        // it is returned.
        main.findViewById<FragmentTabHost>(R.id.fragment_tab_host).setCurrentTabByTag("history")
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_order) != null }
        return main.findViewById(R.id.rv_order)
    }

    /** Picks a photo for the slot [id] as the picker hands it back, and waits until it is uploaded and shown. */
    private fun pickPhoto(a: Activity, id: Int) {
        val slot = a.findViewById<ImageView>(id)
        // The slot's initial drawable is remembered so the wait below can tell when an uploaded
        // image has replaced it.
        val empty = slot.drawable
        pickerCanOpen()
        slot.performClick()
        // The picker's start intent shows the click reached the picker. The chosen file is then
        // handed back directly through PictureSelectionConfig.listener, not through an activity
        // result.
        waitUntil { shadowOf(a).nextStartedActivity != null }
        // The temporary file holds PNG bytes that StubServer produces for its own path, and it is
        // removed when the JVM exits.
        val file = File.createTempFile("i12-", ".png").apply { writeBytes(StubServer.placeholderPng(path)); deleteOnExit() }
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = file.path }))
        waitUntil { slot.drawable.let { it != null && it !== empty } }
    }

    /**
     * Fills all three slots in turn: face, side and interior.
     */
    private fun uploadAll(a: Activity) =
        listOf(R.id.iv_upload_face, R.id.iv_upload_side, R.id.iv_upload_interior).forEach { pickPhoto(a, it) }

    @Test
    fun homeListsNearbyPaidOrdersNearestFirstAndGrabsOne() {
        // The device sits at 87.60, 43.80. "near" is 0.001° off on each axis (about 80 m east and
        // 111 m north), so it is shown in metres. "far" is 0.03° of longitude away, about 0.03 ×
        // 80.35 ≈ 2.4 km at this latitude, and the test expects "2km".
        val far = paidOrder(87.63, 43.80, "far")
        val near = paidOrder(87.601, 43.801, "near")
        deviceAt(87.60, 43.80)
        val main = launch(MainMasterActivity::class.java).get()
        val list = main.findViewById<RecyclerView>(R.id.rv_order_list)
        val first = list.waitRow(R.id.tv_car_address, "测试路near")
        // Adapter position 0 shows that the nearer order is sorted first.
        assertEquals(0, list.getChildAdapterPosition(first))
        // Only the letters are compared, so the exact metre count does not matter.
        assertEquals("m", first.text(R.id.tv_distance).filter(Char::isLetter))
        assertEquals("2km", list.waitRow(R.id.tv_car_address, "测试路far").text(R.id.tv_distance))
        // For the 100.00 order, the row is expected to show ¥70.00 of estimated income.
        assertEquals("预计收益：¥70.00", first.text(R.id.tv_estimate_income))
        // the row shows no label without a value, and says its income once
        fun shown(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            v is TextView -> listOf(v.text.toString())
            else -> emptyList()
        }
        assertEquals(listOf("预计收益：¥70.00"), shown(first).filter { "价格" in it || "预计" in it })

        first.click(R.id.tv_get_order)
        waitToast("抢单成功")
        // A grabbed order drops out of the home list.
        waitUntil { list.row(R.id.tv_car_address, "测试路near") == null }
        state.edit {
            assertEquals(master().id, near.masterId)
            assertEquals("10", near.masterStatus)
            // The far order is left unassigned, with an empty master id.
            assertEquals("", far.masterId)
        }
    }

    @Test
    fun ordersTabStartsAndFinishesTheServiceWithPhotos() {
        val o = mine(paidOrder(88.0, 44.0, "serve"))
        val mainC = launch(MainMasterActivity::class.java)
        // The controller is kept so the shell can later be paused and resumed to reload the list.
        val list = ordersTab(mainC.get())
        list.waitRow(R.id.tv_car_address, "测试路serve").click(R.id.tv_start_service)
        val start = opened(mainC.get(), UploadPhotoActivity::class.java).get()
        // The open button reading "立即开启" marks the start-of-service mode of the photo screen.
        assertEquals("立即开启", start.findViewById<View>(android.R.id.content).text(R.id.tv_open))
        uploadAll(start)
        start.findViewById<View>(R.id.tv_open).performClick()
        waitToast("开始服务成功")
        assertTrue(start.isFinishing)
        // The start photos are stored as URLs under the server's ossUrl.
        state.edit { assertEquals("20", o.masterStatus); assertTrue(o.startFrontViewImg.startsWith(TestServer.server.ossUrl)) }

        // The pause and resume cycle reloads the orders list; the same order then shows as "服务中",
        // with "确认完成" as its action.
        mainC.pause().resume()
        val serving = list.waitRow(R.id.tv_service_type, "服务中")
        assertEquals("确认完成", serving.text(R.id.tv_start_service))
        serving.click(R.id.tv_start_service)
        val end = opened(mainC.get(), UploadPhotoActivity::class.java).get()
        uploadAll(end)
        end.findViewById<View>(R.id.tv_open).performClick()
        waitToast("完成服务成功")
        assertTrue(end.isFinishing)
        // The customer's order now waits for their confirmation.
        state.edit { assertEquals("30", o.masterStatus); assertEquals("30", o.status); assertTrue(o.endSideViewImg.isNotEmpty()) }
    }

    @Test
    fun servingOrderTakesAnExtraCost() {
        // The order is set to status "20" because the extra-charge button is offered only on
        // serving rows (see eachOrderStatusOffersTheMasterItsOwnAction).
        val o = mine(paidOrder(88.1, 44.1, "extra"), "20")
        val mainC = launch(MainMasterActivity::class.java)
        ordersTab(mainC.get()).waitRow(R.id.tv_car_address, "测试路extra").click(R.id.tv_add_charges)
        val costs = opened(mainC.get(), AdditionalCostsActivity::class.java).get()
        // An amount of 0 is rejected with a toast, and the screen stays open.
        costs.type(R.id.et_pay_money, "0")
        costs.type(R.id.et_edit_after_sale, "车身打蜡")
        costs.findViewById<View>(R.id.tv_pay).performClick()
        waitToast("请输入正确的额外费用")
        // corrected: its one answer
        costs.type(R.id.et_pay_money, "30")
        // Resetting the toasts first means the count below covers only this submit, which must
        // show exactly one toast.
        ShadowToast.reset()
        costs.findViewById<View>(R.id.tv_pay).performClick()
        waitToast("提交成功")
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(costs.isFinishing)
        state.edit {
            // 30 is stored as 30.00 together with the explanation, and otherPay is "0".
            assertEquals("30.00", o.otherPrice.toPlainString())
            assertEquals("车身打蜡", o.otherExplain)
            assertEquals("0", o.otherPay)
        }
    }

    @Test
    fun orderShowsOnTheMapAndNavigationGoesToTheMapApp() {
        // The order is at longitude 116.40, latitude 39.92. LatLng takes latitude first, hence
        // LatLng(39.92, 116.40) below.
        mine(paidOrder(116.40, 39.92, "map"))
        val mainC = launch(MainMasterActivity::class.java)
        ordersTab(mainC.get()).waitRow(R.id.tv_car_address, "测试路map").click(R.id.iv_see_map)
        val map = opened(mainC.get(), SeeMapActivity::class.java).get()
        val mv = map.findViewById<MapView>(R.id.mapView)
        // The map must show exactly one marker, placed at the order's position.
        assertEquals(listOf(LatLng(39.92, 116.40)), mv.map.mapScreenMarkers.map { it.position })
        map.findViewById<View>(R.id.iv_go).performClick()
        // The go button opens a dialog; choosing tv_gao_de starts the map app with package
        // com.autonavi.minimap.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gao_de).performClick()
        val nav = shadowOf(map).nextStartedActivity
        assertEquals("com.autonavi.minimap", nav.`package`)
        // 116.40 as a Double prints as 116.4, which is why the URI carries lon=116.4.
        assertTrue(nav.dataString!!.contains("lat=39.92&lon=116.4"))
    }

    @Test
    fun servedOrderShowsItsServiceRecord() {
        val o = mine(paidOrder(88.3, 44.3, "record"), "30")
        state.edit {
            // The seeded start and end images are the values the record screen must show.
            o.startFrontViewImg = ossUrl + "seed/start.png"; o.endInteriorImg = ossUrl + "seed/end.png"
        }
        val mainC = launch(MainMasterActivity::class.java)
        val row = ordersTab(mainC.get()).waitRow(R.id.tv_car_address, "测试路record")
        assertEquals("查看服务记录", row.text(R.id.tv_start_service))
        row.click(R.id.tv_start_service)
        val record = opened(mainC.get(), MasterSeeServiceActivity::class.java).get()
        // ViewModelProvider on the same activity returns the record screen's own view model
        // instance, so this reads what the screen loaded.
        val shown = ViewModelProvider(record).get(MasterSeeServiceViewModel::class.java).serviceInfoLiveData()
        waitUntil { shown.value != null }
        assertEquals(o.startFrontViewImg, shown.value!!.startFrontViewImg)
        assertEquals(o.endInteriorImg, shown.value!!.endInteriorImg)
    }

    @Test
    fun profitShowsTheEarningsAndWithdrawsThem() {
        val o = mine(paidOrder(88.4, 44.4, "profit"), "30")
        state.edit {
            // The order's master income is credited to the balance, and the test expects it to
            // read 70.00. The ali name and phone are what the withdrawal screen shows as the
            // account.
            o.status = "40"
            addMasterBalance(master(), o.masterIncome, "服务收入", "income")
            master().aliRealName = "张师傅"; master().aliPhone = "13900000000"
        }
        val mainC = launch(MainMasterActivity::class.java)
        mainC.get().findViewById<FragmentTabHost>(R.id.fragment_tab_host).setCurrentTabByTag("mine")
        // The mine tab's fragment is built after the tab switch, so its profit entry is waited
        // for.
        waitUntil { mainC.get().findViewById<View>(R.id.tv_distribution_center) != null }
        val profitEntry = mainC.get().findViewById<TextView>(R.id.tv_distribution_center)
        assertEquals("我的收益", profitEntry.text.toString())
        profitEntry.performClick()
        val profitC = opened(mainC.get(), MyProfitActivity::class.java)
        val profit = profitC.get()
        waitUntil { profit.findViewById<TextView>(R.id.tv_profit_num).text.toString() == "70.00" }
        assertEquals("¥70.00", profit.findViewById<View>(android.R.id.content).text(R.id.tv_all_money))

        profit.findViewById<View>(R.id.tv_withdraw).performClick()
        val withdraw = opened(profit, WithdrawalActivity::class.java).get()
        assertEquals("70.00", withdraw.findViewById<View>(android.R.id.content).text(R.id.tv_money))
        waitUntil { withdraw.findViewById<TextView>(R.id.tv_ali_account).text.toString() == "张师傅" }
        withdraw.findViewById<View>(R.id.rl_pay_ali).performClick()
        // Withdrawing 50 of the 70.00 leaves a balance of 20.00, and the withdrawal is recorded
        // with userType "20".
        withdraw.type(R.id.et_withdrawal_money, "50")
        withdraw.findViewById<View>(R.id.tv_withdraw).performClick()
        waitToast("提现申请已提交，请等待审核")
        state.edit {
            assertEquals("20.00", master().masterBalance.toPlainString())
            assertEquals("20", withdrawals.last { it.memberId == master().id }.userType)
        }
        // The pause and resume cycle reloads the profit figure, which must now read 20.00.
        profitC.pause().resume()
        waitUntil { profit.findViewById<TextView>(R.id.tv_profit_num).text.toString() == "20.00" }
    }

    @Test
    fun anOrderGrabbedByAnotherMasterCannotBeGrabbedAgain() {
        paidOrder(89.0, 45.0, "free")
        val o = paidOrder(89.0, 45.001, "taken")
        deviceAt(89.0, 45.0)
        val list = launch(MainMasterActivity::class.java).get().findViewById<RecyclerView>(R.id.rv_order_list)
        // Grabbing "free" first shows the list working; "taken" stays on the list afterwards.
        list.waitRow(R.id.tv_car_address, "测试路free").click(R.id.tv_get_order)
        waitToast("抢单成功")
        waitUntil { list.row(R.id.tv_car_address, "测试路free") == null }
        val row = list.waitRow(R.id.tv_car_address, "测试路taken")
        // The order is reassigned on the server after its row is already on screen, so the list
        // still offers it.
        val other = state.edit { memberFor(TestServer.newPhone()).also { o.masterId = it.id; o.masterStatus = "10" } }
        ShadowToast.reset()
        row.click(R.id.tv_get_order)
        waitToast("手慢了，该订单已被抢")
        // Only the refusal toast appears, never the success toast, and the order stays with the
        // other master.
        assertFalse(ShadowToast.showedToast("抢单成功"))
        state.edit { assertEquals(other.id, o.masterId) }
    }

    @Test
    fun startAndFinishRefuseToGoOnWithoutTheirPhotos() {
        // The list pairs type "0" with an order at status "10" and type "1" with one at status
        // "20".
        for ((type, status) in listOf("0" to "10", "1" to "20")) {
            val o = mine(paidOrder(89.1, 45.1, "photos$type"), status)
            val a = launch(UploadPhotoActivity::class.java, Bundle().apply { putString("orderId", o.id); putString("type", type) }).get()
            // Only two of the three slots are filled; the interior slot stays empty.
            pickPhoto(a, R.id.iv_upload_face)
            pickPhoto(a, R.id.iv_upload_side)
            a.findViewById<View>(R.id.tv_open).performClick()
            waitToast("请选择服务图片！")
            assertFalse(a.isFinishing)
            // The status is unchanged and no front image is stored, checked by requiring that the
            // start and end front image fields joined together are empty.
            state.edit { assertEquals(status, o.masterStatus); assertEquals("", o.startFrontViewImg + o.endFrontViewImg) }
        }
    }

    @Test
    fun eachOrderStatusOffersTheMasterItsOwnAction() {
        mine(paidOrder(89.2, 45.2, "s10"), "10")
        mine(paidOrder(89.2, 45.2, "s20"), "20")
        mine(paidOrder(89.2, 45.2, "s30"), "30")
        val list = ordersTab(launch(MainMasterActivity::class.java).get())
        // Each entry gives the order name, the status label, the action label, and whether extra
        // charges are offered. The four values are destructured from a List of Any, and
        // assertEquals compares them as objects.
        for ((name, label, action, charges) in listOf(
            listOf("s10", "待服务", "开始服务", false), listOf("s20", "服务中", "确认完成", true),
            listOf("s30", "已完成", "查看服务记录", false))) {
            val row = list.waitRow(R.id.tv_car_address, "测试路$name")
            assertEquals(label, row.text(R.id.tv_service_type))
            assertEquals(action, row.text(R.id.tv_start_service))
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_start_service).visibility)
            // Only the serving order shows the extra-charge button.
            assertEquals(charges, row.findViewById<View>(R.id.tv_add_charges).visibility == View.VISIBLE)
        }
    }
}
