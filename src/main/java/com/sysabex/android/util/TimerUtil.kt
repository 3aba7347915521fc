package com.sysabex.android.util

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 倒计时
 * timers(): the 60 second wait before a new SMS code can be asked for, shown on the button.
 * halfHourTimers(): the time left to pay, counted down from millisInFuture after the prefix.
 */
class TimerUtil(private val textView: TextView, private val prefix: String = "") {

    companion object {
        /**支付倒计时时长（毫秒），所有TimerUtil共用，须在halfHourTimers前设置*/
        var millisInFuture: Long = 0
    }

    private var timeEndListener: (() -> Unit)? = null

    /**获取验证码倒计时*/
    fun timers() {
        val text = textView.text
        textView.isEnabled = false
        object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                textView.text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
            }

            override fun onFinish() {
                textView.isEnabled = true
                textView.text = text
                timeEndListener?.invoke()
            }
        }.start()
    }

    /**支付倒计时*/
    fun halfHourTimers() {
        object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                textView.text = String.format("%s %02d:%02d", prefix, seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                textView.text = String.format("%s 00:00", prefix)
                timeEndListener?.invoke()
            }
        }.start()
    }

    /**倒计时结束*/
    fun setTimeEndListener(listener: () -> Unit) {
        timeEndListener = listener
    }
}
