/*
 * Tests the car screens with a device location and a geocoder set up by the test. DeviceGeocoder
 * replaces Geocoder through a Robolectric shadow and answers from a static list of places.
 * deviceAt grants location permission, turns GPS on, puts the device at one place and fills that
 * list. CarJobsTest adds, edits and deletes a car, picks its place from the current location, a
 * saved address or a search, and checks the refusals before saving. chosePlace drives
 * ChoseAddressActivity and passes its result back to the caller by hand, since the two activities
 * are built separately.
 */
package com.sysabex.android.module.mine

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.settle
import com.sysabex.android.module.mine.activity.AddCarActivity
import com.sysabex.android.module.mine.activity.CarListActivity
import com.sysabex.android.module.mine.activity.ChoseAddressActivity
import com.sysabex.android.waitUntil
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Car
import java.util.Locale

/** The device's geocoder in these tests: a small book of places, looked up by name and by nearness. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        /**
         * Static, so deviceAt can fill it before any Geocoder exists. It keeps its places across
         * tests until deviceAt clears it.
         */
        val places = mutableListOf<Address>()

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
        places.sortedBy { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }.take(max)

    @Implementation
    fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(places.filter { a -> name.split(" ").all { w -> listOf(a.locality, a.featureName, a.getAddressLine(0)).any { it?.contains(w) == true } } }.take(max))
}

/** A place of the device's geocoder. */
fun place(city: String, street: String, number: String, name: String, latitude: Double, longitude: Double) = Address(Locale.CHINA).apply {
    locality = city; thoroughfare = street; subThoroughfare = number; featureName = name
    // The first address line is city, street and number run together. The screens show street,
    // number and feature name, e.g. 文三路90号东部软件园 for here.
    setAddressLine(0, "$city$street$number")
    this.latitude = latitude; this.longitude = longitude
}

/** The device stands at [here] with location on and granted; [others] are places its geocoder also knows. */
fun deviceAt(here: Address, vararg others: Address) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    manager.setLocationEnabled(true)
    manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = here.latitude; longitude = here.longitude; time = System.currentTimeMillis()
    })
    // Clearing first keeps places from an earlier test out of the lookups.
    DeviceGeocoder.places.clear()
    DeviceGeocoder.places += listOf(here) + others
}

