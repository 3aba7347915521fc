/*
 * Exercises the partner role: browsing devices by category on the partner home, and sending buy or
 * lease applications from a device's detail page. setUp makes each test an approved operator with
 * identity "2" through becomeRole. The tests reuse the launch, opened, row, waitRow and waitToast
 * helpers from this package, and check outcomes by reading this member's "device" applications
 * back from the server state.
 */
package com.sysabex.android.module.master

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.closeLoadingDialog
import com.sysabex.android.settle
import com.sysabex.android.module.home.activity.DeviceDetailActivity
import com.sysabex.android.module.main.MainPartnerActivity
import com.sysabex.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The tall screen qualifier lets the device lists lay out all their rows as children, so row() can
 * see them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class PartnerJobsTest {
    /**
     * Set in setUp; applications() uses it to look the member up.
     */
    private lateinit var phone: String

    @Before
    fun setUp() {
        TestServer.server
        closeLoadingDialog()
        phone = becomeRole("operator", "2")
    }

    @After
    fun tearDown() = settle()

    /**
     * Returns the fields map of each of this member's "device" applications, in stored order.
     */
    private fun applications() = TestServer.server.state.edit {
        val m = memberByPhone(phone)!!
        applications.filter { it.memberId == m.id && it.kind == "device" }.map { it.fields }
    }

    @Test
    fun homeBrowsesDevicesByCategoryAndAppliesToBuyOne() {
        val main = launch(MainPartnerActivity::class.java).get()
        val classes = main.findViewById<RecyclerView>(R.id.rv_center_list)
        val devices = main.findViewById<RecyclerView>(R.id.rv_home_partner_bottom)
        // All categories first, then each one's own devices.
        devices.waitRow(R.id.tv_device_name, "飞轮拉马F1")
        assertEquals(4, devices.adapter!!.itemCount)
        classes.waitRow(R.id.tv_class_name, "轮胎").performClick()
        waitUntil { devices.row(R.id.tv_device_name, "飞轮拉马F1") == null }
        assertEquals(2, devices.adapter!!.itemCount)

        devices.waitRow(R.id.tv_device_name, "轮胎拆装机T1").performClick()
        val detail = opened(main, DeviceDetailActivity::class.java).get()
        val content = detail.findViewById<View>(android.R.id.content)
        waitUntil { content.text(R.id.tv_service_name) == "轮胎拆装机T1" }
        assertTrue(content.text(R.id.tv_device_des).contains("气动拆装轮胎"))

        detail.findViewById<View>(R.id.tv_buy).performClick()
        // The buy button opens a contact dialog, which becomes the latest dialog.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText("李老板")
        dialog.findViewById<EditText>(R.id.et_phone).setText("13800001111")
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        waitToast("操作成功")
        assertFalse(dialog.isShowing)
        // Exactly one application is stored, holding the typed name and phone and the id "d1" of
        // the device that was tapped.
        assertEquals(listOf(mapOf("name" to "李老板", "phone" to "13800001111", "deviceId" to "d1")), applications())
    }

    @Test
    fun applicationsNeedAContactNameAndARightPhone() {
        val detail = launch(DeviceDetailActivity::class.java, Bundle().apply { putString("deviceId", "d3") }).get()
        // Opens the dialog from [button], fills both fields and confirms. The dialog is returned
        // so callers can check that it stayed open.
        fun apply(button: Int, name: String, phone: String): Dialog {
            detail.findViewById<View>(button).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.et_name).setText(name)
            dialog.findViewById<EditText>(R.id.et_phone).setText(phone)
            dialog.findViewById<View>(R.id.tv_sure).performClick()
            return dialog
        }
        apply(R.id.tv_buy, "王女士", "13800002222")
        waitToast("操作成功")

        // An empty name, an empty phone or a too-short phone each keep the dialog open and show
        // their own toast.
        assertTrue(apply(R.id.tv_lease, "", "13800002222").isShowing)
        waitToast("请输入联系人姓名")
        assertTrue(apply(R.id.tv_lease, "王女士", "").isShowing)
        waitToast("请输入联系人电话")
        ShadowToast.reset()
        // "1380000" has only 7 digits, so it is rejected as an invalid mobile number.
        apply(R.id.tv_lease, "王女士", "1380000")
        waitToast("请输入正确的手机号")
        assertFalse(ShadowToast.showedToast("操作成功"))
        // Only the first buy was stored; the three failed lease attempts added nothing.
        assertEquals(listOf("d3"), applications().map { it["deviceId"] })
    }
}
