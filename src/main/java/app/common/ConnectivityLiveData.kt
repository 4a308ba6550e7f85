/*
 * Publishes one app-wide Boolean that says whether the network is connected, fed by a
 * connectivity-change broadcast receiver that is registered only while the LiveData has active
 * observers. init must be called with the Application before any observer becomes active or
 * isOnline is called, because both use the lateinit field. isOnline queries the system directly
 * and neither reads nor updates the LiveData value.
 */
package app.common

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.LiveData

object ConnectivityLiveData : LiveData<Boolean>() {
    private lateinit var application: Application
    private var receiver: BroadcastReceiver? = null

    private fun registerReceiver() {
        // The null check stops a second registration if onActive runs again before onInactive.
        if (receiver == null) {
            val filter = IntentFilter().apply {
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }

            receiver = ConnectivityReceiver()
            application.registerReceiver(receiver, filter)
        }
    }

    private fun unregisterReceiver() {
        receiver?.let {
            application.unregisterReceiver(it)
            // Clearing the field lets the next onActive register a fresh receiver.
            receiver = null
        }
    }

    override fun onActive() {
        registerReceiver()
    }

    override fun onInactive() {
        unregisterReceiver()
    }

    fun init(application: Application) {
        this.application = application
    }

    private class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // True only when the intent carries a NetworkInfo whose state is CONNECTED. Missing
            // extras, or states such as CONNECTING, give false.
            value = (intent.extras?.getParcelable(ConnectivityManager.EXTRA_NETWORK_INFO) as NetworkInfo?)?.state ==
                NetworkInfo.State.CONNECTED
        }
    }

    fun isOnline(): Boolean {
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Unlike the receiver, this also counts a connecting network as online.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }
}
