/*
 * Exercises the account screens, starting from the screen a user opens first, against TestServer.
 * It checks both what the UI shows (toasts, titles, countdown text) and what the server state
 * holds afterwards. The flows covered are SMS and password login, registration and password reset,
 * WeChat login with phone binding, personal data with an avatar upload, and the settings screen.
 * Screens are chained by taking the Intent the previous activity started and building the next
 * activity from it. Each click resets ShadowToast first, so toast checks only see what that click
 * caused. tearDown clears the WeChat user property and settles.
 */
package com.sysabex.android.module.mine

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.sysabex.android.R
import com.sysabex.android.TestServer
import com.sysabex.android.closeLoadingDialog
import com.sysabex.android.pickerCanOpen
import com.sysabex.android.settle
import com.sysabex.android.module.history.activity.AfterSaleActivity
import com.sysabex.android.module.home.activity.RichTextActivity
import com.sysabex.android.module.mine.activity.BindPhoneActivity
import com.sysabex.android.module.mine.activity.ChangePassWorldActivity
import com.sysabex.android.module.mine.activity.LoginActivity
import com.sysabex.android.module.mine.activity.LoginPasswordActivity
import com.sysabex.android.module.mine.activity.PersonalDataActivity
import com.sysabex.android.module.mine.activity.RegisterActivity
import com.sysabex.android.module.mine.activity.SetPasswordActivity
import com.sysabex.android.module.mine.activity.SystemSettingActivity
import com.sysabex.android.persistence.XKeyValue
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The account jobs, from the screen a user starts on, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * A getter, so each use reads TestServer.server afresh instead of holding one instance in the
     * test object.
     */
    private val server get() = TestServer.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server
        closeLoadingDialog()
    }

    @After
    fun tearDown() {
        // The WeChat test sets this property to choose the user a WeChat login returns. Clearing
        // it keeps that user out of later tests.
        System.clearProperty("sysabex.wechatUser")
        settle()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun Activity.click(id: Int) {
        // Resetting before the click means toastSays and shownToastCount only see toasts raised by
        // this click and after.
        ShadowToast.reset()
        findViewById<View>(id).performClick()
    }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Polls rather than checking once, since the toast can come after the click returns. Because
     * clicks reset toasts, a matching toast from an earlier click cannot satisfy it.
     */
    private fun toastSays(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }
    private fun <T : Activity> open(cls: Class<T>, from: Activity? = null): T {
        // With from given, from must have started an activity of exactly cls, and that intent with
        // its extras builds the screen. The !! fails the test if from started nothing. Without
        // from, a bare Intent for cls is used.
        val intent = from?.let { shadowOf(it).nextStartedActivity!! }?.also { assertEquals(cls.name, it.component!!.className) }
        return Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()
    }
    /**
     * The !! fails the test when the server has no member with this phone.
     */
    private fun member(phone: String) = server.state.memberByPhone(phone)!!

    /** Asks for a code on [a] and types the one the server sent. */
    private fun getCode(a: Activity, phone: String) {
        a.type(R.id.et_phone, phone)
        a.click(R.id.tv_get_code)
        toastSays("验证码已发送")
        // Waiting for the sent toast before reading lastSmsCode makes sure the server has recorded
        // the code. The typed code is the real one, and callers may replace it.
        a.type(R.id.et_code, server.lastSmsCode(phone)!!)
    }

    /** Sends a wrong code with [button] (refused), then the one typed on [a]: its one answer is 登录成功. */
    private fun wrongCodeThenRight(a: Activity, button: Int) {
        val code = a.text(R.id.et_code)
        // The wrong code is whichever of 000000 and 111111 differs from the real one, so it can
        // never match by chance.
        a.type(R.id.et_code, if (code == "000000") "111111" else "000000")
        a.click(button)
        toastSays("验证码错误或已过期")
        a.type(R.id.et_code, code)
        a.click(button)
        toastSays("登录成功")
        // The count is since the last click, so the success must come as the only toast of that
        // attempt.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun smsLoginThenFirstPassword() {
        val phone = TestServer.newPhone()
        val login = open(LoginActivity::class.java)
        getCode(login, phone)
        // the code button waits 60 s, counting down, then asks again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("30s后重新获取", login.text(R.id.tv_get_code))
        // 31 more seconds passes the 60 s mark with a second to spare, so the button must show its
        // first text again and be enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("获取验证码", login.text(R.id.tv_get_code))
        assertTrue(login.findViewById<View>(R.id.tv_get_code).isEnabled)
        // a wrong code first: refused; then the right one gives one answer and one screen
        wrongCodeThenRight(login, R.id.tv_login)
        // A successful login finishes the screen and stores the phone under userPhone.
        assertTrue(login.isFinishing)
        assertEquals(phone, XKeyValue.get("userPhone", ""))
        // a new account has no password yet: the app asks for one
        val set = open(SetPasswordActivity::class.java, login)
        set.type(R.id.et_password, "secret1")
        set.click(R.id.tv_sure)
        toastSays("密码设置成功")
        assertTrue(set.isFinishing)
        assertEquals("secret1", member(phone).password)
        // open already consumed the password screen's start, so a null here means login started
        // exactly one screen.
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun registerForgotPasswordAndPasswordLogin() {
        val phone = TestServer.newPhone()
        val login = open(LoginActivity::class.java)
        // Each click here starts the next screen, and open asserts its class from the activity
        // that started it.
        login.click(R.id.tv_login_password)
        val byPassword = open(LoginPasswordActivity::class.java, login)
        byPassword.click(R.id.tv_register)
        val register = open(RegisterActivity::class.java, byPassword)
        assertEquals("用户注册", register.text(R.id.tv_title))
        getCode(register, phone)
        register.type(R.id.et_password, "first1")
        register.type(R.id.et_password_sure, "first1")
        register.click(R.id.tv_register)
        toastSays("登录成功")
        assertEquals("first1", member(phone).password)

        byPassword.click(R.id.tv_forget_password)
        val reset = open(RegisterActivity::class.java, byPassword)
        // Forgot password reuses RegisterActivity. Only the title tells the reset apart from
        // registration.
        assertEquals("修改密码", reset.text(R.id.tv_title))
        getCode(reset, phone)
        reset.type(R.id.et_password, "second2")
        reset.type(R.id.et_password_sure, "second2")
        // each retry after a refusal gives its one answer
        wrongCodeThenRight(reset, R.id.tv_register)
        assertEquals("second2", member(phone).password)

        // Clearing the token signs the app out. The token check at the end then shows that this
        // login wrote a new one.
        XKeyValue.put("token", "")
        byPassword.type(R.id.et_phone, phone)
        // On LoginPasswordActivity the password goes into the field with id et_code.
        byPassword.type(R.id.et_code, "first1")
        byPassword.click(R.id.tv_login)
        // The reset replaced first1, so the old password is refused.
        toastSays("账号或密码错误")
        byPassword.type(R.id.et_code, "second2")
        byPassword.click(R.id.tv_login)
        toastSays("登录成功")
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(byPassword.isFinishing)
        // A successful password login finishes with result code 100. The same code is expected
        // after a phone bind and after logging out.
        assertEquals(100, shadowOf(byPassword).resultCode)
        assertTrue(XKeyValue.get("token", "").isNotEmpty())
    }

    @Test
    fun loginRulesRefuseBadInput() {
        val phone = TestServer.newPhone()
        val login = open(LoginActivity::class.java)
        getCode(login, phone)
        // The code typed is one that is sure to differ from the one sent.
        login.type(R.id.et_code, if (server.lastSmsCode(phone) == "111111") "222222" else "111111")
        login.click(R.id.tv_login)
        toastSays("验证码错误或已过期")
        // A refused code leaves the screen open and stores no token.
        assertFalse(login.isFinishing)
        assertEquals("", XKeyValue.get("token", ""))

        // Opened with a bare intent, not from a start of login.
        val byPassword = open(LoginPasswordActivity::class.java)
        byPassword.type(R.id.et_phone, phone)
        byPassword.click(R.id.tv_login)
        toastSays("请输入密码！")
        byPassword.type(R.id.et_code, "nothing")
        byPassword.click(R.id.tv_login)
        // getCode only asked for a code, so no account exists yet for a password login.
        toastSays("账号不存在，请先注册")

        val register = open(RegisterActivity::class.java)
        register.type(R.id.et_phone, phone)
        register.type(R.id.et_code, "123456")
        register.type(R.id.et_password, "a1")
        register.type(R.id.et_password_sure, "b2")
        register.click(R.id.tv_register)
        // The mismatch is the answer, and afterwards the server has no member for the phone.
        toastSays("两次输入的密码不一致")
        assertEquals(null, server.state.memberByPhone(phone))
    }

    @Test
    fun wechatLoginBindsPhone() {
        val login = open(LoginActivity::class.java)
        login.click(R.id.iv_login_wechat)
        // With no WeChat package on the device, the login is refused with a toast.
        toastSays("您的手机上没有安装微信!")

        // Installing a package under WeChat's package name makes the app see WeChat as present.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val openid = "wx-" + TestServer.newPhone()
        // The property gives the WeChat user as openid, nickname and avatar joined by colons. The
        // openid is made unique from a fresh phone.
        System.setProperty("sysabex.wechatUser", "$openid:小王:http://img.example/h.png")
        login.click(R.id.iv_login_wechat)
        // An openid with no bound account leads to a started screen. Its intent is reused for both
        // bind attempts below.
        val bindIntent = waitForStart(login)
        // This activity is used only for the refused try. A second one built from the same intent
        // makes the accepted bind.
        val wrong = Robolectric.buildActivity(BindPhoneActivity::class.java, bindIntent).setup().get()
        assertEquals("绑定手机号", wrong.text(R.id.tv_title))
        val phone = TestServer.newPhone()
        getCode(wrong, phone)
        val code = wrong.text(R.id.et_code)
        wrong.type(R.id.et_code, if (code == "000000") "111111" else "000000")
        wrong.click(R.id.tv_bind_phone)
        toastSays("验证码错误或已过期")
        // A refused code binds nothing, so no member exists for the phone yet.
        assertEquals(null, server.state.memberByPhone(phone))
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, bindIntent).setup().get()
        bind.type(R.id.et_phone, phone)
        bind.type(R.id.et_code, code)
        bind.click(R.id.tv_bind_phone)
        toastSays("登录成功")
        assertEquals(100, shadowOf(bind).resultCode)
        // The new member carries the openid and the nickname given by the WeChat user property.
        assertEquals(openid, member(phone).wxOpenid)
        assertEquals("小王", member(phone).nickname)

        // the next WeChat sign-in finds the bound account at once
        XKeyValue.put("token", "")
        val again = open(LoginActivity::class.java)
        // With the token cleared and the same property still set, the openid is now bound, so the
        // login succeeds and the screen finishes at once.
        again.click(R.id.iv_login_wechat)
        toastSays("登录成功！")
        assertTrue(again.isFinishing)
        assertEquals(phone, XKeyValue.get("userPhone", ""))
    }

    /**
     * Polls until a starts an activity, because after the WeChat click the start is not there
     * right away. nextStartedActivity consumes the intent that is returned.
     */
    private fun waitForStart(a: Activity): Intent {
        var next: Intent? = null
        waitUntil { next = shadowOf(a).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun personalDataAvatarAndNickname() {
        val phone = TestServer.signIn()
        // Camera and storage permissions are granted so the avatar picker's permission checks
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The screen gets the current nickname and avatar through extras, here with an empty
        // avatar.
        val intent = Intent(app, PersonalDataActivity::class.java).putExtra("userName", member(phone).nickname).putExtra("userImg", "")
        val data = Robolectric.buildActivity(PersonalDataActivity::class.java, intent).setup().get()
        assertEquals(member(phone).nickname, data.text(R.id.et_user_name))
        // Nulling the picker's static listener first lets the wait below tell when the click has
        // opened the picker and set a fresh one.
        PictureSelectionConfig.listener = null
        pickerCanOpen()
        data.click(R.id.rl_user_header)
        waitUntil { PictureSelectionConfig.listener != null }
        // the picker hands back the chosen picture as the library does
        val picture = File.createTempFile("i7-avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = picture.path }))
        // data.img takes the uploaded URL. Its part after the server's ossUrl is the key of the
        // stored object.
        waitUntil { data.img.startsWith(server.ossUrl) }
        val key = data.img.removePrefix(server.ossUrl)
        assertEquals(5, server.objects[key]!!.bytes.size)
        data.type(R.id.et_user_name, "新名字")
        data.click(R.id.tv_sure)
        toastSays("修改成功")
        assertTrue(data.isFinishing)
        // Saving sends both the new nickname and the uploaded image URL to the member.
        assertEquals("新名字", member(phone).nickname)
        assertEquals(data.img, member(phone).headImg)
    }

    @Test
    fun settingsJobs() {
        val phone = TestServer.signIn()
        // The password is set straight in state so the change screen has a known old one.
        server.state.edit { memberByPhone(phone)!!.password = "old1" }
        val settings = open(SystemSettingActivity::class.java)
        settings.click(R.id.rl_change_pass_world)
        val change = open(ChangePassWorldActivity::class.java, settings)
        change.type(R.id.et_older_password, "old0")
        change.type(R.id.et_new_password, "new2")
        change.type(R.id.et_sure_new_password, "new2")
        change.click(R.id.tv_confirm)
        toastSays("原密码错误")
        change.type(R.id.et_older_password, "old1")
        change.click(R.id.tv_confirm)
        toastSays("操作成功")
        // Only one toast since the second confirm, so success is not joined by another message.
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(change.isFinishing)
        assertEquals("new2", member(phone).password)

        // A 2 KB file in the cache dir must be gone after clearing. The toast is read at once
        // without waiting, so clearing completes within the click.
        File(app.cacheDir, "i7-cached").writeBytes(ByteArray(2048))
        settings.click(R.id.rl_clear_cache)
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast())
        assertFalse(File(app.cacheDir, "i7-cached").exists())

        settings.click(R.id.rl_about_us)
        // Each page opens RichTextActivity with its own code extra: 30 for rl_about_us and 11 for
        // rl_ysxy.
        assertEquals("30", open(RichTextActivity::class.java, settings).intent.getStringExtra("code"))
        settings.click(R.id.rl_ysxy)
        assertEquals("11", open(RichTextActivity::class.java, settings).intent.getStringExtra("code"))

        settings.click(R.id.rl_feedback)
        val feedback = open(AfterSaleActivity::class.java, settings)
        feedback.type(R.id.et_edit_after_sale, "希望增加夜间服务")
        feedback.click(R.id.tv_release)
        waitUntil { feedback.isFinishing }
        // Feedback is stored as a complaint of type 3 for this member, and last takes the newest
        // one.
        assertEquals("3", server.state.complaints.last { it.memberId == member(phone).id }.type)

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        settings.click(R.id.rl_version)
        // The version check shows an AlertDialog whose message is the release notes.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("1. 优化下单流程\n2. 修复已知问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        settings.click(R.id.tv_login_out)
        // Idling lets the logout confirm dialog show before its positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming clears the token, sets result 100 and starts LoginActivity, which open
        // asserts.
        assertEquals("", XKeyValue.get("token", ""))
        assertEquals(100, shadowOf(settings).resultCode)
        open(LoginActivity::class.java, settings)
    }
}
