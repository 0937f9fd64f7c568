package com.brivono.common.navigator

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri

/**
 * The path is not encoded, and its first segment becomes the host: "hr/abc" gives host "hr".
 */
fun intentForPath(path: String): Intent = "brivono://$path".toUri().toIntent()

fun Uri.toIntent(): Intent = Intent(Intent.ACTION_VIEW, this)
