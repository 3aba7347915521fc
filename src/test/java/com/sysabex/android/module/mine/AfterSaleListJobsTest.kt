/*
 * Checks a signed-in member's after-sale list. A request for one order is put straight into the
 * server state. The list should then show it as in progress with a withdraw button, open it
 * read-only in AfterSaleActivity, and drop it after the withdraw is confirmed. setUp reads
 * TestServer.server before signIn, and tearDown settles.
 */
package com.sysabex.android.module.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.settle
import com.sysabex.android.module.history.activity.AfterSaleActivity
import com.sysabex.android.module.history.confirmDialog
import com.sysabex.android.module.history.orderOf
import com.sysabex.android.module.history.row
import com.sysabex.android.module.history.text
import com.sysabex.android.module.mine.activity.AfterSaleListActivity
import com.sysabex.android.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.AfterSale

/** The after-sale list, viewing one request and withdrawing it. */
@RunWith(RobolectricTestRunner::class)
class AfterSaleListJobsTest {
    @After
    fun tearDown() = settle()

    private lateinit var phone: String

    @Before
    fun setUp() {
        TestServer.server
        phone = TestServer.signIn()
    }

    @Test
    fun viewAndWithdrawARequest() {
        val order = orderOf(phone, "30")
        // edit returns the AfterSale it added, so the test holds the same object and can read its
        // status after the withdraw.
        val request = TestServer.server.state.edit {
            AfterSale(nextId(), order.id, order.memberId, "车内没有清洗干净", "").also { afterSales.add(it) }
        }
        val list = Robolectric.buildActivity(AfterSaleListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_after_sales_list)
        // A lambda, so each call reads the adapter's current data rather than a snapshot.
        val rows = { (rv.adapter as BaseQuickAdapter<*, *>).data }
        waitUntil { rows().isNotEmpty() }
        assertEquals(View.VISIBLE, rv.row(0).findViewById<View>(R.id.tv_withdraw).visibility)
        assertEquals("处理中", rv.row(0).text(R.id.tv_after_sales_state))
        assertEquals("轿车 京A12345", rv.row(0).text(R.id.tv_car_type))

        rv.row(0).findViewById<View>(R.id.tv_see_after_sales).performClick()
        // The see button must start AfterSaleActivity, and that intent, with its extras, builds
        // the screen.
        val seen: Intent = shadowOf(list).nextStartedActivity
        assertEquals(AfterSaleActivity::class.java.name, seen.component!!.className)
        val view = Robolectric.buildActivity(AfterSaleActivity::class.java, seen).setup().get()
        waitUntil { view.findViewById<EditText>(R.id.et_edit_after_sale).text.toString() == "车内没有清洗干净" }
        // When viewing, the release button is gone, so the reason cannot be sent again.
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_release).visibility)
        assertEquals("售后原因", view.text(R.id.tv_title))

        rv.row(0).findViewById<View>(R.id.tv_withdraw).performClick()
        // Withdrawing asks first, and the dialog must carry the confirm question.
        assertEquals("确定要撤回申请吗？", confirmDialog())
        // The withdrawn request leaves the list.
        waitUntil { ShadowToast.getTextOfLatestToast() == "撤销成功" && rows().isEmpty() }
        // The withdraw leaves the request in state with status 0.
        assertEquals("0", request.status)
    }
}
