/*
 * Checks the distribution screens against amounts built in the server state by team. The signed-in
 * member invites one friend, who invites another, and both buy washes that are paid through the
 * state. The three tests read the centre totals and the two-level team list, the commission list
 * per status tab and per date, and today's team orders along with the ranking.
 */
package com.sysabex.android.module.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.module.mine.activity.CommissionDetailsActivity
import com.sysabex.android.module.mine.activity.DistributionCenterActivity
import com.sysabex.android.module.mine.activity.DistributionOrderActivity
import com.sysabex.android.module.mine.activity.DistributionRankActivity
import com.sysabex.android.module.mine.activity.MyTeamActivity
import com.sysabex.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Member
import stubserver.Order
import stubserver.State
import stubserver.cancel
import stubserver.orderCode
import stubserver.orderPaid
import java.math.BigDecimal

/** The distribution centre, my team, commission details, distribution orders, the ranking. */
@RunWith(RobolectricTestRunner::class)
class DistributionJobsTest : MoneyScreens() {
    /**
     * Signs in a member whose invited friend (first level) and the friend's friend (second level) bought washes,
     * paid through the state: my commissions are 10.00 and 2.50 pending, 4.00 cancelled with its order, and 6.00
     * credited yesterday. Returns my phone and the two friends.
     */
    private fun team(): Triple<String, Member, Member> {
        val phone = TestServer.signIn()
        return server.state.edit {
            val friend = memberFor(TestServer.newPhone(), me(phone))
            val friend2 = memberFor(TestServer.newPhone(), friend)
            // Each order uses the first seed service, with need price equal to service price.
            // orderPaid then pays it, after which a commission exists for it.
            fun buy(who: Member, price: String) = Order(nextId(), orderCode(), who.id, seed.services.first().id).also {
                it.servicePrice = BigDecimal(price)
                it.needPrice = it.servicePrice
                orders.add(it)
                orderPaid(it, "3")
            }
            buy(friend, "100")
            buy(friend2, "50")
            // The 40 order is paid first and then cancelled, so its 4.00 commission exists as
            // cancelled.
            cancel(buy(friend, "40"), "订单已取消")
            val done = buy(friend, "60")
            // The 60 order's commission gets status 20 and is moved back one day. It is credited
            // and falls outside a filter for today.
            commissions.single { it.orderId == done.id }.apply { status = "20"; createdAt -= State.DAY }
            Triple(phone, friend, friend2)
        }
    }

