/*
 * Intent helpers for debug logging and for checking whether any activity can handle an intent.
 * canRunAsActivity wraps a Uri in an ACTION_VIEW intent and asks the package manager about it.
 */
package com.brivono.common.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

fun Intent.printDebug(tag: String = "Intent") {
    // Limit the tag to 23 characters
    val tagSafe = tag.take(23)

    Log.d(tagSafe, "intent: ${this@printDebug}")
    // Without extras this logs a null count and the loop below is skipped.
    Log.d(tagSafe, "Extras in intent: ${this.extras?.keySet()?.size}")
    this.extras?.keySet()?.forEach {
        Log.d(tagSafe, "extra: $it -> ${this.extras?.get(it)}")
    }
}

fun Intent.canStartActivity(context: Context): Boolean {
    // Passing 0 as flags applies no extra match filters.
    return context.packageManager.queryIntentActivities(this, 0).size > 0
}

fun Uri.canRunAsActivity(context: Context): Boolean {
    val uriIntent = Intent(Intent.ACTION_VIEW, this)
    return uriIntent.canStartActivity(context)
}
