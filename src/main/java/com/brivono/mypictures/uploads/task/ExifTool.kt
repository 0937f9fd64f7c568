/*
 * Ensures an image file carries an EXIF orientation tag, writing the normal orientation into the
 * file in place when the tag is missing.
 */
package com.brivono.mypictures.uploads.task

import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException

object ExifTool {

    private const val TAG = "ExifTool"

    // Adds a default orientation tag when the image has none
    fun addExifIfNeeded(imageFile: File): Boolean {
        return try {
            val exifInterface = ExifInterface(imageFile.absolutePath)
            // A missing tag reads as ORIENTATION_UNDEFINED, the default passed here, so absent and
            // explicitly undefined tags are treated alike.
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            if (orientation == ExifInterface.ORIENTATION_UNDEFINED) {
                Log.d(TAG, "Adding Exif orientation tag")
                exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
                exifInterface.saveAttributes()
            }
            // Also true when the tag already existed; false only when reading or saving the file
            // threw an IOException.
            true
        } catch (e: IOException) {
            Log.e(TAG, "Error reading or writing Exif tag: ${e.message}", e)
            false
        }

    }
}
