/*
 * Contract for adding, removing and checking for selected media URIs.
 */
package com.brivono.review.funnel.tools

import android.net.Uri

interface MediaSelection {
    suspend fun addSelectedMedia(uris: List<Uri>)
    fun removeSelectedMedia(uris: List<Uri>)
    fun hasSelectedMedia(): Boolean
}
