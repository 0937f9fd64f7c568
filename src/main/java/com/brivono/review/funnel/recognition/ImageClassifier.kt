/*
 * Runs one image through a TensorFlow Lite float model and returns its most probable category.
 * classifyImage flattens the bitmap into a direct buffer of normalized RGB floats, runs the
 * interpreter into a one-row output array and picks the label with the highest score. The
 * companion memory-maps the model from app assets and fixes the input size, normalization
 * constants and label order, which must match the model's input and outputs.
 */
package com.brivono.review.funnel.recognition

import android.content.Context
import android.graphics.Bitmap

import com.brivono.common.api.media.MediaCategory

import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

import org.tensorflow.lite.Interpreter

class ImageClassifier @Throws(IOException::class) constructor(private val interpreter: Interpreter) {

    internal fun classifyImage(bitmap: Bitmap): ClassificationResult {
        val byteBuffer = convertBitmapToByteBuffer(bitmap)
        val result = runInference(byteBuffer)
        return getTopResult(result)
    }

    private fun convertBitmapToByteBuffer(bitmap: Bitmap): ByteBuffer {
        // toIntArray recycles the bitmap, so the caller must not use it after classifyImage.
        val pixels = bitmap.toIntArray()
        return createByteBuffer().also { byteBuffer ->
            (0 until pixels.size).forEach { i ->
                byteBuffer.putPixelAsFloat(pixels[i])
            }
        }
    }

    private fun Bitmap.toIntArray(): IntArray {
        val intArray = IntArray(width * height)
        getPixels(intArray, 0, width, 0, 0, width, height).also { recycle() }
        return intArray
    }

    private fun createByteBuffer(): ByteBuffer {
        return ByteBuffer
                .allocateDirect(DIM_BATCH_SIZE * IMAGE_SIZE * IMAGE_SIZE * DIM_PIXEL_SIZE * BYTES_PER_CHANNEL)
                .apply {
                    order(ByteOrder.nativeOrder())
                }
    }

    /**
     * Writes red, green and blue, dropping alpha, each mapped from 0..255 to about -1..1: 0 gives
     * -1.0 and 255 gives 0.9921875.
     */
    private fun ByteBuffer.putPixelAsFloat(pixelValue: Int) {
        // Float model
        putFloat(((pixelValue shr 16 and 0xFF) - IMAGE_MEAN) / IMAGE_STD)
        putFloat(((pixelValue shr 8 and 0xFF) - IMAGE_MEAN) / IMAGE_STD)
        putFloat(((pixelValue and 0xFF) - IMAGE_MEAN) / IMAGE_STD)
    }

    private fun runInference(imageData: ByteBuffer): FloatArray {
        // One row per batch item with one score per label, so labelList order must match the
        // model's output order.
        val categoryProbabilities = Array(DIM_BATCH_SIZE) { FloatArray(labelList.size) }
        interpreter.run(imageData, categoryProbabilities)
        return categoryProbabilities[0]
    }

    private fun getTopResult(results: FloatArray): ClassificationResult {
        // Pairs each score with the label at the same index and keeps the highest; on a tie maxBy
        // returns the earlier label.
        return labelList.mapIndexed { index, category ->
                    ClassificationResult(category, getProbability(results, index))
                }
                .maxBy { it.confidence } as ClassificationResult
    }

    private fun getProbability(results: FloatArray, index: Int) = results[index]


    companion object {
        const val IMAGE_SIZE = 224
        private const val MODEL_PATH = "category_model.tflite"
        private const val DIM_BATCH_SIZE = 1
        private const val DIM_PIXEL_SIZE = 3
        private const val IMAGE_MEAN = 128
        private const val IMAGE_STD = 128.0f

        // Number of bytes to hold a float (32 bits / float) / (8 bits / byte) = 4 bytes / float
        private const val BYTES_PER_CHANNEL = 4
        private val labelList = listOf(
                MediaCategory.BEACH,
                MediaCategory.EXTERIOR,
                MediaCategory.GARDEN,
                MediaCategory.POOL,
                MediaCategory.RESTAURANT,
                MediaCategory.ROOM,
                MediaCategory.VIEW
        )

        @Throws(IOException::class)
        fun loadModelFile(context: Context): MappedByteBuffer {
            return context.assets.openFd(MODEL_PATH)
                    .use { assetFd ->
                        FileInputStream(assetFd.fileDescriptor).use { inputStream ->
                            val fileChannel = inputStream.channel
                            // Maps only this asset's slice, starting at its offset; the mapping
                            // stays valid after the descriptor and stream are closed.
                            fileChannel.map(FileChannel.MapMode.READ_ONLY, assetFd.startOffset, assetFd.declaredLength)
                        }
                    }
        }
    }
}
