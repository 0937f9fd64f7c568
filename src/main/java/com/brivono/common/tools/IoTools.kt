/*
 * Reads and writes files in app-private storage, using Gson for JSON objects. Every method catches
 * and logs its own errors instead of throwing. Failures reach callers only as a null from
 * readJsonFile or a false from close. Streams opened here are closed in finally through close.
 */
package com.brivono.common.tools

import android.content.Context
import android.util.Log
import com.google.gson.GsonBuilder
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

object IoTools {
    private const val TAG = "IoTools"

    fun writeJsonFile(context: Context, fileName: String, configObject: Any) {
        var bufferedWriter: BufferedWriter? = null
        try {
            // MODE_PRIVATE replaces any existing file of this name.
            val fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            val gson = GsonBuilder().create()
            bufferedWriter = BufferedWriter(OutputStreamWriter(fileOutputStream))
            gson.toJson(configObject, bufferedWriter)
        } catch (ex: FileNotFoundException) {
            Log.e(TAG, "The $fileName file wasn't found: ${ex.message}", ex)
        } catch (ex: Exception) {
            Log.e(TAG, "While writing the $fileName an error occurred: ${ex.message}", ex)
        } finally {
            // Closing the buffered writer flushes the JSON; without it, buffered output could be
            // lost.
            close(bufferedWriter)
        }
    }

    /**
     * Read json file.
     */
    fun <K> readJsonFile(context: Context, fileName: String, readObjectClass: Class<K>): K? {
        // Returns null when the file is missing or parsing fails, and also when the file is empty,
        // since Gson returns null at end of input.
        var bufferedReader: BufferedReader? = null
        try {
            val fileInputStream = context.openFileInput(fileName)
            val gson = GsonBuilder().create()

            bufferedReader = BufferedReader(InputStreamReader(fileInputStream))
            return gson.fromJson(bufferedReader, readObjectClass)
        } catch (ex: FileNotFoundException) {
            Log.e(TAG, "Resource file not found: ${ex.message}")
        } catch (ex: Exception) {
            Log.e(TAG, "Error reading file: $fileName", ex)
        } finally {
            close(bufferedReader)
        }
        return null
    }

    /**
     * Returns true for a null argument as well and false only when close throws IOException.
     */
    fun close(closeable: Closeable?): Boolean {
        return try {
            closeable?.close()
            true
        } catch (ioEx: IOException) {
            Log.e(TAG, "IOException while closing the stream : ${ioEx.message}")
            false
        }
    }

    fun saveFile(filePath: String, byteStream: InputStream) {
        try {
            // Only the output stream is closed here; byteStream stays open for the caller to
            // close.
            FileOutputStream(File(filePath)).use { outputStream ->
                byteStream.copyTo(outputStream)
            }
        } catch (ex: IOException) {
            Log.e(TAG, "Error saving file $filePath", ex)
        }
    }

    fun saveFileInDefaultDirectory(context: Context, fileName: String, bytes: ByteArray) {
        var fos: FileOutputStream? = null
        try {
            // An existing file with this name is overwritten.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            fos!!.write(bytes)
        } catch (ex: IOException) {
            Log.e(TAG, "Error saving file $fileName", ex)
        } finally {
            close(fos)
        }
    }
}
