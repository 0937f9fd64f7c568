/*
 * Recursively removes the documents directory inside the application's private files directory,
 * together with everything it contains.
 */
package com.brivono.wallet.common.data.trips

import android.app.Application
import java.io.File

internal fun deleteDocumentsDirectory(context: Application) {
    val documentsDir = context.filesDir.toString() + File.separator + "documents"
    val directory = File(documentsDir)
    directory.deleteRecursively()
}
