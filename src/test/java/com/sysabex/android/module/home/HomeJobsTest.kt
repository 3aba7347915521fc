/*
 * Drives the customer home screen and the screens it opens under Robolectric, against
 * TestServer.server, checking both what the views show and what the server's state records. setUp
 * first overwrites the stored token and grants location permission; tests that act as a member
 * call TestServer.signIn afterwards. Navigation is checked by popping the next started intent from
 * the launching activity's shadow and building the target from that same intent with next, so
 * extras arrive as the app sends them. Loading from the server is awaited with waitUntil rather
 * than assumed.
 */
package com.sysabex.android.module.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.settle
import com.sysabex.android.module.home.Bean.EvaluateBean
import com.sysabex.android.module.home.Bean.HomeCenterClassBean
import com.sysabex.android.module.home.activity.BecomeMasterActivity
import com.sysabex.android.module.home.activity.BecomeOperationActivity
import com.sysabex.android.module.home.activity.InvitePeopleActivity
import com.sysabex.android.module.home.activity.NewPeoplePackageActivity
import com.sysabex.android.module.home.activity.ServiceDetailActivity
import com.sysabex.android.module.home.activity.ServiceEvaluateActivity
import com.sysabex.android.module.home.activity.ServiceTypeActivity
import com.sysabex.android.module.home.activity.SharePeopleActivity
import com.sysabex.android.module.main.MainActivity
import com.sysabex.android.module.main.NormalWebViewActivity
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.waitUntil
import com.chaopin.commoncore.utils.SystemDir
import com.to.aboomy.pager2banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Evaluation
import stubserver.buyerNum
import java.io.File
import java.time.Duration

