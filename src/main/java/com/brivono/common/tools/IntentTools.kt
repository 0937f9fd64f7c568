package com.brivono.common.tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.brivono.common.util.TAG

object IntentTools {

    /**
     * Starts the activity; returns false instead of crashing when no app handles the intent.
     */
    fun safeStartActivity(context: Context, intent: Intent): Boolean =
        try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No activity for $intent", e)
            false
        }

    /**
     * Opens the app's page in the Play Store app, or on the Play Store web site without it.
     */
    fun openAppPlayStorePage(context: Context, applicationId: String) {
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$applicationId"))
        if (!safeStartActivity(context, storeIntent)) {
            safeStartActivity(
                context,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$applicationId"))
            )
        }
    }
}
