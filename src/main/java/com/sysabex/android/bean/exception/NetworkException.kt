/*
 * Unchecked exception that holds an integer code beside its message and is built only through the
 * factory.
 */
package com.sysabex.android.bean.exception

/**
 * @description 网络异常
 */
class NetworkException private constructor(val code: Int, message: String) : RuntimeException(message) {

    companion object {
        @JvmStatic
        fun of(code: Int, message: String): NetworkException {
            return NetworkException(code, message)
        }
    }

    override fun toString(): String {
        // For example, of(404, "Not Found") prints as "exception code is 404 msg is Not Found".
        return "exception code is $code msg is $message"
    }
}
