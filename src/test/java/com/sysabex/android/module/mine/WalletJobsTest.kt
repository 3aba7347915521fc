/*
 * MoneyScreens is a shared base for Robolectric screen tests. It reads the test server before each
 * test and calls settle after each one. It adds helpers that type into, tap and read views, find
 * the view of a ViewPager page, and lay out a RecyclerView so its rows exist. WalletJobsTest signs
 * in, puts balance entries into server.state, and drives the wallet, recharge and withdrawal
 * screens. It checks both what the screens show and what the server recorded, waiting with
 * waitUntil, toastSays or settle before reading.
 */
package com.sysabex.android.module.mine

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.settle
import com.sysabex.android.module.mine.activity.RechargeActivity
import com.sysabex.android.module.mine.activity.WalletActivity
import com.sysabex.android.module.mine.activity.WithdrawalActivity
import com.sysabex.android.module.mine.activity.WithdrawalHistoryActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Member
import stubserver.State
import java.math.BigDecimal

/** What the money and distribution tests share: the stand-in server, and reading and tapping screens. */
abstract class MoneyScreens {
    @After
    fun tearDown() = settle()

    /**
     * A getter, so every use reads TestServer.server again instead of keeping a copy.
     */
    protected val server get() = TestServer.server

    @Before
    fun setUp() {
        // Only reads the property, so TestServer.server is evaluated before each test body starts.
        server
    }

    protected fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    protected fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    protected fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    protected fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Polls until the latest toast has exactly this text; an earlier toast with other text does
     * not satisfy it.
     */
    protected fun toastSays(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }
    /**
     * The !! throws if no member has this phone, so the phone must already be signed in.
     */
    protected fun me(phone: String): Member = server.state.edit { memberByPhone(phone)!! }

    /** The view of page [i] of a screen's ViewPager of fragments. */
    protected fun FragmentActivity.page(i: Int, pager: Int = R.id.vp_coupon): View =
        supportFragmentManager.findFragmentByTag("android:switcher:$pager:$i")!!.requireView()

    /** The data rows of a list, laid out on a tall screen (which also lets its load-more footer ask for the next page). */
    protected fun RecyclerView.rows(): List<View> {
        // A 1080 by 8000 pixel box lets a long list lay out all its rows at once; twelve day rows
        // in the wallet test all come back from one call.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        // Keeps only children whose view type is 0, the type these lists' data rows have, so the
        // load-more footer is not counted as a row.
        return (0 until childCount).map { getChildAt(it) }.filter { getChildViewHolder(it).itemViewType == 0 }
    }
}

