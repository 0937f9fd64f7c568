/*
 * Blurs Picasso images with RenderScript. The image is first shrunk to 40% of its size, which cuts
 * the work and widens the apparent blur. A ScriptIntrinsicBlur then writes into a second bitmap.
 * All RenderScript objects are destroyed before the result returns.
 */
package com.brivono.common.ui.binding

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.squareup.picasso.Transformation
import kotlin.math.roundToInt

class BlurTransformation constructor(val context: Context) : Transformation {
    override fun transform(bitmap: Bitmap): Bitmap {
        return blur(bitmap)
    }

    /**
     * Picasso adds this key to its cache key, so blurred and plain copies of an image are cached
     * separately.
     */
    override fun key(): String {
        return "blur"
    }

    private fun blur(image: Bitmap): Bitmap {
        var inputBitmap = image
        // A 1000×500 image becomes 400×200.
        val width  = (image.width  * BITMAP_SCALE).roundToInt()
        val height = (image.height * BITMAP_SCALE).roundToInt()

        inputBitmap  = Bitmap.createScaledBitmap(inputBitmap, width, height, false)
        // Picasso requires a transformation that returns a new bitmap to recycle its input.
        image.recycle()

        val outputBitmap = Bitmap.createBitmap(inputBitmap)

        val renderScript = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val tmpIn  = Allocation.createFromBitmap(renderScript, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap)

        // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25.
        theIntrinsic.setRadius(BLUR_RADIUS)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)

        tmpOut.copyTo(outputBitmap)

        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        renderScript.destroy()

        return outputBitmap
    }

    companion object {
        private const val BITMAP_SCALE = 0.4f
        private const val BLUR_RADIUS  = 12.5f
    }

}
