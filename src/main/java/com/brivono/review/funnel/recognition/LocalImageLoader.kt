/*
 * Loads an image from a content URI as a bitmap of exactly size × size pixels. It first reads only
 * the bounds, picks a power-of-two subsample factor that keeps the decoded image at least the
 * target size, decodes with it, then scales each axis to the target, ignoring aspect ratio.
 */
package com.brivono.review.funnel.recognition

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import com.brivono.review.funnel.recognition.ImageClassifier.Companion.IMAGE_SIZE

import java.io.FileNotFoundException

object LocalImageLoader {

    @Suppress("ReturnCount")
    @Throws(FileNotFoundException::class)
    fun getOptimizedBitmap(contentResolver: ContentResolver, imageUri: Uri, size: Int = IMAGE_SIZE): Bitmap {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The first decode consumes the stream, so the URI is opened again for the real decode.
        contentResolver.openInputStream(imageUri).use { BitmapFactory.decodeStream(it, null, options) }

        // Calculate inSampleSize based on target size
        options.inSampleSize = this.calculateInSampleSize(options, size)
        options.inJustDecodeBounds = false

        // Decode bitmap with inSampleSize set
        val decodeBitmap = contentResolver.openInputStream(imageUri).use { BitmapFactory.decodeStream(it, null, options) }!!
        return resize(decodeBitmap, size)
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, size: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > size || width > size) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // For 3000 × 2000 and size 224, the halves 1500 × 1000 allow 2, 4 and 8, then 1500 / 8
            // = 187 < 224 stops at 8, decoding about 375 × 250.
            while (halfHeight / inSampleSize >= size && halfWidth / inSampleSize >= size) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    private fun resize(source: Bitmap, newSize: Int): Bitmap {
        val ratioX = newSize / source.width.toFloat()
        val ratioY = newSize / source.height.toFloat()

        val matrix = Matrix()
        matrix.postScale(ratioX, ratioY)

        val scaledBitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, false)
        // createBitmap can return the source itself when no change is needed, so only a distinct
        // source is recycled.
        if (scaledBitmap != source) source.recycle()

        return scaledBitmap
    }
}
