package com.learn.engspanish.ui.camera

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A MutableLiveData whose postValue() delivers a value only once no newer one was posted for [delayMs]. */
class DebouncedLiveData<T>(private val delayMs: Long) : MutableLiveData<T>() {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun postValue(value: T) {
        synchronized(this) {
            pending?.let(handler::removeCallbacks)
            pending = Runnable { setValue(value) }.also { handler.postDelayed(it, delayMs) }
        }
    }
}
