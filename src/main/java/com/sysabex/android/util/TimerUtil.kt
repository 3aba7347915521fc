package com.sysabex.android.util

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 倒计时
 * timers(): the 60 second wait before a new SMS code can be asked for, shown on the button.
 * halfHourTimers(): the time left to pay, counted down from millisInFuture after the prefix.
 * The running timer is kept in the TextView's tag; it stops once the view is handed to another
 * countdown or the screen gives it other text.
 */
class TimerUtil(private val textView: TextView, private val prefix: String = "") {

    companion object {
        /**支付倒计时时长（毫秒），所有TimerUtil共用，须在halfHourTimers前设置*/
        var millisInFuture: Long = 0
    }

    private var timeEndListener: (() -> Unit)? = null
    private var lastText = ""

    private fun start(timer: CountDownTimer) {
        (textView.tag as? CountDownTimer)?.cancel()
        textView.tag = timer
        lastText = textView.text.toString()
        timer.start()
    }

    /**Writes the text while the view is still this timer's; otherwise stops the timer.*/
    private fun write(timer: CountDownTimer, text: CharSequence): Boolean {
        if (textView.tag !== timer || textView.text.toString() != lastText) {
            timer.cancel()
            return false
        }
        textView.text = text
        lastText = textView.text.toString()
        return true
    }

    /**获取验证码倒计时*/
    fun timers() {
        val text = textView.text
        textView.isEnabled = false
        start(object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                write(this, "${(millisUntilFinished + 999) / 1000}s后重新获取")
            }

            override fun onFinish() {
                textView.isEnabled = true
                if (write(this, text)) timeEndListener?.invoke()
            }
        })
    }

    /**支付倒计时*/
    fun halfHourTimers() {
        start(object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                write(this, String.format("%s %02d:%02d", prefix, seconds / 60, seconds % 60))
            }

            override fun onFinish() {
                if (write(this, String.format("%s 00:00", prefix))) timeEndListener?.invoke()
            }
        })
    }

    /**倒计时结束*/
    fun setTimeEndListener(listener: () -> Unit) {
        timeEndListener = listener
    }
}