    @Test
    fun centreFiguresAndMyTeamWithItsSecondLevel() {
        val (phone, friend, friend2) = team()
        val centre = Robolectric.buildActivity(DistributionCenterActivity::class.java).setup().get()
        // Total 18.50 = 10.00 + 2.50 + 6.00, without the cancelled 4.00. Pending 12.50 = 10.00 +
        // 2.50.
        waitUntil { centre.text(R.id.tv_get_money) == "¥18.50" }
        assertEquals(me(phone).nickname + " ¥12.50", centre.text(R.id.tv_user_name) + " " + centre.text(R.id.tv_wait_money))
        centre.click(R.id.tv_my_team)
        val team = Robolectric.buildActivity(MyTeamActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        // The count covers both levels. The list shows only the first level until a row is
        // expanded.
        assertEquals("团队人数：2人 一级：1    二级：1", team.text(R.id.tv_team_num) + " " + team.text(R.id.tv_first_second_size))
        val list = team.findViewById<RecyclerView>(R.id.rv_team_list)
        waitUntil { list.rows().size == 1 }
        assertEquals(friend.nickname, list.rows()[0].text(R.id.tv_user_name))
        list.rows()[0].findViewById<View>(R.id.iv_show_down).performClick()
        waitUntil { list.rows()[0].findViewById<RecyclerView>(R.id.rv_my_team_detail_list).rows().size == 1 }
        assertEquals(friend2.nickname, list.rows()[0].findViewById<RecyclerView>(R.id.rv_my_team_detail_list).rows()[0].text(R.id.tv_user_name))
    }

    @Test
    fun commissionDetailsByStatusAndByDate() {
        team()
        val screen = Robolectric.buildActivity(CommissionDetailsActivity::class.java).setup().get()
        // 6.00 is the only credited commission.
        waitUntil { screen.text(R.id.tv_withdraw_cash) == "6.00" }
        assertEquals("¥18.50 ¥12.50", screen.text(R.id.tv_all_money) + " " + screen.text(R.id.tv_will_come))
        fun amounts(tab: Int) = screen.page(tab, R.id.vp_commission).findViewById<RecyclerView>(R.id.rv_commission_details).rows()
            .map { it.text(R.id.tv_get_money) + " " + it.text(R.id.tv_order_status) }
        // 全部, 待入账, 已入账, 已取消
        waitUntil { amounts(0).size == 4 && (1..3).all { amounts(it).isNotEmpty() } }
        // The all tab lists them in the reverse of the order the purchases were made, with the
        // 6.00 first even though it is dated a day earlier.
        assertEquals(listOf("¥6.00 已入账", "¥4.00 已取消", "¥2.50 待入账", "¥10.00 待入账"), amounts(0))
        assertEquals(listOf(listOf("¥2.50 待入账", "¥10.00 待入账"), listOf("¥6.00 已入账"), listOf("¥4.00 已取消")), (1..3).map { amounts(it) })
        // the date picked (today) filters every tab
        screen.click(R.id.tv_time)
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // The picker's confirm is found by its button text. Confirming without moving it picks
        // today.
        ArrayList<View>().also { picker.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // Today drops the 6.00 dated yesterday: three rows in all, none credited, and both pending
        // ones stay.
        waitUntil { amounts(0).size == 3 && amounts(2).isEmpty() }
        assertEquals(stubserver.day(System.currentTimeMillis()), screen.text(R.id.tv_time))
        assertEquals(2, amounts(1).size)
    }

    @Test
    fun distributionOrdersOfTodayAndTheRanking() {
        val (phone, friend, friend2) = team()
        val screen = Robolectric.buildActivity(DistributionOrderActivity::class.java).setup().get()
        waitUntil { screen.text(R.id.tv_team_order_count) == "3" }
        // The cancelled order is not counted. First level is 100 + 60 = 160 over 2 orders, second
        // level is 50 over 1, and the team total is 210 over 3.
        assertEquals(listOf("2", "1", "210.00", "160.00", "50.00"), listOf(R.id.tv_first_level_order_count, R.id.tv_second_level_order_count,
            R.id.tv_team_order_amount, R.id.tv_first_level_order_amount, R.id.tv_second_level_order_amount).map { screen.text(it) })
        // Today's profit is 12.50 = 10.00 + 2.50, since the 6.00 commission is dated yesterday.
        waitUntil { screen.text(R.id.tv_today_profit) == "今日收益：¥12.50" }
        fun orders(tab: Int) = screen.page(tab, R.id.vp_commission).findViewById<RecyclerView>(R.id.rv_commission_details).rows()
            .map { it.text(R.id.tv_distribution_user) + " " + it.text(R.id.tv_price) + " " + it.text(R.id.tv_status) }
        // 全部, 已计入, 已取消: today's orders of my team
        waitUntil { orders(0).size == 3 && orders(1).size == 2 && orders(2).size == 1 }
        assertEquals(listOf("购买人：${friend2.nickname} ¥50.00 已计入", "购买人：${friend.nickname} ¥100.00 已计入"), orders(1))
        assertEquals(listOf("购买人：${friend.nickname} ¥40.00 已取消"), orders(2))

        val rank = Robolectric.buildActivity(DistributionRankActivity::class.java).setup().get()
        val list = rank.findViewById<RecyclerView>(R.id.rv_distribution_rank)
        waitUntil { list.rows().isNotEmpty() }
        val rows = list.rows().map { it.text(R.id.tv_user_name) + " " + it.text(R.id.tv_price_num) }
        assertTrue(rows.toString(), rows.indexOf(me(phone).nickname + " 18.50") in 0 until rows.indexOf(friend.nickname + " 5.00"))
    }
}
