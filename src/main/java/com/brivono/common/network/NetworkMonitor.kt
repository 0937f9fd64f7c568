/*
 * Reports the device's current connectivity as a NetworkState and publishes it through a LiveData.
 * Each synchronous query reads the active network from ConnectivityManager, posts the result to
 * networkState and then answers from that same result, so observers also see every on-demand
 * check. The broadcast receiver is registered and unregistered only through the two callbacks
 * handed to ActivityObservingLiveData, and while registered it re-reads and posts the state on
 * each connectivity broadcast.
 */
package com.brivono.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

import androidx.lifecycle.LiveData

import com.brivono.common.di.CommonAppScope
import com.brivono.common.lifecycle.ActivityObservingLiveData

/**
 * Check if we have an Internet connection.
 */
@CommonAppScope
class NetworkMonitor(val context: Context) {

    private val receiver = NetworkReceiver()
    /**
     * Start and stop must stay paired, because unregisterReceiver throws IllegalArgumentException
     * for a receiver that is not registered.
     */
    private val networkState = ActivityObservingLiveData<NetworkState>(
            ::startNetworkListening,
            ::stopNetworkListening
    )

    val observableState: LiveData<NetworkState> = networkState

    fun isHighSpeedInternetConnection(allowMobile: Boolean): Boolean {
        return getNetworkState(context).also {
            // postValue delivers later on the main thread, so the answer is computed from the
            // fresh state rather than from the LiveData's current value.
            networkState.postValue(it)
        }.let {
            // For example, Mobile(true) with allowMobile false gives true && (false || !true) =
            // false, while WiFi gives true regardless of allowMobile.
            it.isHighSpeed && (allowMobile || !it.isMobile)
        }
    }

    fun isNetworkConnected(): Boolean {
        return getNetworkState(context).also {
            networkState.postValue(it)
        }.isConnected
    }

    internal fun startNetworkListening() {
        context.registerReceiver(receiver, NETWORK_INTENT_FILTER)
    }

    internal fun stopNetworkListening() {
        context.unregisterReceiver(receiver)
    }

    private inner class NetworkReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            getNetworkState(context).also {
                networkState.postValue(it)
            }
        }
    }

    /**
     * The private constructor limits states to these three subtypes; Mobile is a class because its
     * speed varies per reading.
     */
    sealed class NetworkState private constructor(
            val isConnected: Boolean,
            val isMobile: Boolean,
            val isHighSpeed: Boolean
    ) {

        object WiFi : NetworkState(true, false, true)
        class Mobile(isHighSpeed: Boolean) : NetworkState(true, true, isHighSpeed)
        object Disconnected : NetworkState(false, false, false)

        override fun toString(): String {
            return "NetworkState(isConnected=$isConnected, isMobile=$isMobile, isHighSpeed=$isHighSpeed)"
        }
    }

    companion object {

        private val NETWORK_INTENT_FILTER = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

        /**
         * The return inside let exits getNetworkState directly; a missing service, no active
         * network or a network that is not connected all fall through to Disconnected.
         */
        private fun getNetworkState(context: Context): NetworkState {
            return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                    ?.activeNetworkInfo?.takeIf { it.isConnected }?.let {
                        return it.toNetworkState()
                    } ?: NetworkState.Disconnected
        }

        private fun NetworkInfo.toNetworkState(): NetworkState {
            // Any other connected type, such as Bluetooth, is reported as Disconnected.
            return when (type) {
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_ETHERNET,
                ConnectivityManager.TYPE_WIMAX -> NetworkState.WiFi
                ConnectivityManager.TYPE_MOBILE -> NetworkState.Mobile(isHighSpeedMobile(this))
                else -> NetworkState.Disconnected
            }
        }

        private fun isHighSpeedMobile(info: NetworkInfo): Boolean {
            // Only these three subtypes count as high speed; for example UMTS or EDGE yields
            // Mobile(false).
            return when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_LTE,
                TelephonyManager.NETWORK_TYPE_HSPA -> true
                else -> false
            }
        }
    }
}
