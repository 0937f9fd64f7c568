/*
 * Fetches an image synchronously through the Picasso instance from PicassoTools and returns the
 * bitmap, or null if loading fails.
 */
package com.brivono.common.ui.tools

import android.graphics.Bitmap
import android.util.Log

import com.brivono.common.util.TAG

class PictureDownloader {

    fun loadBitmap(imageUrl: String): Bitmap? {
        Log.d(TAG, "Requested download of $imageUrl")
        var result: Bitmap? = null
        try {
            result = PicassoTools.picasso().load(imageUrl).get()
            Log.d(TAG, "Picture downloaded: $imageUrl")
        } catch (e: Exception) {
            Log.w(TAG, "Failed to load image $imageUrl")
        }

        return result
    }
}
