package app.common

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a network connection, and notice of when it comes and goes.
 */
object ConnectivityChecker {

    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isOnline(context: Context?): Boolean = isConnected(context)

    fun register(context: Context, callback: ConnectivityManager.NetworkCallback) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(callback)
    }
}
