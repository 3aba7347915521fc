// Part of the stand-in for the app's backend, which can't be had here: starts it on its own, on the
// port of system property stub.port (default 8080), and prints the settings that point the app at it.
package stubserver

fun main() {
    val server = StubServer().start(System.getProperty("stub.port")?.toIntOrNull() ?: 8080)
    server.verbose = true
    println("Stand-in server at ${server.baseUrl}")
    println("Point the app at it with:")
    println("  -Dsysabex.baseUrl=${server.baseUrl} -Dsysabex.ossUrl=${server.ossUrl} -Dsysabex.ossEndpoint=http://127.0.0.1:${server.port}")
    println("SMS codes are printed here as they are issued.")
    Thread.currentThread().join()
}
