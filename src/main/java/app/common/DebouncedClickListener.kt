/*
 * Drops clicks for 500 ms after a handled click. The flag sits in the companion object, so one
 * click pauses every DebouncedClickListener instance.
 */
package app.common

import android.view.View

abstract class DebouncedClickListener: View.OnClickListener {
    companion object {
        private var enabled = true
        private val enableRunnable = Runnable { enabled = true }
    }

    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            v.postDelayed(enableRunnable, 500)
            onDebouncedClick(v)
        }
    }

    abstract fun onDebouncedClick(v: View)
}
