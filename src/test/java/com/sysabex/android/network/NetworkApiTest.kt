/*
 * Starts a JDK HttpServer on a free loopback port and points the app's base URL at it through the
 * sysabex.baseUrl property. It records each request's member-token header, query and body, keyed
 * by the last path segment, and answers with canned JSON chosen by that segment. The test then
 * calls NetworkApi and checks its result rules: success only when the code is 0 and a result is
 * present, otherwise a NetworkException carrying the code and message. It also checks the token
 * header on each request and whether each parameter goes in the query or the form body.
 */
package com.sysabex.android.network

import android.app.Application
import com.sun.net.httpserver.HttpServer
import com.sysabex.android.bean.exception.NetworkException
import com.sysabex.android.persistence.XKeyValue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkApiTest {
    private lateinit var server: HttpServer
    private val tokens = mutableListOf<String?>()
    private val queries = mutableMapOf<String, String?>()
    private val bodies = mutableMapOf<String, String>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back when the base URL is set.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/carwash-boot/api/v1/") { exchange ->
            tokens += exchange.requestHeaders.getFirst("member-token")
            // Keyed by endpoint name, so a second call to the same endpoint overwrites the first
            // one's query and body.
            val path = exchange.requestURI.path.substringAfterLast('/')
            queries[path] = exchange.requestURI.query
            bodies[path] = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Any other endpoint gets code 0 with no result, which NetworkApi must treat as a
            // failure.
            val body = when (path) {
                "getList" -> """{"code":0,"message":"成功","result":[{"id":"1","title":"洗车","cover":"","type":"1"}]}"""
                "sendCode" -> """{"code":-200,"message":"手机号格式不正确"}"""
                else -> """{"code":0,"message":"暂无数据"}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Set only after start(), when the chosen port is known.
        System.setProperty("sysabex.baseUrl", "http://127.0.0.1:${server.address.port}/carwash-boot/")
        // Initialised before the test stores its token.
        XKeyValue.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun resultRulesAndTokenHeader() = runBlocking {
        XKeyValue.put("token", "token-42")

        val list = NetworkApi.getList("10")
        assertEquals("洗车", list.getOrThrow()[0].title)

        // sendCode answers with code -200, so the call fails and the exception keeps the server's
        // code and message.
        val refused = NetworkApi.sendCode("123").exceptionOrNull() as NetworkException
        assertEquals(-200, refused.code)
        assertEquals("手机号格式不正确", refused.message)
        // The phone and two fixed parameters go in the query, in this order.
        assertEquals("phone=123&event=code&userType=10", queries["sendCode"])

        // Code 0 without a result is no success either.
        val empty = NetworkApi.getIsNewCoupons().exceptionOrNull() as NetworkException
        assertEquals(601, empty.code)
        assertEquals("暂无数据", empty.message)

        // Each of the three calls so far sent the stored token.
        assertEquals(listOf("token-42", "token-42", "token-42"), tokens)

        // Passwords go in the form body, not the URL.
        NetworkApi.passwordLogin("13912345678", "pw1")
        assertEquals("phone=13912345678", queries["phonePasswordLogin"])
        assertEquals("password=pw1", bodies["phonePasswordLogin"])

        NetworkApi.updatePassword("pw1", "pw2")
        // Null means the request had no query string at all.
        assertEquals(null, queries["updatePassword"])
        assertEquals("oldPwd=pw1&newPwd=pw2", bodies["updatePassword"])
    }
}
