package com.sysabex.android

import android.os.Looper
import com.chaopin.commoncore.utils.StyledDialogUtils
import com.luck.picture.lib.tools.DoubleUtils
import com.sysabex.android.network.base.BaseNetworkApi
import com.sysabex.android.persistence.XKeyValue
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.concurrent.atomic.AtomicInteger

/**
 * The stand-in server, started once for the test JVM on a free loopback port, with the app pointed at
 * it through the settings it reads (NetworkApi reads them once, so all tests share this server).
 */
object TestServer {
    val server: StubServer by lazy {
        StubServer().start().also {
            System.setProperty("sysabex.baseUrl", it.baseUrl)
            System.setProperty("sysabex.ossUrl", it.ossUrl)
            System.setProperty("sysabex.ossEndpoint", "http://127.0.0.1:${it.port}")
        }
    }

    private val phones = AtomicInteger()

    /** A phone number that no other test of this run uses. */
    fun newPhone(): String = "1390%03d%04d".format(ProcessHandle.current().pid() % 1000, phones.incrementAndGet())

    /** Signs a member in as the login screens do (LoginCheckUtils keys); returns the phone. */
    fun signIn(phone: String = newPhone()): String {
        val token = server.state.tokenFor(phone)
        val member = server.state.memberByPhone(phone)!!
        XKeyValue.put("token", token)
        XKeyValue.put("userPhone", phone)
        XKeyValue.put("userId", member.id)
        XKeyValue.put("havePassword", "false")
        return phone
    }
}

/** Idles the main looper until [done] holds; the server's answers arrive on other threads. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(20)
    }
}

/**
 * Closes the loading dialog (commoncore's StyledDialogUtils keeps the last one across tests); call it
 * before and after a test. One an earlier test left showing can't be dismissed on this test's reset
 * looper: it is dropped.
 */
fun closeLoadingDialog() {
    runCatching { StyledDialogUtils.getInstance().dismissLoading() }
}

/**
 * Lets the picture picker open: it ignores an opening within 800 ms of its last one, by a clock that
 * Robolectric sets back for each test, and keeps that last time across tests.
 */
fun pickerCanOpen() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run {
    isAccessible = true
    setLong(null, 0L)
}

/**
 * Ends a test cleanly (call it after each): waits until the app's requests are answered and their answers
 * delivered on the main looper, so none reaches the next test's screens; then closes the loading dialog and
 * lets the picker open again.
 */
fun settle() {
    val client = BaseNetworkApi::class.java.getDeclaredField("defaultOkHttpClient\$delegate").run {
        isAccessible = true
        (get(null) as Lazy<*>).value as OkHttpClient
    }
    do {
        waitUntil { client.dispatcher.runningCallsCount() + client.dispatcher.queuedCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
    } while (client.dispatcher.runningCallsCount() + client.dispatcher.queuedCallsCount() > 0)
    closeLoadingDialog()
    pickerCanOpen()
}
