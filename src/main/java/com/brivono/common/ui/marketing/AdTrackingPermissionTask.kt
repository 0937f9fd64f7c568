/*
 * Runs on a background thread to read the device's limit-ad-tracking flag through
 * AdvertisingIdClient, stores the result and a timestamp in the app settings from
 * CommonAppComponentHolder, then hands the boolean to an optional listener on the main thread.
 * Context and listener are held through weak references so the task does not keep them alive. When
 * the advertising info cannot be read, the timestamp is still written, the stored flag is left
 * alone, and true is reported.
 */
package com.brivono.common.ui.marketing

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.settings.AdTrackingChangedListener
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * The task will determine, whether ads tracking allowed, and save it to the user preferences.
 * Result will be delivered to specified [AdTrackingChangedListener].
 */
class AdTrackingPermissionTask(
    context: Context, listener: AdTrackingChangedListener?,
) : AsyncTask<Void?, Void?, Boolean>() {

    /**
     * Weak so the caller's context can be collected while the lookup runs; doInBackground checks
     * it for null before doing any work.
     */
    private val contextRef: WeakReference<Context?> = WeakReference(context)
    /**
     * Null when no listener was given, in which case onPostExecute delivers nothing.
     */
    private val listenerRef: WeakReference<AdTrackingChangedListener?>? =
        listener?.let { WeakReference(it) }

    override fun doInBackground(vararg params: Void?): Boolean {
        val context = contextRef.get()
        if (context == null) {
            // If context is already gone, it makes no sense to process further.
            // Just return true.
            return true
        }

        // Stays null if any of the three caught failures occurs, which leads to the fallback
        // return at the end.
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            // This call blocks, which is why it runs in doInBackground rather than on the main
            // thread.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: IOException) {
            Log.e(TAG, "Can not check for advertising info: No connection.")
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.e(TAG, "Can not check for advertising info: Google Play Services not installed.")
        } catch (e: GooglePlayServicesRepairableException) {
            Log.e(TAG, "Can not check for advertising info: " + e.message)
        }

        val appSettings = CommonAppComponentHolder.get().appSettings
        // Written before the null check, so a failed lookup still counts as an update attempt.
        appSettings.adTrackingLastUpdate =
            System.currentTimeMillis()
        if (adInfo != null) {
            // The platform flag is inverted: limit tracking on means tracking not allowed, e.g.
            // isLimitAdTrackingEnabled true stores and returns false.
            val permissionEnabled = !adInfo.isLimitAdTrackingEnabled
            appSettings.isAdTrackingEnabled = permissionEnabled
            return permissionEnabled
        }

        // Fallback for a failed lookup: reports true without changing the stored
        // isAdTrackingEnabled value.
        return true
    }

    /**
     * Runs on the main thread with the value from doInBackground; the listener is called only if
     * one was given and is still reachable.
     */
    override fun onPostExecute(result: Boolean) {
        var listener: AdTrackingChangedListener? = null
        if (listenerRef != null) {
            listener = listenerRef.get()
        }
        if (listener != null) {
            listener.onAdTrackingChanged(result)
        }
    }

    companion object {

        private const val TAG = "AdTrackingTask"
    }
}
