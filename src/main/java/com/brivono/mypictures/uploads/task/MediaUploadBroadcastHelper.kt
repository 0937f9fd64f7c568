/*
 * Carries upload progress from the uploading code to listeners inside the app process through
 * LocalBroadcastManager. Senders call sendUpdateBroadcast with an optional MediaUploadProgress,
 * and listeners register the receiver from createBroadcastReceiver with
 * uploadBroadcastIntentFilter, so both sides share one action string and extra key.
 */
package com.brivono.mypictures.uploads.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.Serializable

/**
 * PhotoUpload broadcasting/listening
 */
object MediaUploadBroadcastHelper {
    private const val UPLOAD_BROADCAST_ACTION = "ACTION_MEDIA_UPLOAD_STEP"
    private const val UPLOAD_BROADCAST_EXTRA_STATUS = "UPLOAD_BROADCAST_EXTRA_STATUS"

    fun sendUpdateBroadcast(context: Context, status: MediaUploadProgress? = null) {
        // A null status is still sent, so receivers get an update signal with no progress
        // attached.
        val intent = Intent(UPLOAD_BROADCAST_ACTION).putExtra(
            UPLOAD_BROADCAST_EXTRA_STATUS, status as Serializable?
        )
        // should we use a regular broadcast instead and observe it in a (foreground) service?
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun uploadBroadcastIntentFilter(): IntentFilter = IntentFilter(UPLOAD_BROADCAST_ACTION)

    fun createBroadcastReceiver(onStatusUpdate: (MediaUploadProgress?) -> Unit): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing extra and a value of another type both arrive as null through the safe
                // cast.
                val progress = intent?.getSerializableExtra(UPLOAD_BROADCAST_EXTRA_STATUS)
                    .let { it as? MediaUploadProgress }
                onStatusUpdate(progress)
            }
        }
    }
}
