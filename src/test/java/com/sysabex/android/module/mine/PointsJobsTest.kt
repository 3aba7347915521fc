/*
 * Robolectric tests that put data for a signed-in member into the test server's state through
 * server.state.edit, then open the points, membership, credit and coupon screens and check what
 * their views show. Each test calls TestServer.signIn and uses the phone it returns to find that
 * member with me(). Screens load their data asynchronously, so every read is polled with waitUntil
 * before anything is asserted. The view helpers text, click, rows and page, and the member lookup
 * me, come from MoneyScreens.
 */
package com.sysabex.android.module.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.module.home.activity.ServiceTypeActivity
import com.sysabex.android.module.mine.activity.CouponActivity
import com.sysabex.android.module.mine.activity.CreditActivity
import com.sysabex.android.module.mine.activity.IntegralActivity
import com.sysabex.android.module.mine.activity.MemberActivity
import com.sysabex.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Coupon
import stubserver.State
import java.math.BigDecimal

/** Points and their rules, the membership level and its rules, the credit rules, coupons by state. */
@RunWith(RobolectricTestRunner::class)
class PointsJobsTest : MoneyScreens() {
    @Test
    fun pointsWithTheirLogAndRules() {
        val phone = TestServer.signIn()
        // One 120-point entry on one day, so the header reads 120 and the log has exactly one day
        // row holding one entry.
        server.state.edit { addPoints(me(phone), 120, "消费赠送积分") }
        val points = Robolectric.buildActivity(IntegralActivity::class.java).setup().get()
        waitUntil { points.text(R.id.tv_wallet_num) == "120" }
        val list = points.findViewById<RecyclerView>(R.id.rv_wallet_detail)
        waitUntil { list.rows().size == 1 }
        val day = list.rows()[0]
        // Tapping the day's arrow fills that day's nested list, and its first row is read at once,
        // with no wait.
        day.findViewById<View>(R.id.iv_wallet_down).performClick()
        val entry = day.findViewById<RecyclerView>(R.id.rv_wallet_detail_list).rows()[0]
        assertEquals("消费赠送积分 +120", entry.text(R.id.tv_wallet_type) + " " + entry.text(R.id.tv_money))
        // the rules are the server's text 42 (tapped again until it has arrived)
        waitUntil {
            points.click(R.id.iv_rule)
            // getLatestDialog is the dialog opened by the tap just made, so a dialog whose text
            // has not yet arrived fails the check and the loop taps again.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_rich_text).text.contains("消费1元得1积分")
        }
    }

    @Test
    fun membershipLevelWithItsRulesAndTheCreditRules() {
        val phone = TestServer.signIn()
        // by the rules shown: 普通会员 from 500 spent, 白银会员 from 2000; the bar runs to the next level
        server.state.edit { me(phone).spent = BigDecimal("582"); me(phone).points = 35 }
        var member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        waitUntil { member.text(R.id.tv_member_level) == "普通会员" }
        assertEquals("当前积分：35 5%", member.text(R.id.tv_integral_num) + " " + member.text(R.id.tv_empirical_value))
        server.state.edit { me(phone).spent = BigDecimal("2100") }
        // A new screen is built so that it loads the edited spending of 2100, which is past the
        // 2000 threshold.
        member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        waitUntil { member.text(R.id.tv_member_level) == "白银会员" }
        assertEquals("3%", member.text(R.id.tv_empirical_value))
        val rules = member.findViewById<RecyclerView>(R.id.rv_vip_rule)
        // The rule list shows four rows, and the first is the 500 threshold.
        waitUntil { rules.rows().size == 4 }
        assertEquals("消费满500元成为普通会员", rules.rows()[0].text(R.id.tv_msg))

        val credit = Robolectric.buildActivity(CreditActivity::class.java).setup().get()
        waitUntil { credit.text(R.id.tv_rich_text).contains("信用规则") }
    }

    @Test
    fun couponsByStateAndUsingOne() {
        val phone = TestServer.signIn()
        server.state.edit {
            val m = me(phone)
            val now = System.currentTimeMillis()
            // Every coupon began a day ago, is worth money and needs a 30 spend, which gives the
            // text 满30元可用. Only the end time and the used flag differ, and these place each coupon
            // on a different tab.
            fun coupon(money: String, endAt: Long) = Coupon(nextId(), "t", m.id, "0", money, "30", "", "new", now - State.DAY, endAt).also { coupons.add(it) }
            coupon("10", now + State.DAY)
            coupon("8", now + State.DAY).apply { used = true; useTime = now }
            // This one ended a second ago, so only the third tab lists it.
            coupon("6", now - 1000)
        }
        val screen = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.vp_coupon)
        val names = (0..2).map { tab ->
            pager.currentItem = tab
            val list = screen.page(tab).findViewById<RecyclerView>(R.id.rv_coupon)
            waitUntil { list.rows().isNotEmpty() }
            list.rows().map { it.text(R.id.tv_coupon_name) + " " + it.text(R.id.tv_at_least) }
        }
        // Each tab shows exactly one coupon, in the order usable, used, expired.
        assertEquals(listOf(listOf("10元代金券 满30元可用"), listOf("8元代金券 满30元可用"), listOf("6元代金券 满30元可用")), names)
        // using a usable coupon leads to the services
        pager.currentItem = 0
        val usableList = screen.page(0).findViewById<RecyclerView>(R.id.rv_coupon)
        waitUntil { usableList.rows().isNotEmpty() }
        val usable = usableList.rows()[0]
        assertEquals(View.VISIBLE, usable.findViewById<View>(R.id.tv_to_use).visibility)
        usable.findViewById<View>(R.id.tv_to_use).performClick()
        // The next activity started from the coupon screen must be the service type screen.
        assertEquals(ServiceTypeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
