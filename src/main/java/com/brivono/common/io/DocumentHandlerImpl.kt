/*
 * Downloads a URL into the app's cache directory on the IO dispatcher and exposes the file through
 * a FileProvider content Uri, then opens such a Uri through an app chooser. Download failures
 * yield null, but coroutine cancellation is rethrown.
 */
package com.brivono.common.io

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.util.TAG
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentHandlerImpl : DocumentHandler {
    override suspend fun getDocumentUri(url: String): Uri? = try {
        withContext(Dispatchers.IO) {
            val application = CommonAppComponentHolder.get().application
            // URLs sharing a last path segment overwrite the same cache file; a URL ending in '/'
            // gives an empty name, so the write fails and null is returned.
            val filename = getFilename(url)
            val file = File(application.cacheDir, filename)

            URL(url).openStream().use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }

            FileProvider.getUriForFile(application, "com.brivono.provider", file)
        }
    } catch (e: Throwable) {
        when (e) {
            is CancellationException -> throw e // rethrow to properly propagate cancellation
            else -> {
                Log.i(TAG, "Exception downloading document: ${e.message}")
                null
            }
        }
    }

    override fun openDocument(contentUri: Uri, activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW).also { intent ->
            activity.contentResolver.getType(contentUri).let { type ->
                intent.setDataAndType(contentUri, type ?: FALLBACK_TYPE)
            }
            // Lets the chosen viewer read the content Uri, and NEW_TASK starts that viewer in its
            // own task.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        activity.startActivity(Intent.createChooser(intent, null))
    }

    private fun getFilename(url: String): String {
        return url.substringAfterLast('/', "")
    }

    companion object {
        private const val FALLBACK_TYPE = "application/*"
    }
}
