/*
 * Copies the content behind a URI into a named file in the fragment's files directory, returning
 * the byte count, or null when no input stream opens.
 */
package com.brivono.review.funnel.fragment

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

internal suspend fun saveSelectedMediaToFile(
    contentResolver: ContentResolver,
    uri: Uri,
    outputFile: Ref.ObjectRef<File>,
    fragment: ReviewFunnelDataFragment,
    fileName: String
): Long? =
    contentResolver.openInputStream(uri)?.let { inputStream ->
        val file = File(fragment.requireContext().filesDir, fileName)
        FileOutputStream(file).close()
        // This is set before copying, so the caller's ref holds the file even if the copy throws.
        outputFile.element = file
        inputStream.use { input ->
            FileOutputStream(outputFile.element!!).use { output ->
                input.copyTo(output)
            }
        }
    }
