// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity), which no Maven repository serves.
// It shows no crop controls: it takes the largest centred area of the requested aspect ratio, scales it
// down to the maximum result size, writes it to the output uri in the requested format and returns.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.IOException

class UCropActivity : Activity() {

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(UCrop.EXTRA_UCROP_TITLE_TEXT_TOOLBAR) ?: title
        val input = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        try {
            requireNotNull(input) { "no input uri" }
            requireNotNull(output) { "no output uri" }
            crop(input, output)
            // The result carries only the output uri, while uCrop's result also carries the crop's
            // aspect ratio, size and offset.
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    private fun crop(input: Uri, output: Uri) {
        val source = contentResolver.openInputStream(input)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("cannot decode $input")
        val ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        var width = source.width
        var height = source.height
        if (ratioX > 0f && ratioY > 0f) {
            if (width * ratioY > height * ratioX) {
                width = (height * ratioX / ratioY).toInt().coerceAtLeast(1)
            } else {
                height = (width * ratioY / ratioX).toInt().coerceAtLeast(1)
            }
        }
        var result = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
        val maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0)
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            val scale = minOf(maxX.toFloat() / width, maxY.toFloat() / height)
            result = Bitmap.createScaledBitmap(
                result,
                (width * scale).toInt().coerceAtLeast(1),
                (height * scale).toInt().coerceAtLeast(1),
                true,
            )
        }
        val format = intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT_NAME)
            ?.let { Bitmap.CompressFormat.valueOf(it) } ?: Bitmap.CompressFormat.JPEG
        contentResolver.openOutputStream(output)?.use { result.compress(format, COMPRESS_QUALITY, it) }
            ?: throw IOException("cannot write $output")
    }

    private companion object {
        const val COMPRESS_QUALITY = 90
    }
}
