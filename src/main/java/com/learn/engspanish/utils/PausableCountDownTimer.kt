/*
 * Wraps Android's CountDownTimer so it can be paused. cancel drops the inner timer while remaining
 * keeps the time from the last tick, and start builds a fresh timer from that value. Example: a
 * 10000 ms timer paused after a tick that reported 6000 resumes with 6000. Once the timer has
 * finished, start does nothing.
 */
package com.learn.engspanish.utils

import android.os.CountDownTimer

/**
 * A count-down that cancel() pauses: start() goes on with the time that was left.
 */
abstract class PausableCountDownTimer(millisInFuture: Long, private val interval: Long) {

    private var remaining = millisInFuture
    private var timer: CountDownTimer? = null

    var isFinished = false
        private set

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun start() {
        if (isFinished || timer != null) return
        timer = object : CountDownTimer(remaining, interval) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished
                this@PausableCountDownTimer.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                remaining = 0
                isFinished = true
                timer = null
                this@PausableCountDownTimer.onFinish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
