/*
 * Failure kinds of MediaUploadTask, each wrapping the Exception behind it so callers can branch on
 * the kind and still read the cause.
 */
package com.brivono.mypictures.uploads.task

import java.util.concurrent.CancellationException

sealed class UploadError(val error: Exception) {
    class Cancelled : UploadError(CancellationException())
    class AlreadyStarted : UploadError(IllegalStateException("Already started"))
    class InputValidationError(error: Exception) : UploadError(error)
    class CloudinaryUploadError(
        val successCount: Int,
        val skipCount: Int,
        error: Exception
    ) : UploadError(error)

    class MetadataUploadError(error: Exception) : UploadError(error)
}