/** The customer's home page and what it leads to, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @After
    fun tearDown() = settle()

    /**
     * A getter, so each use reads TestServer.server at that moment instead of holding a copy made
     * at construction.
     */
    private val server get() = TestServer.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Evaluated only for whatever effect reading TestServer.server has, so it happens before
        // any screen is built.
        server
        // Overwrites any token left by an earlier test; tests that need a member sign in after
        // this.
        XKeyValue.put("token", "")
        // Lets homePage's simulated GPS location reach the app without a permission request
        // standing in the way.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The adapter must be a BaseQuickAdapter, or the cast throws ClassCastException; the rows are
     * its backing data list.
     */
    private fun rows(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Only the latest toast counts: an earlier toast with this text does not satisfy the wait once
     * another toast has been shown.
     */
    private fun toastSays(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /** Runs [action], which must ask a guest to log in instead of going on. */
    private fun asksLogin(from: Activity, action: () -> Unit) {
        // Captured first so that a dialog already on screen cannot pass; the reference check below
        // proves that a new dialog appeared.
        val before = ShadowDialog.getLatestDialog()
        action()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog !== before && dialog.isShowing)
        assertEquals("您还没有登录，是否去登录?", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // Nothing may have been started, so the guest is stopped at the prompt.
        assertNull(shadowOf(from).nextStartedActivity)
    }

    /** Taps row [i] of a list as laid out on a phone screen. */
    private fun tap(rv: RecyclerView, i: Int) {
        // Measuring and laying out at 1080 by 6000 binds a view for row i; findViewByPosition
        // returns null for an unbound row, which the !! turns into a failure.
        rv.scrollToPosition(i)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        rv.layoutManager!!.findViewByPosition(i)!!.performClick()
    }

    /** Taps page [i] of a banner. */
    private fun tap(banner: Banner, i: Int) {
        // The banner's first child is taken as its ViewPager2, and the pager's first child as the
        // RecyclerView holding the pages; setCurrentItem without smooth scrolling jumps straight
        // to page i.
        val pager = banner.getChildAt(0) as ViewPager2
        pager.setCurrentItem(i, false)
        // A 1080 by 450 layout binds the page now current, so position i has a view to click.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 450)
        (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(i)!!.performClick()
    }

    /** The screen [from] has just started, checked to be a [T], opened as the user sees it. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // A null intent (nothing started) fails on component, and another class fails the
        // assertion; each call consumes one started intent.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Callers start only once the six centre entries and the third advert block are shown.
     */
    private fun home(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { rows(main.list(R.id.rv_center_list)).size == 6 && main.findViewById<View>(R.id.ll_adv3).visibility == View.VISIBLE }
        return main
    }

    @Test
    fun homePage() {
        // Enables GPS and feeds one location at 30.277, 120.118 before the home page is built.
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setLocationEnabled(true)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.277; longitude = 120.118; time = System.currentTimeMillis() })
        val main = home()
        // The place is kept for the order screen.
        waitUntil { XKeyValue.get("latitude", "") == "30.277" && XKeyValue.get("longitude", "") == "120.118" }
        // The centre entries come back in this order, and row positions used in
        // routingByTypeAndLink follow it.
        assertEquals(listOf("洗车服务", "新人礼包", "邀请有礼", "分享积分", "成为师傅", "城市合伙人"),
            rows(main.list(R.id.rv_center_list)).map { (it as HomeCenterClassBean).title })
        val banner = main.findViewById<Banner>(R.id.banner_home)
        waitUntil { banner.adapter!!.itemCount == 2 }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(R.id.iv_home_advert1, R.id.iv_new_people, R.id.ll_adv2)
            .map { main.findViewById<View>(it).visibility })

        // A guest is offered the new-member coupons; taking them asks to log in first.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_get_coupon) != null }
        val coupons = ShadowDialog.getLatestDialog()
        // The guest's coupon dialog lists three coupons; taking them must raise the login prompt
        // and start nothing.
        assertEquals(3, rows(coupons.findViewById(R.id.rv_coupon)).size)
        asksLogin(main) { coupons.click(R.id.tv_get_coupon) }

        // Customer service: the number from the server, shown and then dialled.
        waitUntil { XKeyValue.get("customer", "") == "4008001234" }
        // With the number stored, the contact button opens a dialog showing it; confirming starts
        // ACTION_DIAL with a tel: URI, not a call.
        main.click(R.id.iv_contact_customer)
        val phone = ShadowDialog.getLatestDialog()
        assertEquals("4008001234", phone.findViewById<TextView>(R.id.tv_msg).text.toString())
        phone.click(R.id.tv_sure)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4008001234", dial.data.toString())
    }

    @Test
    fun routingByTypeAndLink() {
        val main = home()
        val entries = main.list(R.id.rv_center_list)
        tap(entries, 0) // type "0", link "0"
        // This consumes the intent from row 0, so the following login checks see only what their
        // own taps start.
        next(main, ServiceTypeActivity::class.java)
        asksLogin(main) { tap(entries, 1) } // link "11" needs a member
        asksLogin(main) { tap(entries, 4) } // link "1" too
        asksLogin(main) { main.click(R.id.iv_invite) } // type "2", link "41" too
        // Type "1": the link is a page for the web view, handed over as its extras.
        val banner = main.findViewById<Banner>(R.id.banner_home)
        waitUntil { banner.adapter!!.itemCount == 2 }
        // Banner page 0 leads to the same screen as the first entry; page 1 opens the web view,
        // whose loaded URL is built from the server's base URL.
        tap(banner, 0)
        next(main, ServiceTypeActivity::class.java)
        tap(banner, 1)
        val web = next(main, NormalWebViewActivity::class.java)
        assertEquals(server.baseUrl + "h5/text?code=30", shadowOf(web.findViewById<WebView>(R.id.webVi_message_details)).lastLoadedUrl)

        // After signing in on the same screen, the three taps that prompted before now open their
        // screens.
        TestServer.signIn()
        tap(entries, 1)
        next(main, NewPeoplePackageActivity::class.java)
        tap(entries, 4)
        next(main, BecomeMasterActivity::class.java)
        main.click(R.id.iv_invite)
        next(main, InvitePeopleActivity::class.java)
    }

    @Test
    fun servicesByCarTypeDetailAndReviews() {
        // signIn returns the phone used to find the member, who writes four five-star reviews of
        // s1 with contents numbered 1 to 4.
        val reviewer = server.state.memberByPhone(TestServer.signIn())!!
        server.state.edit {
            for (i in 1..4) evaluations.add(Evaluation(nextId(), "", "s1", reviewer.id, "", 5, "干净$i", ""))
        }
        // The service list tab is chosen by its tag rather than by a tap, and three services load
        // before filtering.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<com.sysabex.android.widget.FragmentTabHost>(R.id.fragment_tab_host).setCurrentTabByTag("serviceList")
        waitUntil { main.list(R.id.rv_service_list)?.let { rows(it).size == 3 } == true }
        val services = main.list(R.id.rv_service_list)
        val tabs = main.findViewById<View>(R.id.tab_service)
        // single fails unless exactly one view under the tab bar carries the text MPV; choosing it
        // narrows the list from three services to two.
        val mpv = ArrayList<View>().also { tabs.findViewsWithText(it, "MPV", View.FIND_VIEWS_WITH_TEXT) }.single()
        mpv.performClick()
        waitUntil { rows(services).size == 2 }
        tap(services, 0)
        val detail = next(main, ServiceDetailActivity::class.java)
        waitUntil { detail.text(R.id.tv_service_name) == "标准洗车" }
        // The expected sale count comes from the server's own buyerNum for s1, so it follows
        // whatever the state holds.
        assertEquals("已有${server.state.edit { buyerNum(service("s1")!!) }}人购买", detail.text(R.id.tv_service_sale))
        val reviews = detail.list(R.id.rv_evaluate)
        // The detail page shows three of the four reviews, last added first: 4, 3, 2.
        assertEquals(listOf("干净4", "干净3", "干净2"), rows(reviews).map { (it as EvaluateBean).content })
        detail.click(R.id.tv_see_all)
        val all = next(detail, ServiceEvaluateActivity::class.java)
        // The full list opens with all four in the same order; take(4) ignores any reviews that
        // follow them.
        waitUntil { rows(all.list(R.id.rv_evaluate)).take(4).map { (it as EvaluateBean).content } == listOf("干净4", "干净3", "干净2", "干净1") }
    }

    @Test
    fun newMemberPackage() {
        val phone = TestServer.signIn()
        val main = home()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_get_coupon) != null }
        // Signed in, taking the coupons succeeds and the server then holds exactly three coupons
        // of type new for this member.
        ShadowDialog.getLatestDialog().click(R.id.tv_get_coupon)
        toastSays("领取成功")
        assertEquals(3, server.state.coupons.count { it.memberId == server.state.memberByPhone(phone)!!.id && it.getType == "new" })
        tap(main.list(R.id.rv_center_list), 1)
        val page = next(main, NewPeoplePackageActivity::class.java)
        waitUntil { rows(page.list(R.id.rv_coupon)).size == 3 }
        // A second claim from the package page is refused with the already-claimed message.
        page.click(R.id.tv_get_coupon)
        toastSays("您已领取过新人礼包")
        // tried again: its one answer
        ShadowToast.reset()
        page.click(R.id.tv_get_coupon)
        // settle lets the reply arrive; waiting for a count could never show that no second toast
        // follows.
        settle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("您已领取过新人礼包", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inviteAndShare() {
        val phone = TestServer.signIn()
        val me = server.state.memberByPhone(phone)!!
        // One member invited by me, so the screen reports one invitee.
        server.state.edit { memberFor(TestServer.newPhone(), me) }
        val invite = Robolectric.buildActivity(InvitePeopleActivity::class.java).setup().get()
        waitUntil { invite.text(R.id.tv_invite_people_num) == "已邀请：1人" && invite.shareUrl.isNotEmpty() }
        invite.click(R.id.tv_invite)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.click(R.id.tv_share_link)
        toastSays("已复制到粘贴板！")
        // The copied link must be the server's invite URL ending in my invite code.
        val clip = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text.toString()
        assertEquals(server.baseUrl + "share/invite?code=" + me.inviteCode, clip)

        // The poster is saved at the first tap.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        sheet.click(R.id.tv_share_get_poster)
        val poster = ShadowDialog.getLatestDialog()
        // The dialog is laid out at the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Counts the image folder before saving (zero if it does not exist yet), so exactly one
        // new file must appear.
        val before = File(SystemDir.DIR_IMAGE).list()?.size ?: 0
        poster.click(R.id.iv_preservation)
        toastSays("保存成功")
        assertEquals(before + 1, File(SystemDir.DIR_IMAGE).list()!!.size)

        // Sharing for points: the copied link earns them.
        val share = Robolectric.buildActivity(SharePeopleActivity::class.java).setup().get()
        // Points are read from the same member object fetched earlier, so the wait passes only if
        // the server updates that instance.
        waitUntil { share.text(R.id.tv_rich_text).isNotEmpty() && share.shareUrl.isNotEmpty() }
        share.click(R.id.tv_share)
        ShadowDialog.getLatestDialog().click(R.id.tv_share_link)
        waitUntil { me.points == 10 }
        // Sharing to WeChat from the same sheet must end with a toast starting with the failure
        // text.
        ShadowDialog.getLatestDialog().click(R.id.tv_share_wechat)
        waitUntil { ShadowToast.getTextOfLatestToast().startsWith("分享失败") }
    }

    @Test
    fun applyAsMasterAndOperator() {
        val guestForm = Robolectric.buildActivity(BecomeOperationActivity::class.java).setup().get()
        // As a guest, submitting asks to log in before any field is checked.
        asksLogin(guestForm) { guestForm.click(R.id.tv_conform) }

        val phone = TestServer.signIn()
        val master = Robolectric.buildActivity(BecomeMasterActivity::class.java).setup().get()
        // Checks run in order: the empty name is reported first; with name and ID card filled, the
        // three-digit phone is rejected.
        master.click(R.id.tv_conform)
        toastSays("请输入姓名")
        master.type(R.id.et_real_name, "张师傅")
        master.type(R.id.et_id_card, "110101199001011234")
        master.type(R.id.et_phone, "123")
        master.click(R.id.tv_conform)
        toastSays("请输入正确的手机号")
        master.type(R.id.et_phone, phone)
        master.click(R.id.tv_conform)
        toastSays("申请成功")
        // Success finishes the screen, and the server holds one master application whose userName
        // is the typed name.
        assertTrue(master.isFinishing)
        val applied = server.state.applications.single { it.kind == "master" && it.memberId == server.state.memberByPhone(phone)!!.id }
        assertEquals("张师傅", applied.fields["userName"])
        // Opening the form again while the application waits shows the waiting message and
        // finishes at once.
        val again = Robolectric.buildActivity(BecomeMasterActivity::class.java).setup().get()
        toastSays("正在等待审核")
        assertTrue(again.isFinishing)

        val operator = Robolectric.buildActivity(BecomeOperationActivity::class.java).setup().get()
        operator.click(R.id.tv_conform)
        toastSays("请输入联系人姓名！")
        operator.type(R.id.et_user_name, "李经理")
        operator.type(R.id.et_phone, "123")
        // The area is picked only after the picker shows a selection, so with name and area set,
        // the phone is what gets reported.
        operator.click(R.id.tv_address)
        val area = ShadowDialog.getLatestDialog()
        waitUntil { area.findViewById<TextView>(R.id.tv_select_area).text.isNotEmpty() }
        area.click(R.id.tv_select_sure)
        operator.click(R.id.tv_conform)
        toastSays("请输入正确的手机号")
        // corrected: its one answer
        operator.type(R.id.et_phone, phone)
        // Reset before the last submit, so the count proves a single success toast.
        ShadowToast.reset()
        operator.click(R.id.tv_conform)
        toastSays("申请成功")
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(operator.isFinishing)
        assertTrue(server.state.applications.any { it.kind == "operator" && it.fields["userName"] == "李经理" })
    }
}
