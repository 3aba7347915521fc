/*
 * Drives the app's entry screens under Robolectric against the TestServer state: the splash
 * screen's privacy consent, the customer shell's gating of guests, identity switching into the
 * master shell, and the partner shell's mine tab. Each test builds activities with Robolectric,
 * changes tabs through the FragmentTabHost, idles the main looper, and then reads which screen was
 * asked to start from the activity shadow's next started intent. Roles and members are seeded
 * through server.state.edit, and the identity and first-run flags are kept in XKeyValue. setUp
 * touches the server and closes the loading dialog before anything is built, and tearDown settles
 * pending work after each test.
 */
package com.sysabex.android.module.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.closeLoadingDialog
import com.sysabex.android.settle
import com.sysabex.android.module.home.activity.BecomeMasterActivity
import com.sysabex.android.module.home.activity.BecomeOperationActivity
import com.sysabex.android.module.mine.activity.DeviceListActivity
import com.sysabex.android.module.mine.activity.IdentitySwitchingActivity
import com.sysabex.android.module.mine.activity.LoginActivity
import com.sysabex.android.module.mine.activity.PersonalDataActivity
import com.sysabex.android.module.mine.activity.SystemSettingActivity
import com.sysabex.android.module.mine.viewmodel.IdentitySwitchingViewModel
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.waitUntil
import com.sysabex.android.widget.FragmentTabHost
import com.sysabex.android.widget.TabIndicatorView
import com.sysabex.android.widget.dialog.DialogPrivacy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Application

