/*
 * Drives the message tab of MainActivity for a signed-in member after the server state records a
 * cancelled order. The tab should list the system and order categories, each with its latest text.
 * Tapping each row should open that category's list screen with the expected rows. setUp reads
 * TestServer.server before signIn, and tearDown calls settle after each test. Rows are read only
 * after waitUntil sees data in the adapter.
 */
package com.sysabex.android.module.message

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.settle
import com.sysabex.android.module.history.next
import com.sysabex.android.module.history.orderOf
import com.sysabex.android.module.history.row
import com.sysabex.android.module.history.text
import com.sysabex.android.module.message.activity.MessageOrderListActivity
import com.sysabex.android.module.message.activity.MessageSystemListActivity
import com.sysabex.android.module.main.MainActivity
import com.sysabex.android.waitUntil
import com.sysabex.android.widget.FragmentTabHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.cancel

/** Messages, written by what happens to the member's orders and account. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    @After
    fun tearDown() = settle()

    private lateinit var phone: String

    @Before
    fun setUp() {
        // Read only for its side effect of bringing up the server before signIn uses it. The value
        // itself is not kept.
        TestServer.server
        phone = TestServer.signIn()
    }

    /**
     * Reads the adapter's backing list rather than the laid-out children, so loaded rows are
     * counted whether or not they have views. The cast fails if the adapter is not a
     * BaseQuickAdapter.
     */
    private fun rows(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun orderAndSystemMessages() {
        val order = orderOf(phone, "20")
        // The cancel goes into state before any screen opens, so the tab's first load already has
        // the order message.
        TestServer.server.state.edit { cancel(order, "您已取消订单，支付金额已退回钱包。") }

        // The message tab: one row per category with its latest message.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<FragmentTabHost>(R.id.fragment_tab_host).setCurrentTabByTag("message")
        lateinit var tab: RecyclerView
        // Both the view and its data can be missing at first. tab is assigned inside the
        // condition, so the asserts below use the same view that was seen with rows.
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_message)?.also { tab = it } != null && rows(tab).isNotEmpty() }
        // Row 0 must be the system category and row 1 the order category. The clicks below rely on
        // this order.
        assertEquals(listOf("系统消息", "订单消息"), (0..1).map { tab.row(it).text(R.id.tv_message_name) })
        assertEquals("您已取消订单，支付金额已退回钱包。", tab.row(1).text(R.id.tv_message_des))

        tab.row(1).performClick()
        // The click on the order row must have started MessageOrderListActivity from main.
        val orders = next<MessageOrderListActivity>(main)
        val rv = orders.findViewById<RecyclerView>(R.id.rv_order_message_list)
        waitUntil { rows(rv).isNotEmpty() }
        assertEquals("订单消息", orders.text(R.id.tv_title))
        // Exactly one order message is expected, so any other order message for this member fails
        // here.
        assertEquals(1, rows(rv).size)
        assertEquals("订单已取消", rv.row(0).text(R.id.tv_service_name))
        assertEquals("您已取消订单，支付金额已退回钱包。", rv.row(0).text(R.id.tv_message_status))
        assertEquals("¥30.00", rv.row(0).text(R.id.tv_price))

        // The tab view found earlier is still used, so the system row is clicked on main again
        // after the order list opened.
        tab.row(0).performClick()
        val system = next<MessageSystemListActivity>(main)
        // The system list uses the same RecyclerView id as the order list.
        val srv = system.findViewById<RecyclerView>(R.id.rv_order_message_list)
        waitUntil { rows(srv).isNotEmpty() }
        assertEquals("系统消息", system.text(R.id.tv_title))
        // This test writes no system message itself, so the expected text has to be present for
        // the signed-in member already.
        assertEquals("欢迎使用上门洗车服务，新人礼包等你来领。", srv.row(0).text(R.id.tv_message_status))
    }
}