/** My cars (list, add, edit, delete) and the car's place (current location, saved address, search). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class CarJobsTest {
    @After
    fun tearDown() = settle()

    private val server get() = TestServer.server
    /**
     * here is where the device stands in every test, and lake is only known to the geocoder.
     */
    private val here = place("杭州市", "文三路", "90号", "东部软件园", 30.2770, 120.1180)
    private val lake = place("杭州市", "北山街", "1号", "西湖断桥", 30.2590, 120.1510)

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.shows(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shows(id: Int) = findViewById<TextView>(id).text.toString()
    private fun RecyclerView.rowViews(): List<View> {
        // A fixed measure and layout of 1080 by 6000 pixels makes the RecyclerView create views
        // for its rows. Without them childCount would be 0. Only rows that fit in 6000 pixels are
        // returned.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return (0 until childCount).map { getChildAt(it) }
    }
    /**
     * Read through edit, so the cars come from the current state. The !! fails if the phone has no
     * member.
     */
    private fun cars(phone: String) = server.state.edit { cars.filter { it.memberId == memberByPhone(phone)!!.id } }

    /** Opens the place picker [from] started, waits for the device's place, and lets [pick] choose; returns what it hands back. */
    private fun chosePlace(from: Activity, pick: ChoseAddressActivity.() -> Unit = {}): Intent {
        // Consumes the caller's start for a result. Its intent builds the picker and later ties
        // the result to that request.
        val started = shadowOf(from).nextStartedActivityForResult
        val chose = Robolectric.buildActivity(ChoseAddressActivity::class.java, started.intent).setup().get()
        // The picker is ready once it shows the device's place, worked out from the location and
        // the geocoder.
        waitUntil { chose.shows(R.id.tv_address) == "文三路90号东部软件园" }
        chose.pick()
        chose.tap(R.id.tv_sure)
        // 102 is the picker's result code on confirm. The result intent is delivered to from by
        // hand.
        assertEquals(102, shadowOf(chose).resultCode)
        val result = shadowOf(chose).resultIntent
        shadowOf(from).receiveResult(started.intent, 102, result)
        return result
    }

    @Before
    fun setUp() {
        server
        // Every test starts with the device at here and the lake also known to the geocoder.
        deviceAt(here, lake)
    }

    @Test
    fun addEditAndDeleteMyCar() {
        val phone = TestServer.signIn()
        val list = Robolectric.buildActivity(CarListActivity::class.java).setup()
        val rows = list.get().findViewById<RecyclerView>(R.id.rv_car_list)
        list.get().tap(R.id.tv_right)
        // The list's right button must start AddCarActivity, and that intent builds it.
        val add = Robolectric.buildActivity(AddCarActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        add.tap(R.id.ll_chose_address)
        val place = chosePlace(add)
        assertEquals("文三路90号东部软件园", add.shows(R.id.tv_select_car_address))
        add.tap(R.id.ll_chose_model)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The model dialog's list is laid out so the SUV row can be found by its text.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_car_type).rowViews()
            .first { it.shows(R.id.tv_car_type) == "SUV" }.performClick()
        add.findViewById<EditText>(R.id.et_car_num).setText("浙A12345")
        add.tap(R.id.tv_confirm)
        waitUntil { add.isFinishing }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        val car = cars(phone).single()
        // The saved car gets model id 2 for SUV, the plate, the picked address, and the
        // coordinates exactly as the picker returned them as strings.
        assertEquals(listOf("2", "SUV", "浙A12345", "文三路90号东部软件园", place.getStringExtra("latitude"), place.getStringExtra("longitude")),
            listOf(car.carModelId, car.modelName, car.carNum, car.address, car.latitude, car.longitude))
        // The double 30.2770 comes through as the string 30.277.
        assertEquals("30.277", car.latitude)

        // back on the list: the car with its place; then edit its plate
        list.pause().resume()
        waitUntil { rows.rowViews().singleOrNull()?.findViewById<TextView>(R.id.tv_car_name)?.text == "SUV 浙A12345" }
        assertEquals("文三路90号东部软件园", rows.rowViews()[0].shows(R.id.tv_car_address))
        rows.rowViews()[0].findViewById<View>(R.id.tv_edit).performClick()
        val edit = Robolectric.buildActivity(AddCarActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        assertEquals("SUV", edit.shows(R.id.tv_car_model))
        edit.findViewById<EditText>(R.id.et_car_num).setText("浙B54321")
        edit.tap(R.id.tv_confirm)
        waitUntil { edit.isFinishing }
        val edited = cars(phone).single()
        // Editing keeps the car's id and model and changes only the plate.
        assertEquals(listOf(car.id, "浙B54321", "SUV"), listOf(edited.id, edited.carNum, edited.modelName))
        list.pause().resume()
        waitUntil { rows.rowViews().singleOrNull()?.findViewById<TextView>(R.id.tv_car_name)?.text == "SUV 浙B54321" }

        rows.rowViews()[0].findViewById<View>(R.id.tv_delete).performClick()
        // After the delete, the list may still hold a view without a car name, so the check is
        // that no row view shows one.
        waitUntil { cars(phone).isEmpty() && rows.rowViews().none { it.findViewById<View>(R.id.tv_car_name) != null } }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun carPlaceFromASavedAddressOrASearch() {
        val phone = TestServer.signIn()
        server.state.edit {
            // A car already saved with a place gives the picker exactly one saved address.
            cars.add(Car(nextId(), memberByPhone(phone)!!.id).apply {
                carModelId = "1"; modelName = "轿车"; carNum = "浙A00001"; address = "西湖断桥"; longitude = "120.151"; latitude = "30.259"
            })
        }
        // The id extra is given as empty.
        val add = Robolectric.buildActivity(AddCarActivity::class.java, Intent().putExtra("id", "")).setup().get()
        add.tap(R.id.ll_chose_address)
        val saved = chosePlace(add) {
            val row = findViewById<RecyclerView>(R.id.rv_address_history)
            waitUntil { row.rowViews().size == 1 }
            assertEquals("西湖断桥", row.rowViews()[0].shows(R.id.tv_address))
            row.rowViews()[0].performClick()
        }
        // A saved address returns its name as both address and detail, with that car's
        // coordinates.
        assertEquals(listOf("西湖断桥", "西湖断桥", "30.259", "120.151"),
            listOf("address", "addressDetail", "latitude", "longitude").map { saved.getStringExtra(it) })
        assertEquals("西湖断桥", add.shows(R.id.tv_select_car_address))

        add.tap(R.id.ll_chose_address)
        val found = chosePlace(add) {
            val search = findViewById<EditText>(R.id.et_search_address)
            search.setText("西湖")
            // The search action runs the geocoder lookup by name, and the results appear in a
            // popup window.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            waitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            val titles = popup.contentView.findViewById<RecyclerView>(R.id.rv_list).rowViews()
            assertEquals(listOf("西湖断桥"), titles.map { it.shows(R.id.tv_test) })
            titles[0].performClick()
            assertEquals("西湖断桥", shows(R.id.tv_address))
        }
        // A search result hands back an empty detail, unlike a saved address.
        assertEquals(listOf("西湖断桥", "", "30.259", "120.151"),
            listOf("address", "addressDetail", "latitude", "longitude").map { found.getStringExtra(it) })
    }

    @Test
    fun aCarNeedsItsPlacePlateAndModel() {
        val phone = TestServer.signIn()
        val add = Robolectric.buildActivity(AddCarActivity::class.java, Intent().putExtra("id", "")).setup().get()
        add.tap(R.id.tv_confirm)
        // Each confirm is refused for the first missing field, in the order place, plate, model.
        // Each toast is read at once without waiting.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
        add.tap(R.id.ll_chose_address)
        chosePlace(add)
        add.tap(R.id.tv_confirm)
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.et_car_num).setText("浙A12345")
        add.tap(R.id.tv_confirm)
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast())
        // None of the refused confirms saves a car or closes the screen.
        assertTrue(cars(phone).isEmpty() && !add.isFinishing)
    }
}