/** The start, the three shells and identity switching, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * A getter, so each use reads TestServer.server at that moment rather than a value captured
     * when the test instance was built.
     */
    private val server get() = TestServer.server

    @Before
    fun setUp() {
        // Read only so that TestServer.server is touched before any screen is built; the value is
        // discarded.
        server
        closeLoadingDialog()
    }

    @After
    fun tearDown() = settle()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Pops the next intent the activity started and returns its target class name, or null if
     * nothing was started. Each call consumes one intent, so the next call sees the start that
     * followed it.
     */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className
    private fun tabs(a: Activity) = a.findViewById<FragmentTabHost>(R.id.fragment_tab_host)
    /**
     * Idling the main looper after the switch lets the tab's fragment work, and any redirect it
     * triggers, finish before the caller asserts.
     */
    private fun show(a: Activity, tag: String) {
        tabs(a).setCurrentTabByTag(tag)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shell has exactly these tabs (Robolectric's tab host keeps the indicators itself). */
    private fun assertTabs(a: Activity, vararg tags: String) {
        val host = tabs(a)
        // Only TabIndicatorView children are counted, so other children of the host are ignored.
        // For example, five tags require exactly five indicators, and each tag must also have a
        // registered spec.
        assertEquals(tags.size, (0 until host.childCount).count { host.getChildAt(it) is TabIndicatorView })
        tags.forEach { assertNotNull(shadowOf(host).getSpecByTag(it)) }
    }

    /**
     * Adds, inside one state edit, an application of [kind] for the member with this phone, with
     * auditStatus already set to "10". The !! fails the test if no member has that phone.
     */
    private fun withRole(phone: String, kind: String) = server.state.edit {
        applications.add(Application(nextId(), memberByPhone(phone)!!.id, kind, emptyMap()).apply { auditStatus = "10" })
    }

    /**
     * setup() runs the whole start-up lifecycle, so the splash is resumed and visible when it is
     * returned.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun privacyDialog(): DialogPrivacy {
        // The safe cast means that an earlier dialog of another type cannot end the wait; only a
        // DialogPrivacy that is showing does.
        waitUntil { (ShadowDialog.getLatestDialog() as? DialogPrivacy)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as DialogPrivacy
    }

    @Test
    fun startAsksForPrivacyConsentOnce() {
        val refused = splash()
        val refuse = privacyDialog().findViewById<TextView>(R.id.tv_know)
        assertEquals("不同意", refuse.text.toString())
        // Refusing ("不同意") finishes the splash without starting any other screen.
        refuse.performClick()
        assertTrue(refused.isFinishing)
        assertNull(started(refused))

        val accepted = splash()
        val dialog = privacyDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_msg).text.isNotBlank())
        val accept = dialog.findViewById<TextView>(R.id.tv_goto)
        assertEquals("同意", accept.text.toString())
        accept.performClick()
        assertEquals(MainActivity::class.java.name, started(accepted))
        // Accepting stores "1" under isFirst, and the third launch below depends on that flag.
        assertEquals("1", XKeyValue.get("isFirst", ""))

        // On the third launch consent is already stored, so no new dialog appears. The latest
        // dialog is still the one accepted above, and the splash finishes into MainActivity by
        // itself.
        val later = splash()
        waitUntil { later.isFinishing }
        assertEquals(MainActivity::class.java.name, started(later))
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test
    fun guestTappingTabsThatNeedLoginIsSentToLogIn() {
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = shell.get()
        val host = tabs(main)
        assertTabs(main, "home", "history", "serviceList", "message", "mine")
        // Each gated tab opens login and leaves the current tab on home. started(main) also
        // consumes that login intent before the next tag is tried.
        for (tag in listOf("history", "message", "mine")) {
            show(main, tag)
            assertEquals(LoginActivity::class.java.name, started(main))
            assertEquals("home", host.currentTabTag)
        }
        // serviceList is open to guests: no screen is started and the tab really changes.
        show(main, "serviceList")
        assertNull(started(main))
        assertEquals("serviceList", host.currentTabTag)

        // logged in on the login screen, back on the shell, the tab opens
        val phone = TestServer.signIn()
        // The pause and resume cycle lets the shell pick up the new sign-in before the gated tabs
        // are tried again.
        shell.pause().resume()
        show(main, "mine")
        assertNull(started(main))
        // The mine page has loaded for the signed-in member once its name view matches the
        // server's nickname for this phone.
        waitUntil { main.text(R.id.tv_user_name) == server.state.memberByPhone(phone)!!.nickname }
        // the message page was not built for the guest: it loads the member's messages now
        show(main, "message")
        // The ?: 0 covers a page or adapter that does not exist yet; the wait ends when at least
        // one message row is present.
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_message)?.adapter?.itemCount ?: 0 > 0 }
    }

    @Test
    fun switchingToMasterOpensMasterShellAndRolesNotHeldLeadToApply() {
        val phone = TestServer.signIn()
        withRole(phone, "master")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show(main, "mine")
        main.click(R.id.tv_switch_identity)
        // This intent is kept twice: once to build the switching screen, and once to deliver that
        // screen's result back to the shell.
        val ask = shadowOf(main).nextStartedActivity
        val switch = Robolectric.buildActivity(IdentitySwitchingActivity::class.java, ask).setup().get()
        val vm = ViewModelProvider(switch)[IdentitySwitchingViewModel::class.java]
        // The taps on the switching screen depend on the user type its view model loads, so the
        // test waits for that value first.
        waitUntil { vm.getUserTypeLiveData().value != null }
        // This member does not hold the operate role, so tapping it opens the application screen
        // for it instead.
        switch.click(R.id.rl_operate)
        assertEquals(BecomeOperationActivity::class.java.name, started(switch))
        // The member holds the master role, so selecting it and confirming sets result code 101
        // and stores userIdentity "1".
        switch.click(R.id.rl_master)
        switch.click(R.id.tv_sure)
        assertEquals(101, shadowOf(switch).resultCode)
        assertEquals("1", XKeyValue.get("userIdentity", "0"))

        // Delivering result 101 to the shell's request makes it start MainMasterActivity and
        // finish itself.
        shadowOf(main).receiveResult(ask, 101, null)
        assertEquals(MainMasterActivity::class.java.name, started(main))
        assertTrue(main.isFinishing)
        val master = Robolectric.buildActivity(MainMasterActivity::class.java).setup().get()
        // Unlike the customer shell, the master shell has no serviceList tab.
        assertTabs(master, "home", "history", "message", "mine")
        show(master, "mine")
        waitUntil { master.text(R.id.tv_user_name) == server.state.memberByPhone(phone)!!.nickname }

        // a plain member is sent to apply for either role
        TestServer.signIn()
        val plain = Robolectric.buildActivity(IdentitySwitchingActivity::class.java).setup().get()
        val plainVm = ViewModelProvider(plain)[IdentitySwitchingViewModel::class.java]
        waitUntil { plainVm.getUserTypeLiveData().value != null }
        plain.click(R.id.rl_master)
        assertEquals(BecomeMasterActivity::class.java.name, started(plain))
    }

    @Test
    fun partnerMineTab() {
        val phone = TestServer.signIn()
        withRole(phone, "operator")
        // The identity is set directly here, because the partner shell is built without going
        // through identity switching.
        XKeyValue.put("userIdentity", "2")
        val partner = Robolectric.buildActivity(MainPartnerActivity::class.java).setup().get()
        assertTabs(partner, "home", "mine")
        show(partner, "mine")
        waitUntil { partner.text(R.id.tv_user_name) == server.state.memberByPhone(phone)!!.nickname }
        partner.click(R.id.tv_my_device)
        assertEquals(DeviceListActivity::class.java.name, started(partner))
        val devices = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        assertEquals("我的设备", devices.text(R.id.tv_title))
        partner.click(R.id.civ_mine)
        val profile = Robolectric.buildActivity(PersonalDataActivity::class.java, shadowOf(partner).nextStartedActivity).setup().get()
        // For this member, the profile screen's name field starts empty.
        assertEquals("", profile.text(R.id.et_user_name))
        partner.click(R.id.tv_setting)
        val settings = shadowOf(partner).nextStartedActivity
        assertEquals(SystemSettingActivity::class.java.name, settings.component!!.className)
        // logging out in the settings brings the customer shell back
        shadowOf(partner).receiveResult(settings, 100, Intent())
        assertEquals(MainActivity::class.java.name, started(partner))
    }
}
