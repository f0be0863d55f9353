/*
 * Publishes whether the device has a connected network as LiveData<Boolean> while it has active
 * observers. On activation it first posts the current state from activeNetworkInfo. It then
 * listens for changes through a default network callback on Android N and above, or through a
 * CONNECTIVITY_ACTION broadcast receiver below N. Deactivation unregisters whichever of the two
 * was set up. Values go through postValue, so updates can come from the callback's own thread.
 */
package app.dialogs

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import receiver.ConnectivityReceiver

class NetworkStateObserver(val context: Context) : LiveData<Boolean>() {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * One receiver instance is registered and unregistered on each activation cycle below N.
     */
    val networkReceiver: ConnectivityReceiver = ConnectivityReceiver(4, this)

    override fun onActive() {
        logMessage("onActive called")
        updateNetworkConnection()
        // Use appropriate method based on Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android Nougat and above
            connectivityManagerCallback()
            logMessage("o/s nougat and up")
        } else { // For Android Marshmallow and lower versions
            registerBroadcastReceiver()
            logMessage("o/s marshmellow and lower")
        }
    }

    /**
     * networkCallback is never cleared. After a first activation on N and above it stays non-null,
     * so this branch always unregisters it. Below N it stays null, and because networkReceiver is
     * never null, the receiver branch runs.
     */
    override fun onInactive() {
        // Stop listening for network changes based on the method used
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback!!)
            logMessage("onInactive called")
        } else if (networkReceiver != null) {
            context.unregisterReceiver(networkReceiver)
            logMessage("BroadcastReceiver called")
        }
    }

    fun updateNetworkConnection() {
        // A null active network posts false; only a non-null, connected network posts true.
        val activeNetwork = connectivityManager.activeNetworkInfo
        postValue(activeNetwork != null && activeNetwork.isConnected)
        logMessage("updateNetworkConnection called")
    }

    companion object {
        const val NO_TYPE = 0

        @JvmStatic
        fun logMessage(message: String) {
            Log.i("Net_Con =", message)
        }
    }

    private fun connectivityManagerCallback() {
        logMessage("connectivityManagerCallback called")
        // For Android Nougat and above, use NetworkCallback
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Only the default network is tracked: losing it posts false, and a new default
            // network reported here posts true again.
            override fun onAvailable(network: Network) {
                postValue(true) // Internet is connected
            }

            override fun onLost(network: Network) {
                postValue(false) // Internet is disconnected
            }
        }
        connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
    }

    private fun registerBroadcastReceiver() {
        // For Android Marshmallow and below, use BroadcastReceiver
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(networkReceiver, intentFilter)
    }
}
