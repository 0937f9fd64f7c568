/*
 * Rasterizes a drawable resource into an ARGB_8888 bitmap at its intrinsic size, then wraps the
 * bitmap in a circular RoundedBitmapDrawable.
 */
package com.brivono.common.ui.tool

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

object BitmapTools {

    fun getCircularBitmapDrawable(context: Context, @DrawableRes drawable: Int): RoundedBitmapDrawable {
        val bitmap = getBitmapFromVectorDrawable(context, drawable)

        val roundedImage = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
        roundedImage.isCircular = true
        // The radius is half of the larger side. For example, a 48×32 bitmap gives a radius of 24.
        roundedImage.cornerRadius = (bitmap.width.coerceAtLeast(bitmap.height) / 2f)

        return roundedImage
    }

    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        // The !! throws a NullPointerException if the resource resolves to no drawable.
        val drawable = ContextCompat.getDrawable(context, drawableId)!!

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        // Matching the bounds to the canvas makes the drawable fill the whole bitmap.
        // Bitmap.createBitmap rejects widths or heights of zero or less, which is what size-less
        // drawables report.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }
}
