/*
 * Unchecked exception that carries only a message and can be created solely through the static
 * factory.
 */
package com.sysabex.android.bean.exception

/**
 * @description 全局异常
 */
class GlobalException private constructor(message: String) : RuntimeException(message) {

    companion object {

        @JvmStatic
        fun of(message: String): GlobalException {
            return GlobalException(message)
        }
    }
}