/** The wallet, its log, recharge (billing SDKs, unpaid here), withdrawals and their history. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : MoneyScreens() {
    /** Twelve days of top-ups, oldest first: the log comes in pages of ten days. */
    private fun twelveDaysOfTopUps(phone: String) = server.state.edit {
        // Runs from d = 11 down to 0, so the oldest top-up is added first. Twelve entries of 5
        // give a balance of 60.
        for (d in 11 downTo 0) {
            addBalance(me(phone), BigDecimal("5"), "充值", "recharge")
            // Moves the newest log entry back d days, which gives one entry on each of twelve
            // days.
            balanceLogs.last().createdAt -= d * State.DAY
        }
    }

    @Test
    fun walletShowsTheBalanceAndEveryPageOfItsLog() {
        val phone = TestServer.signIn()
        twelveDaysOfTopUps(phone)
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // 12 × 5 = 60, shown with two decimals.
        waitUntil { wallet.text(R.id.tv_wallet_num) == "60.00" }
        val list = wallet.findViewById<RecyclerView>(R.id.rv_wallet_detail)
        // Twelve day rows means the second page was also loaded, since a page holds ten days;
        // rows() lays out the footer that asks for it.
        waitUntil { list.rows().size == 12 }
        val today = list.rows()[0]
        // The newest day comes first.
        assertEquals(stubserver.day(System.currentTimeMillis()), today.text(R.id.tv_time))
        today.findViewById<View>(R.id.iv_wallet_down).performClick()
        val entry = today.findViewById<RecyclerView>(R.id.rv_wallet_detail_list).rows()[0]
        assertEquals("充值 +5.00", entry.text(R.id.tv_wallet_type) + " " + entry.text(R.id.tv_money))
    }

    @Test
    fun choosingSpendingWhileIncomeLoadsItsNextPageShowsSpendingAlone() {
        val phone = TestServer.signIn()
        twelveDaysOfTopUps(phone)
        // Adds one spending of 5 today, so the spending tab should hold exactly one day with one
        // entry.
        server.state.edit { addBalance(me(phone), BigDecimal("-5"), "消费", "pay") }
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val list = wallet.findViewById<RecyclerView>(R.id.rv_wallet_detail)
        val tabs = wallet.findViewById<ViewGroup>(R.id.tab_service).getChildAt(0) as ViewGroup
        // Waits for the first page of ten days to be in the adapter's data, not just laid out.
        waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 10 }
        server.state.edit {
            // the server answers neither 收入's next page nor 支出 until both are asked for
            list.rows()
            // Lets the main looper send the next-page request before the tab switch sends the
            // spending request.
            shadowOf(Looper.getMainLooper()).idle()
            tabs.getChildAt(1).performClick()
        }
        settle()
        // single() fails if income's late page were added to the spending list.
        val spent = list.rows().single()
        spent.findViewById<View>(R.id.iv_wallet_down).performClick()
        val out = spent.findViewById<RecyclerView>(R.id.rv_wallet_detail_list).rows().single()
        assertEquals("消费 -5.00", out.text(R.id.tv_wallet_type) + " " + out.text(R.id.tv_money))
    }

    @Test
    fun rechargeGoesToTheBillingSdkAndStaysUnpaid() {
        val phone = TestServer.signIn()
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        wallet.click(R.id.tv_recharge)
        // Builds the recharge screen from the intent the wallet started, so it gets whatever
        // extras the wallet passed.
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        recharge.click(R.id.tv_sure)
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())
        // "." is accepted as typed but is refused as not greater than 0.
        recharge.type(R.id.et_money, ".")
        recharge.click(R.id.tv_sure)
        assertEquals("充值金额必须大于0", ShadowToast.getTextOfLatestToast())
        recharge.type(R.id.et_money, "50")
        recharge.click(R.id.rl_pay_ali)
        recharge.click(R.id.tv_sure)
        // no Alipay app here: the SDK answers unpaid and the screen says so
        toastSays("支付取消！")
        val m = me(phone)
        // single() proves the first attempt made exactly one payment, made by Alipay, for 50.00.
        val first = server.state.edit { payments.single { it.memberId == m.id } }
        assertEquals("2" to BigDecimal("50.00"), first.payMethod to first.amount)
        // again by WeChat: one new recharge order and one payment, the first one is not asked again
        recharge.click(R.id.rl_pay_wechat)
        recharge.click(R.id.tv_sure)
        // Waits until the screen's api is set and a second payment exists for this member.
        waitUntil { recharge.api != null && server.state.edit { payments.count { it.memberId == m.id } } == 2 }
        server.state.edit {
            // In order, the Alipay payment has method "2" and the WeChat one has "1".
            assertEquals(listOf("2", "1"), payments.filter { it.memberId == m.id }.map { it.payMethod })
            assertTrue(recharges.filter { it.memberId == m.id }.none { it.paid })
        }
        // assertEquals uses BigDecimal.equals, which compares scale too, so the balance must be
        // exactly 0 with scale 0.
        assertEquals(BigDecimal.ZERO, m.balance)
        // A cancelled payment leaves the recharge screen open.
        assertFalse(recharge.isFinishing)
    }

    @Test
    fun withdrawToABoundAlipayAccountThenSeeTheHistory() {
        val phone = TestServer.signIn()
        server.state.edit { addBalance(me(phone), BigDecimal("100"), "充值", "recharge") }
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        waitUntil { wallet.text(R.id.tv_wallet_num) == "100.00" }
        wallet.click(R.id.tv_withdraw)
        val w = Robolectric.buildActivity(WithdrawalActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        assertEquals("100.00", w.text(R.id.tv_money))
        // Lets the account bindings load before the Alipay field is read as unbound.
        settle()
        assertEquals("添加", w.text(R.id.tv_ali_account))
        w.click(R.id.rl_pay_ali)
        w.type(R.id.et_withdrawal_money, "30")
        w.click(R.id.tv_withdraw)
        assertEquals("请先绑定支付宝！", ShadowToast.getTextOfLatestToast())
        w.click(R.id.tv_ali_account)
        val dialog = ShadowDialog.getLatestDialog()
        // Name and phone for the binding dialog; the phone is then checked in the member's stored
        // data.
        dialog.findViewById<TextView>(R.id.et_name).text = "张三"
        dialog.findViewById<TextView>(R.id.et_phone).text = "13800000001"
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        waitUntil { w.text(R.id.tv_ali_account) == "张三" }
        assertEquals("13800000001", me(phone).aliPhone)
        w.click(R.id.tv_withdraw)
        toastSays("提现申请已提交，请等待审核")
        // 100 − 30 leaves 70.00.
        assertEquals(BigDecimal("70.00"), me(phone).balance)
        // more than the balance: refused (its one answer), nothing taken
        w.type(R.id.et_withdrawal_money, "70.01")
        // Reset so that a toast count of 1 proves the refusal showed exactly one toast.
        ShadowToast.reset()
        w.click(R.id.tv_withdraw)
        toastSays("提现金额超出可提现余额")
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(BigDecimal("70.00"), me(phone).balance)

        w.click(R.id.tv_withdraw_history)
        val history = Robolectric.buildActivity(WithdrawalHistoryActivity::class.java, shadowOf(w).nextStartedActivity).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_withdraw_history)
        waitUntil { list.rows().size == 1 }
        val row = list.rows()[0]
        // The account column shows 70.00, the same as the balance left after the withdrawal.
        assertEquals(listOf("提现至支付宝零钱", "¥30.00", "70.00", "审核中"),
            listOf(R.id.tv_withdraw_name, R.id.tv_withdraw_money, R.id.tv_withdraw_account, R.id.tv_withdraw_status).map { row.text(it) })
    }

    @Test
    fun bindWeChatForPayoutsThenWithdrawToIt() {
        val phone = TestServer.signIn()
        server.state.edit { addBalance(me(phone), BigDecimal("20"), "充值", "recharge") }
        // Opened directly, without the wallet's intent; the 20 balance still comes from the
        // server.
        val w = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        settle()
        assertEquals("添加", w.text(R.id.tv_wechat_account))
        w.type(R.id.et_withdrawal_money, "10")
        w.click(R.id.tv_withdraw)
        assertEquals("请先绑定微信！", ShadowToast.getTextOfLatestToast())
        w.click(R.id.tv_wechat_account)
        assertEquals("您的手机上没有安装微信!", ShadowToast.getTextOfLatestToast())
        // with WeChat installed, the sign-in stand-in gives the account
        shadowOf(w.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // A colon-separated value whose first field is the openid that is checked on the member
        // afterwards.
        System.setProperty("sysabex.wechatUser", "wx-payout-$phone:微信用户:")
        try {
            w.click(R.id.tv_wechat_account)
            waitUntil { w.text(R.id.tv_wechat_account) == "已绑定" }
        } finally {
            // Cleared even when the wait fails, so later tests never see this account.
            System.clearProperty("sysabex.wechatUser")
        }
        assertEquals("wx-payout-$phone", me(phone).payWxOpenid)
        w.click(R.id.tv_withdraw)
        toastSays("提现申请已提交，请等待审核")
        // 20 − 10 leaves 10.00.
        assertEquals(BigDecimal("10.00"), me(phone).balance)
        // A WeChat withdrawal is stored with method "1".
        assertEquals("1", server.state.edit { withdrawals.last { it.memberId == me(phone).id }.payMethod })
    }
}
