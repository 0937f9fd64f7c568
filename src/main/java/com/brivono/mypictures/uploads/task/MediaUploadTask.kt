/*
 * Runs one upload of a batch of media items: validate the batch, upload each file to Cloudinary
 * one at a time, post the batch metadata to the backend, then delete the app's cached copies. Each
 * stage returns a Result and the next runs only on success, while daoHelper records per-item state
 * and the optional listener hears of each step. updatedMediaItems keeps the newest record per
 * item, so metadata is built from records updated after upload. A task runs at most once, and
 * cancelTask may be called from another thread.
 */
package com.brivono.mypictures.uploads.task

import android.net.Uri
import android.util.Log
import com.brivono.common.api.MediaMetaDataApiService
import com.brivono.common.api.media.MediaCategory
import com.brivono.common.data.Result
import com.brivono.common.data.toFailure
import com.brivono.common.data.toSuccess
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.common.tools.RetrofitTools
import com.brivono.common.util.getTAG
import com.brivono.mypictures.di.MyPicturesComponentHolder
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MediaUploadTask(
    mediaItems: List<MediaItemModel>,
    private val progressListener: UploadProgressListener? = null
) {
    /**
     * A copy of the constructor list whose entries are replaced in place, matched by id, with the
     * records applyUploadResult returns.
     */
    private var updatedMediaItems: MutableList<MediaItemModel> = mediaItems.toMutableList()
    private val mediaUploadMutex: Mutex = Mutex()

    @Volatile
    private var started: Boolean = false

    /**
     * Written by cancelTask without the mutex and polled by the upload stages, so it is volatile
     * to be seen across threads.
     */
    @Volatile
    private var cancelled: Boolean = false

    // Set through dependency injection
    lateinit var cloudinaryUploader: CloudinaryImageUploader
    lateinit var daoHelper: MediaUploadDaoHelper
    internal lateinit var inputValidator: MediaUploadInputValidator
    lateinit var mediaMetaDataApiService: MediaMetaDataApiService

    init {
        MyPicturesComponentHolder.myPicturesComponent.inject(this)
    }

    /**
     * The mutex makes the started check-and-set atomic, so only the first call runs the upload;
     * later or concurrent calls get AlreadyStarted without any listener call. The return inside
     * withLock leaves uploadMedia itself.
     */
    suspend fun uploadMedia(): Result<List<MediaItemModel>, UploadError> = mediaUploadMutex.withLock {
        if (started) return UploadError.AlreadyStarted().toFailure()
        started = true

        progressListener?.started(updatedMediaItems)
        // Runs before validation, so items are prepared in the database even when validation then
        // fails.
        daoHelper.prepareForUpload(updatedMediaItems)

        val uploaded: Result<UploadInput, UploadError> = when (val validation = inputValidator.validateInput(updatedMediaItems)) {
            is Result.Value -> uploadToCloudinary(validation.value)
            is Result.Failure -> UploadError.InputValidationError(validation.failure).toFailure()
        }

        val metaDataUploaded: Result<List<MediaItemModel>, UploadError> = when (uploaded) {
            is Result.Value -> {
                progressListener?.uploadingMetaData()
                uploadMetaData(uploaded.value)
            }
            is Result.Failure -> uploaded.failure.toFailure()
        }

        val result: Result<List<MediaItemModel>, UploadError> = when (metaDataUploaded) {
            is Result.Value -> {
                progressListener?.finalizing()
                deleteFromAppDirectory(metaDataUploaded.value)
            }
            is Result.Failure -> metaDataUploaded
        }

        // Reached for every Result after start, so the listener gets a final call on success and
        // on each failure kind.
        progressListener?.finished(result)
        result
    }

    private suspend fun uploadMetaData(input: UploadInput): Result<List<MediaItemModel>, UploadError> {
        // A cancel that arrives after the last file marks the whole batch cancelled and skips the
        // metadata request.
        val items = input.items.map { latest(it) }
        return if (cancelled) {
            daoHelper.markCancelled(items)
            UploadError.Cancelled().toFailure()
        } else {
            when (val finishResult = doFinishUpload(input)) {
                is Result.Value -> {
                    daoHelper.handleMetadataSuccess(finishResult.value, items)
                    items.toSuccess()
                }
                is Result.Failure -> {
                    daoHelper.applyMetadataRequestFailure(items)
                    finishResult.failure.toFailure()
                }
            }
        }
    }

    fun cancelTask() {
        cancelled = true
        // Stops the in-flight file through the uploader; files not yet started are stopped by the
        // cancelled check in the loop.
        cloudinaryUploader.cancelOngoing()
    }

    private suspend fun uploadToCloudinary(input: UploadInput): Result<UploadInput, UploadError> {
        val totalUploads = input.items.size
        var successfulUploads = 0
        // Stops at the first failure or cancel. With 5 items and the third failing, the error
        // carries 2 successes and 3 skipped, the failed item counted as skipped.
        input.items.forEachIndexed { index, item ->
            progressListener?.uploadingItem(item, index, totalUploads)
            when {
                cancelled -> {
                    daoHelper.markCancelled(item)
                    return UploadError.Cancelled().toFailure()
                }
                else -> {
                    daoHelper.markAsUploading(item)
                    val uploadResult = uploadItem(item)
                    // This inner index shadows the loop index only inside the let; itemUploaded
                    // below still gets the loop position.
                    daoHelper.applyUploadResult(item, uploadResult)?.let { updatedRecord ->
                        val index = updatedMediaItems.indexOfFirst { it.id == updatedRecord.id }
                        if (index != -1) updatedMediaItems[index] = updatedRecord
                    }
                    when (uploadResult) {
                        is Result.Failure -> return UploadError.CloudinaryUploadError(successfulUploads, totalUploads - successfulUploads, uploadResult.failure).toFailure()
                        is Result.Value -> {
                            ++successfulUploads
                            progressListener?.itemUploaded(item, index, totalUploads)
                        }
                    }
                }
            }
        }
        return input.toSuccess()
    }

    /**
     * A non-empty cloudinaryId counts as already uploaded and is reused without reading the file;
     * otherwise the local file gets EXIF added if needed and is uploaded, and a missing file gives
     * FileNotFoundException.
     */
    private fun uploadItem(medium: MediaItemModel): Result<String, Exception> = medium.cloudinaryId?.takeUnless { it.isNullOrEmpty() }?.toSuccess()
            ?: getLocalImageFile(medium)
                    ?.let {
                        ExifTool.addExifIfNeeded(it)
                        cloudinaryUploader.uploadFileToCloudinary(it)
                    }
                    ?: Result.failure(FileNotFoundException("Cannot read source file for ${medium.imageUri}"))

    private fun getLocalImageFile(media: MediaItemModel): File? {
        // Prefers the path of imageUri, falling back to localFileName in the app files directory;
        // null when neither exists and is readable.
        val externalFile = Uri.parse(media.imageUri)?.path?.let { File(it) }?.takeIf { it.exists() && it.canRead() }
        val cachedFile = media.localFileName
                ?.let { File("${CommonAppComponentHolder.get().context.filesDir}/$it") }
                ?.takeIf { it.exists() && it.canRead() }
        return externalFile ?: cachedFile
    }

    private fun deleteFromAppDirectory(items: List<MediaItemModel>): Result<List<MediaItemModel>, UploadError> {
        val context = CommonAppComponentHolder.get().context
        // Delete errors are only logged, so this stage returns success with the items unchanged.
        items.map {
            try {
                val appImagePath = "${context.filesDir}/${it.localFileName}"
                val file = File(appImagePath)
                file.delete()
                Log.i(getTAG(this), "Successfully deleted cached image file ${it.localFileName}")
            } catch (e: Exception) {
                Log.e(getTAG(this), "Couldn't delete image file cached for media upload: ${e.message}")
            }
        }

        return items.toSuccess()
    }

    private fun doFinishUpload(input: UploadInput): Result<MediaMetaDataApiService.ResultPOJO, UploadError> {
        val request = MediaMetaDataApiService.Request(
                // Only needed for non-logged in users
                email = input.email.takeIf { _ -> input.token == null },
                firstName = input.userName,
                hotelId = input.hotelId,
                travelDate = input.travelYearMonth,
                media = input.items.map { makeMediaMetadata(latest(it)) }
        )
        // Without a token no Authorization header is sent, leaving the email to identify the user.
        val authorization = input.token?.let { "Bearer $it" }

        // Any failure from RetrofitTools.execute is wrapped as MetadataUploadError.
        return when (val response = RetrofitTools.execute(mediaMetaDataApiService.submitImageMetaData(request, authorization))) {
            is Result.Value -> response.value.toSuccess()
            is Result.Failure -> UploadError.MetadataUploadError(response.failure).toFailure()
        }
    }

    private fun latest(item: MediaItemModel): MediaItemModel =
            updatedMediaItems.firstOrNull { it.id == item.id } ?: item

    private fun makeMediaMetadata(mediaItemModel: MediaItemModel): MediaMetaDataApiService.Medium = with(mediaItemModel) {
        MediaMetaDataApiService.Medium(
                publicId = cloudinaryId ?: "",
                category = getCategoryString(categoryId),
                description = title ?: ""
        )
    }

    /**
     * A null id, or one matching no MediaCategory legacyId, is sent as OTHERS.
     */
    private fun getCategoryString(categoryId: Long?): String = categoryId?.toInt()?.let { id ->
        LEGACY_MEDIA_CATEGORY_IDS_TO_MEDIA_META_DATA_STRINGS[id]
    } ?: "OTHERS"

    companion object {
        // Maps legacy media category ids back to their category strings
        private val LEGACY_MEDIA_CATEGORY_IDS_TO_MEDIA_META_DATA_STRINGS = MediaCategory.values()
                .associate { it.legacyId to it.legacyName }

        private val LOCK = Any()
    }
}
