/*
 * Reads the file at a Uri's path and streams it through a Base64 encoder into memory, returning
 * one unwrapped Base64 string.
 */
package com.brivono.profile

import android.net.Uri
import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.io.copyTo

internal class ImageBase64Converter {

    /**
     * Throws NullPointerException when the Uri has no path.
     */
    fun toBase64String(imageUri: Uri): String =
            File(imageUri.path!!).let { file ->
                file.inputStream().use {
                    ByteArrayOutputStream().use { outputStream ->
                        // The stream writes its last bytes and padding when it closes.
                        Base64OutputStream(outputStream, Base64.NO_WRAP).use { base64FilterOutputStream ->
                            it.copyTo(base64FilterOutputStream)
                        }
                        // Runs after the encoder's use block has closed, so the buffer holds the
                        // complete output.
                        outputStream.toString()
                    }
                }
            }
}
