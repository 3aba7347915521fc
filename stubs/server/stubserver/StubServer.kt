// Part of the stand-in for the app's backend, which can't be had here: the HTTP side. It answers
// the app's service (network/INetworkService.kt, paths api/v1/...) in the app's envelope, finds the
// signed-in member by the member-token header, and stands in for the image store too (the OSS SDK's
// uploads are kept in memory and served back under oss/).
package stubserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** A refusal: answered as a non-zero code with its message. */
class ApiError(val code: Int, message: String) : Exception(message)

/** Code answered when an endpoint needs a member and the token is absent or unknown. */
const val NOT_LOGGED_IN = -201

/** A reply with its own message; [result] may be null only where the app needs it (balance payment). */
class Reply(val result: Any?, val message: String)

fun fail(message: String, code: Int = -1): Nothing = throw ApiError(code, message)

class Req(val server: StubServer, val params: Map<String, String>, private val found: Member?, val token: String) {
    val state: State get() = server.state
    fun q(name: String): String = params[name]?.trim() ?: ""
    val memberOrNull: Member? get() = found
    val member: Member
        get() = found ?: throw ApiError(NOT_LOGGED_IN, if (token.isEmpty()) "请先登录" else "登录已失效，请重新登录")
}

class StubServer {
    private class Route(val method: String, val auth: Boolean, val handler: (Req) -> Any?)
    class Stored(val contentType: String, val bytes: ByteArray)

    lateinit var state: State
        private set
    private var http: HttpServer? = null
    private val routes = HashMap<String, Route>()
    private val pages = HashMap<String, (Req) -> String>()
    /** The image store: object key -> bytes, as uploaded by the OSS SDK. */
    val objects = ConcurrentHashMap<String, Stored>()
    /** Prints each request and its answer when true (the main turns it on). */
    var verbose = false
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    val port: Int get() = http!!.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    val ossUrl: String get() = baseUrl + "oss/"

