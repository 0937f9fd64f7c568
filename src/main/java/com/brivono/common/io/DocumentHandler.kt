/*
 * Contract for turning a document URL into a content Uri and opening it.
 */
package com.brivono.common.io

import android.app.Activity
import android.net.Uri

interface DocumentHandler {
    suspend fun getDocumentUri(url: String): Uri?
    fun openDocument(contentUri: Uri, activity: Activity)
}
