/*
 * A Picasso transformation that cuts the centered square out of an image and draws it as an
 * anti-aliased circle on a new bitmap, releasing both input bitmaps. The key "circle" labels the
 * result in Picasso's cache.
 */
package com.brivono.common.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

import kotlin.math.min

class CircleTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        // circle crop
        val size = min(source.width, source.height)

        // Centered crop: a 300 x 200 source gives size 200 and offsets (50, 0).
        val intermediate = Bitmap.createBitmap(
                source,
                (source.width - size) / 2, (source.height - size) / 2,
                size, size
        )
        // createBitmap can return the source itself, and in that case the recycle after drawing
        // releases it instead.
        if (intermediate != source) {
            source.recycle()
        }

        val bitmap = Bitmap.createBitmap(size, size, intermediate.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(intermediate, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true

        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)

        intermediate.recycle()

        return bitmap
    }

    override fun key(): String {
        return "circle"
    }
}