    fun start(port: Int = 0): StubServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        http = server
        val seed = File(System.getProperty("stub.seed") ?: "stubs/server/seed.json")
        state = State.load(seed.readText(), baseUrl, ossUrl)
        state.printSms = { phone, code -> println("[stub] SMS code for $phone: $code") }
        accountRoutes(); homeRoutes(); orderRoutes(); payRoutes(); walletRoutes(); couponRoutes()
        distributionRoutes(); masterRoutes(); partnerRoutes(); messageRoutes()
        server.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.start()
        return this
    }

    fun stop() {
        http?.stop(0)
    }

    /** The SMS code last issued to [phone] (null if none was); the server also prints each one. */
    fun lastSmsCode(phone: String): String? = synchronized(state) { state.issuedCodes[phone] }

    internal fun route(method: String, path: String, auth: Boolean = true, handler: (Req) -> Any?) {
        routes["api/v1/$path"] = Route(method, auth, handler)
    }

    internal fun page(path: String, handler: (Req) -> String) {
        pages[path] = handler
    }

    private fun handle(ex: HttpExchange) {
        val method = ex.requestMethod.uppercase()
        // A request line "PUT //user/1.jpg" (the OSS SDK's form for an IP endpoint) reads as an authority.
        val uri = ex.requestURI
        val path = ((if (uri.scheme == null && uri.rawAuthority != null) uri.rawAuthority else "") + (uri.rawPath ?: "")).trimStart('/')
        when {
            method == "PUT" -> ossPut(ex, path)
            path.startsWith("oss/") && (method == "GET" || method == "HEAD") -> ossGet(ex, URLDecoder.decode(path.removePrefix("oss/"), "UTF-8"))
            path.startsWith("api/") -> api(ex, method, path)
            pages.containsKey(path) -> {
                val html = synchronized(state) {
                    try { pages[path]!!(request(ex)) } catch (e: Exception) { e.message ?: e.toString() }
                }
                send(ex, 200, "text/html; charset=utf-8", html.toByteArray())
            }
            else -> send(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun request(ex: HttpExchange): Req {
        val params = LinkedHashMap<String, String>()
        parseForm(ex.requestURI.rawQuery, params)
        if (ex.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) {
            parseForm(ex.requestBody.readBytes().toString(Charsets.UTF_8), params)
        }
        val token = ex.requestHeaders.getFirst("member-token")?.trim() ?: ""
        return Req(this, params, state.memberByToken(token), token)
    }

    private fun parseForm(raw: String?, into: MutableMap<String, String>) {
        if (raw.isNullOrEmpty()) return
        for (pair in raw.split('&')) {
            if (pair.isEmpty()) continue
            val i = pair.indexOf('=')
            val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
            into[k] = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
        }
    }

    private fun api(ex: HttpExchange, method: String, path: String) {
        val route = routes[path]
        var status = 200
        val envelope: Map<String, Any?> = synchronized(state) {
            try {
                when {
                    route == null -> { status = 404; envelope(404, "接口不存在: $path", null) }
                    route.method != method -> { status = 405; envelope(405, "请求方式不支持: $method $path", null) }
                    else -> {
                        val req = request(ex)
                        if (route.auth) req.member
                        when (val out = route.handler(req)) {
                            is Reply -> envelope(0, out.message, out.result)
                            null -> error("no result for $path")
                            else -> envelope(0, "操作成功", out)
                        }
                    }
                }
            } catch (e: ApiError) {
                envelope(e.code, e.message ?: "", null)
            } catch (e: Exception) {
                e.printStackTrace()
                envelope(500, "服务器内部错误: ${e.message}", null)
            }
        }
        if (verbose) println("[stub] $method /$path ${ex.requestURI.rawQuery ?: ""} -> ${envelope["code"]} ${envelope["message"]}")
        send(ex, status, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray())
    }

    private fun envelope(code: Int, message: String, result: Any?): Map<String, Any?> = linkedMapOf(
        "code" to code, "message" to message, "result" to result,
        "success" to (code == 0), "timestamp" to System.currentTimeMillis().toString()
    )

    /** An upload from the OSS SDK: PUT /<bucket>/<key>, //<key> or /<key> (signature headers ignored). */
    private fun ossPut(ex: HttpExchange, path: String) {
        val key = URLDecoder.decode(path.trimStart('/').removePrefix("$OSS_BUCKET/"), "UTF-8")
        val bytes = ex.requestBody.readBytes()
        objects[key] = Stored(ex.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream", bytes)
        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) }
        ex.responseHeaders.add("ETag", "\"$md5\"")
        ex.responseHeaders.add("x-oss-request-id", state.nextId())
        if (verbose) println("[stub] stored image $key (${bytes.size} bytes)")
        ex.sendResponseHeaders(200, -1)
    }

    private fun ossGet(ex: HttpExchange, key: String) {
        val stored = objects[key] ?: if (key.startsWith("seed/")) Stored("image/png", placeholderPng(key)) else null
        if (stored == null) send(ex, 404, "text/plain", "no such object".toByteArray())
        else send(ex, 200, stored.contentType, stored.bytes)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        if (ex.requestMethod.equals("HEAD", true)) {
            ex.sendResponseHeaders(status, -1)
            return
        }
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.use { it.write(body) }
    }

    companion object {
        const val OSS_BUCKET = "car-wash-file"

        /** A plain one-colour PNG for the catalogue's pictures (seed/...), coloured by the key. */
        fun placeholderPng(key: String): ByteArray {
            val img = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
            val rgb = 0x404040 or (key.hashCode() and 0xBFBFBF)
            for (x in 0 until 64) for (y in 0 until 64) img.setRGB(x, y, rgb)
            val out = java.io.ByteArrayOutputStream()
            javax.imageio.ImageIO.write(img, "png", out)
            return out.toByteArray()
        }
    }
}
